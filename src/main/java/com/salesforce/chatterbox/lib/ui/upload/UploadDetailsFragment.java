package com.salesforce.chatterbox.lib.ui.upload;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.log.AppLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.JobInfoBuilder;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.util.NetworkUtils;

import java.io.File;
import java.util.concurrent.RejectedExecutionException;

public class UploadDetailsFragment extends UploadFragmentBase {
    @Override // com.salesforce.chatterbox.lib.ui.upload.UploadFragmentBase
    public final void cancelUpload() {
        Bundle args = getArguments();
        // Only files that the upload owns, for example a photo copied for upload, are deleted; the
        // default is false, so a file the user picked stays untouched.
        if (args.getBoolean("delete_when_done", false)) {
            new File(args.getString("url")).delete();
        }
        DataCache remoteDataCache = this.imageCache;
        if (remoteDataCache != null) {
            // Same key as the fetch in onViewCreated, so the cached thumbnail of the discarded
            // file is evicted.
            remoteDataCache.remove("file://" + args.getString("url"));
        }
    }

    @Override // com.salesforce.chatterbox.lib.ui.upload.UploadFragmentBase
    public final void saveChanges(FragmentActivity fragmentActivity) {
        Bundle args = getArguments();
        String string = args.getString("mime_type");
        // When no MIME type is passed in, or it is empty, the type is derived from the file URL.
        if (string == null || string.length() <= 0) {
            string = UploadFragmentBase.contentTypeFromUrl(args.getString("url")).getMimeType();
        }
        new OfflineJobScheduler();
        PersistableBundle extras = new PersistableBundle();
        extras.putString("url", args.getString("url"));
        extras.putString("name", titleEdit.getText().toString());
        extras.putString("description", descriptionEdit.getText().toString());
        extras.putString("mime_type", string);
        // The flag is stored as 1 or 0.
        extras.putInt("delete_when_done", args.getBoolean("delete_when_done") ? 1 : 0);
        extras.putString("folder_id", args.getString("folder_id"));
        extras.putString("source_of_upload", args.getString("source_of_upload"));
        // The upload itself runs later as a scheduled job, id 2003, which carries every extra;
        // this method only queues it.
        FileJobService.scheduleJob(fragmentActivity, JobInfoBuilder.build(fragmentActivity, 2003, extras));
        NetworkUtils.showResToast(getActivity(), R.string.folder_queued_upload, 1);
        Activity activity = getActivity();
        // -1 is RESULT_OK, so the caller learns that the upload was queued.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.upload_menu, menu);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle args = getArguments();
        AppLogger.logDebug("arguments=" + args);
        if (args != null) {
            String string = args.getString("url");
            if (string != null) {
                // The size shown is read from the file on disk.
                this.fileSizeView.setText(Formatter.formatFileSize(getActivity(), new File(string).length()));
            }
            titleEdit.setText(args.getString("name"));
            descriptionEdit.setText(args.getString("description"));
            try {
                // The fallback icon comes from the URL when there is one, and otherwise from the
                // content type given in the arguments.
                int resourceDefault = ContentFileType.UNKNOWN.getResourceDefault();
                if (string == null) {
                    resourceDefault = UploadFragmentBase.contentTypeFromArguments(args).getResourceDefault();
                } else {
                    resourceDefault = UploadFragmentBase.contentTypeFromUrl(string).getResourceDefault();
                }

                DataCache remoteDataCache = this.imageCache;
                if (remoteDataCache != null) {
                    // ThumbnailDataProvider only runs when the cache has no entry for this key.
                    ListenableFuture future = remoteDataCache.fetch("file://" + string, new ThumbnailDataProvider(string));
                    // The fragment may have detached while the fetch was being started, so the
                    // image is set only while an activity remains.
                    if (getActivity() == null || future == null) {
                        return;
                    }
                    int finalResourceDefault = resourceDefault;
                    // The type's default icon is passed in both fallback positions, so it shows
                    // until the thumbnail arrives and also if none is produced.
                    ImageSetter.setImage(new ImageSetter.ImageViewTargetImpl(avatarView), future, null, resourceDefault, finalResourceDefault);
                }
            } catch (RejectedExecutionException | IllegalArgumentException ex) {
                // A rejected fetch or a bad argument only loses the thumbnail; the rest of the
                // form is already filled.
                AppLogger.logWarningWithCause("Could not fetch image.", ex);
            }
        }
    }

    public UploadDetailsFragment() {
        super();
    }
}
