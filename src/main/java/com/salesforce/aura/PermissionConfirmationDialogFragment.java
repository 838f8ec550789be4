/*
 * Shows a dialog listing requested web resources and reports Allow or Deny to the hosting activity
 * when it implements Listener. The resource list comes from the fragment arguments on first
 * creation, or from the saved state after recreation, and is saved again on each state save.
 */
package com.salesforce.aura;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.webkit.PermissionRequest;

public class PermissionConfirmationDialogFragment extends DialogFragment {
    static final String ARG_RESOURCES = "resources";
    private String[] mResources;

    /**
     * A null array is allowed; restoreState turns it into an empty array, so the message then
     * lists nothing.
     */
    public static PermissionConfirmationDialogFragment newInstance(@Nullable String[] resources) {
        PermissionConfirmationDialogFragment fragment = new PermissionConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_RESOURCES, resources);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity act = getActivity();
        // With no attached activity, no dialog is built.
        if (act == null) return null;

        // Must run before the message is built, since that reads mResources.
        restoreState(savedInstanceState);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(act);
        // Resources go one per line, so {"a", "b"} becomes "a\nb" in the confirmation text.
        dialogBuilder.setMessage(getString(R.string.confirmation, TextUtils.join("\n", mResources)));
        dialogBuilder.setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Activity act = getActivity();
                // If the activity is not a Listener, the click only closes the dialog.
                if (act instanceof Listener) {
                    ((Listener) getActivity()).onConfirmation(false);
                }
            }
        });
        dialogBuilder.setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Activity act = getActivity();
                if (act instanceof Listener) {
                    ((Listener) getActivity()).onConfirmation(true);
                }
            }
        });
        return dialogBuilder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the argument key, so restoreState reads either bundle the same way.
        outState.putStringArray(ARG_RESOURCES, mResources);
        super.onSaveInstanceState(outState);
    }

    protected void restoreState(Bundle bundle) {
        // Saved state wins over the original arguments when present.
        mResources = (bundle == null ? getArguments() : bundle)
                .getStringArray(ARG_RESOURCES);
        mResources = mResources != null ? mResources : new String[0];
    }

    public interface Listener {
        /**
         * True for Allow, false for Deny.
         */
        void onConfirmation(boolean accept);
        void onPermissionRequest(@Nullable PermissionRequest request);
    }
}
