package com.salesforce.feedsdk.util.localfiles;

import app.logging.LoggerFactory;

import androidx.exifinterface.media.ExifInterface;

import strings.StringUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.salesforce.feedsdk.FeedPlatform;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.bridge.AppInitializer;

/**
 * Manages attachment files. Camera and gallery content is first written to a single fixed temp
 * file, then moved under a timestamped name into the attachments directory.
 */
public class LocalFileHelper {

    private static final String TAG = LocalFileHelper.class.getSimpleName();

    private static final String CAMERA_FILE_NAME = "tmp_camera";
    static final String FEEDSDK_ATTACHMENTS_PATH = "feedsdk/attachments/";
    static final String FEEDSDK_TEMP_PATH = FEEDSDK_ATTACHMENTS_PATH + "temp";

    /**
     * Matching against this list is case-insensitive and is done on the text after the last dot
     * only.
     */
    static String[] VALID_IMAGE_EXTENSIONS = {"jpeg", "jpg", "png", "gif"};

    private static Logger logger = LoggerFactory.getLogger(LocalFileHelper.class);
    private final String FULL_ATTACHMENT_PATH;
    File uploadedFile;

    public File getFileForUpload(Context context) {
        return getFileForUpload(context, "image/jpeg");
    }

    /**
     * Moves the temporary file into the internal files directory under a timestamped name
     *
     * @param context any Context
     * @return the moved file, or null if it could not be moved
     */
    public File getFileForUpload(Context context, String fileType) {
        // This field holds the target directory first and is then replaced by the file itself. It
        // is left null whenever the move fails.
        uploadedFile = getInternalFilesDir(context);
        if (uploadedFile == null) {
            return null;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        // For an unknown mime type the extension is null, which produces a name such as
        // "1700000000000.null".
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType);
        uploadedFile = new File(uploadedFile, timestamp + "." + extension);

        // Reads the existing temp file without truncating it (isTemp is false), so the captured
        // content is preserved.
        File tempFile = getTempFile(context, false, fileType);
        if (uploadedFile == null || tempFile == null
                || !moveFile(tempFile, uploadedFile)) {
            logger.logp(Level.SEVERE, TAG, "getFileForUpload",
                    "Unable to rename file from " + tempFile + " to " + uploadedFile);
            uploadedFile = null;
        }

        return uploadedFile;
    }

