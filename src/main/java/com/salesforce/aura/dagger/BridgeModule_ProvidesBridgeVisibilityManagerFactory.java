/*
 * Builds BridgeVisibilityManager objects for the component from a CordovaProvider that is supplied
 * on demand.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesBridgeVisibilityManagerFactory implements Factory<BridgeVisibilityManager> {
  public final BridgeModule module;

  /**
   * Resolved only inside get(), so the web view is read at the moment a manager is requested, not
   * when the factory is created.
   */
  public final Provider<CordovaProvider> cordovaProvider;

  public BridgeModule_ProvidesBridgeVisibilityManagerFactory(BridgeModule module,
      Provider<CordovaProvider> cordovaProvider) {
    this.module = module;
    this.cordovaProvider = cordovaProvider;
  }

  @Override
  public BridgeVisibilityManager get() {
    // If the CordovaProvider has no web view yet at the time of this call, the module builds the
    // manager with a null view.
    return providesBridgeVisibilityManager(module, cordovaProvider.get());
  }

  public static BridgeModule_ProvidesBridgeVisibilityManagerFactory create(BridgeModule module,
      Provider<CordovaProvider> cordovaProvider) {
    return new BridgeModule_ProvidesBridgeVisibilityManagerFactory(module, cordovaProvider);
  }

  public static BridgeVisibilityManager providesBridgeVisibilityManager(BridgeModule module,
      CordovaProvider cordovaWebViewProvider) {
    // Throws NullPointerException if the module returns null. Both of the module's branches
    // construct a manager, so neither returns null.
    return Preconditions.checkNotNullFromProvides(module.providesBridgeVisibilityManager(cordovaWebViewProvider));
  }
}
