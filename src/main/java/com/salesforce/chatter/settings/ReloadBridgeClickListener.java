/*
 * Click handler for the developer screen's reload button. It builds an alert with a warning icon,
 * a title, a message naming the app and a single positive button. That button's
 * ReloadBridgeConfirmListener reloads the bridge for the same fragment, and no negative button is
 * added here.
 */
package com.salesforce.chatter.settings;

import com.salesforce.chatter.R;
import alertdialog.AlertDialogBuilder;

import android.view.View;

/**
 * For reloading the bridge from within the developer settings fragment.
 */
public final class ReloadBridgeClickListener implements View.OnClickListener {
    public final DeveloperSettingsFragment fragment;

    public ReloadBridgeClickListener(DeveloperSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity(), R.style.AppAlertDialogTheme);
        builder.setTitle(builder.getContext().getText(R.string.reload_bridge_click_e));
        builder.setMessage(fragment.getString(R.string.reload_bridge_click_g, fragment.getString(R.string.app_name)));
        builder.setPositiveButton(R.string.sf__reload, new ReloadBridgeConfirmListener(fragment));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
}
