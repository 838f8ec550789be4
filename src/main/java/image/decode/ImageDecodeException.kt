package image.decode

import com.facebook.imagepipeline.image.EncodedImage

/**
 * Runtime exception that carries the encoded image it concerns.
 */
class ImageDecodeException(
    message: String?,
    val encodedImage: EncodedImage
) : RuntimeException(message)
