/*
 * Offers a "take a photo" choice in the upload chooser, available when the device has a back or
 * front camera. CameraHelper builds the camera intent and reports storage errors. When the camera
 * returns, the photo's temp file is renamed to an upload location, and an upload intent is built
 * with a default name and description from the current date and time. If either location is
 * missing or the rename fails, a toast is shown and null is returned.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.FormatterUtils;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.CameraHelper;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

class TakePhotoFileChooser extends FileChooser {

    private static final Logger LOGGER = LogFactory.getLogger(UploadFileChooserFragment.class);

    private CameraHelper mCameraHelper = CameraHelper.getInstance();

    TakePhotoFileChooser(Context ctx) {
        super(ctx, R.string.cb__upload_take_photo, ChooserID.TAKE_PHOTO, "Take a Photo");
    }

    @Override
    public boolean isAvailable() {
        // Is there a back or front camera?
        PackageManager pm = context.getPackageManager();

        return (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT));
    }

    @Override
    public Intent getChooserIntent() {
        return mCameraHelper.launchCameraIntent(context);
    }

    @Override
    public boolean showErrorToastIfApplicable() {
        return mCameraHelper.showErrorToastIfExternalStorageNotAvailable(context);
    }

    @Override
    public Intent onHandleFileChooserIntentResult(Context ctx, int requestCode, int resultCode, Intent resultData, String folderId) {
        Intent intent = null;

        // current time for the default photo name and description
        final long nowMs = System.currentTimeMillis();
        String nowDate = FormatterUtils.formatDate(ctx, nowMs, true);
        String nowTime = FormatterUtils.formatTime(ctx, nowMs);

        String name = ctx.getString(R.string.cb__default_photo_name_datetime,
                nowTime, nowDate);
        String desc = ctx.getString(R.string.cb__default_photo_desc_datetime,
                nowTime, nowDate);

        // Both locations come from CameraHelper; a null from either one counts as a failure
        // without any attempt to rename.
        File caFile = mCameraHelper.getTempFileForCamera(context, false);
        File uploadFile = mCameraHelper.getFileForUpload(context);
        boolean success;

        if ((uploadFile != null) && (caFile != null)) {
            // renameTo returns false rather than throwing when the move can't be done.
            success = caFile.renameTo(uploadFile);
        } else {
            /* couldn't allocate a location for the photo */
            success = false;
        }

        if (success) {

            // Temp files are cleaned up only after a successful rename, with the upload file
            // passed along.
            mCameraHelper.cleanupTempFiles(ctx, uploadFile);

            // The type is always "image/jpeg", and the same timestamp feeds both the default name
            // and the description.
            intent = UploadFileActivity.makeNewIntent(ctx,
                    uploadFile,
                    "image/jpeg", name,
                    desc, folderId, true, fileSource);

        } else {
            ActivityHelpers.showToast(ctx, R.string.cb__upload_photo_error, Toast.LENGTH_LONG);
            LOGGER.log(Level.WARNING, "Unable to rename camera file");
        }

        return intent;
    }

    /**
     * Lets a different CameraHelper replace the shared instance picked up at construction.
     */
    void setCameraHelper(CameraHelper cameraHelper) {
        mCameraHelper = cameraHelper;
    }
}
