/*
 * Positive-button handler of the reload alert. It ignores which button was pressed and asks the
 * fragment's bridge controller to reload, so the fragment's bridgeProvider must already be
 * injected.
 */
package com.salesforce.chatter.settings;

import android.content.DialogInterface;

/**
 * Reloads the bridge after a confirmation dialog.
 */
public final class ReloadBridgeConfirmListener implements DialogInterface.OnClickListener {
    public final DeveloperSettingsFragment fragment;

    public ReloadBridgeConfirmListener(DeveloperSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.bridgeProvider.getCordovaController().reloadBridge();
    }
}
