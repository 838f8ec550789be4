/*
 * Hands the component whatever PlatformAPI BridgeModule holds at the moment it is asked.
 */
package com.salesforce.aura.dagger;

import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesPlatformApiFactory implements Factory<PlatformAPI> {
  public final BridgeModule module;

  public BridgeModule_ProvidesPlatformApiFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public PlatformAPI get() {
    // Reads the module field at call time, so a setPlatformApi made before this call is seen and
    // one made after it is not.
    return providesPlatformApi(module);
  }

  public static BridgeModule_ProvidesPlatformApiFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesPlatformApiFactory(module);
  }

  public static PlatformAPI providesPlatformApi(BridgeModule module) {
    // A null value set through setPlatformApi makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPlatformApi());
  }
}
