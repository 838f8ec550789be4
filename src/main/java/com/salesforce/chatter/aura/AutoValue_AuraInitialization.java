/*
 * Holds the eleven values that describe one Aura initialization as an immutable value object: an
 * activity, the bridge, user, feature, session, client and plugin dependencies, debug storage and
 * three flags. The constructor stores the arguments unchecked, and each accessor returns its field
 * unchanged. equals, hashCode and toString all cover the same eleven fields in the same order, so
 * two instances with equal values can stand in for each other as map keys or set members.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.eldania.PluginsManager;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

public final class AutoValue_AuraInitialization extends AuraInitialization {

  /**
   * Stored as FragmentActivity, though activity() returns it typed as the wider Activity.
   */
  public final FragmentActivity activity;

  public final boolean isRestored;

  public final DebugStorageImpl debugSettingsStorage;

  public final BridgeProvider bridgeProvider;

  public final UserProvider userProvider;

  public final FeatureManager featureManager;

  public final IxnolioSessionClient ixnolioSessionClient;

  public final EnhancedClientProvider enhancedClientProvider;

  public final boolean loadFrontdoor;

  public final boolean hasCommunityChanged;

  public final PluginsManager pluginsManager;

  /**
   * No argument is checked for null here, but equals and hashCode dereference every reference
   * field, so a null object argument makes them throw NullPointerException.
   */
  public AutoValue_AuraInitialization(
      FragmentActivity activity,
      boolean isRestored,
      DebugStorageImpl debugSettingsStorage,
      BridgeProvider bridgeProvider,
      UserProvider userProvider,
      FeatureManager featureManager,
      IxnolioSessionClient ixnolioSessionClient,
      EnhancedClientProvider enhancedClientProvider,
      boolean loadFrontdoor,
      boolean hasCommunityChanged,
      PluginsManager pluginsManager) {
    this.activity = activity;
    this.isRestored = isRestored;
    this.debugSettingsStorage = debugSettingsStorage;
    this.bridgeProvider = bridgeProvider;
    this.userProvider = userProvider;
    this.featureManager = featureManager;
    this.ixnolioSessionClient = ixnolioSessionClient;
    this.enhancedClientProvider = enhancedClientProvider;
    this.loadFrontdoor = loadFrontdoor;
    this.hasCommunityChanged = hasCommunityChanged;
    this.pluginsManager = pluginsManager;
  }

  @Override
  public Activity activity() {
    return activity;
  }

  @Override
  public boolean isRestored() {
    return isRestored;
  }

  @Override
  public DebugStorageImpl debugSettingsStorage() {
    return debugSettingsStorage;
  }

  @Override
  public BridgeProvider bridgeProvider() {
    return bridgeProvider;
  }

  @Override
  public UserProvider userProvider() {
    return userProvider;
  }

  @Override
  public FeatureManager featureManager() {
    return featureManager;
  }

  @Override
  public IxnolioSessionClient ixnolioSessionClient() {
    return ixnolioSessionClient;
  }

  @Override
  public EnhancedClientProvider enhancedClientProvider() {
    return enhancedClientProvider;
  }

  @Override
  public boolean loadFrontdoor() {
    return loadFrontdoor;
  }

  @Override
  public boolean hasCommunityChanged() {
    return hasCommunityChanged;
  }

  @Override
  public PluginsManager pluginsManager() {
    return pluginsManager;
  }

  /**
   * Lists every field by name. Values are joined by string concatenation, so a null field prints
   * as the text null rather than throwing.
   */
  @Override
  public String toString() {
    return "AuraInitialization{"
        + "activity=" + activity + ", "
        + "isRestored=" + isRestored + ", "
        + "debugSettingsStorage=" + debugSettingsStorage + ", "
        + "bridgeProvider=" + bridgeProvider + ", "
        + "userProvider=" + userProvider + ", "
        + "featureManager=" + featureManager + ", "
        + "ixnolioSessionClient=" + ixnolioSessionClient + ", "
        + "enhancedClientProvider=" + enhancedClientProvider + ", "
        + "loadFrontdoor=" + loadFrontdoor + ", "
        + "hasCommunityChanged=" + hasCommunityChanged + ", "
        + "pluginsManager=" + pluginsManager
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AuraInitialization, not only this class, and compares through the other object's
    // accessors, so a different implementation holding the same values is equal.
    if (o instanceof AuraInitialization) {
      AuraInitialization that = (AuraInitialization) o;
      // Reference fields compare with equals and the three booleans with ==. The chain stops at
      // the first mismatch.
      return this.activity.equals(that.activity())
          && this.isRestored == that.isRestored()
          && this.debugSettingsStorage.equals(that.debugSettingsStorage())
          && this.bridgeProvider.equals(that.bridgeProvider())
          && this.userProvider.equals(that.userProvider())
          && this.featureManager.equals(that.featureManager())
          && this.ixnolioSessionClient.equals(that.ixnolioSessionClient())
          && this.enhancedClientProvider.equals(that.enhancedClientProvider())
          && this.loadFrontdoor == that.loadFrontdoor()
          && this.hasCommunityChanged == that.hasCommunityChanged()
          && this.pluginsManager.equals(that.pluginsManager());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: multiply by 1000003, then XOR in the next field's
    // hash. For the first step, 1 times 1000003 gives 1000003 before the activity's hash is XORed
    // in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.activity.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= this.isRestored ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.debugSettingsStorage.hashCode();
    h$ *= 1000003;
    h$ ^= this.bridgeProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.userProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.featureManager.hashCode();
    h$ *= 1000003;
    h$ ^= this.ixnolioSessionClient.hashCode();
    h$ *= 1000003;
    h$ ^= this.enhancedClientProvider.hashCode();
    h$ *= 1000003;
    h$ ^= this.loadFrontdoor ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.hasCommunityChanged ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.pluginsManager.hashCode();
    // Products past the int range wrap around without error, which is fine for a hash and keeps it
    // consistent with equals.
    return h$;
  }

}
