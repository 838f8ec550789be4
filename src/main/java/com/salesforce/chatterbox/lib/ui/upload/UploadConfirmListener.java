/*
 * Handles the Create button of the new-folder name dialog. It packs the typed name and the
 * dialog's folderId into an intent addressed to the new-folder URI and runs an ItemRequestWorker
 * on it straight away.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.offline.ItemRequestWorker;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;

public final class UploadConfirmListener implements DialogInterface.OnClickListener {
    public final UploadNameDialogFragment dialog;
    public final EditText nameInput;

    public UploadConfirmListener(UploadNameDialogFragment dialog, EditText editText) {
        super();
        this.dialog = dialog;
        this.nameInput = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Clicks from any other kind of dialog are ignored.
        if (!(dialogInterface instanceof AlertDialog)) {
            return;
        } else {
            String createdName = this.nameInput.getText().toString();
            FragmentActivity activity = this.dialog.getActivity();
            Intent intent = new Intent(activity, ItemRequestWorker.class);
            // The data URI picks the new-folder request. The text is sent exactly as typed, so an
            // empty name also goes out.
            intent.setData(OfflineJobScheduler.NEW_FOLDER_URI);
            intent.putExtra("name", createdName);
            intent.putExtra("folder_id", this.dialog.folderId);
            // folderId is read at click time, so whatever value the fragment holds at that moment
            // is used.
            new ItemRequestWorker().execute(intent, activity);
        }
    }
}
