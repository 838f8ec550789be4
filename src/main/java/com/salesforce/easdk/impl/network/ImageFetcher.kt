package com.salesforce.easdk.impl.network

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.DisplayMetrics
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import app.runtime.WeakReferenceDelegate
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.data.Fit
import java.io.IOException

/**
 * Fetches wave media content (images) as a BitmapDrawable, resized according to the fit parameter
 * @param qualifiedName [String] the qualified name of the image to be fetched
 * @param imageUri [Uri] the Uri of the image to be fetched
 */
class ImageFetcher @VisibleForTesting constructor(private var qualifiedName: String, private val imageUri: Uri?, private val fitOptions: Fit, private val minWidth: Int, private val minHeight: Int, _listener: Listener) : Thread() {
    /**
     * A Listener to decorate with [WeakReferenceDelegate]
     */
    private val listener by WeakReferenceDelegate(_listener)

    // In the fitheight scenario the width is left at 0 so the image only shrinks to meet the height.
    private val reqWidth: Int by lazy {
        when (fitOptions) {
            Fit.fitheight -> 0
            else -> minWidth
        }
    }

    // In the fitwidth scenario the height is left at 0 so the image only shrinks to meet the width.
    private val reqHeight: Int by lazy {
        when (fitOptions) {
            Fit.fitwidth -> 0
            else -> minHeight
        }
    }