    public LocalFileHelper(@NonNull String fileProviderAuthority) {
        // Directory names are per authority, so each provider authority keeps its files under its
        // own subdirectory of the attachments path.
        FULL_ATTACHMENT_PATH = StringUtils.concat(FEEDSDK_ATTACHMENTS_PATH, fileProviderAuthority);
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Private method used by IMAGE and VIDEO CAPTURE. Builds an intent for the given action whose output is the
     * content URI of the temporary file.
     */
    private Intent getCameraActionIntent(@NonNull Context context, @Nullable String fileType,
                                         @NonNull String actionIntent) {
        // Truncates or creates the temp file before the capture, so stale content from an earlier
        // capture cannot be picked up by mistake.
        File tempFile = getTempFile(context, true, fileType);
        if (tempFile == null) {
            // Something went wrong
            return null;
        }
        return new Intent(actionIntent)
                .putExtra(MediaStore.EXTRA_OUTPUT, getTempFileUri(context, tempFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private String getPictureFromContentURI(Context context, @NonNull Uri uri, @Nullable String fileType) {
        FileOutputStream fileOutput = null;
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // Copy file content.
            int offset = 0;
            // Every gallery copy overwrites the same temp file name for the given type, so only
            // the most recent pick survives.
            File tempFile = getTempFile(context, true, fileType);
            fileOutput = new FileOutputStream(tempFile);

            byte[] buffer = new byte[1024];
            int bufferlength;
            // The loop stops at end of stream, where read returns -1. The offset is always 0 here.
            while ((bufferlength = inputStream.read(buffer)) > 0) {
                fileOutput.write(buffer, offset, bufferlength);
            }
            return tempFile.getAbsolutePath();
        } catch (IOException e) {
            logger.logp(Level.WARNING, TAG, "getPictureFromIntentData",
                    "IOException occured when trying to create or write to file", e);
            return null;
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException ioe) {
                    logger.logp(Level.WARNING, TAG, "getPictureFromIntentData",
                            "IOException occured when closing fileOutput", ioe);
                }
            }
        }
    }

    public static boolean isImageFile(String fileName) {
        // With no dot, lastIndexOf returns -1, so the whole name is treated as the extension.
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
        for (String ext : VALID_IMAGE_EXTENSIONS) {
            if (ext.equalsIgnoreCase(extension)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the file and then deletes the source. The move only reports success if that delete
     * succeeds; when it fails, the destination file remains but null is returned to the caller.
     */
    private static boolean moveFile(File fromFile, File toFile) {
        boolean succeeded = false;
        try {
            FileChannel fromChannel = new FileInputStream(fromFile).getChannel();
            FileChannel toChannel = null;
            try {
                toChannel = new FileOutputStream(toFile).getChannel();
                // A single transferTo call may copy fewer bytes than size() for large files.
                long size = fromChannel.size();
                long position = 0;
                while (position < size) {
                    position += fromChannel.transferTo(position, size - position, toChannel);
                }
                if (fromFile.delete()) {
                    succeeded = true;
                }
            } finally {
                fromChannel.close();
                if (toChannel != null) {
                    toChannel.close();
                }
            }
        } catch (IOException ioe) {
            logger.logp(Level.SEVERE, TAG, "moveFile", "Unable to move file", ioe);
        }

        return succeeded;
    }

    /**
     * Delete the files in the internal files directory that are not in the given list
     *
     * @param filesToKeep list of file paths to keep
     */
    public void cleanUpFiles(List<String> filesToKeep) {
        // Compares against the files' absolute paths, so the entries in filesToKeep must be
        // absolute paths to match.
        Context appContext = FeedPlatform.getAppContext();

        File filesDir = getInternalFilesDir(appContext);
        if (filesDir != null) {
            // collect the files in the filesDir that are not kept...
            File[] files = filesDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return !filesToKeep.contains(pathname.getAbsolutePath());
                }
            });

            // listFiles returns null when the directory cannot be read.
            for (File file : files) {
                // then delete each of them one by one.
                deleteLocalTempFile(file.getAbsolutePath());
            }
        }
    }

    public boolean deleteCameraTempFile(Context context) {
        // temp file for camera will always have extension JPG
        File tempFile = getTempFile(context, true, null);
        if (tempFile == null) {
            return false;
        }

        String filename = tempFile.getAbsolutePath();
        // The delete runs on the calling thread, unlike deleteLocalTempFile, which deletes in the
        // background.
        boolean deleted = tempFile.delete();

        if (!deleted) {
            logger.logp(Level.SEVERE, TAG, "deleteCameraTempFile",
                    StringUtils.concat("Error deleting ", filename));
        }
        return deleted;
    }

    public void deleteLocalTempFile(String tempFileAbsoluteUri) {
        logger.logp(Level.INFO, TAG, "deleteLocalTempFile",
                StringUtils.concat("Request to delete ", tempFileAbsoluteUri));
        if (tempFileAbsoluteUri == null || tempFileAbsoluteUri.isEmpty()) {
            return;
        }

        Context appContext = FeedPlatform.getAppContext();
        File tempDirectory = getTempFilesDir(appContext);
        File internalDir = getInternalFilesDir(appContext);
        File fileToDelete = new File(tempFileAbsoluteUri);

        // Deletion happens only when the file sits directly inside the temp or attachments
        // directory. Subdirectories and any other paths are left alone.
        if ((tempDirectory != null && tempDirectory.getPath().equals(fileToDelete.getParent()))
                || (internalDir != null && internalDir.getPath().equals(fileToDelete.getParent()))) {
            logger.logp(Level.INFO, TAG, "deleteLocalTempFile", "DELETING "
                    .concat(tempFileAbsoluteUri));
            // Deletion is asynchronous, so the file may still exist when this method returns.
            new DeleteFilesTask().execute(fileToDelete);
        } else {
            logger.logp(Level.INFO, TAG, "deleteLocalTempFile", "Not deleting "
                    .concat(tempFileAbsoluteUri));

        }
    }

    /**
     * Returns a file name made of the current time, formatted with the given pattern, and the extension that
     * {@link MimeTypeMap#getSingleton()} gives for the mime type.
     *
     * @param prefix   The date format pattern used to build the timestamp
     * @param fileType The mimetype to use to generate the extension
     * @return A timestamped file name.
     */
    public String generateFileName(String prefix, String fileType) {
        // The prefix is a SimpleDateFormat pattern, not literal text. For example,
        // "yyyyMMdd_HHmmss" gives "20240102_030405.jpg" for image/jpeg.
        String timestamp = new SimpleDateFormat(prefix, Locale.US).format(Calendar.getInstance().getTime());
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType);
        String mediaFileName = timestamp + "." + extension;

        return mediaFileName;
    }

