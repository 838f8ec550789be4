/*
 * Handles clicks for two debug preferences, chosen by the kind given at construction. Kind 0 opens
 * the system overlay-permission screen for this package when the app cannot draw overlays, and
 * otherwise starts FloatingBubbleService. Any other kind reaches the BootstrapManager through the
 * Cordova web view engine, schedules a manifest check and shows a toast. Both branches return
 * true, so the click counts as handled. The fragment must be attached, since each branch uses its
 * context.
 */
package com.salesforce.chatter.settings.debug;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.preference.Preference;

import com.salesforce.aura.BridgeWebViewEngine;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.auth.FloatingBubbleService;
import com.salesforce.bootstrap.BootstrapManager;
import com.salesforce.chatter.R;

/**
 * A mega class that can be applied instead of a series of anon classes for handling of the preferences clicked actions.
 */
public final class DebugActionClickListener implements Preference.OnPreferenceClickListener {

	public final int kind;
	public final DebugSettingsFragment fragment;

	public DebugActionClickListener(DebugSettingsFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}


	@Override
	public final boolean onPreferenceClick(final Preference preference)
	{
		switch (kind) {
			case 0:
				// Once the user has granted the overlay permission, a later click takes the else
				// branch and starts the service.
				if (!Settings.canDrawOverlays(fragment.getContext())) {
					final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
							Uri.parse("package:" + fragment.getContext().getPackageName()));
					fragment.getContext().startActivity(intent);
				}
				else {
					fragment.getContext().startService(new Intent(fragment.getContext(), FloatingBubbleService.class));
				}
				return true;
			default:
				// The cast chain assumes the web view engine is a BridgeWebViewEngine; any other
				// engine type throws ClassCastException.
				final BootstrapManager manager = (BootstrapManager) ((BridgeWebViewEngine) BridgeRegistrar.component()
						.cordovaController().getCordovaWebView().getEngine()).getBootstrapManager();
				// schedule a new manifest check
				manager.scheduleManifestCheck(300000L);
				Toast.makeText(fragment.getContext(), R.string.request_bootman_recheck, Toast.LENGTH_SHORT).show();
				return true;
		}
	}
}
