/*
 * Produces AuraPanelManager objects by pulling a CordovaController and a BridgeModel from their
 * providers and passing them to BridgeModule.providesAuraPanelManager. Dependencies are held as
 * providers, not values, so they are resolved only when get() runs.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.CordovaController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesAuraPanelManagerFactory implements Factory<AuraPanelManager> {
  public final BridgeModule module;

  public final Provider<CordovaController> controllerProvider;

  public final Provider<BridgeModel> modelProvider;

  public BridgeModule_ProvidesAuraPanelManagerFactory(BridgeModule module,
      Provider<CordovaController> controllerProvider, Provider<BridgeModel> modelProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuraPanelManager get() {
    // On every call, resolves the controller before the model and then builds a new manager.
    // Nothing is cached in this factory.
    return providesAuraPanelManager(module, controllerProvider.get(), modelProvider.get());
  }

  /**
   * Takes its arguments in the order module, controller provider, model provider, matching the
   * constructor.
   */
  public static BridgeModule_ProvidesAuraPanelManagerFactory create(BridgeModule module,
      Provider<CordovaController> controllerProvider, Provider<BridgeModel> modelProvider) {
    return new BridgeModule_ProvidesAuraPanelManagerFactory(module, controllerProvider, modelProvider);
  }

  public static AuraPanelManager providesAuraPanelManager(BridgeModule module,
      CordovaController cordovaController, BridgeModel bridgeModel) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAuraPanelManager(cordovaController, bridgeModel));
  }
}
