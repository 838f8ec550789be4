/*
 * Dagger-generated field injector for BridgeFragment. It keeps one Provider per dependency and, on
 * each injectMembers call, asks every provider for a value and writes it into the fragment. Eight
 * of the ten values go through BaseAuraFragment_MembersInjector's static setters, and the last two
 * are assigned here to BridgeFragment's own fields. The constructor and create take the providers
 * in the same order, and the class is marked as generated, so a change to the fragment's injected
 * fields means regenerating it rather than editing it by hand.
 */
package com.salesforce.aura.ui;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BaseAuraFragment_MembersInjector;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.tracker.ScreenTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
public final class BridgeFragment_MembersInjector implements MembersInjector<BridgeFragment> {
  /**
   * Providers are held rather than values, so each injection asks again; whether that yields a new
   * or a shared instance depends on the binding's scope.
   */
  public final Provider<CordovaController> cordovaControllerProvider;

  public final Provider<CordovaProvider> cordovaProviderProvider;

  public final Provider<BridgeVisibilityManager> visibilityManagerProvider;

  public final Provider<AuraPanelManager> panelManagerProvider;

  public final Provider<HistoryManager> historyManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ScreenTracker> screenTrackerProvider;

  public final Provider<AuraActionManager> actionManagerProvider;

  public final Provider<NativeActionBar> nativeActionBarProvider;

  public final Provider<NativeScroller> nativeScrollerProvider;

  /**
   * Parameter order matches create; each provider is stored exactly as given.
   */
  public BridgeFragment_MembersInjector(Provider<CordovaController> cordovaControllerProvider,
      Provider<CordovaProvider> cordovaProviderProvider,
      Provider<BridgeVisibilityManager> visibilityManagerProvider,
      Provider<AuraPanelManager> panelManagerProvider,
      Provider<HistoryManager> historyManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AuraActionManager> actionManagerProvider,
      Provider<NativeActionBar> nativeActionBarProvider,
      Provider<NativeScroller> nativeScrollerProvider) {
    this.cordovaControllerProvider = cordovaControllerProvider;
    this.cordovaProviderProvider = cordovaProviderProvider;
    this.visibilityManagerProvider = visibilityManagerProvider;
    this.panelManagerProvider = panelManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.nativeActionBarProvider = nativeActionBarProvider;
    this.nativeScrollerProvider = nativeScrollerProvider;
  }

  /**
   * Only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<BridgeFragment> create(
      Provider<CordovaController> cordovaControllerProvider,
      Provider<CordovaProvider> cordovaProviderProvider,
      Provider<BridgeVisibilityManager> visibilityManagerProvider,
      Provider<AuraPanelManager> panelManagerProvider,
      Provider<HistoryManager> historyManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AuraActionManager> actionManagerProvider,
      Provider<NativeActionBar> nativeActionBarProvider,
      Provider<NativeScroller> nativeScrollerProvider) {
    return new BridgeFragment_MembersInjector(cordovaControllerProvider, cordovaProviderProvider, visibilityManagerProvider, panelManagerProvider, historyManagerProvider, eventBusProvider, screenTrackerProvider, actionManagerProvider, nativeActionBarProvider, nativeScrollerProvider);
  }

  @Override
  public void injectMembers(BridgeFragment instance) {
    // Values are fetched in order, one get() per provider per call, so a provider that creates
    // instances yields a new object for each injected fragment.
    BaseAuraFragment_MembersInjector.injectCordovaController(instance, cordovaControllerProvider.get());
    BaseAuraFragment_MembersInjector.injectCordovaProvider(instance, cordovaProviderProvider.get());
    BaseAuraFragment_MembersInjector.injectVisibilityManager(instance, visibilityManagerProvider.get());
    BaseAuraFragment_MembersInjector.injectPanelManager(instance, panelManagerProvider.get());
    BaseAuraFragment_MembersInjector.injectHistoryManager(instance, historyManagerProvider.get());
    BaseAuraFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseAuraFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseAuraFragment_MembersInjector.injectAuraActionManager(instance, actionManagerProvider.get());
    // The fragment's own fields are set last, after the base-injector setters have run.
    injectNativeActionBar(instance, nativeActionBarProvider.get());
    injectNativeScroller(instance, nativeScrollerProvider.get());
  }

  /**
   * The annotation records the target field for Dagger; assignment is direct, so the field must
   * stay visible to this package.
   */
  @InjectedFieldSignature("com.salesforce.aura.ui.BridgeFragment.nativeActionBar")
  public static void injectNativeActionBar(BridgeFragment instance, NativeActionBar nativeActionBar) {
    instance.nativeActionBar = nativeActionBar;
  }

  @InjectedFieldSignature("com.salesforce.aura.ui.BridgeFragment.nativeScroller")
  public static void injectNativeScroller(BridgeFragment instance, NativeScroller nativeScroller) {
    instance.nativeScroller = nativeScroller;
  }
}
