/*
 * Turns a file or content Uri into a FileHolder that carries a display name, a File, a MIME type
 * and whether that File is a temporary copy. File Uris use their path directly. Content Uris first
 * query the provider for the name, the MIME type and, before KitKat, a DATA path. When the DATA
 * path is a file path, the file is used in place. Otherwise the content stream is copied into a
 * temp file in the app's files directory. isFileUploadable blocks files in the app's private data
 * directory, other than its files and cache directories, and caches that directory's path in a
 * static field.
 */
package com.salesforce.chatterbox.lib.ui.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.salesforce.android.common.io.InputStreams;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.util.ActivityHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper Class to handle file upload related functionality, mainly resolving a Uri to a file and
 * copying content to a Temp File on the device when needed.
 */
public class FileUploadHelper {

    protected static final Logger LOGGER = LogFactory.getLogger(FileUploadHelper.class);

    private static final String URI_FILE = "file";
    private static final String URI_CONTENT = "content";

    /**
     * holder object to consolidate info about the FileDownload. filename, filePath.
     */
    public static class FileHolder {
        public String fileName;
        public File file;
        public String type;
        public boolean isTempFile;

        public FileHolder(String filename, File file, String type, boolean isTempFile) {
            fileName = filename;
            this.file = file;
            this.type = type;
            this.isTempFile = isTempFile;
        }
    }

    /**
     * The canonical app data directory, resolved once on first use and then reused for the life of
     * the process.
     */
    private static String sAppDataPath;

    /**
     * returns either the filePath of the result or the local filePath of the downloaded file
     */
    public static FileHolder getFileFromUri(Context ctx, Uri fileUri, String type) {

        FileHolder ret = null;
        // Schemes are compared case-insensitively, and any unknown scheme is handled as a content
        // Uri.
        if (URI_FILE.equalsIgnoreCase(fileUri.getScheme())) {

            ret = getFileFromFileUri(ctx, fileUri, type);

        } else if (URI_CONTENT.equalsIgnoreCase(fileUri.getScheme())) {

            ret = getFileFromContentUri(ctx, fileUri, type);

        } else {
            LOGGER.warning("unexpected result Uri of " + fileUri
                    .toString() + " assuming its a content provider Uri");
            ret = getFileFromContentUri(ctx, fileUri, type);

        }

        return ret;
    }

