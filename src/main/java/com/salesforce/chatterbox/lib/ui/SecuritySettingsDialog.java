package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.chatterbox.lib.R;

import app.feedback.MessageDialogFragment;

import java.util.ArrayList;

/**
 * Shows a dialog prompting the user to set a device PIN. Selecting the item opens the security settings.
 *
 */
public class SecuritySettingsDialog extends MessageDialogFragment<String> {

    /** Argument key of the name of the file whose download the missing device PIN blocked. */
    public static final String KEY_FILE_NAME = "FILE_NAME";

    /**
     * The title and message resources are passed to the base dialog.
     */
    public SecuritySettingsDialog() {
        super(R.string.disabled_device_security_dialog_title, R.string.disabled_device_security_dialog_message);
    }

    /**
     * Invoked when the Fragment wants to create a dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list is rebuilt on every dialog creation, so recreating the dialog never doubles the
        // single item.
        items = new ArrayList<>();

        items.add(getResources().getString(R.string.disabled_device_security_dialog_item));

        // Items have to be in place before the base class builds the dialog from them.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Callback for the OK selection
     */
    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        dismiss();
    }
}
