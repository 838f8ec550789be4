/*
 * Passes the address-book plugin's activity to NetworkUtils.openAppSettings when the toast is
 * clicked, so tapping the toast opens the app's settings screen.
 */
package com.salesforce.cordova.plugins;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.util.NetworkUtils;

public final class AddressBookToastAction implements SFXToaster.SFXToastAction {
   public final SFNativeAddressBookPlugin plugin;

   public AddressBookToastAction(SFNativeAddressBookPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick() {
      NetworkUtils.openAppSettings(this.plugin.activity);
   }
}
