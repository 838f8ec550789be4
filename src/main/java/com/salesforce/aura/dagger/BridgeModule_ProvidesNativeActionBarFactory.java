/*
 * Builds NativeActionBar objects for the component from BridgeModule and rejects a null result.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.ui.NativeActionBar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesNativeActionBarFactory implements Factory<NativeActionBar> {
  public final BridgeModule module;

  public BridgeModule_ProvidesNativeActionBarFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public NativeActionBar get() {
    // Calls the module anew each time, so two calls give two action bars unless the component
    // caches the result.
    return providesNativeActionBar(module);
  }

  public static BridgeModule_ProvidesNativeActionBarFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesNativeActionBarFactory(module);
  }

  public static NativeActionBar providesNativeActionBar(BridgeModule module) {
    // Dagger does not members-inject objects built here with new, so any @Inject fields on them
    // stay unset.
    return Preconditions.checkNotNullFromProvides(module.providesNativeActionBar());
  }
}
