package com.salesforce.aura;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.logging.LoggerFactory;
import com.salesforce.util.AndroidCommonFileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper to create an Intent chooser with camera and files
 */
public class FileChooserHelper {
    public final Logger logger = LoggerFactory.getLogger(FileChooserHelper.class);

    public Intent getFileChooserIntent(@NonNull Context context) {
        return getFileChooserIntent(context, true);
    }

    /**
     * The camera choice is added only when forImagePicking is true and the image URI could be
     * made; the file picker is always included.
     */
    public Intent getFileChooserIntent(@NonNull Context context, boolean forImagePicking) {
        Uri cameraImageUri = null;
        try {
            cameraImageUri = createCameraImageUri(context);
        } catch (IOException ioe) {
            // error occurred while creating the File
            logger.logp(Level.WARNING, "FileChooserHelper", "openFileChooser", "Unable to create Image File. Skipping Camera option");
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

        Intent[] intentArray = new Intent[]{};

        if ((cameraImageUri != null) && forImagePicking) {
            // The camera URI is also stored on the chooser so the caller can find where the photo
            // was written.
            chooserIntent.putExtra("image_path", cameraImageUri.toString());

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // Create camera captured image intent
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            // The URI is put in the clip data as well, so the URI grant flags reach the camera
            // app.
            takePictureIntent.setClipData(ClipData.newRawUri(null, cameraImageUri));
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentArray = new Intent[] { takePictureIntent };
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT); // Create file chooser intent
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Accepts every MIME type, not only images.
        contentSelectionIntent.setType("*/*");

        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        return chooserIntent;
    }

    /**
     * Only builds a FileProvider URI; the file itself is created later by the camera app.
     */
    public static Uri createCameraImageUri(Context context) throws IOException {
        // Source the app directory for our camera temporary files and create it if necessary
        String path                = context.getFilesDir().getAbsolutePath() + "/camera";
        File   cameraDirectoryFile = new File(path);
        if (!cameraDirectoryFile.exists()) {
            // The result is ignored; if the directory cannot be made, getUriForFile or the camera
            // write will fail later.
            cameraDirectoryFile.mkdirs();
        }

        // Determine the name for our image file.
        String timeStamp     = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "_lastCapturedImage_" + timeStamp + ".jpg";

        // Create the image file.
        File imageFile = new File(cameraDirectoryFile, imageFileName);

        // Get the uri from the FileProvider so that it fits through the Camera Intent
        Uri imageFileUri = FileProvider.getUriForFile(context, AndroidCommonFileProvider.getAuthority(context), imageFile);

        return imageFileUri;
    }

    /**
     * The FileProvider URI of the newest file in the camera directory, i.e. the photo the camera app
     * wrote to the URI createCameraImageUri gave out last.
     */
    public Uri getCameraFileProviderUri(Context context) throws IOException {
        File[] files = new File(context.getFilesDir().getAbsolutePath() + "/camera").listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest == null) {
            throw new IOException("No camera file found");
        }
        return FileProvider.getUriForFile(context, AndroidCommonFileProvider.getAuthority(context), newest);
    }

    /**
     * Deletes only direct children; delete fails on a non-empty subdirectory and that failure is
     * ignored.
     */
    public static void deleteCameraFiles(Context context) {
        File cameraDirectory = new File(context.getFilesDir().getAbsolutePath() + "/camera");
        if (cameraDirectory.isDirectory()) {
            String[] children = cameraDirectory.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(cameraDirectory, children[i]).delete();
                }
            }
        }
    }
}
