/*
 * Creates CordovaController objects by resolving four dependencies from providers and handing them
 * to BridgeModule.providesCordovaController. The factory keeps only the module and the providers.
 * Each get() resolves all four again and builds a new controller, so any reuse across the scope is
 * left to the component.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.UserAccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.aura.dagger.BridgeScope")
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_ProvidesCordovaControllerFactory implements Factory<CordovaController> {
  public final BridgeModule module;

  public final Provider<BridgeModel> modelProvider;

  /**
   * Named cordovaProvider here, but passed to the module as its cordovaWebViewProvider parameter.
   */
  public final Provider<CordovaProvider> cordovaProvider;

  /**
   * Backs an unscoped binding in BridgeModule, so each resolution gives a new
   * BridgeUserAccountProvider.
   */
  public final Provider<UserAccountProvider> userAccountProvider;

  public final Provider<HistoryManager> historyManagerProvider;

  public BridgeModule_ProvidesCordovaControllerFactory(BridgeModule module,
      Provider<BridgeModel> modelProvider, Provider<CordovaProvider> cordovaProvider,
      Provider<UserAccountProvider> userAccountProvider,
      Provider<HistoryManager> historyManagerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.cordovaProvider = cordovaProvider;
    this.userAccountProvider = userAccountProvider;
    this.historyManagerProvider = historyManagerProvider;
  }

  @Override
  public CordovaController get() {
    // Resolves the arguments left to right in the module method's parameter order: model, Cordova
    // provider, user account provider, history manager.
    return providesCordovaController(module, modelProvider.get(), cordovaProvider.get(), userAccountProvider.get(), historyManagerProvider.get());
  }

  public static BridgeModule_ProvidesCordovaControllerFactory create(BridgeModule module,
      Provider<BridgeModel> modelProvider, Provider<CordovaProvider> cordovaProvider,
      Provider<UserAccountProvider> userAccountProvider,
      Provider<HistoryManager> historyManagerProvider) {
    return new BridgeModule_ProvidesCordovaControllerFactory(module, modelProvider, cordovaProvider, userAccountProvider, historyManagerProvider);
  }

  public static CordovaController providesCordovaController(BridgeModule module,
      BridgeModel bridgeModel, CordovaProvider cordovaWebViewProvider,
      UserAccountProvider userAccountProvider, HistoryManager historyManager) {
    // A null controller from the module surfaces here as a NullPointerException, rather than later
    // at a place where it is used.
    return Preconditions.checkNotNullFromProvides(module.providesCordovaController(bridgeModel, cordovaWebViewProvider, userAccountProvider, historyManager));
  }
}
