/*
 * Opens the edit screen for a queued upload, but only after claiming its row. The upload_queue row
 * for the intent's "_id" is switched to the Editing state and stamped with the current time. Back
 * presses show the default cancel dialog instead of leaving directly.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.content.ContentValues;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.offline.UploadState;
import com.salesforce.util.NetworkUtils;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class EditUploadFileActivity extends UploadFileActivity {
    public static final int DEFAULT_INDEX = 0;
    /** Request code of the edit screen; FileListFragment reads it when it opens a queued upload. */
    public static final int REQUEST_CODE = 0;

    @Override
    public final Fragment createContentFragment() {
        Fragment fragment = null;
        long fileId = getIntent().getLongExtra("_id", 0);
        ChatterBoxApp app = ChatterBoxApp.getInstance(this);
        SQLiteDatabase db = app.getFilesDataDatabase();
        ContentValues values = new ContentValues();
        values.put("state", UploadState.Editing.dbValue);
        values.put("lastUpdate", System.currentTimeMillis());
        String[] uploadSelectionArgs = {String.valueOf(fileId), UploadState.Editing.dbValue, UploadState.Queued.dbValue, UploadState.Failed.dbValue};
        // The update matches only rows already in Editing, Queued or Failed. A row in any other
        // state, or an id that matches no row (a missing extra reads as 0), updates 0 rows, and no
        // fragment is created.
        final int rowsUpdated = db.update("upload_queue", values, "_id=? and (state=? or state=? or state=?)", uploadSelectionArgs);
        if (rowsUpdated > 0) {
            fragment = new EditUploadFileFragment();
            fragment.setArguments(getIntent().getExtras());
        } else {
            // A null result makes UploadFileActivity.onCreate finish the activity once this toast
            // is shown.
            NetworkUtils.showToast(this, getString(R.string.error_upload_in_progress), Toast.LENGTH_LONG, false);
        }
        return fragment;
    }

    @Override
    public final void onBackPressed() {
        new DefaultCancelUploadDialogFragment().show(getSupportFragmentManager(), "dialog");
    }
}
