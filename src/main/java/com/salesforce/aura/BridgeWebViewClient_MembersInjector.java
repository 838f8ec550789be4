/*
 * Fills the four injected fields of a BridgeWebViewClient from Dagger providers. The constructor
 * and create only store the providers. injectMembers then calls get on each provider once and
 * hands each value to a static setter that assigns the package-visible field directly. Calling
 * injectMembers again pulls fresh values and overwrites all four fields.
 */
package com.salesforce.aura;

import com.salesforce.android.compliance.security.SecuritySDKHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BridgeWebViewClient_MembersInjector implements MembersInjector<BridgeWebViewClient> {
  /**
   * One provider per injected field. None is resolved until injectMembers runs, so each injection
   * receives whatever its provider returns at that moment.
   */
  public final Provider<CordovaController> controllerProvider;

  public final Provider<HistoryManager> historyManagerProvider;

  public final Provider<AuraPanelManager> panelManagerProvider;

  public final Provider<SecuritySDKHelper> securitySDKHelperProvider;

  public BridgeWebViewClient_MembersInjector(Provider<CordovaController> controllerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<AuraPanelManager> panelManagerProvider,
      Provider<SecuritySDKHelper> securitySDKHelperProvider) {
    this.controllerProvider = controllerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.panelManagerProvider = panelManagerProvider;
    this.securitySDKHelperProvider = securitySDKHelperProvider;
  }

  public static MembersInjector<BridgeWebViewClient> create(
      Provider<CordovaController> controllerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<AuraPanelManager> panelManagerProvider,
      Provider<SecuritySDKHelper> securitySDKHelperProvider) {
    return new BridgeWebViewClient_MembersInjector(
        controllerProvider,
        historyManagerProvider,
        panelManagerProvider,
        securitySDKHelperProvider);
  }

  @Override
  public void injectMembers(BridgeWebViewClient instance) {
    // The order is controller, history manager, panel manager, then security helper. Each value
    // comes from its own provider's get call.
    injectController(instance, controllerProvider.get());
    injectHistoryManager(instance, historyManagerProvider.get());
    injectPanelManager(instance, panelManagerProvider.get());
    injectSecuritySDKHelper(instance, securitySDKHelperProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter assigns. Each setter performs
   * a plain field write with no null check.
   */
  @InjectedFieldSignature("com.salesforce.aura.BridgeWebViewClient.controller")
  public static void injectController(BridgeWebViewClient instance,
      CordovaController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.salesforce.aura.BridgeWebViewClient.historyManager")
  public static void injectHistoryManager(BridgeWebViewClient instance,
      HistoryManager historyManager) {
    instance.historyManager = historyManager;
  }

  @InjectedFieldSignature("com.salesforce.aura.BridgeWebViewClient.panelManager")
  public static void injectPanelManager(BridgeWebViewClient instance,
      AuraPanelManager panelManager) {
    instance.panelManager = panelManager;
  }

  @InjectedFieldSignature("com.salesforce.aura.BridgeWebViewClient.securitySDKHelper")
  public static void injectSecuritySDKHelper(BridgeWebViewClient instance,
      SecuritySDKHelper securitySDKHelper) {
    instance.securitySDKHelper = securitySDKHelper;
  }
}
