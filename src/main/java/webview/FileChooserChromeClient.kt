/*
 * Shows the WebView file chooser for a weakly held activity. onShowFileChooser stores WebView's
 * callback and params. It then either requests camera permissions and returns, leaving
 * WebChromeClientManager to call launchFileChooser once the result arrives, or calls
 * launchFileChooser at once. launchFileChooser wraps a content picker, filtered by the accepted
 * types, in a system chooser and, when asked, adds a camera capture into a new temp file. The
 * chooser is started through launcher, whose registered callback passes the parsed result to
 * filePathCallback. registerActivity must set activityRef and launcher first.
 */
package webview

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import camera.CameraPermissions
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileChooserChromeClient : WebChromeClient() {
    /**
     * Its file property receives the temp photo file created in launchFileChooser.
     */
    val fileChooserClient = CameraPermissions()

    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserParams: FileChooserParams? = null
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Weak, so the client does not keep a finished activity alive; a cleared reference makes
     * onShowFileChooser return false.
     */
    var activityRef: WeakReference<AppCompatActivity?>? = null

    companion object {
        const val defaultValue = 0
    }

    fun launchFileChooser(shouldAddTakePhotoOption: Boolean) {
        val activity = activityRef?.get()

        if ( filePathCallback == null || fileChooserParams == null || activity == null || launcher == null) {
            filePathCallback?.onReceiveValue(null) // Nothing can be chosen, so report no selection.
            return
        }

        val intents = mutableListOf<Intent>()

        // File picker.
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setTypeAndNormalize("*/*")

        val mimes = (fileChooserParams?.acceptTypes?.filter { it.trim().isNotEmpty() }
            ?.mapNotNull { extensionToMime(it) }) ?: emptyList()

        if (mimes.isNotEmpty()) {
            // Something like "image/*" set up.
            getIntent.setTypeAndNormalize(mimes[0])
            if ( mimes.size > 1 ) {
                // More than one requested, try to set multiple hints over.
                getIntent.putExtra(Intent.EXTRA_MIME_TYPES, Array(mimes.size) {
                    index -> mimes[index]
                })
            }
        }

        if ( fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE ) {
            getIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        intents.add(getIntent)

        // Camera intent.
        if (shouldAddTakePhotoOption) {
            var imagePath: File? = null
            try {
                val timeStamp: String =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val imageFileName = "JPEG_$timeStamp"
                val storageDir: File = activity.filesDir
                // createTempFile inserts a unique part between prefix and suffix, so two captures
                // in the same second still get separate files; a failure here only leaves out the
                // camera option.
                imagePath = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",  /* suffix */
                    storageDir /* directory */
                )
            } catch (ex: Exception) {
                // Error occurred while creating the File
                Log.e(CameraPermissions.className, "File creation failed", ex)
            }

            if (imagePath != null) {
                fileChooserClient.file = imagePath

                // use FileProvider to get the URI for the outgoing file
                val imageUri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.velvevex.media.fileprovider",
                    imagePath
                )

                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    // allow the 3rd party camera apps that handle the intent to write to the file
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                }

                intents.add(captureIntent)
            }
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        // The content picker is always added first, so removeAt(0) cannot fail; it becomes the
        // chooser's main intent, and the camera intent, if any, is offered alongside it.
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intents.removeAt(0))
        if (intents.isNotEmpty()) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, Array(intents.size) { index -> intents[index] })
        }
        launcher?.launch(chooserIntent, null)
    }

    /**
     * Values without a leading dot pass through unchanged; a dot extension is looked up lowercase
     * without the dot, and an unknown one gives null.
     */
    private fun extensionToMime(type: String): String? {
        val trimmed = type.trim()
        if (!trimmed.startsWith(".")) return trimmed
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(trimmed.substring(1).lowercase(Locale.ROOT))
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val activity = activityRef?.get() ?: return false

        this.filePathCallback = filePathCallback as ValueCallback<Array<Uri>>?
        this.fileChooserParams = fileChooserParams

        // Check permissions.
        val permissions = CameraPermissions.cameraPermissions
        // On the first missing permission the whole set is requested and true is returned without
        // launching, so the chooser opens later from onRequestPermissionsResult; with all granted
        // it opens now, including the camera option.
        permissions.forEach { thisPermission ->
            if ( ContextCompat.checkSelfPermission( activity, thisPermission ) != PackageManager.PERMISSION_GRANTED ) {
                // All permissions are requested at once; the result comes back with request code 2001.
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    2001
                )
                return true
            }
        }

        launchFileChooser(shouldAddTakePhotoOption = true)

        return true
    }
}
