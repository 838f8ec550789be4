/*
 * Supplies the bridge's SecuritySDKHelper by calling BridgeModule.providesSecuritySDKHelper. The
 * instance get() delegates to the static helper, which throws instead of passing on a null result
 * from the module. DaggerBridgeComponent wraps this factory in DoubleCheck, so each built
 * component asks the module at most once and then keeps returning that same helper.
 */
package com.salesforce.aura.dagger;

import com.salesforce.android.compliance.security.SecuritySDKHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes"
    }
)
public final class BridgeModule_ProvidesSecuritySDKHelperFactory implements Factory<SecuritySDKHelper> {
  public final BridgeModule module;

  public BridgeModule_ProvidesSecuritySDKHelperFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public SecuritySDKHelper get() {
    return providesSecuritySDKHelper(module);
  }

  public static BridgeModule_ProvidesSecuritySDKHelperFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesSecuritySDKHelperFactory(module);
  }

  public static SecuritySDKHelper providesSecuritySDKHelper(BridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSecuritySDKHelper());
  }
}
