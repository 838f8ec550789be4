/*
 * Decodes an encoded image by routing it to the decoder registered for its format. Before that, it
 * fills in the format from the image's stream when the format is missing or unknown. Formats
 * without a registered decoder go to a FallbackDecoder built around this instance.
 * decodeStaticImage turns an image into a full-quality static bitmap through the platform decoder,
 * carrying over rotation and EXIF orientation.
 */
package image.decode

import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.QualityInfo
import com.facebook.imagepipeline.platform.PlatformDecoder
import common.references.SharedReference
import common.util.Suppliers
import common.util.Throwables
import image.config.DecodeFlags
import image.format.ImageFormat
import image.format.ImageFormatChecker
import image.model.EncodedImage
import image.model.FixedQualityInfo
import java.io.IOException
import java.util.HashMap

/**
 * Decoder that uses the decoder registered for the image's format, falling back to a default one.
 */
class FormatAwareDecoder(
    val rasterDecoder: ImageDecoder,
    val animatedDecoder: ImageDecoder?,
    val platformDecoder: PlatformDecoder,
    val decoderByFormat: HashMap<ImageFormat?, ImageDecoder>?,
) : ImageDecoder {
    /**
     * Used whenever decoderByFormat is null or has no entry for the format.
     */
    val fallbackDecoder = FallbackDecoder(this)
    val defaultSupplier = Suppliers.DEFAULT

    override fun decode(
        encodedImage: EncodedImage,
        length: Int,
        qualityInfo: QualityInfo,
        options: ImageDecodeOptions,
    ): CloseableImage {
        encodedImage.ensureMetadata()
        var imageFormat = encodedImage.imageFormat
        // Detect the format from the stream when it is not known yet
        if (imageFormat == null || imageFormat === ImageFormat.UNKNOWN) {
            val stream = encodedImage.openStream()
            // With no stream, the format stays null or UNKNOWN and is looked up as such; HashMap
            // accepts a null key.
            if (stream != null) {
                imageFormat = try {
                    ImageFormatChecker.Detector.detect(stream)
                } catch (e: IOException) {
                    // I/O failures during detection are rethrown unchecked instead of falling
                    // back.
                    throw Throwables.propagate(e)
                }
                // Stored on the image, so later decodes of it skip detection.
                encodedImage.imageFormat = imageFormat
            }
        }
        val customDecoder = decoderByFormat?.get(imageFormat)
        return if (customDecoder != null) {
            customDecoder.decode(encodedImage, length, qualityInfo, options)
        } else {
            fallbackDecoder.decode(encodedImage, length, qualityInfo, options)
        }
    }

    fun decodeStaticImage(encodedImage: EncodedImage, options: ImageDecodeOptions): CloseableStaticBitmap {
        val config = options.a
        val decodedImage = platformDecoder.decodeFromEncodedImageWithColorSpace(encodedImage, config, null, null)
        val closeableStaticBitmap: CloseableStaticBitmap
        try {
            DecodeFlags.value
            encodedImage.ensureMetadata()
            val rotationAngle = encodedImage.rotationAngle
            encodedImage.ensureMetadata()
            closeableStaticBitmap = CloseableStaticBitmap.of(
                decodedImage,
                FixedQualityInfo.fullQuality,
                rotationAngle,
                encodedImage.exifOrientation
            )
            // Always records is_rounded as false in the bitmap's extras.
            closeableStaticBitmap.putExtra("is_rounded", false)
        } catch (th: Throwable) {
            // On any failure, the decoded reference is closed before rethrowing, so it is released
            // on both paths: here and after the wrapper is built below.
            SharedReference.closeSafely(decodedImage)
            throw th
        }
        decodedImage.close()
        return closeableStaticBitmap
    }
}
