/*
 * Hands the component AuraActionManager objects from BridgeModule, each checked for null.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.ui.AuraActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesAuraActionManagerFactory implements Factory<AuraActionManager> {
  public final BridgeModule module;

  public BridgeModule_ProvidesAuraActionManagerFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public AuraActionManager get() {
    // Delegates to the static method, so code that already has the module can build a manager
    // without a factory object.
    return providesAuraActionManager(module);
  }

  public static BridgeModule_ProvidesAuraActionManagerFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesAuraActionManagerFactory(module);
  }

  public static AuraActionManager providesAuraActionManager(BridgeModule module) {
    // Returns a fresh AuraActionManager on each call. A null return from the module would raise
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAuraActionManager());
  }
}
