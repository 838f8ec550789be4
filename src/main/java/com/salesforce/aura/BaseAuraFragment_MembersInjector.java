/*
 * Sets the eight @Inject fields of BaseAuraFragment from providers given at construction. The
 * constructor and create only store the providers; nothing is fetched until injectMembers runs.
 * That method calls get once on each provider per call and writes each result through a static
 * per-field setter, in field declaration order. Each setter can also be called on its own to set a
 * single field, and each is tagged with the full name of the field it writes.
 */
package com.salesforce.aura;

import com.salesforce.aura.tracker.ScreenTracker;
import com.salesforce.aura.ui.AuraActionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
public final class BaseAuraFragment_MembersInjector implements MembersInjector<BaseAuraFragment> {
  /**
   * One provider per injected field, held for the injector's lifetime.
   */
  public final Provider<CordovaController> cordovaControllerProvider;

  public final Provider<CordovaProvider> cordovaProviderProvider;

  public final Provider<BridgeVisibilityManager> visibilityManagerProvider;

  public final Provider<AuraPanelManager> panelManagerProvider;

  public final Provider<HistoryManager> historyManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ScreenTracker> screenTrackerProvider;

  public final Provider<AuraActionManager> auraActionManagerProvider;

  public BaseAuraFragment_MembersInjector(Provider<CordovaController> cordovaControllerProvider,
      Provider<CordovaProvider> cordovaProviderProvider,
      Provider<BridgeVisibilityManager> visibilityManagerProvider,
      Provider<AuraPanelManager> panelManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AuraActionManager> auraActionManagerProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
    this.cordovaProviderProvider = cordovaProviderProvider;
    this.visibilityManagerProvider = visibilityManagerProvider;
    this.panelManagerProvider = panelManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.auraActionManagerProvider = auraActionManagerProvider;
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BaseAuraFragment> create(
      Provider<CordovaController> cordovaControllerProvider,
      Provider<CordovaProvider> cordovaProviderProvider,
      Provider<BridgeVisibilityManager> visibilityManagerProvider,
      Provider<AuraPanelManager> panelManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AuraActionManager> auraActionManagerProvider) {
    return new BaseAuraFragment_MembersInjector(cordovaControllerProvider, cordovaProviderProvider, visibilityManagerProvider, panelManagerProvider, historyManagerProvider, eventBusProvider, screenTrackerProvider, auraActionManagerProvider);
  }

  /**
   * The injector keeps no objects: each call fetches from every provider again, so whether an
   * instance is shared depends only on the providers.
   */
  @Override
  public void injectMembers(BaseAuraFragment instance) {
    injectCordovaController(instance, cordovaControllerProvider.get());
    injectCordovaProvider(instance, cordovaProviderProvider.get());
    injectVisibilityManager(instance, visibilityManagerProvider.get());
    injectPanelManager(instance, panelManagerProvider.get());
    injectHistoryManager(instance, historyManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectScreenTracker(instance, screenTrackerProvider.get());
    injectAuraActionManager(instance, auraActionManagerProvider.get());
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.cordovaController")
  public static void injectCordovaController(BaseAuraFragment instance,
      CordovaController cordovaController) {
    instance.cordovaController = cordovaController;
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.cordovaProvider")
  public static void injectCordovaProvider(BaseAuraFragment instance,
      CordovaProvider cordovaProvider) {
    instance.cordovaProvider = cordovaProvider;
  }

  /**
   * visibilityManager and screenTracker are protected, and this direct write works because this
   * class is in the same package.
   */
  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.visibilityManager")
  public static void injectVisibilityManager(BaseAuraFragment instance,
      BridgeVisibilityManager visibilityManager) {
    instance.visibilityManager = visibilityManager;
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.panelManager")
  public static void injectPanelManager(BaseAuraFragment instance, AuraPanelManager panelManager) {
    instance.panelManager = panelManager;
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.historyManager")
  public static void injectHistoryManager(BaseAuraFragment instance,
      HistoryManager historyManager) {
    instance.historyManager = historyManager;
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.eventBus")
  public static void injectEventBus(BaseAuraFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.screenTracker")
  public static void injectScreenTracker(BaseAuraFragment instance, ScreenTracker screenTracker) {
    instance.screenTracker = screenTracker;
  }

  @InjectedFieldSignature("com.salesforce.aura.BaseAuraFragment.auraActionManager")
  public static void injectAuraActionManager(BaseAuraFragment instance,
      AuraActionManager auraActionManager) {
    instance.auraActionManager = auraActionManager;
  }
}
