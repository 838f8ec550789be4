/*
 * Prepares a picked image for upload by copying it into the cache directory, then shrinking and
 * re-encoding it as JPEG until it fits the size limits, and returns the final file. Images whose
 * declared type is JPEG or PNG are copied byte for byte, while any other type is decoded and
 * re-encoded first. The intermediate copy is deleted once the final file is written. A missing
 * stream or type, or an undecodable bitmap, returns null.
 */
package app.peltanix

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.io.File
import java.io.FileOutputStream

internal val ALLOWED_IMAGE_TYPES = setOf("image/jpeg", "image/png")

/**
 * Walks down the chain of context wrappers to the Activity. If none is found, a holder remembered
 * across recompositions stands in as the owner.
 */
@Composable
internal fun Context.findViewModelStoreOwner(): ViewModelStoreOwner {
    return when (this) {
        is Activity -> this as ViewModelStoreOwner
        is ContextWrapper -> baseContext.findViewModelStoreOwner()
        else -> remember { ViewModelStoreHolder() }
    }
}

internal fun Context.prepareUploadImage(
    selectedImageUri: Uri?,
    selectedImageMimeType: String?,
    api: PlatformAPI
): File? {
    if (selectedImageUri == null) {
        return null
    }

    // The resolver must report a type even when the caller supplies one, otherwise the function
    // gives up. On the copy branch the caller's type then overrides it.
    var mimeType = contentResolver.getType(selectedImageUri) ?: return null

    var fileToUpload: File? = null

    // A null caller type also takes this branch, so the content is decoded and written out as a
    // quality-100 JPEG.
    if (!ALLOWED_IMAGE_TYPES.contains(selectedImageMimeType)) {
        val inputStream = contentResolver.openInputStream(selectedImageUri) ?: return null
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return null

        val tempFile = File(cacheDir, "ixnolio_upload_${System.currentTimeMillis()}.jpeg")
        tempFile.outputStream().use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }
        fileToUpload = tempFile
    } else {
        if (selectedImageMimeType != null) mimeType = selectedImageMimeType

        val inputStream = contentResolver.openInputStream(selectedImageUri) ?: return null

        val extension = if (mimeType == "image/jpeg") "jpeg" else if (mimeType == "image/png") "png" else "jpeg"
        val file = File(cacheDir, "ixnolio_upload_${System.currentTimeMillis()}.$extension")
        inputStream.use { input ->
            file.outputStream().use { fileOut ->
                input.copyTo(fileOut)
            }
        }
        fileToUpload = file
    }

    if (fileToUpload == null) return null

    var bitmap = BitmapFactory.decodeFile(fileToUpload!!.path) ?: return null
    val scale: Double
    val width = bitmap.width
    val height = bitmap.height
    val shortSide = minOf(width, height)
    val longSide = maxOf(width, height)

    // Scales to fit both limits at once. A 3000x2000 image gives min(750/2000, 1500/3000) = 0.375,
    // so it becomes 1125x750; images already within both limits keep their size.
    if (shortSide > 750 || longSide > 1500) {
        scale = minOf(750.0 / shortSide, 1500.0 / longSide)
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), (height * scale).toInt(), true)
        bitmap = resizedBitmap
    }

    val byteArrayOutputStream = java.io.ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
    var byteArray: ByteArray = byteArrayOutputStream.toByteArray()

    val maxSizeInBytes = 500 * 1024

    // The limit is 512000 bytes, and a quality-90 encoding under it is written out directly.
    if (byteArray.size <= maxSizeInBytes) {
        val resizedFile = File(fileToUpload.parent, "ixnolio_resized_${java.util.UUID.randomUUID()}.jpeg")
        FileOutputStream(resizedFile).use { it.write(byteArray) }
        if (!fileToUpload.delete()) {
            api.logger?.e("Failed to remove original image after resizing")
        }
        return resizedFile
    }

    var quality = 80
    var attempts = 0
    val maxAttempts = 3

    // Tries quality 80, 70 and 60 in turn, stopping early once a result is under the limit. After
    // three attempts the last encoding is written even if it is still too large.
    while (byteArray.size > maxSizeInBytes && attempts < maxAttempts) {
        byteArrayOutputStream.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
        byteArray = byteArrayOutputStream.toByteArray()
        quality -= 10
        attempts++

        if (byteArray.size < maxSizeInBytes) {
            break
        }
    }

    val resultFile = File(fileToUpload.parent, "ixnolio_compressed_${java.util.UUID.randomUUID()}.jpeg")
    FileOutputStream(resultFile).use { it.write(byteArray) }

    if (!fileToUpload.delete()) {
        api.logger?.e("Failed to remove original image after compression")
    }
    return resultFile
}
