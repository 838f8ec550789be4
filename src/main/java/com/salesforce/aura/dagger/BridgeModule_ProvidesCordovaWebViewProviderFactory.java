/*
 * Supplies CordovaProvider objects to the component, and BridgeModule builds each one as a
 * BridgeCordovaProvider.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.CordovaProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesCordovaWebViewProviderFactory implements Factory<CordovaProvider> {
  public final BridgeModule module;

  public BridgeModule_ProvidesCordovaWebViewProviderFactory(BridgeModule module) {
    this.module = module;
  }

  @Override
  public CordovaProvider get() {
    return providesCordovaWebViewProvider(module);
  }

  public static BridgeModule_ProvidesCordovaWebViewProviderFactory create(BridgeModule module) {
    return new BridgeModule_ProvidesCordovaWebViewProviderFactory(module);
  }

  public static CordovaProvider providesCordovaWebViewProvider(BridgeModule module) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesCordovaWebViewProvider());
  }
}
