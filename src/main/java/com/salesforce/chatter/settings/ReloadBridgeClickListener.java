package com.salesforce.chatter.settings;

import alertdialog.AlertDialogBuilder;

import android.view.View;

/**
 * For reloading the bridge from within the developer settings fragment.
 */
public final class ReloadBridgeClickListener implements View.OnClickListener {
    /**
     * Holds the fragment so the dialog can use its activity and strings when clicked.
     */
    public final DeveloperSettingsFragment fragment;

    public ReloadBridgeClickListener(DeveloperSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Asks for confirmation first; the reload itself happens only in
        // ReloadBridgeConfirmListener.
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity(), 2132083799);
        builder.setTitle(builder.getContext().getText(2132018123));
        builder.setMessage(fragment.getString(2132018122, fragment.getString(2132018036)));
        builder.setPositiveButton(2132021416, new ReloadBridgeConfirmListener(fragment));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
}
