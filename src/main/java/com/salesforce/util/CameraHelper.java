package com.salesforce.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.salesforce.android.common.R;
import com.salesforce.android.common.logging.LogFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
* Helper class for camera and gallery images and their temporary files.
*
*/
public class CameraHelper {
    /**
     * A single fixed name, so every camera capture and gallery copy reuses and overwrites the same
     * temp file.
     */
    private static final String CAMERA_FILE_NAME = "tmp_camera.jpg";
    private static volatile CameraHelper INSTANCE;
    private static Logger logger = LogFactory.getLogger(CameraHelper.class);

    private static final String TAG = CameraHelper.class.getSimpleName();
    static String[] VALID_IMAGE_EXTENSIONS = {"jpeg","jpg","png","gif"};

    private CameraHelper(){}

    public static CameraHelper getInstance(){
        if (INSTANCE == null) {
            INSTANCE = new CameraHelper();
        }

        return INSTANCE;
    }

    /**
     * Returns a temp file, optionally truncating any existing data in the file
     *
     * @param ifCreationNeeded If the file should exist, and hence be truncated should it already
     *                         exist. False if the file should reference an existing file, like maybe
     *                         we updated our orientation but we don't need to touch the file anymore
     */
    public File getTempFileForCamera(Context context, boolean ifCreationNeeded)  {

        // Null when the external files directory can't be created; callers must handle a null
        // file.
        File dir = getFilesDir(context);
        if (dir == null) {

            return null;
        }

        File cameraFile = new File(dir, CAMERA_FILE_NAME);

        // create or truncate the file on the calling thread since the path is needed right away
        if (ifCreationNeeded) {
            try {
                FileOutputStream fos = new FileOutputStream(cameraFile);
                fos.close();

            } catch (IOException ex) {

                logger.logp(Level.WARNING, TAG, "getTempFileForCamera", "Could not create temporary image file", ex);
                // Truncation failure is raised rather than returned as null, unlike a missing
                // directory.
                throw new IllegalStateException(ex);

            }
        }

        return cameraFile;
    }

    public File getFilesDir(Context context) {
        final String TEMP_FILE_FOLDER = "temp";
        File dir = null;
        try {
            // Lives under the app's external files directory, which depends on external storage
            // being available.
            dir = new File(context.getExternalFilesDir(null), TEMP_FILE_FOLDER);

            // make sure the directory exists otherwise creating the file won't work
            // don't do in a a background thread since we need it right away
            if (!dir.exists()) {
                boolean dirCreated = dir.mkdirs();
                if (!dirCreated) {
                    logger.logp(Level.SEVERE, TAG, "getFilesDir", "Could not create directory" + dir);
                    return null;
                }
            }
        }
        catch(NullPointerException npe) {
            // Log and return whatever directory was resolved, if any.
            logger.logp(Level.SEVERE, TAG, "getFilesDir", "Exception creating directory", npe);
        }

        return dir;
    }

    public boolean deleteCameraTempFile(Context context) {

        // Creates or truncates the file first, so deletion happens even if no photo was taken.
        File file = getTempFileForCamera(context, true);
        if (file == null) {
            // nothing's created so we don't have to delete
            return false;
        }

        String path = file.getAbsolutePath();
        boolean success = file.delete();
        if (!success)   {
            logger.logp(Level.SEVERE, TAG, "deleteCameraTempFile", "Error deleting " + path);
        }

        return success;
    }

    /**
     * Returns a thumbnail of the image at imagePath, or null if one could not be obtained
     * @param context Context to decode the image
     * @param imagePath path to an image
     */
    public Bitmap makeThumbnail(Context context, String imagePath) {
        Bitmap thumbnail = null;
        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // get the bitmap info from the full res image without decoding the full image
            try (FileInputStream boundsStream = new FileInputStream(imagePath)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }

            final int THUMBNAIL_WIDTH = 256;
            final int THUMBNAIL_HEIGHT = THUMBNAIL_WIDTH;
            int newHeight = THUMBNAIL_WIDTH;
            int newWidth = THUMBNAIL_HEIGHT;
            int height = options.outHeight;
            int width = options.outWidth;

            int inSampleSize = 1;

            // Example: a 4000 px longest side gives log(256/4000)/log(0.5) ≈ 3.97, rounded to 4,
            // so inSampleSize 16 and about 250 px.
            if (height > newHeight || width > newWidth) {
                // scale factor as a power of two
                int scale = (int)Math.round(Math.log((double)THUMBNAIL_WIDTH / Math.max(height, width)) / Math.log(0.5));
                inSampleSize = (int) Math.pow(2, scale);
            }

            // Fresh options so inJustDecodeBounds is off for the real decode.
            options = new BitmapFactory.Options();

            // decode the image subsampled by this factor
            options.inSampleSize = inSampleSize;

            Bitmap bitmap;
            try (FileInputStream imageStream = new FileInputStream(imagePath)) {
                bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            }

            thumbnail = rotateBitmap(bitmap, imagePath);

        } catch (IOException ioe) {
            // A null thumbnail means the file couldn't be read or EXIF couldn't be parsed.
            logger.logp(Level.WARNING, TAG, "makeThumbnail", "", ioe);
        }

