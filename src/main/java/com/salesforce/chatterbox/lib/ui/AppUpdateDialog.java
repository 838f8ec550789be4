package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.chatterbox.lib.R;

import app.feedback.MessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a dialog telling the user that an app update is required. Selecting the item opens the store listing.
 *
 */
public class AppUpdateDialog extends MessageDialogFragment<String> {

    /**
     * Package id appended to the market URI in onItemClick; the code that shows the dialog must
     * set it before the item is tapped.
     */
    public String appPackageName;

    public AppUpdateDialog() {
        super(R.string.update_required_dialog_title, R.string.update_required_dialog_message);
    }

    @Override
    public final List getItems() {
        return items;
    }

    /**
     * Invoked when the Fragment wants to create a dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated on every call so that creating the dialog again does not add a second copy of
        // the store item.
        items = new ArrayList<>();

        items.add(getString(R.string.go_to_app_store));

        final String finalTitleString = getString(R.string.update_required_dialog_title,
                getString(R.string.app_name));
        titleText = finalTitleString;
        // The arguments are null when no Bundle was set, so a fresh one is made to hold the title.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString("TITLE_TEXT", finalTitleString);
        setArguments(args);

        final String finalMessageString = getString(R.string.update_required_dialog_message,
                getString(R.string.app_name));
        messageText = finalMessageString;
        // Reads back the Bundle stored just above, so the title and message end up in the same
        // arguments.
        args =  getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString("MESSAGE_TEXT", finalMessageString);
        setArguments(args);

        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Callback for the OK selection
     */
    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appPackageName)));
        dismiss();
    }
}
