/*
 * Exposes a file as a BinaryResource. equals and hashCode both follow the File path, so two
 * resources on one path are equal.
 */
package resource.file

import com.facebook.common.internal.ByteStreams
import com.facebook.binaryresource.BinaryResource
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class FileBinaryResource(val file: File) : BinaryResource {

    companion object

    @Throws(FileNotFoundException::class)
    override fun openStream(): InputStream {
        return FileInputStream(file)
    }

    override fun size(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun read(): ByteArray {
        // Closing in finally releases the file even when reading throws, and the channel size
        // gives the expected byte count.
        val stream = FileInputStream(file)
        return try {
            val channel = stream.getChannel()
            ByteStreams.toByteArray(stream, channel.size().toInt())
        } finally {
            stream.close()
        }
    }

    override fun equals(`object`: Any?): Boolean {
        if (`object` == null || `object` !is FileBinaryResource) {
            return false
        }
        return `object`.file == file
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }
}