    public AttachedFileInfo getGalleryPicture(Context context, Intent intent) {
        String filePath = null;
        String filename = null;
        Uri uri;
        String mimeType = null;

        // First try to get image Uri using getData()
        if (intent.getData() != null) {
            uri = intent.getData();
        }
        // if it didn't work, try using getExtras()
        else {
            // getParcelableExtra returns null when the intent carries no extras at all.
            uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }

        ContentResolver cR = context.getContentResolver();
        if (uri != null) {
            // getType is called only after the null check on uri.
            String type = cR.getType(uri);
            Cursor returnCursor = null;
            try {
                returnCursor = cR.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (returnCursor != null && returnCursor.moveToFirst()) {
                    // Copies the content into the local temp file only when the provider returns a
                    // row, so the path, name and type are either all set together or all left
                    // null.
                    filePath = getPictureFromContentURI(context, uri, type);
                    filename = returnCursor.getString(returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    mimeType = type;
                }

            } finally {
                if (returnCursor != null) {
                    returnCursor.close();
                } else {
                    logger.logp(Level.WARNING, TAG, "getGalleryPicture", "Cursor null and wasn't closed");

                }
            }
        }

        return new AttachedFileInfo(intent, filePath, filename, mimeType);
    }

    public File getInternalFilesDir(Context context) {
        return getSomeFilesDir(context, false);
    }

    /**
     * Get the private files directory for this app.
     *
     * @param context any app context
     * @return File representing a directory accessible by this app
     */
    public File getSomeFilesDir(Context context, boolean isTemp) {
        // The temp directory is always under files; attachments move to cache when the storage
        // workaround is on.
        File somesomePath = null;
        try {
            if (isTemp) {
                somesomePath = new File(context.getFilesDir(), FEEDSDK_TEMP_PATH);
            } else {
                if (!FeedPlatform.isUsingTempfileStorageWorkaroundForSApp()) {
                    somesomePath = new File(context.getFilesDir(), FULL_ATTACHMENT_PATH);
                } else {
                    // Storage workaround: use the cache directory
                    somesomePath = new File(context.getCacheDir(), FULL_ATTACHMENT_PATH);
                }
            }
            // Creates the directory on first use and returns null when it cannot be created.
            if (!somesomePath.exists() && !somesomePath.mkdirs()) {
                logger.logp(Level.SEVERE, TAG, "getSomeFilesDir",
                        "Could not create directory" + somesomePath);
                return null;
            }
        } catch (NullPointerException ex) {
            logger.logp(Level.SEVERE, TAG, "getSomeFilesDir", "Exception creating directory", ex);
        }

        return somesomePath;
    }

    public File getTempFile(Context context, boolean isTemp, @Nullable String fileType) {
        File parentDir = getTempFilesDir(context);
        if (parentDir == null) {
            return null;
        }
        // The default is ".jpg" when no type is given or the type is unknown, which is how the
        // camera path gets its extension.
        String extension = ".jpg";
        if (fileType != null) {
            String possibleExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType);
            if (possibleExtension != null) {
                extension = ".".concat(possibleExtension);
            }
        }

        File tempFile = new File(parentDir, StringUtils.concat(CAMERA_FILE_NAME, extension));
        if (isTemp) {
            try {
                // Opening and immediately closing the stream creates the file or empties an
                // existing one.
                new FileOutputStream(tempFile).close();
            } catch (IOException e) {
                logger.logp(Level.WARNING, TAG, "getTempFileForCamera",
                        "Could not create temporary image file", e);
                // Fails loudly instead of returning null, so callers' null checks do not cover
                // this case.
                throw new IllegalStateException(e);
            }
        }
        return tempFile;
    }

