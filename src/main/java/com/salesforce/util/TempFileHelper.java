package com.salesforce.util;

import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterRunnable;


import app.logging.LoggerFactory;

import scheduling.AppSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates and cleans up scratch files under a "temp" folder in the app's external files or cache
 * directory.
 */
public class TempFileHelper {

    public static final Logger logger = LoggerFactory.getLogger(TempFileHelper.class);
    public static final String[] imageExtensions = new String[] {"jpeg", "jpg", "png", "gif"};
    public static final String tag = TempFileHelper.class.getSimpleName();

    public static TempFileHelper instance;
    public File cacheDir;

    private TempFileHelper() {}

    /**
     * Removes the files in the given directory, excluding any file passed into the {@code excludes}
     * param.
     */
    public static void cleanupTempFiles(File tempDir, File excludes) {
        if (tempDir == null) {
            logger.logp(Level.WARNING, tag, "cleanupTempFiles", "Unable to locate directory, skipping cleanup");
            return;
        }
        // listFiles returns null when the directory is missing or unreadable, so the count and the
        // check below treat null as zero files.
        File[] files = tempDir.listFiles(new ExcludeFileFilter(excludes));
        logger.logp(Level.INFO, tag, "cleanupTempFiles",
                String.format("Cleaning up %s files(s) in %s", files == null ? 0 : files.length, tempDir));
        if (files != null && files.length > 0) {
            // Deletion runs on AppSchedulers.background rather than the calling thread; nothing is
            // done when the filter leaves no files.
            io.reactivex.Completable.fromRunnable(new GlobalFilterRunnable(files, 8)).subscribeOn(AppSchedulers.background).subscribe();
        }
    }

    /**
     * @param context the Android context
     * @param returnFile when true the empty file is also created on disk
     * @param mimeType is optional and will define the file extension
     * @return the temp file, or null if the temp directory is not available
     *
     * @throws IllegalStateException if it cannot write the temp file
     */
    public static File getTempFileForCamera(FragmentActivity context, boolean returnFile, String mimeType) {
        // Camera files always go to the external files directory, not the cache.
        File filesDir = getFilesDir(context, true);
        if (filesDir == null) {
            return null;
        }
        // Do file extension
        String extension = null;
        if (mimeType != null) {
            // MimeTypeMap returns the extension without a dot and null for unknown types, so an
            // unknown type falls back to ".jpg".
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        if (extension == null) {
            extension = ".jpg"; // default jpg
        } else {
            extension = "." + extension;
        }
        // The name is fixed, so every call reuses and overwrites the same "tmp_camera" file.
        File tempFile = new File(filesDir, util.StringUtils.concat("tmp_camera", extension));

        if (returnFile) {
            try {
                // Opening and closing the stream creates an empty file, or truncates an existing
                // one to zero bytes.
                FileOutputStream fileAccess = new FileOutputStream(tempFile);
                fileAccess.close();
            } catch (IOException e) {
                logger.logp(Level.WARNING, tag, "getTempFileForCamera", "Could not create temporary image file",
                        e);
                throw new IllegalStateException(e);
            }
        }

        return tempFile;
    }

    public static boolean hasImageExtension(String name) {
        // With no dot, lastIndexOf gives -1 and the whole name is compared, so "png" alone counts
        // as an image; a null name throws.
        int index = name.lastIndexOf('.');
        String extension = name.substring(index+1); // no .
        for (String str: TempFileHelper.imageExtensions) {
            if (str.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lazy creation without synchronization.
     */
    public static TempFileHelper getInstance() {
        if (instance == null) {
            instance = new TempFileHelper();
        }
        return instance;
    }

    /**
     * Removes the files left in both temp directories, the cache one and the external one, as the
     * camera upload does but with nothing excluded.
     */
    public final void cleanUpFiles(Context context) {
        cleanupTempFiles(getFilesDir(context, false), null);
        cleanupTempFiles(getFilesDir(context, true), null);
    }

    public static File getFilesDir(Context context, boolean external) {
        File created = null;
        try {
            final File tempDir = external
                    ? new File(context.getExternalFilesDir(null), "temp")
                    : new File(context.getCacheDir(), "temp");
            created = tempDir;
            if (!tempDir.exists() && !tempDir.mkdirs()) {
                logger.logp(Level.SEVERE, tag, "getFilesDir", "Could not create directory" + tempDir);
                return null;
            }

            return tempDir;
        } catch (NullPointerException e) {
            logger.logp(Level.SEVERE, tag, "getFilesDir", "Exception creating directory", e);
            // After a NullPointerException this returns the path even though the directory may not
            // exist.
            return created;
        }
    }

    public static void deleteCameraTempFile(FragmentActivity context) {
        // Passing true recreates the empty file before deleting it, so the delete normally finds a
        // file to remove.
        File file = getTempFileForCamera(context, true, null);
        if (file == null) {
            return;
        }
        try {
            Files.delete(file.toPath());
        } catch (SecurityException | IOException e) {
            logger.logp(Level.SEVERE, tag, "deleteCameraTempFile", "Error deleting " + file.getAbsolutePath());
        }
    }
}
