package com.salesforce.chatter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.peltara.utils.IOUtils;
import com.salesforce.util.AndroidCommonFileProvider;
import com.salesforce.util.ChatterLoggingUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;

/**
 * A helper class for handling camera and gallery operations.
 * 
 */
public class CameraHelper {

    /** Temp camera filename to use for taking photos. */
    public static final String CAMERA_FILE_NAME = "tmp_camera.jpg";

    /** The TAG for the class. */
    private static final String TAG = "CameraHelper";

    /**
     * Get the temp file for the camera that will hold the captured image until it is uploaded.
     * 
     * @param context: the Context to retrieve the temp file.
     * @param create: true if the file should be created (or emptied if it exists), false otherwise.
     */
    public static File getTempFileForCamera(Context context, boolean create) {
        if (create) {
            // create the tmp file; private, the external camera app writes the capture in through a granted content URI
            try {
                FileOutputStream fos = context.openFileOutput(CAMERA_FILE_NAME, Context.MODE_PRIVATE);
                fos.close();
            } catch (IOException ex) {
                ChatterLoggingUtil.getInstance(context).getLogger().logp(Level.WARNING, "CameraHelper", "getTempFileForCamera", "", ex);
            }
        }

        return context.getFileStreamPath(CAMERA_FILE_NAME);
    }

    /**
     * Make a thumbnail of the camera picture for displaying in preview.
     * 
     * @param context: the Context used to make a Thumbnail.
     * @param imagePath: the path to the image.
     * @return Bitmap: the resized Bitmap from the image path.
     */
    public static Bitmap makeThumbnail(Context context, String imagePath) {
        final int IMG_REQUEST_SIZE = 256;

        Bitmap b = null;
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            final FileInputStream boundsStream = new FileInputStream(imagePath);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                IOUtils.closeQuietly(boundsStream);
            }

            // Calculate inSampleSize
            // when either dimension exceeds the desired size, use the power of two closest to the needed reduction
            int scale = 1;
            if (options.outHeight > IMG_REQUEST_SIZE || options.outWidth > IMG_REQUEST_SIZE) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(IMG_REQUEST_SIZE / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
            }

            // Decode the bitmap with inSampleSize set
            final BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
            scaledOptions.inSampleSize = scale;
            final FileInputStream imageStream = new FileInputStream(imagePath);
            try {
                b = BitmapFactory.decodeStream(imageStream, null, scaledOptions);
            } finally {
                IOUtils.closeQuietly(imageStream);
            }
        } catch (FileNotFoundException e) {
            ChatterLoggingUtil.getInstance(context).getLogger().logp(Level.WARNING, "CameraHelper", "makeThumbnail", "", e);
        }

        return b;
    }

    /**
     * Create the intent to launch the activity to capture an image from the camera.
     * 
     * @param context: the Context used to make the intent.
     * @return Intent: the Intent to launch for the camera.
     */
    public static Intent launchCameraIntent(Context context) {
        // launch camera intent
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // set destination to a temp file so we can upload it or preview it
        Uri outputFileUri = FileProvider.getUriForFile(context, AndroidCommonFileProvider.getAuthority(context), CameraHelper.getTempFileForCamera(context, true));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        return intent;
    }

    /**
     * Create the intent to launch the activity to retrieve an image from the gallery.
     * 
     * @return the Intent to pick an image.
     */
    public static Intent launchGalleryIntent(Context context) {
        // select photo from gallery
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Retrieves the file and name for the selected gallery picture.
     * 
     * @return String[]: the first element is the file path, the second element is the file name.
     */
    public static String[] getGalleryPicture(Context context, Intent intent) {
        // data is the file URI
        // file name is used to display a preview of the file
        final String[] file = new String[2];
        final Uri selectedImage = intent.getData();
        final String[] filePathColumn = { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME };
        final Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            file[0] = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            file[1] = cursor.getString(cursor.getColumnIndex(filePathColumn[1]));
            cursor.close();
        }

        return file;
    }
}
