/*
 * Edits the title and description of an upload that is already in the queue. onCreate reads the
 * row id from the arguments and starts a loader on the upload content URI, filtered by that id.
 * onLoadFinished fills the edit fields and the formatted file size from the first row, and
 * onViewCreated shows a locally cached thumbnail. Saving and cancelling never touch the data
 * directly. Each one schedules a background job carrying the id; saving also passes the edited
 * text and then finishes the activity with RESULT_OK.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.JobInfoBuilder;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;

import app.files.db.UploadUris;
import loader.ContentLoader;

public class EditUploadFileFragment extends UploadFragmentBase implements LoaderManager.LoaderCallbacks {

    /**
     * Read in onCreate from the "_id" argument, where a missing key reads as 0. Its string form is
     * both the loader's selection argument and part of the thumbnail key.
     */
    public long fileId;

    public String fileIdString;

    @Override
    public final void cancelUpload() {
        OfflineJobScheduler scheduler = new OfflineJobScheduler();
        FragmentActivity activity = getActivity();
        PersistableBundle bundle = new PersistableBundle();
        bundle.putLong("_id", fileId);
        // The cancel job's bundle carries only the row id.
        FileJobService.scheduleJob(activity, JobInfoBuilder.build(activity, 2005, bundle));
    }

    @Override
    public final void saveChanges(FragmentActivity activity) {
        OfflineJobScheduler scheduler = new OfflineJobScheduler();
        PersistableBundle bundle = new PersistableBundle();
        bundle.putLong("_id", fileId);
        // The text is taken untrimmed. UploadFragmentBase calls this only after checking that the
        // trimmed title is non-empty.
        bundle.putString("name", titleEdit.getText().toString());
        bundle.putString("description", descriptionEdit.getText().toString());
        FileJobService.scheduleJob(activity, JobInfoBuilder.build(activity, 2004, bundle));
        Activity activity1 = getActivity();
        // The result is set before finish so the calling screen receives RESULT_OK.
        activity1.setResult(Activity.RESULT_OK);
        activity1.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();

        fileId = extras.getLong("_id");
        fileIdString = String.valueOf(fileId);

        // Loader id 0, with this fragment as its callbacks; onCreateLoader ignores the bundle and
        // uses fileIdString.
        getLoaderManager().initLoader(0, getArguments(), this);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle bundle) {
        return new ContentLoader(getActivity(), UploadUris.uploadUri, null, "_id=?", new String[]{fileIdString});
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.upload_edit_fragment, menu);
    }

    @Override
    public final void onLoadFinished(Loader cursorLoader, Object item) {
        Cursor cursor = (Cursor) item;
        // If no row matches, the fields keep their inflated contents. These setText calls also
        // fire the text watchers in UploadFragmentBase.
        if (cursor.moveToFirst()) {
            titleEdit.setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            descriptionEdit.setText(cursor.getString(cursor.getColumnIndexOrThrow("description")));
            long fileSizeBytes = cursor.getLong(cursor.getColumnIndexOrThrow("fileSize"));
            // The byte count is turned into a short, human-readable size string for the current
            // context.
            fileSizeView.setText(Formatter.formatFileSize(getActivity(), fileSizeBytes));
        }
    }

    @Override
    public final void onLoaderReset(Loader cursorLoader) {
        // Do nothing.
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String imageId = "upload://" + fileIdString;
        Bitmap localBitmap = imageCache.fetchLocal(imageId);
        // A recycled bitmap cannot be drawn, so it is skipped, and the unknown-type icon set in
        // onCreateView stays.
        if (localBitmap != null && !localBitmap.isRecycled()) {
            avatarView.setImageBitmap(localBitmap);
        }
    }
}