    /* For content Uri */
    static FileHolder getFileFromContentUri(Context ctx, Uri fileUri, String type) {
        String name = null;
        String mimeType = type;
        String[] projection;

        // The DATA column is only requested before KitKat, so later versions always take the
        // stream-copy path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // this is just a constant so I can call this even if running on older versions.
            projection = new String[]{MediaStore.Images.ImageColumns.DATA, OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
        } else {
            // The MIME_TYPE column is only requested when the caller gave no type, because a
            // caller-given type is never replaced.
            if (type == null) {
                projection = new String[]{OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
            } else {
                projection = new String[]{OpenableColumns.DISPLAY_NAME};
            }
        }

        ContentResolver resolver = ctx.getContentResolver();
        Cursor cursor = null;

        try {
            cursor = resolver.query(fileUri, projection, null, null, null);
            if ((cursor == null) || !cursor.moveToFirst()) {
                LOGGER.info("ContentResolver.query() for " + fileUri
                        + " returned a null or empty cursor");
            } else {
                // DISPLAY_NAME is in every projection, so its index is found; MIME_TYPE and DATA
                // may be absent, and getColumnIndex then returns -1.
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                int mimeTypeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                if (type == null && mimeTypeIndex > -1) {
                    mimeType = cursor.getString(mimeTypeIndex);
                }

                int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (columnIndex > -1) {
                    String path = cursor.getString(columnIndex);
                    // Only values that start with "file" are parsed as a Uri and used in place. A
                    // plain path such as "/sdcard/x.jpg" skips this and falls through to copying.
                    if (path != null && path.startsWith(URI_FILE)) {
                        path = Uri.parse(path).getPath();

                        File file = new File(path);
                        // A file that is not uploadable yields null here with no copy fallback;
                        // the finally block still closes the cursor.
                        return isFileUploadable(ctx, file)
                                ? new FileHolder(name, file, mimeType, false)
                                : null;
                    }
                }

            }

        } catch (IllegalArgumentException | SecurityException iae) {
            /* the query can fail; proceed to copying and report the error */
            LOGGER.info("ContentResolver.query() for " + fileUri
                    + " caused an illegal argument exception with message: "
                    + iae.getMessage());
            /* raise a toast warning the user */
            ActivityHelpers.showToast(ctx, R.string.cb__ext_upload_err, Toast.LENGTH_LONG);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        /* if the provider supplies the file content as a stream,
        ** copy it to a temp file and return it */
        File copyFile = null;
        FileHolder result = null;
        InputStream inStream = null;
        try {
            inStream = resolver.openInputStream(fileUri);
            // When the provider gave no display name, the last path segment of the Uri stands in,
            // and it also feeds the extension choice.
            if (name == null) {
                name = fileUri.getLastPathSegment();
            }
            String fileExtension = getExtensionFromNameOrMimeType(name, mimeType);

            // The copy goes into the files directory, which isFileUploadable accepts, with an
            // "upload" prefix and the derived extension as suffix.
            copyFile = File.createTempFile("upload", fileExtension, ctx.getFilesDir());
            FileOutputStream outStream = new FileOutputStream(copyFile);
            InputStreams.copy(inStream, outStream, true, true, null);
            // With no caller-given type, the resolver's type replaces any value read from the
            // cursor.
            if (type == null) {
                mimeType = resolver.getType(fileUri);
            }
            result = new FileHolder(name, copyFile, mimeType, true);
        } catch (IOException ex) {
            LOGGER.log(Level.INFO,
                    "IOException trying to copy content file with uri " + fileUri, ex);
            // On failure, the stream is closed and any partial copy is deleted, and the method
            // returns null.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ignored) {
                }
            }
            if (copyFile != null) {
                copyFile.delete();
            }
        }

        return result;
    }

    /**
     * Example: "photo.jpg" gives ".jpg" and "a.b" gives ".b". ".bashrc" (dot at index 0), "ab"
     * (too short) and null all fall back to "." plus the extension ContentFileType maps from
     * mimeType.
     */
    static String getExtensionFromNameOrMimeType(@Nullable String name,
                                                 @Nullable String mimeType) {

        String ext = null;
        if (name != null) {
            int index = name.lastIndexOf('.');
            if ((name.length() > 2) && (index > 0)) {
                ext = name.substring(index);
            }
        }
        if (ext == null) {
            ContentFileType cft = ContentFileType.fromMimeType(mimeType);
            ext = "." + cft.getFileExtension();
        }

        return ext;
    }

    static FileHolder getFileFromFileUri(Context context, Uri fileUri, String type) {

        return getFileFromFileUri(context, fileUri, type, false);
    }

    static FileHolder getFileFromFileUri(Context context, Uri fileUri, String type, boolean skipSecurityCheck) {

        String name = fileUri.getLastPathSegment();
        File file = new File(fileUri.getPath());

        // skipSecurityCheck bypasses the path check entirely, including the existence test.
        return skipSecurityCheck || isFileUploadable(context, file) ? new FileHolder(name, file, type, false) : null;
    }

    public static boolean isFileUploadable(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return false;
        }

        // The path is computed from whichever context first reaches here; if this fails, the file
        // is refused and the next call tries again.
        if (sAppDataPath == null) {
            try {
                sAppDataPath = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
            } catch (IOException e) {
                LOGGER.log(Level.WARNING, "isFileUploadable", "Unable to retrieve application data folder");
                return false;
            }
        }

        // If given file is in a subdirectory of the app's data directory (other than the files
        // and cache directories), don't allow uploading it.
        try {
            // Canonical paths resolve ".." and symbolic links, so "files/../databases/x" is judged
            // by where it really lives and is refused.
            String path = file.getCanonicalPath();
            return path.startsWith(context.getFilesDir().getCanonicalPath()) || path.startsWith(context.getCacheDir().getCanonicalPath()) || (sAppDataPath == null || !path.startsWith(sAppDataPath));
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "isFileUploadable", "Unable to compare file paths");
        }

        // Reached only when canonicalising the file or app directories throws.
        return false;

    }
}