    /**
     * Get a {@link Uri} from a given {@link File}, in way that is compatible with the target device.
     */
    public Uri getTempFileUri(Context context, @Nullable File tempFile) {
        if (tempFile == null) {
            return null;
        }

        // The authority must match the provider declared in the manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(context,
                FeedSDKFileProvider.getAuthority(context),
                tempFile);
    }

    /**
     * Get the private temp directory for this app.
     *
     * @param context any app context
     * @return File representing a directory accessible by this app
     */
    public File getTempFilesDir(Context context) {
        return getSomeFilesDir(context, true);
    }

    /**
     * Returns an intent that launches the camera app for capturing an image into the temporary file.
     */
    public Intent launchCameraIntent(@NonNull Context context) {
        return getCameraActionIntent(context, null, MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * Returns a capture intent that launches the camera app to take a video.
     * Note: must specify the output for SDKs below 33
     * @param context context
     * @return an intent that can be used to take a video
     */
    public Intent launchCameraVideoIntent(@NonNull Context context) {
        // From API 33 onward, no output URI is set, and the capture result comes back through the
        // returned intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            return getCameraActionIntent(context, "video/mp4", MediaStore.ACTION_VIDEO_CAPTURE);
        }
    }

    /**
     * Given an input filePath that points to a file on the phone, generate a thumbnail bitmap for that file. The
     * bitmap cannot be larger than 256x256 pixels. In order to conserve memory the bitmap uses the sub sampling by 2
     * method.
     */
    public Bitmap makeThumbnail(String filePathToImage) {
        Bitmap thumbnail = null;

        try {
            // Decode just the size of the bitmap to determine the samplesize
            int samplesize = 1;
            int maxSize = 256;
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;

            try (FileInputStream boundsStream = new FileInputStream(filePathToImage)) {
                BitmapFactory.decodeStream(boundsStream, null, opt);
            }

            // Only a dimension above the limit counts. For example, a 4000x3000 image gives ratios
            // 3000 and 4000.
            int heightRatio = opt.outHeight > maxSize ? opt.outHeight : 1;
            int widthRatio = opt.outWidth > maxSize ? opt.outWidth : 1;

            if (heightRatio > 1 || widthRatio > 1) {
                double scalePercentage = maxSize / (double) Math.max(heightRatio, widthRatio);
                // Rounds to the nearest power of two. For 4000 pixels the scale is 0.064, the log
                // base 0.5 of that is about 3.97, rounding gives 4, and the sample size becomes
                // 16. The result can therefore be a little above 256.
                samplesize = (int) Math.pow(2, (int) Math.round(Math.log(scalePercentage) / Math.log(0.5)));
            }

            // Decode the image to create the bitmap with the desired size
            opt = new BitmapFactory.Options();
            opt.inSampleSize = samplesize;

            try (FileInputStream imageStream = new FileInputStream(filePathToImage)) {
                thumbnail = BitmapFactory.decodeStream(imageStream, null, opt);
            }
            // Applies the EXIF orientation, so that thumbnails of camera photos appear upright.
            thumbnail = rotateBitmap(thumbnail, filePathToImage);
        } catch (IOException e) {
            logger.logp(Level.WARNING, TAG, "makeThumbnail", "", e);
        }

        return thumbnail;
    }

    public Bitmap rotateBitmap(Bitmap source, String filePath) throws IOException {
        if (source == null || filePath == null) {
            return null;
        }

        final ExifInterface exifInterface = new ExifInterface(filePath);
        // Only the three plain rotation values are handled. Mirrored orientations and any other
        // value leave the image unrotated.
        final int orientation = exifInterface.getAttributeInt("Orientation", 1);
        int rotationAmount = 0;
        switch (orientation) {
            case 6:
                rotationAmount = 90;
                break;
            case 3:
                rotationAmount = 180;
                break;
            case 8:
                rotationAmount = 270;
                break;
        }

        // Rotation matrix
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAmount);

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static class FeedSDKFileProvider extends FileProvider {

        static {
            // Runs initialization before the provider class is first used. This can happen in the
            // provider process before any activity starts.
            AppInitializer.ensureInitialized();
        }

        public static String getAuthority(@NonNull Context context) {
            // This authority must match the one declared in the manifest for the provider.
            return context.getPackageName() + ".androidcommon.fileprovider";
        }

    }

    /**
     * Deletes local temp file on background thread
     */
    public static class DeleteFilesTask extends AsyncTask<File, Void, Void> {

        @Override
        public Void doInBackground(File... files) {
            for (File file : files) {
                deleteFileHelper(file);
            }
            return null;
        }

        private static void deleteFileHelper(File file) {
            // A missing file is not treated as a failure.
            if (file.exists() && !file.delete()) {
                logger.severe("Unable to delete " + file);
            }
        }
    }
}
