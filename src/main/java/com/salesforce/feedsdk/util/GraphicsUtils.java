package com.salesforce.feedsdk.util;

import androidx.exifinterface.media.ExifInterface;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import java.io.IOException;
import java.io.InputStream;

public class GraphicsUtils {

    /**
     * Pixel budget used to pick the sample size, about 1.2 megapixels.
     */
    public static final int MAX_IMAGE_SIZE = 1200000;
    private static final String IMAGE_FILE_MIMETYPE_PREFIX = "image";
    private static final String VIDEO_FILE_MIMETYPE_PREFIX = "video";

    /**
     * Reads the EXIF orientation, rewinds and decodes, rotating for tags 6, 3 and 8. It needs a
     * stream that supports reset, and returns null if decoding fails.
     */
    private static Bitmap extractThumbnailProperRotation(final InputStream inputStream, final BitmapFactory.Options options) {
        int rotation = 0;
        Bitmap bitmap = null;
        try  {
            final ExifInterface exifInterface = new ExifInterface(inputStream);
            // Reads the EXIF orientation tag
            int orientation = exifInterface.getAttributeInt("Orientation", 1);
            switch (orientation) {
                case 6:
                    rotation = 90;
                    break;
                case 3:
                    rotation = 180;
                    break;
                case 8:
                    rotation = 270;
                    break;
            }

            inputStream.reset();
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (bitmap == null) {
                return null;
            }
            // For orientations other than 0, 3, 6 and 8 a rotation of 0 is applied, which still
            // copies the bitmap.
            if (orientation != 0) {
                final Matrix matrix = new Matrix();
                matrix.preRotate(rotation);
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else {
                return bitmap;
            }
        } catch (IOException ioe) {
            // If reading EXIF or resetting fails, this returns null, or the unrotated bitmap if
            // decoding already ran.
            return bitmap;
        }
    }

    /**
     * Loads a scaled bitmap from drawables at the desired dpi
     * @param res Resources handle
     * @param resId Resource id
     * @param preferredConfig The bitmap format that should be used.
     * @param subSampleSize If greater than 1 will reduce the size by integer factor
     * @param desiredDpi The desired nominal dpi.
     * @return the scaled bitmap
     */
    public static Bitmap getScaledBitmapFromDrawable(Resources res, @DrawableRes int resId, Bitmap.Config preferredConfig, int subSampleSize, int desiredDpi) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // This decode does not load the bitmap but gives us a way to get the nominal DPI from the resource
        BitmapFactory.decodeResource(res, resId, options);

        options.inPreferredConfig = preferredConfig;
        options.inSampleSize = subSampleSize;
        options.inScaled = true;
        // options.inDensity keeps the resource's nominal density set by the bounds decode above.
        // For example, a subsample of 2 at 160 dpi targets 320, offsetting the halving by
        // sampling.
        options.inTargetDensity = (subSampleSize * desiredDpi);
        options.inJustDecodeBounds = false;

        // reload the bitmap with desired configuration
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static boolean isImage(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && mimeType.startsWith(IMAGE_FILE_MIMETYPE_PREFIX);
    }

    public static boolean isVideo(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && mimeType.startsWith(VIDEO_FILE_MIMETYPE_PREFIX);
    }

    /**
     * The stream must support mark and reset; the mark stays valid however much is read.
     */
    public static Bitmap makeThumbnailFromInputStream(final InputStream inputStream) throws IOException {
        inputStream.mark(Integer.MAX_VALUE);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);

        // Integer division comes first: 4000x3000 = 12,000,000 / 1,200,000 = 10, sqrt ≈ 3.16,
        // rounded up to a sample of 4. Images under 1.2 MP get 0, which is treated as 1. A large
        // width times height can overflow int.
        options.inSampleSize = (int) Math.ceil(Math.sqrt((options.outWidth * options.outHeight) / MAX_IMAGE_SIZE));
        options.inJustDecodeBounds = false;

        inputStream.reset();
        return extractThumbnailProperRotation(inputStream, options);
    }
}
