/*
 * Builds AuraActionBarListsCache objects for the component by calling
 * BridgeModule.providesAuraActionBarListsCache and rejecting a null result.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.AuraActionBarListsCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesAuraActionBarListsCacheFactory implements Factory<AuraActionBarListsCache> {
  public final BridgeModule module;

  public BridgeModule_ProvidesAuraActionBarListsCacheFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public AuraActionBarListsCache get() {
    return providesAuraActionBarListsCache(module);
  }

  public static BridgeModule_ProvidesAuraActionBarListsCacheFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesAuraActionBarListsCacheFactory(module);
  }

  public static AuraActionBarListsCache providesAuraActionBarListsCache(BridgeModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAuraActionBarListsCache());
  }
}
