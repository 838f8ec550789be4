/*
 * Decodes a local image file into a small thumbnail, handing back both the bitmap and its PNG
 * bytes to a DataCache that calls fetchRemoteData when it needs the image. It first reads only the
 * image bounds, then picks a power-of-two sample size so that the shorter side stays at or above
 * about 120 pixels, decodes, rotates the result through CameraHelper, and compresses it. When the
 * bounds or the decode fail, it returns null.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.util.CameraHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

class GenerateThumbnailData implements DataCache.RemoteDataProvider<Bitmap> {
    private static final Logger LOGGER = LogFactory.getLogger(GenerateThumbnailData.class);
    private final CameraHelper mCameraHelper = CameraHelper.getInstance();

    private final String fileName;

    GenerateThumbnailData(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public Pair<Bitmap, byte[]> fetchRemoteData() throws IOException {
        LOGGER.info("generateThumbnailData for " + fileName + " (exists=" + (new File(fileName).exists()) + ")");
        long start = System.currentTimeMillis();
        BitmapFactory.Options justBoundsOpts = new BitmapFactory.Options();
        justBoundsOpts.inJustDecodeBounds = true;

        // With inJustDecodeBounds set, nothing is allocated and only outWidth and outHeight are
        // filled; they stay non-positive when the file can't be read as an image, so control falls
        // through to the null return.
        BitmapFactory.decodeFile(fileName, justBoundsOpts);
        if ((justBoundsOpts.outHeight > 0) && (justBoundsOpts.outWidth > 0)) {

            BitmapFactory.Options opts = new BitmapFactory.Options();
            final int target = 120;
            int dWidth = (justBoundsOpts.outWidth / target);
            int dHeight = (justBoundsOpts.outHeight / target);
            int r = Math.min(dWidth, dHeight);
            // Example: a 1000x800 image gives dWidth 8, dHeight 6, r 6, and a sample size of 4, so
            // it decodes at 250x200. An image under 120 on a side gives 0, which BitmapFactory
            // treats like 1.
            opts.inSampleSize = lowerPowerOf2(r);

            LOGGER.info("generateThumbnailData sampleSize=" + opts.inSampleSize + " r=" + r);

            Bitmap bitmap = BitmapFactory.decodeFile(fileName, opts);
            if (bitmap != null) {
                /* rotate the captured image */
                bitmap = mCameraHelper.rotateBitmap(bitmap, fileName);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                Pair<Bitmap, byte[]> result = Pair.create(bitmap, baos.toByteArray());
                LOGGER.info("generateThumbnailData for " + fileName + " complete, took " + (System.currentTimeMillis() - start) + " ms");

                return result;
            }

        }
        LOGGER.info("unable to decode bitmap size from " + fileName);

        return null;
    }

    /* largest power of two not above val, capped at 2^30 */
    private int lowerPowerOf2(int val) {
        if (val <= 0) {
            return 0;
        } else if (val == 1) {
            return 1;
        } else {
            int pow = 1;
            // Tracing val 6: pow goes 1, 2, 4, then nextPow 8 exceeds 6 and 4 is returned. The
            // 2^30 stop keeps the shift from overflowing into a negative value.
            while (true) {
                int nextPow = pow << 1;
                if (nextPow > val) {
                    return pow;
                }
                pow = nextPow;
                if (nextPow >= (1 << 30)) {
                    return pow;
                }
            }
        }

    }

}
