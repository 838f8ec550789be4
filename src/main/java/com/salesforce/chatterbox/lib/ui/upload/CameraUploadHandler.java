/*
 * Offers taking a photo as an upload choice. createIntent starts the system camera and has it
 * write the photo to a temp file that it exposes through a FileProvider content URI. After the
 * capture, createIntentFromData moves that photo into the files directory under a timestamped JPEG
 * name and wraps it in an UploadFileActivity intent with a localized title and description. The
 * TempFileHelper in fileHelper carries the destination path between these steps, so createIntent
 * has to run before createIntentFromData.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.util.AndroidCommonFileProvider;
import com.salesforce.util.NetworkUtils;
import com.salesforce.util.TempFileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;

public final class CameraUploadHandler extends FileChooserOption {
    /**
     * Must be assigned before createIntentFromData runs; its cacheDir field is reused there as a
     * scratch slot for the destination file, and is null on failure.
     */
    public TempFileHelper fileHelper;

    @Override
    public final boolean isAvailable() {
        PackageManager packageManager = activity.getPackageManager();
        // True if the device has either a rear or a front camera.
        return packageManager.hasSystemFeature("android.hardware.camera") || packageManager.hasSystemFeature("android.hardware.camera.front");
    }

    @Override
    public final boolean handleSelection() {
        boolean mounted = "mounted".equals(Environment.getExternalStorageState());
        Context context = this.activity;
        // Returns false only when external storage is mounted and the temp files directory can be
        // obtained; otherwise it warns with a toast and returns true.
        if (mounted && TempFileHelper.getFilesDir(context, true) != null) {
            return false;
        }
        NetworkUtils.showToast(context, context.getString(R.string.camera_upload_text), 1, false);
        return true;
    }

    @Override
    public final Intent createIntentFromData(FragmentActivity fragmentActivity, Intent data, String str) {
        String title;
        String description;
        {
            // One timestamp feeds both the title and the description, so the two always show the
            // same moment.
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            String yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
            title = fragmentActivity.getString(R.string.camera_file_name_template, new Object[]{DateUtils.formatDateTime(fragmentActivity, currentTimeMillis, 524289), yyyyMMdd});
            description = fragmentActivity.getString(R.string.camera_file_description_template, new Object[]{DateUtils.formatDateTime(fragmentActivity, currentTimeMillis, 524289), yyyyMMdd});
        }

        TempFileHelper helper = this.fileHelper;
        FragmentActivity activity = this.activity;
        File file;
        // With no files directory there is nowhere to move the photo, so the method ends up
        // returning null.
        if ((helper.cacheDir = TempFileHelper.getFilesDir(activity, false)) == null) {
            file = null;
        } else {
            // The destination is named by the current millisecond count plus the JPEG extension,
            // which keeps repeated captures from colliding.
            helper.cacheDir = new File(helper.cacheDir,
                    System.currentTimeMillis() + "."
                    + MimeTypeMap.getSingleton().getExtensionFromMimeType("image/jpeg"));
            // The captured photo lives at the temp path given to the camera by createIntent,
            // which requests the same kind of temp file with true instead of false.
            File cameraFile = TempFileHelper.getTempFileForCamera(activity, false, "image/jpeg");
            File target = helper.cacheDir;
            boolean moved = false;
            if (target != null && cameraFile != null) {
                // move the captured photo into the upload directory
                try (FileChannel source = new FileInputStream(cameraFile).getChannel();
                     FileChannel destination = new FileOutputStream(target).getChannel()) {
                    // Copies the whole file in one transfer; moved becomes true only if deleting
                    // the camera's copy also succeeds.
                    source.transferTo(0L, source.size(), destination);
                    moved = cameraFile.delete();
                } catch (IOException e) {
                    TempFileHelper.logger.logp(Level.SEVERE, TempFileHelper.tag, "moveFile", "Unable to move file", e);
                    moved = false;
                }
            }
            // A missing source or target, an IO error or a failed delete all lead here: the user
            // sees a toast and the destination is cleared, so null is returned.
            if (!moved) {
                NetworkUtils.showToast(activity, activity.getString(R.string.camera_upload_text), 1, false);
                String message = String.format("Unable to rename file from %s to %s", cameraFile, helper.cacheDir);
                TempFileHelper.logger.logp(Level.SEVERE, TempFileHelper.tag, "getFileForUpload", message);
                helper.cacheDir = null;
            }
            file = helper.cacheDir;
        }

        // Each cleanup call gets one directory and the new upload file.
        if (file != null) {
            // delete any temp files that need deleting
            TempFileHelper.cleanupTempFiles(TempFileHelper.getFilesDir(fragmentActivity, true), file);
            TempFileHelper.cleanupTempFiles(TempFileHelper.getFilesDir(fragmentActivity, false), file);

            return UploadFileActivity.newUploadIntent(fragmentActivity, file, "image/jpeg", title, description, str, true, source);
        }

        return null;
    }

    @Override
    public final Intent createIntent() {
        // Unlike createIntentFromData, this asks for the temp variant; with no file available
        // there is nothing for the camera to write to, so no intent is returned.
        File file = TempFileHelper.getTempFileForCamera(activity, true, null);
        if (file == null) {
            return null;
        } else {
            // The write grant lets the external camera app write into the FileProvider URI given
            // as EXTRA_OUTPUT.
            return new Intent("android.media.action.IMAGE_CAPTURE").
                    putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(
                                    activity,
                                    AndroidCommonFileProvider.getAuthority(activity),
                                    file
                            )
                    ).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    public CameraUploadHandler(FragmentActivity fragmentActivity, int i, FileChooserType fileChooserType, String str) {
        super(fragmentActivity, i, fileChooserType, str);
    }
}
