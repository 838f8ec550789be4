/*
 * Shows a message dialog whose list has a single entry, a "created" notice, and any tap on that
 * entry just dismisses the dialog.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.chatterbox.lib.R;

import app.feedback.MessageDialogFragment;

import java.util.ArrayList;

public class SingleChoiceDialog extends MessageDialogFragment<String> {

    public SingleChoiceDialog() {
        super(R.string.single_choice_text_2, R.string.single_choice_text);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list is rebuilt on every dialog creation, so recreation never duplicates the entry.
        items = new ArrayList<>();
        items.add(getResources().getString(R.string.folder_file_chooser_upload_created_message));
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The only item is the "created" message, so choosing it just closes the dialog.
        dismiss();
    }
}
