/*
 * Shows a modal logout prompt whose list holds "Yes" then "No", and reacts to a tap on either
 * item. The list is built in onCreateDialog before the superclass builds the dialog. onItemClick
 * starts the app's logout flow when the tapped position equals LOGOUT_DIALOG_OPTION_YES, and then
 * closes the dialog.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.R;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A dialog fragment that asks the user whether to log out.
 */
public class LogoutConfirmationDialogFragment extends P1ModalDialog<String> {
    private static Logger logger = LogFactory.getLogger(LogoutConfirmationDialogFragment.class);

    private String TAG = LogoutConfirmationDialogFragment.class.getSimpleName();
    private final static int LOGOUT_DIALOG_OPTION_YES = 1;

    public static DialogFragment newInstance() {
        return new LogoutConfirmationDialogFragment();
    }

    public LogoutConfirmationDialogFragment() {
        super(R.string.cb__logout_title, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Offer "Yes" and "No" as the dialog's options.
        dialogList = new ArrayList<String>();
        dialogList.add(getResources().getString(R.string.cb__yes));
        dialogList.add(getResources().getString(R.string.cb__no));
        // The options are filled in first, so the dialog built by the superclass has them to show.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int which, long resourceId) {
        // When the fragment is no longer attached there is no activity to start the logout from,
        // so the tap is ignored and the dialog is not dismissed here.
        if (getActivity() != null) {
            if(which == LOGOUT_DIALOG_OPTION_YES) {
                // The files provider's intents (DeepLinkIntentProvider) open screens only; the app's own
                // intents run the logout.
                ChatterApp.APP.getChatterIntents().performLogoutActivity(getActivity());
                logger.logp(Level.INFO, TAG, "onClick", "logging out");
            }

            // Dismissal happens for every item tapped, whether or not logout was started.
            dismiss();
        }
    }
}
