package com.salesforce.chatterbox.lib.ui.upload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;
import com.salesforce.util.ActivityHelpers;

import java.io.File;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;

public class UploadFileFragment extends BaseFileUploadFragment {

    private static String TAG = UploadFileFragment.class.getSimpleName();

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        final Bundle args = getArguments();
        LOGGER.logp(Level.INFO, TAG, "onViewCreated", "arguments=" + args);

        if (args != null) {
            final String filename = args.getString("url");
            if (filename != null) {
                fileSize.setText(Formatter.formatFileSize(getActivity(), new File(filename).length()));
            }

            name.setText(args.getString("name"));
            description.setText(args.getString("description"));

            try {

                ContentFileType type = ContentFileType.UNKNOWN;
                int imageId = type.getResourceDefault();

                if (filename == null) {
                    type = getBestGuessAtFileType(args);
                    imageId = type.getResourceDefault();
                } else {
                    type = getFileTypeFromExtension(filename);
                    imageId = type.getResourceDefault();
                }
                final ListenableFuture<Bitmap> bitmapFuture = thumbnails.fetch("file://" + filename,
                        new GenerateThumbnailData(filename));

                if (getActivity() != null) {
                    ImageSetter.setImageWithDefault((ImageSetter.ImageViewTarget) thumbnail, bitmapFuture,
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
    protected void performSave(Context ctx) {
        final Bundle args = getArguments();

        String mimeType = getMimeType(args);

        ItemServiceRequests.uploadFile(ctx,
                args.getString("url"),
                name.getText().toString(),
                description.getText().toString(),
                mimeType,
                args.getString("folder_id"),
                args.getBoolean("delete_when_done"),
                args.getString("source_of_upload"));

        ActivityHelpers.showToast(getActivity(), R.string.cb__upload_state_working, Toast.LENGTH_LONG);

        /* reply */
        final FragmentActivity a = getActivity();
        a.setResult(Activity.RESULT_OK);
        a.finish();
    }

    @Override
    void confirmedClose() {
        final Bundle args = getArguments();

        if (args.getBoolean("delete_when_done", false)) {
            new File(args.getString("url")).delete();
        }

        thumbnails.remove("file://" + args.getString("url"));
    }

}
