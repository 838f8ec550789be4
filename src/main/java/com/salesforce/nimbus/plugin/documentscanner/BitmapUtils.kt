package com.salesforce.nimbus.plugin.documentscanner

import android.app.Activity
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * This is a helper object class that contains various helper functions to assist with bitmap operations.
 */
internal class BitmapUtils {
    companion object BitmapHelper {
        /**
         * Convert image content uri which retruns from camera intent to Bitmap
         * For image capture result we give image content uri as a extra data to the intent
         * So we can read image bitmap from that uri
         */
        fun getBitmapFromActivityResult(result: ActivityResult, contentResolver: ContentResolver, imageUri: Uri?): Bitmap? {
            // Any result code other than RESULT_OK, such as a cancelled capture, yields null.
            if (result.resultCode == Activity.RESULT_OK) {
                if (imageUri != null) {
                    // Getting bitmap from passed imageuri where we have the camera result
                    val bitmap = getBitmapFromContentUri(contentResolver, imageUri)
                    // The captured file is removed once it has been read. A failed delete is
                    // ignored because the bitmap is already in memory.
                    try {
                        contentResolver.delete(imageUri, null, null)
                    } catch (_: Exception) {
                        // Ignore
                    }
                    return bitmap
                } else {
                    // Without an output uri the camera may return a small bitmap in the "data"
                    // extra. Otherwise a uri returned in the intent is read.
                    val intentData = result.data
                    if (intentData != null && intentData.hasExtra("data")) {
                        val extras = intentData.extras
                        return extras?.get("data") as? Bitmap
                    } else {
                        // Reading bitmap from result uri
                        return getBitmapFromContentUri(contentResolver, intentData?.data)
                    }
                }
            }

            return null
        }

        /**
         * Getting bitmap from content uri which we give to starting camera intent for full size photo
         * So on result of the intent we will read the image from given content uri
         */
        private fun getBitmapFromContentUri(contentResolver: ContentResolver, uri: Uri?): Bitmap? {
            if (uri == null) {
                return null
            }

            try {
                var orientation = 0
                var flip = false
                var mirror = false
                // The EXIF orientation tag is read separately and applied below as a matrix
                // transform.
                val originalBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                when (getExifOrientationTag(contentResolver, uri)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        orientation = 90
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        orientation = 180
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        // A 270 degree turn is expressed as -90, which is the same rotation.
                        orientation = -90
                    }
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip = true
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                        mirror = true
                    }
                    // Transpose is treated as a 90 degree turn plus a horizontal flip, and
                    // transverse as -90 plus a horizontal flip.
                    ExifInterface.ORIENTATION_TRANSPOSE -> {
                        orientation = 90
                        flip = true
                    }
                    ExifInterface.ORIENTATION_TRANSVERSE -> {
                        orientation = -90
                        flip = true
                    }
                }
                return rotateBitmap(originalBitmap, orientation, flip, mirror)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Read exif data of bitmap to determine its orientation
         */
        private fun getExifOrientationTag(resolver: ContentResolver, imageUri: Uri): Int {
            val ORIENTATION_UNDEFINED = 0
            // Only content and file uris are opened here. Other schemes return 0, which matches no
            // case above, so the image is left unchanged.
            if (imageUri.scheme != ContentResolver.SCHEME_CONTENT && imageUri.scheme != ContentResolver.SCHEME_FILE
            ) {
                return ORIENTATION_UNDEFINED
            }
            val inputStream: InputStream
            try {
                // A null stream is treated the same as an unknown orientation.
                inputStream = resolver.openInputStream(imageUri) ?: return ORIENTATION_UNDEFINED
                // `use` closes the stream even though the return leaves the block early. A missing
                // tag defaults to ORIENTATION_NORMAL, which also leaves the image unchanged.
                inputStream.use { imageStream ->
                    return ExifInterface(imageStream).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                    )
                }
            } catch (ex: IOException) {
                Log.e("error", "failed to open file to read rotation meta data: $imageUri", ex)
                return ORIENTATION_UNDEFINED
            }
        }

        /**
         * This methos will help us to adjust oreintatio of images if it is rotated
         */
        private fun rotateBitmap(bitmap: Bitmap, rotationAngle: Int, flipHor: Boolean, flipVer: Boolean): Bitmap? {
            val matrix = Matrix()
            // Rotation comes before scaling, so the flips act on the already rotated axes.
            matrix.postRotate(rotationAngle.toFloat())
            matrix.postScale(if (flipHor) -1f else 1f, if (flipVer) -1f else 1f)
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap can hand back the source instance when the matrix changes nothing.
            // Recycling it then would invalidate the returned bitmap.
            if (rotatedBitmap != bitmap) {
                bitmap.recycle()
            }
            return rotatedBitmap
        }

        /**
         * Converting a base64 given image to Bitmap
         */
        fun bitmapFromBase64(base64: String): Bitmap? {
            var base64EncodedImage = base64
            // Checking if image is base64 with data information
            val dataStartingIndex = base64EncodedImage.indexOf("base64,")
            if (dataStartingIndex != -1) base64EncodedImage =
                base64EncodedImage.substring(dataStartingIndex + 7)

            // Extracting base64Bytes from string
            return try {
                // Invalid base64 throws and is caught below. Bytes that do not decode as an image
                // also give null.
                val imageBytes = Base64.decode(base64EncodedImage, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Converting bitmap to base64
         */
        fun bitmapToBase64(bitmap: Bitmap): String {
            val outputStream = ByteArrayOutputStream()
            // JPEG matches the "data:image/jpeg" prefix, so bitmapFromBase64 can read the result
            // back.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream) // Compressing the bitmap first using JPEG format with quality of 70%
            // NO_WRAP keeps the encoded text on one line without line breaks.
            val bytes = outputStream.toByteArray()

            // Image with jpeg base64
            val base64 = "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
            return base64
        }
    }
}
