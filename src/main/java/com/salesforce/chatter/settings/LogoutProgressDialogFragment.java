/*
 * Shows an indeterminate progress dialog with the logout message that touches outside do not
 * close; LogoutDialogFragment shows it while logout runs.
 */
package com.salesforce.chatter.settings;

import com.salesforce.chatter.R;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Simple progress dialog fragment for logging out.
 */
public class LogoutProgressDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(R.string.logout_progress_text));
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
