/*
 * Deletes everything beneath a directory with okio, depth first, leaving the directory itself in
 * place.
 */
package app.encoders

import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException

object FileTreeDeleter {

    fun deleteRecursively(fileSystem: FileSystem, file: Path) {
        val children = try {
            fileSystem.list(file)
        } catch (_: FileNotFoundException) {
            // A missing directory counts as already empty, so nothing is thrown.
            return
        }

        var exception: IOException? = null
        for (child in children) {
            try {
                if (fileSystem.metadata(child).isDirectory) {
                    deleteRecursively(fileSystem, child)
                }
                fileSystem.delete(child)
            } catch (e: IOException) {
                // Keeps only the first failure and continues with the remaining children; that
                // failure is rethrown after the loop.
                if (exception == null) {
                    exception = e
                }
            }
        }

        if (exception != null) {
            throw exception
        }
    }
}
