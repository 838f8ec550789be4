/*
 * Decodes an encoded image by dispatching on its detected format. JPEG is decoded by the platform
 * decoder and wrapped with its rotation angle and EXIF orientation; raster images must have a
 * known width and height and go to an optional raster decoder; animated images go to an optional
 * animated decoder; the unknown format throws. Any other format, and raster or animated images
 * when no delegate decoder is set, fall back to decodeStaticBitmap on the shared configuration.
 */
package image.decode;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.QualityInfo;

import encoded.EncodedImageData;

import format.ImageFormatInfo;
import format.KnownFormats;

import refs.ResourceReference;

import settings.DecodeDefaults;

public final class FormatAwareDecoder2 implements ImageDecoder {
    public final FormatAwareDecoder decoderConfig;

    public FormatAwareDecoder2(FormatAwareDecoder decoderConfig) {
        this.decoderConfig = decoderConfig;
    }

    @Override
    public final CloseableImage decode(EncodedImageData encodedImage, int length, QualityInfo info, ImageDecodeOptions options) {
        CloseableStaticBitmap bitmap;
        encodedImage.ensureMetadata();
        ImageFormatInfo imageFormat = encodedImage.imageFormat;
        FormatAwareDecoder decoder = this.decoderConfig;
        // These getClass calls serve only as null checks: a null pool or null options throws
        // NullPointerException before any decoding starts.
        decoder.pool.getClass();
        Boolean isRounded = Boolean.FALSE;
        options.getClass();
        if (imageFormat == KnownFormats.JPEG) {
            Bitmap.Config bitmapConfig = options.bitmapConfig;
            ResourceReference decodedBitmap = decoder.getPlatformDecoder().decodeJPEGFromEncodedImageWithColorSpace(encodedImage, bitmapConfig, null, length, null);
            // If building the closeable bitmap fails, the decoded reference is closed before the
            // error is rethrown so it is not left open; on success the local reference is closed
            // only after the image has been built from it.
            try {
                int ignored = DecodeDefaults.defaultValue;
                decodedBitmap.getClass();
                encodedImage.ensureMetadata();
                int rotationAngle = encodedImage.rotationAngle;
                encodedImage.ensureMetadata();
                bitmap = CloseableStaticBitmap.of(decodedBitmap, info, rotationAngle, encodedImage.exifOrientation);
                bitmap.putExtra("is_rounded", isRounded);
            } catch (Throwable e) {
                ResourceReference.closeSafely(decodedBitmap);
                throw e;
            }
            decodedBitmap.close();
            return bitmap;
        }
        if (imageFormat == KnownFormats.RASTER) {
            encodedImage.ensureMetadata();
            // A width or height of -1 means the dimension is unknown; either one unknown throws
            // ImageDecodeException instead of decoding.
            if (encodedImage.width != -1) {
                encodedImage.ensureMetadata();
                if (encodedImage.height != -1) {
                    options.getClass();
                    ImageDecoder rasterDecoder = decoder.getRasterDecoder();
                    if (rasterDecoder != null) {
                        return rasterDecoder.decode(encodedImage, length, info, options);
                    }
                    return decoder.decodeStaticBitmap(encodedImage, options);
                }
            }
            throw new ImageDecodeException("image width or height is incorrect", encodedImage);
        }
        if (imageFormat == KnownFormats.ANIMATED) {
            options.getClass();
            ImageDecoder animatedDecoder = decoder.getAnimatedDecoder();
            if (animatedDecoder != null) {
                return animatedDecoder.decode(encodedImage, length, info, options);
            }
            return decoder.decodeStaticBitmap(encodedImage, options);
        }
        if (imageFormat == ImageFormatInfo.UNKNOWN) {
            throw new ImageDecodeException("unknown image format", encodedImage);
        }
        // Formats other than JPEG, raster, animated and unknown go straight to the static bitmap
        // decode.
        return decoder.decodeStaticBitmap(encodedImage, options);
    }
}
