package com.salesforce.chatterbox.lib.ui.upload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;
import com.salesforce.util.ActivityHelpers;

import java.io.File;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UploadFileFragment extends UploadFragmentBase {

    private static String TAG = UploadFileFragment.class.getSimpleName();
    private static final Logger LOGGER = LogFactory.getLogger(UploadFileFragment.class);

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        final Bundle args = getArguments();
        LOGGER.logp(Level.INFO, TAG, "onViewCreated", "arguments=" + args);

        if (args != null) {
            final String filename = args.getString("url");
            if (filename != null) {
                // File.length yields 0 for a missing file, so the size shows as zero rather than
                // failing.
                fileSizeView.setText(Formatter.formatFileSize(getActivity(), new File(filename).length()));
            }

            titleEdit.setText(args.getString("name"));
            descriptionEdit.setText(args.getString("description"));

            try {

                ContentFileType type = ContentFileType.UNKNOWN;
                int imageId = type.getResourceDefault();

                // Without a url, the content type comes from the other arguments; with one, it
                // comes from the file name. The type's default resource id is the placeholder
                // image.
                if (filename == null) {
                    type = contentTypeFromArguments(args);
                    imageId = type.getResourceDefault();
                } else {
                    type = contentTypeFromUrl(filename);
                    imageId = type.getResourceDefault();
                }
                // The cache key here must match the one removed in cancelUpload, or a cancelled
                // thumbnail would linger in the cache.
                final ListenableFuture<Bitmap> bitmapFuture = imageCache.fetch("file://" + filename,
                        new GenerateThumbnailData(filename));

                // The image is only bound while the fragment is still attached to an activity.
                if (getActivity() != null) {
                    // The same default resource id is passed for both image slots.
                    ImageSetter.setImage(new ImageSetter.ImageViewTargetImpl(avatarView), bitmapFuture,
                            null, imageId, imageId);
                }
            } catch (RejectedExecutionException | IllegalArgumentException e) {
                LOGGER.logp(Level.WARNING, TAG, "onViewCreated", "Could not fetch image.", e);
            }

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cb__file_upload, menu);
    }

    @Override
    public void saveChanges(FragmentActivity ctx) {
        final Bundle args = getArguments();

        // An explicit "mime_type" argument wins over one inferred from the url.
        String mimeType = getMimeType(args);

        ItemServiceRequests.uploadFile(ctx,
                args.getString("url"),
                titleEdit.getText().toString(),
                descriptionEdit.getText().toString(),
                mimeType,
                args.getString("folder_id"),
                args.getBoolean("delete_when_done"),
                args.getString("source_of_upload"));

        ActivityHelpers.showToast(getActivity(), R.string.cb__upload_state_working, Toast.LENGTH_LONG);

        /* reply */
        final FragmentActivity a = getActivity();
        // The result is set before finish so that the launching activity receives RESULT_OK.
        a.setResult(Activity.RESULT_OK);
        a.finish();
    }

    /**
     * The mime type passed in the arguments, else the one that the file's extension names.
     */
    static String getMimeType(Bundle args) {
        final String mimeType = args.getString("mime_type");
        // Example: with no "mime_type" and a url ending in ".pdf", the type is the one
        // ContentFileType derives from that url.
        return mimeType != null ? mimeType : contentTypeFromUrl(args.getString("url")).getMimeType();
    }

    @Override
    public void cancelUpload() {
        final Bundle args = getArguments();

        if (args.getBoolean("delete_when_done", false)) {
            // The file is only deleted when "delete_when_done" is set, the same flag that is
            // handed to uploadFile in saveChanges.
            new File(args.getString("url")).delete();
        }

        imageCache.remove("file://" + args.getString("url"));
    }

}
