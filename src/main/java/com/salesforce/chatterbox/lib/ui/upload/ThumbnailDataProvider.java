/*
 * Acts as a DataCache provider that builds a thumbnail from a local image file. fetchRemoteData
 * first reads only the image bounds to choose a power-of-two downsampling factor. It then decodes
 * the file, rotates it to match its EXIF orientation and returns the bitmap together with its
 * PNG-encoded bytes. It returns null when the bounds can't be read, for example for a missing file
 * or one that isn't an image.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Pair;

import app.log.AppLogger;

import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.util.TempFileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public final class ThumbnailDataProvider implements DataCache.RemoteDataProvider {
    public final TempFileHelper fileHelper = TempFileHelper.getInstance();
    public final String filePath;

    public ThumbnailDataProvider(String filePath) {
        super();
        this.filePath = filePath;
    }

    @Override
    public final Pair<Bitmap, byte[]> fetchRemoteData() throws IOException {
        return generateThumbnailData(filePath);
    }

    /**
     * Generate {@link Bitmap} and byte data as {@code Pair} from file specified by {@code String}
     * path argument. Null will be returned if the file does not exist, is not readable, or is not
     * an image.
     *
     * @return {@link Bitmap} and byte data as {@code Pair} or null
     */
    private Pair<Bitmap, byte[]> generateThumbnailData(String filePath) throws IOException {
        Bitmap decodedBitmap;
        Bitmap outputBitmap = null;
        byte[] high_rez_data;

        AppLogger.logDebug("generateThumbnailData for " + filePath + " (exists=" + new File(filePath).exists() + ")");
        long startTimestamp = System.currentTimeMillis();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so it costs
        // little even for a large photo.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        decodeBitmap:
        {
            if (options.outHeight > 0 && options.outWidth > 0) {
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                // r is how many times 120 pixels fits into the shorter side; for example a
                // 4000x3000 image gives min(33, 25) = 25.
                int r = Math.min(options.outWidth / 120, options.outHeight / 120);
                int sampleSize = 0;
                // Doubling stops before passing r, so 25 yields 1, 2, 4, 8, 16, and the 3000-pixel
                // side decodes to about 187 pixels, never below 120. Images under 120 pixels on a
                // side keep sampleSize 0, which BitmapFactory treats as no downsampling.
                if (r > 0) {
                    // largest power of two that does not exceed r
                    sampleSize = 1;
                    while (true) {
                        int candidate = sampleSize << 1;
                        if (candidate <= r) {
                            sampleSize = candidate;

                            // Stops the doubling before the shift could overflow an int.
                            if (sampleSize >= 1073741823) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                decodeOptions.inSampleSize = sampleSize;

                AppLogger.logDebug("generateThumbnailData sampleSize=" + decodeOptions.inSampleSize + " r=" + r);
                decodedBitmap = BitmapFactory.decodeFile(filePath, decodeOptions);
                break decodeBitmap;
            }

            decodedBitmap = null;
        }
        if (decodedBitmap != null) {
            if (filePath != null) {
                // rotate according to the EXIF orientation of the file
                int rotation = 0;
                // Only EXIF values 3, 6 and 8 cause a turn (180, 90 and 270 degrees); any other
                // value, including the default of 1, leaves rotation at 0.
                int orientation = new ExifInterface(filePath).getAttributeInt("Orientation", 1);
                if (orientation == 3) {
                    rotation = 180;
                } else if (orientation == 6) {
                    rotation = 90;
                } else if (orientation == 8) {
                    rotation = 270;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // The filter flag smooths the pixels while the matrix applies the rotation.
                outputBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the bytes.
            outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            high_rez_data = baos.toByteArray();
            Pair<Bitmap, byte[]> retVal = Pair.create(outputBitmap, high_rez_data);

            AppLogger.logDebug("generateThumbnailData for " + filePath + " complete, took " + (System.currentTimeMillis() - startTimestamp) + " ms");
            return retVal;
        }

        // Reached when the bounds decode gave no positive size, or when the full decode returned
        // null.
        AppLogger.logDebug("unable to decode bitmap size from " + filePath);
        return null;
    }
}
