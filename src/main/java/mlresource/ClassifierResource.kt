package mlresource

import android.content.Context
import java.io.Closeable
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * A classifier's model, mapped from the app's assets for its interpreter; [close] releases the
 * file. The asset must be stored uncompressed to be mapped.
 */
class ClassifierResource<T>(context: Context, assetName: String) : Closeable {

    private val stream: FileInputStream
    val model: MappedByteBuffer

    init {
        val descriptor = context.assets.openFd(assetName)
        stream = FileInputStream(descriptor.fileDescriptor)
        model = stream.channel.map(FileChannel.MapMode.READ_ONLY, descriptor.startOffset, descriptor.declaredLength)
    }

    override fun close() {
        stream.close()
    }
}
