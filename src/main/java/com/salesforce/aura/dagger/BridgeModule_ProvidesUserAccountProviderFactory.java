/*
 * Supplies a UserAccountProvider by calling BridgeModule.providesUserAccountProvider and throwing
 * if the module returns null. The empty ScopeMetadata marks the binding as unscoped, and
 * DaggerBridgeComponent stores this factory without DoubleCheck, so every get() asks the module
 * again. The same factory is also handed to the Cordova controller factory as one of its inputs.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.UserAccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes"
    }
)
public final class BridgeModule_ProvidesUserAccountProviderFactory implements Factory<UserAccountProvider> {
  public final BridgeModule module;

  public BridgeModule_ProvidesUserAccountProviderFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public UserAccountProvider get() {
    return providesUserAccountProvider(module);
  }

  public static BridgeModule_ProvidesUserAccountProviderFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesUserAccountProviderFactory(module);
  }

  public static UserAccountProvider providesUserAccountProvider(BridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAccountProvider());
  }
}