    /**
     * A listener to respond to onImageReceive and onImageError
     */
    private val fetchRequestCallback = object : EaCompletionAdapter {
        override fun invoke(response: EaNetworkResponse, error: Exception?) {
            // The listener is held weakly, so it may have been collected by the time the response
            // arrives; in that case the result is dropped without notice.
            if (listener != null) {
                when {
                    !response.isSuccess -> {
                        m8_2.c(this, "fetchImage", "Failed getting image: ${response.statusCode}", error)
                        listener?.onImageError()
                    }
                    else -> {
                        // The bytes are read in full here because the decode step reads them
                        // twice, once for bounds and once for pixels.
                        val bytes = response.body.readBytes()
                        when (val bitmap = decodeSampledBitmap(bytes, reqWidth, reqHeight)) {
                            null -> {
                                m8_2.c(this, "fetchImage", "Bitmap is null", null)
                                listener?.onImageError()
                            }
                            else -> {
                                val resources = EaSdkManager.context.resources
                                val drawable = BitmapDrawable(resources, bitmap)
                                if (fitOptions == Fit.tile) {
                                    with(drawable) {
                                        tileModeX = Shader.TileMode.REPEAT
                                        tileModeY = Shader.TileMode.REPEAT
                                    }
                                }
                                // The listener gets an empty string when the fetcher was started
                                // without a URI.
                                val url = imageUri?.toString().orEmpty()
                                listener?.onImageReceived(url, drawable)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrieve image from other backend
     * @param uri [Uri] The URI of the image
     */
    private fun fetchImage(uri: Uri) {
        try {
            val segment = uri.lastPathSegment.orEmpty()
            // Segments starting with "068" are fetched by entity id; every other segment,
            // including an empty one, goes through the URI request.
            if (segment.startsWith("068")) {
                WaveClient.instance.getImageByEntityId(segment, fetchRequestCallback)
            }
            else {
                WaveClient.instance.getImageByUri(uri, fetchRequestCallback)
            }
        }
        catch (err: Exception) {
            // A failure while sending the request is sent to the same callback, so the listener
            // still gets onImageError.
            fetchRequestCallback(EaNetworkResponse.EMPTY, err)
        }
    }

    /**
     * Retrieve image from wdpc
     * @param contentDocumentId [String] The wdpc ID of the image which can be retrieved by entity id
     */
    private fun fetchImage(contentDocumentId: String) {
        try {
            WaveClient.instance.getImageByDocumentId(contentDocumentId, fetchRequestCallback)
        }
        catch (err: Exception) {
            fetchRequestCallback(EaNetworkResponse.EMPTY, err)
        }
    }

    override fun run() {
        // If the listener is already gone, nothing is fetched and no callback fires.
        listener?.let {
            it.onImagePreFetch()
            if (qualifiedName.isNotBlank()) {
                try {
                    // This call runs on this thread and blocks; the id parsed from its response
                    // picks the image for the document-id request.
                    val response = WaveClient.instance.getContentDocumentId(qualifiedName)
                    fetchImage(parseContentDocumentId(response))
                }
                catch (e: Exception) {
                    // Errors from the id lookup or parsing are reported as a failed empty
                    // response, which ends in onImageError.
                    fetchRequestCallback(EaNetworkResponse.EMPTY, e)
                }
            }
            // If this image has an URI, get from imageURI instead
            else if (imageUri != null) {
                fetchImage(imageUri)
            }
            else {
                // When neither a name nor a URI is present, only a log entry is written and the
                // listener gets no further callback after onImagePreFetch.
                m8_2.c(this, "ImageLoader::run", "No valid identifier needed to fetch image", null)
            }
        }
    }

    companion object {
        private const val ID = "id"

        /**
         * Start building an ImageFetcher
         * @see Builder
         * @param qualifiedName [String] - id/name of the image
         * @return [Builder]
         */
        @JvmStatic
        fun load(qualifiedName: String) = Builder.load(qualifiedName)

        /**
         * Start building an ImageFetcher
         * @see Builder
         * @param imageUri [Uri] - imageUri of the image
         * @return [Builder]
         */
        @JvmStatic
        fun load(imageUri: Uri) = Builder.load(imageUri)

        private fun decodeSampledBitmap(bytes: ByteArray, reqWidth: Int, reqHeight: Int) = try {
            // Get bounds
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight, so the
            // full image is read into memory just once, at the sampled size.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

            // Set the inSampleSize. Note that reqHeight is 0 in the fitwidth scenario and
            // reqWidth is 0 in the fitheight scenario.
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

            // Decode using gathered options
            options.inJustDecodeBounds = false
            // Turning off density scaling keeps the decoded pixel size equal to the sampled size
            // instead of scaling it to the screen density.
            options.inScaled = false
            options.inDensity = DisplayMetrics.DENSITY_DEFAULT
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        }
        catch (ex: Throwable) {
            // IOException and OutOfMemoryError go through m8_2.c with the message; any other
            // throwable goes through m8_2.e. Either way the result is null, which the callback
            // reports as an error.
            when (ex) {
                is IOException, is OutOfMemoryError -> {
                    m8_2.c(this, "decodeSampledBitmap", ex.message, ex)
                }
                else -> m8_2.e(ex, this, "decodeSampledBitmap")
            }
            null
        }

        /**
         * Determines the proper option to apply the the sampleSize to the BitmapFactory.
         *
         * @param options The BitmapFactory Options as we have inspected more via inJustDecodeBounds
         * @param reqWidth The requested minimum image width (0 means just shrink to meet the height)
         * @param reqHeight The requested minimum image height (0 means just shrink to meet the width)
         */
        @VisibleForTesting
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Validate that at least one value is not zero
            if (reqWidth == 0 && reqHeight == 0) {
                m8_2.e(IllegalArgumentException("At least one of requested width or height must be larger than 0"), this, "calculateInSampleSize")
                // Since one of the values should be non-zero, something is up; don't sample down.
                return 1
            }

            val (actualWidth, actualHeight) = options.outWidth to options.outHeight


            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            var inSampleSize = 1
            // A zero request always passes its half of the test, so only the non-zero dimension
            // limits the sample size in the fitwidth and fitheight cases.
            if (actualWidth > reqWidth || actualHeight > reqHeight) {
                val halfWidth: Int = actualWidth / 2
                val halfHeight: Int = actualHeight / 2
                // The loop doubles while half the size still meets both requested sizes, so the
                // result keeps each side at or above its request. Example: 4000x3000 with a
                // request of 1000x0 gives 2, then 4, and stops at 4 because 2000/4 is below 1000.
                while (
                    halfWidth / inSampleSize >= reqWidth &&
                    halfHeight / inSampleSize >= reqHeight) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }

        /**
         * path() gives a missing node instead of null when "id" is absent, so a missing id yields
         * an empty string rather than an exception.
         */
        private fun parseContentDocumentId(response: JsonNode) = response.path(ID).asText()
    }

    interface Listener {
        /**
         * Called right before fetching image data; can be used to dynamically show/hide progress indicators as appropriate
         */
        @WorkerThread
        fun onImagePreFetch() {}

        /**
         * Called when image data is available and ready to be wrapped in a [BitmapDrawable]
         * @param url [String] A url string representation of the original or fetched image
         */
        @WorkerThread
        fun onImageReceived(url: String, bitmapDrawable: BitmapDrawable)

        /**
         * Called when the downloading or decoding of an image fails
         */
        @WorkerThread
        fun onImageError() {}
    }

    /**
     * Implementation of Builder pattern to build the ImageFetcher class
     */
    class Builder private constructor(
            private val qualifiedName: String,
            private val imageUri: Uri? = null) {
        /**
         * By default the minimum size is the full system display size, so images are only sampled
         * down when larger than the screen.
         */
        private var minWidth = metrics.widthPixels
        private var minHeight = metrics.heightPixels
        private var fitOption = Fit.original


        /**
         * Add desired fit parameters
         * @param fitOption [Fit] Determines how this image scales to fit its target
         * @return [Builder] add this option to pass to the ImageFetcher class
         */
        fun fitWith(fitOption: Fit) = this.apply {
            this.fitOption = fitOption
        }

        /**
         * Set a minimum width request in pixels which can change scaling
         * @param minWidth [Int] Width in pixels
         * @param minHeight [Int] Height in pixels
         * @return [Builder] add this option to pass to the ImageFetcher class
         */
        fun requestSize(minWidth: Int, minHeight: Int) = this.apply {
            this.minWidth = minWidth
            this.minHeight = minHeight
        }

        /**
         * Adds required implemented [ImageFetcher.Listener]
         * @param listener [ImageFetcher.Listener] Callback for image state change
         */
        infix fun into(listener: Listener) {

            // For the fitwidth and fitheight, only check the appropriate non-zero dimension,
            // since the other one is set to zero in reqWidth/reqHeight.
            when (fitOption) {
                Fit.fitwidth -> {
                    // These checks only log and return, so no fetcher is started and the listener
                    // is never called.
                    if (minWidth <= 0) return m8_2.e(IllegalArgumentException("Minimum width must be larger than zero"), this, "into")
                }
                Fit.fitheight -> {
                    if (minHeight <= 0) return m8_2.e(IllegalArgumentException("Minimum height must be larger than zero"), this, "into")
                }
                else -> {
                    // every other fit needs both dimensions
                    if (minWidth <= 0 || minHeight <= 0) return m8_2.e(IllegalArgumentException("Minimum width and height must be larger than zero"), this, "into")
                }
            }

            // Make fetcher instance and start it
            ImageFetcher(qualifiedName, imageUri, fitOption, minWidth, minHeight, listener).apply { start() }
        }

        companion object {
            private const val PATH_FILE_ASSET = "file-asset"

            /**
             * The native system's default DisplayMetrics, e.g. resolution, scaling, etc.
             */
            private val metrics by lazy { Resources.getSystem().displayMetrics }

            /**
             * Start building an ImageFetcher
             * @param qualifiedName [String] - id/name of the image
             * @return [Builder]
             */
            fun load(qualifiedName: String) = Builder(qualifiedName)

            /**
             * Start building an ImageFetcher
             * @param imageUri [Uri] - imageUri of the image
             * @return [Builder]
             */
            fun load(imageUri: Uri) = Builder(imageUri.takeIf {
                // A URI whose text contains "file-asset" is loaded by its last path segment as the
                // qualified name, so run() takes the content-document path; any other URI gets an
                // empty name and is fetched by URI directly.
                imageUri.toString().contains(PATH_FILE_ASSET)
            }?.lastPathSegment.orEmpty(), imageUri)
        }
    }
}