        return thumbnail;
    }

    /**
     * Returns a Bitmap that has been rotated to match the EXIF orientation of the image file
     * @throws IOException
     */
    public Bitmap rotateBitmap(Bitmap bitmap, String imPath) throws IOException {

        Bitmap rotatedBitmap = null;
        if (bitmap != null && imPath != null) {
            ExifInterface exif = new ExifInterface(imPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;

            // Fallthrough accumulates rotation: 270 gives 270 degrees, 180 gives 180, 90 gives 90;
            // any other orientation stays at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate += 90; // no break
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate += 90; // no break
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate += 90;
            }

            Matrix mtx = new Matrix();
            mtx.postRotate(rotate);

            // rotate the bitmap
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
        }

        return rotatedBitmap;
    }

    /**
     * Build an intent to launch the camera
     */
    public Intent launchCameraIntent(Context context) {
        File cameraFile = getTempFileForCamera(context, true);
        if (cameraFile == null){
            return null;
        }

        final Uri outputFileUri = Uri.fromFile(cameraFile);

        final Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        // Lets the camera app write into the file named by the output URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        return intent;
    }

    public Intent launchGalleryIntent(Context context){
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        i.setType("image/* video/*");
        return i;
    }

    public String[] getGalleryPicture(Context context, Intent intent){
        // Get the path and display name of the picture selected from the gallery.

        final String[] file = new String[2];
        final String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        final Uri selectedImage;
        if (intent.getData() != null) {
            // attach using intent.getData()
            selectedImage = intent.getData();
        } else {
            // if getData() returns null, use the stream extra.
            selectedImage = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        if (selectedImage == null) {
            return file;
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);

            // when no file path is available, copy the content into a local file
            if (cursor != null && cursor.moveToFirst()) {

                file[0] = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                file[1] = cursor.getString(cursor.getColumnIndex(filePathColumn[1]));

                // When the provider has no file path, the content is copied into the camera temp
                // file and that path is used.
                if (file[0] == null) {
                    file[0] = getPictureFromIntentData(context,  intent);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            } else {
                logger.logp(Level.WARNING, TAG, "getGalleryPicture", "Cursor null and wasn't closed");
            }
        }

        return file;
    }

    public String getPictureFromIntentData(Context ctx, Intent intent) {
        if (ctx == null || intent == null || intent.getData() == null) {
            return null;
        }

        InputStream inputStream = null;

        File file = null;
        FileOutputStream fileOutput = null;
        try {
            // Reuses the camera temp file, so this overwrites any pending camera capture.
            file = getTempFileForCamera(ctx, true);
            if (file == null) {
                return null;
            }
            fileOutput = new FileOutputStream(file);
            inputStream = ctx.getContentResolver().openInputStream(intent.getData());

            byte[] buffer = new byte[1024];
            int bufferLength = 0;
            // Copies in 1 KB chunks until read returns end of stream.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutput.write(buffer, 0, bufferLength);
            }
        } catch (IOException e) {
            logger.logp(Level.WARNING, TAG, "getPictureFromIntentData", "IOException occured when trying to create or write to file", e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.logp(Level.WARNING, TAG, "getPictureFromIntentData", "IOException occured when closing inputStream", e);
                }
            }
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    logger.logp(Level.WARNING, TAG, "getPictureFromIntentData", "IOException occured when closing fileOutput", e);
                }
            }
        }

        return file.getAbsolutePath();
    }

    /**
     * Generate a file name base on current time
     * @param format
     * @return
     */
    public String generateFileName(String format) {
        SimpleDateFormat timeStamp = new SimpleDateFormat(format, Locale.US);
        String formatTime = timeStamp.format(Calendar.getInstance().getTime());
        return formatTime + ".jpg";
    }


    /**
     * Creates a unique file object to store an image that is to be uploaded.
     *
     * @return A unique File object. Null if it can't be created
     */
    public File getFileForUpload(Context context) {

        // The field briefly holds the directory before being replaced by the file inside it.
        uploadedFile = getFilesDir(context);
        if (uploadedFile == null) {

            return null;
        }
        // Named by the current millisecond, so two calls in the same millisecond return the same
        // file.
        uploadedFile = new File(uploadedFile, System.currentTimeMillis() + ".jpg");

        return uploadedFile;
    }

    /**
     * Deletes the most recently created upload file, safe to call even if there isn't one
     *
     * @return True if the file was deleted, false if not.
     */
    public boolean deleteUploadedFile() {
        // Tracks only the most recent upload file; earlier ones are not deleted here.
        if (uploadedFile != null) {
            boolean deleted = uploadedFile.delete();
            if (deleted) {
                uploadedFile = null;
            }
            return deleted;
        } else {
            return false;
        }
    }

    /**
     * Checks whether external storage is mounted
     * @return Boolean, true if storage can be written to
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Helper to display an error when we can't write to storage which is needed for camera.
     */
    public void showToastForNoExternalStorage(Context context) {
        String message = context.getString(R.string.toast_cant_take_photo_no_external_storage);
        ActivityHelpers.showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Helper to display a Toast
     * @param context
     * @return true if we showed an error
     */
    public boolean showErrorToastIfExternalStorageNotAvailable(Context context) {

        boolean showedError = false;
        // Also fails when the temp directory can't be created, not only when storage is unmounted.
        if (!isExternalStorageWritable() || getFilesDir(context) == null) {
            showToastForNoExternalStorage(context);
            showedError = true;
        }

        return showedError;
    }

    /**
     * Deletes all files in the cache directory handled by this class, minus the passed file
     *
     * @param fileToIgnore File to skip deleting. Null to delete all files
     */
    @SuppressFBWarnings({"SIC_INNER_SHOULD_BE_STATIC_ANON", "Anonymous file filters are fine as-is"})
    public void cleanupTempFiles(Context ctx, @Nullable final File fileToIgnore) {

        final File dir = getFilesDir(ctx);
        if (dir == null) {
            logger.logp(Level.WARNING, TAG, "cleanupTempFiles", "Unable to locate directory, skipping cleanup");
            return;
        }

        File[] files = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {

                // A null fileToIgnore equals no file, so everything is accepted.
                boolean shouldAccept = !pathname.equals(fileToIgnore);
                return shouldAccept;
            }
        });

        logger.logp(Level.INFO, TAG, "cleanupTempFiles", String.format("Cleaning up %s files(s) in %s",
                files == null ? 0 : files.length, dir));
        if (files != null && files.length > 0) {
            // Deletion happens in the background, so files may still exist when this returns.
            CameraHelper.deleteFilesAsynchronously(files);
        }
    }

    /**
     * Delete a local temp file. Only deletes a file that is in our local cache directory
     *
     * @param ctx
     * @param localTmpFile
     */
    public void deleteLocalTempFile(Context ctx, String localTmpFile) {
        logger.logp(Level.INFO, TAG, "deleteLocalTempFile", "Request to delete " + localTmpFile);
        if (localTmpFile  != null && !localTmpFile.isEmpty()) {
            File localFilesDir = getFilesDir(ctx);
            File localFileToDelete = new File(localTmpFile);
            // Only deletes files directly inside the temp directory; nested paths or other
            // directories are skipped.
            if (localFilesDir != null && localFilesDir.getPath().equals(localFileToDelete.getParent())) {
                logger.logp(Level.INFO, TAG, "deleteLocalTempFile", "DELETING " + localTmpFile);
                new DeleteFilesTask().execute(localFileToDelete);
            } else {
                logger.logp(Level.INFO, TAG, "deleteLocalTempFile", "Not deleting " + localTmpFile);
            }
        }
    }

    /**
     * Deletes the given files on a background task
     *
     * @param files Files to delete
     */
    private static void deleteFilesAsynchronously(File[] files) {
        new DeleteFilesTask().execute(files);
    }


    /**
     * Async task for deleting files
     */
    private static class DeleteFilesTask extends AsyncTask<File, Void, Void> {
        private static void deleteFileHelper(File f) {
            if (f.exists()) {
                final boolean success = f.delete();
                if (!success) {
                    logger.severe("Unable to delete " + f);
                }
            }
        }

        @Override
        protected Void doInBackground(File... files) {
            for (File f : files) {
                deleteFileHelper(f);
            }

            return null;
        }
    }

    public boolean isImageFile(String url){
        boolean supportedFormat=false;
        String extension = url.substring(url.lastIndexOf(".") + 1);
        for (String temp : VALID_IMAGE_EXTENSIONS){
            if (temp.equalsIgnoreCase(extension)){
                supportedFormat = true;
                break;
            }
        }
        return supportedFormat;
    }

    // Stores a temp file which is eventually uploaded. Will be saved to external storage in the
    // application files directory.
    File uploadedFile;
}
