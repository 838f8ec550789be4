/*
 * Provides HistoryManager objects to the component through BridgeModule.providesHistoryManager,
 * with a null check.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.HistoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesHistoryManagerFactory implements Factory<HistoryManager> {
  public final BridgeModule module;

  public BridgeModule_ProvidesHistoryManagerFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public HistoryManager get() {
    return providesHistoryManager(module);
  }

  public static BridgeModule_ProvidesHistoryManagerFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesHistoryManagerFactory(module);
  }

  public static HistoryManager providesHistoryManager(BridgeModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesHistoryManager());
  }
}
