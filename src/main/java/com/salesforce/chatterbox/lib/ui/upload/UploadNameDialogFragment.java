/*
 * Builds the dialog that asks for a new folder's name. Create hands the typed text and folderId to
 * UploadConfirmListener, which sends the create request.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.salesforce.chatterbox.lib.R;

import app.launcher.ui.SearchTextWatcher;

public class UploadNameDialogFragment extends DialogFragment {
    /**
     * Must be set before the user presses Create, because the listener reads it only at click
     * time.
     */
    public String folderId;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_upload_name, null);

        TextView label = (TextView) view.findViewById(R.id.label);
        label.setHint(getString(R.string.folder_create_name));
        final EditText editText = (EditText) view.findViewById(R.id.upload_name);
        // When the layout has no name field, the dialog is created without the custom view or any
        // buttons.
        if (editText != null) {
            editText.setContentDescription(getString(R.string.folder_create_name));
            builder.setView(view).
                    setPositiveButton(R.string.create, new UploadConfirmListener(this, editText)).
                    setNegativeButton(R.string.cancel, new androidx.preference.j_2(this, 2));
            editText.addTextChangedListener(new SearchTextWatcher(this, 2));
        }

        return builder.create();
    }
}
