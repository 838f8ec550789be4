/*
 * Turns a file or content Uri into a FileWithDetails holding a name, a local File, a content type
 * and a flag. resolveUri dispatches by scheme and passes every non-file Uri to fromContentUri.
 * That method uses a file-scheme DATA path in place. Otherwise it copies the stream into a temp
 * file in the app's files folder. cachedDataDir is static state shared by every path check.
 */
package app.startup;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import app.log.AppLogger;

import com.salesforce.chatterbox.lib.connect.ContentFileType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ContentUriResolver {

    /**
     * Canonical app data folder, computed once and reused by every later isFileUploadable call.
     */
    public static String cachedDataDir;

    @Nullable
    public static FileWithDetails fromContentUri(Context context,
                                      Uri contentUri, @Nullable String declaredContentType) {
        FileWithDetails result = null;

        String fileName = null;
        Cursor cursor = null;
        // A declared content type is never overridden, so the MIME column is requested only when
        // none was passed.
        String[] columns = (declaredContentType == null)
                ? new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE}
                : new String[]{MediaStore.MediaColumns.DISPLAY_NAME};
        String contentType = declaredContentType;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            cursor = contentResolver.query(contentUri, columns, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                fileName = cursor.getString(columnIndex);

                if (declaredContentType == null) {
                    // A provider without the column leaves the type to the lookup after the copy.
                    columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                    if (columnIndex > -1) {
                        contentType = cursor.getString(columnIndex);
                    }
                }

                columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (columnIndex > -1) {
                    String uri = cursor.getString(columnIndex);
                    if (uri != null && uri.startsWith("file")) {
                        String path = Uri.parse(uri).getPath();
                        File uploadableFile = new File(path);
                        if (isFileUploadable(context, uploadableFile)) {
                            result = new FileWithDetails(fileName, uploadableFile, contentType,
                                    false);
                        }
                        // Returns here even when the file is not uploadable, giving null without
                        // trying the stream copy; the finally block still closes the cursor.
                        return result;
                    }
                }
            } else {
                AppLogger.logDebug("ContentResolver.query() for " + contentUri + " returned a null or empty cursor");
            }
        } catch (IllegalArgumentException | SecurityException illegalArg) {
            AppLogger.logDebug("ContentResolver.query() for " + contentUri + " caused an illegal argument exception with message: " + illegalArg.getMessage());
            // The file-not-found toast is posted to the main looper so it shows even when this
            // runs off the main thread, and null is returned before any copy.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new StartupTask(context, 0));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        File upload = null;
        try (InputStream inputStream = contentResolver.openInputStream(contentUri)) {
            if (fileName == null) {
                fileName = contentUri.getLastPathSegment();
            }
            String extension = null;
            if (fileName != null) {
                // take the extension from the file name when there is one
                int i = fileName.lastIndexOf('.');
                // Examples: report.pdf gives .pdf. For .env the dot is at index 0, and a. is too
                // short, so both fall back to the MIME type lookup.
                if (fileName.length() > 2 && i > 0) {
                    extension = fileName.substring(i);
                }
            }

            if (extension == null) {
                extension = "." + ContentFileType.fromMimeType(contentType).getFileExtension();
            }

            // The temp file name starts with upload and the file is created under getFilesDir(),
            // which isFileUploadable accepts.
            upload = File.createTempFile("upload", extension,
                    context.getFilesDir());

            com.salesforce.android.common.io.InputStreams.copy(inputStream, new FileOutputStream(upload), true, true, null);

            // The resolver's type is the last source, used only when neither the caller nor the
            // query supplied one.
            if (contentType == null) {
                contentType = contentResolver.getType(contentUri);
            }

            // The last flag is true for this temp copy and false where a provider's or caller's
            // file is used in place.
            result = new FileWithDetails(
                    fileName, upload, contentType, true);
        } catch (IOException e) {
            AppLogger.logExceptionToFile("IOException trying to copy content file with uri " + contentUri, e);
            // Removes a partly written temp file; upload is still null if the failure came before
            // it was created.
            if (upload != null) {
                upload.delete();
            }
            return null;
        }

        return result;
    }

    /**
     * Returns a {@link FileWithDetails} with a {@link File} for the provided result {@link Uri}.
     * If no uploadable file can be found null will be returned.
     *
     * @param resultUri the Uri to resolve
     * @return The {@link FileWithDetails} which represents the selected file.
     */
    @Nullable
    public static FileWithDetails resolveUri(Context context,
                                 Uri resultUri, @Nullable String contentType) {
        String resultUriScheme = resultUri.getScheme();
        FileWithDetails fileWithDetails;

        // Schemes are compared case-insensitively; for file Uris the last path segment serves as
        // the file name.
        if ("file".equalsIgnoreCase(resultUriScheme)) {
            String path = resultUri.getPath();
            String assumedFileName = resultUri.getLastPathSegment();
            File file = new File(path);
            if (isFileUploadable(context, file)) {
                fileWithDetails = new FileWithDetails(assumedFileName,
                        file, contentType, false);
            } else {
                fileWithDetails = null;
            }
        } else if ("content".equalsIgnoreCase(resultUriScheme)) {
            fileWithDetails = fromContentUri(context, resultUri, contentType);
        } else {
            // A null or unknown scheme is logged and still handled as a content Uri.
            AppLogger.logWarning("unexpected result Uri of " + resultUri.toString() + " assuming its a content provider Uri");
            fileWithDetails = fromContentUri(context, resultUri, contentType);
        }

        return fileWithDetails;
    }

    /**
     * Determines if a file may be uploaded: files in the app's files or
     * cache folders are allowed, as are files outside the app's data folder.
     */
    public static boolean isFileUploadable(Context context, File file) {

        // A null context or a missing file is rejected before any path work.
        if (context == null || !file.exists()) {
            return false;
        } else if (cachedDataDir == null) {
            try {
                cachedDataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
            } catch (IOException e) {
                AppLogger.logWarningWithCause("isFileUploadable Unable to retrieve application data folder", e);
                return false;
            }
        }

        try {
            String canonicalPath = file.getCanonicalPath();
            // Example with data folder /data/user/0/pkg: a file under the files or cache folder
            // passes, /sdcard/a.pdf passes because it lies outside it, and
            // /data/user/0/pkg/databases/x.db fails.
            return canonicalPath.startsWith(context.getFilesDir().getCanonicalPath()) ||
                    canonicalPath.startsWith(context.getCacheDir().getCanonicalPath()) ||
                            (cachedDataDir == null || !canonicalPath.startsWith(cachedDataDir));
        } catch (IOException e) {
            // A canonicalization failure on either side counts as not uploadable.
            AppLogger.logWarning("Unable to compare file paths");
        }
        return false;
    }

}
