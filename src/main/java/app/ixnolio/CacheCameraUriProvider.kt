package app.ixnolio

import android.app.Activity
import android.net.Uri
import androidx.core.content.FileProvider
import com.salesforce.android.agentforceservice.IxnolioCameraUriProvider
import java.io.File

/**
 * Provides temporary URIs for camera capture using FileProvider.
 */
class CacheCameraUriProvider(private val activity: Activity) : IxnolioCameraUriProvider {
    
    /**
     * The timestamp in the name keeps each capture in a separate file; the file is not created
     * here, only its URI.
     */
    override fun getUri(): Uri {
        // Create a temporary file in the app's cache directory
        val tempFile = File(activity.cacheDir, "ixnolio_temp_image_${System.currentTimeMillis()}.jpg")
        
        // Get the URI using FileProvider
        return FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.util.IxnolioFileProvider",
            tempFile
        )
    }
    
    /**
     * Deletes cached Ixnolio image files.
     */
    override fun clearCachedImages() {
        // These prefixes must match every name the cache files are created with, or those files
        // are never cleaned up.
        val filesToClean = listOf("ixnolio_temp_image", "ixnolio_resized_", "ixnolio_compressed_", "ixnolio_upload_")
        // A null cacheDir or failed listing skips cleanup without error.
        activity.cacheDir?.listFiles()?.forEach { file ->
            if (filesToClean.any { file.name.startsWith(it) }) {
                file.delete()
            }
        }
    }
}
