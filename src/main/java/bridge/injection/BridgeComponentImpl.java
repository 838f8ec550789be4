/*
 * Serves as the bridge's dependency graph: each public Provider field supplies one dependency, the
 * accessors return a dependency by calling get() on its provider and casting the result, and each
 * inject overload pushes provider values into an object that already exists, mostly through static
 * MembersInjector helpers and once by direct field writes. Nothing in this class assigns the
 * provider fields, so whoever builds it must set every field a method reads before calling that
 * method, or the call throws NullPointerException. Every read calls get() afresh, so whether two
 * targets share an instance is decided by the provider, not here.
 */
package bridge.injection;

import addressbook.NativeAddressBookExtensionMembersInjector;

import app.calendar.injection.NativeCalendarExtensionMembersInjector;
import app.calendar.injection.PermissionActivityMembersInjector;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.AuraActionBarListsCache;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.AuraPanelManager_MembersInjector;
import com.salesforce.aura.BaseAuraFragment;
import com.salesforce.aura.BaseAuraFragment_MembersInjector;
import com.salesforce.aura.BaseAuraPresenter;
import com.salesforce.aura.BaseAuraPresenter_MembersInjector;
import com.salesforce.aura.BridgeCordovaInterfaceImpl;
import com.salesforce.aura.BridgeCordovaInterfaceImpl_MembersInjector;
import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.BridgeModel_MembersInjector;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.BridgeVisibilityManager_MembersInjector;
import com.salesforce.aura.BridgeWebViewClient;
import com.salesforce.aura.BridgeWebViewClient_MembersInjector;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaController_MembersInjector;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.DatePickerFragment;
import com.salesforce.aura.DatePickerFragment_MembersInjector;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.JavascriptLogger;
import com.salesforce.aura.JavascriptLogger_MembersInjector;
import com.salesforce.aura.P1ModalSelectAdapter;
import com.salesforce.aura.P1ModalSelectAdapter_ModalViewHolder_MembersInjector;
import com.salesforce.aura.P1ModalSelectDialog;
import com.salesforce.aura.P1ModalSelectDialog_MembersInjector;
import com.salesforce.aura.dagger.BridgeComponent;
import com.salesforce.aura.dagger.BridgeModule_ProvidesUserAccountProviderFactory;
import com.salesforce.aura.tracker.ScreenTracker;
import com.salesforce.aura.tracker.ScreenTracker_MembersInjector;
import com.salesforce.aura.tracker.TrackerAbstract;
import com.salesforce.aura.ui.AuraActionManager;
import com.salesforce.aura.ui.BridgeFragment;
import com.salesforce.aura.ui.BridgeFragment_MembersInjector;
import com.salesforce.aura.ui.NativeActionBar;
import com.salesforce.aura.ui.NativeScroller;
import com.salesforce.aura.ui.NativeScroller_MembersInjector;
import com.salesforce.bootstrap.BootstrapManager;
import com.salesforce.bootstrap.BootstrapManager_MembersInjector;
import com.salesforce.cordova.plugins.SFNativeAddressBookPlugin;
import com.salesforce.cordova.plugins.SFNativeAddressBookPlugin_MembersInjector;
import com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin;
import com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin_MembersInjector;
import com.salesforce.cordova.plugins.SFNativeLinkHandlerPlugin;
import com.salesforce.cordova.plugins.SFNativeLinkHandlerPlugin_MembersInjector;
import com.salesforce.cordova.plugins.SFNativeOAuthPlugin;
import com.salesforce.cordova.plugins.SFNativeOAuthPlugin_MembersInjector;
import com.salesforce.mobile.extension.sdk.api.PlatformAPI;
import com.salesforce.nimbusplugins.extensions.NativeAddressBookExtension;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtension;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtensionPermissionActivity;
import com.salesforce.nimbusplugins.extensions.NativeContactsActivity;
import com.salesforce.nimbusplugins.extensions.oauth.NativeOAuthExtension;
import com.salesforce.nimbusplugins.extensions.oauth.NativeOAuthExtensionMembersInjector;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BridgeComponentImpl implements BridgeComponent {
    /**
     * Raw Provider types: get() returns Object, so each use casts it to the expected type, and a
     * provider bound to the wrong type fails with ClassCastException only when it is first read.
     */
    public Provider cordovaControllerProvider;
    public BridgeModule_ProvidesUserAccountProviderFactory userAccountProviderFactory;
    public Provider cordovaProviderFactory;
    public Provider visibilityManagerProvider;
    public Provider panelManagerProvider;
    public Provider historyManagerProvider;
    /**
     * Every EventBus handed out by this class, to any target, comes from this one provider.
     */
    public Provider eventBusProvider;
    public Provider screenTrackerProvider;
    public Provider auraActionManagerProvider;
    /**
     * Supplies SecuritySDKHelper to the address book, calendar, contacts, link handler and web
     * view client targets; no accessor returns it.
     */
    public Provider securitySdkHelperProvider;
    /**
     * Read only by inject(ScreenTracker); no accessor exposes it.
     */
    public Provider trackerAbstractionProvider;
    public Provider nativeActionBarProvider;
    public Provider nativeScrollerProvider;
    public Provider auraActionBarListsCacheProvider;
    public Provider platformApiProvider;
    public Provider bridgeModelProvider;

    /**
     * Like the other accessors, this caches nothing and returns the provider's current get()
     * result, so repeated calls yield a new object or the same one depending only on that
     * provider.
     */
    @Override
    public AuraActionBarListsCache auraActionBarListsCache() {
        return (AuraActionBarListsCache)this.auraActionBarListsCacheProvider.get();
    }

    @Override
    public AuraActionManager auraActionManager() {
        return (AuraActionManager)this.auraActionManagerProvider.get();
    }

    @Override
    public BridgeModel bridgeModel() {
        return (BridgeModel)this.bridgeModelProvider.get();
    }

    @Override
    public CordovaController cordovaController() {
        return (CordovaController)this.cordovaControllerProvider.get();
    }

    @Override
    public CordovaProvider cordovaProvider() {
        return (CordovaProvider)this.cordovaProviderFactory.get();
    }

    @Override
    public EventBus eventBus() {
        return (EventBus)this.eventBusProvider.get();
    }

    @Override
    public HistoryManager historyManager() {
        return (HistoryManager)this.historyManagerProvider.get();
    }

    @Override
    public NativeActionBar nativeActionBar() {
        return (NativeActionBar)this.nativeActionBarProvider.get();
    }

    @Override
    public NativeScroller nativeScroller() {
        return (NativeScroller)this.nativeScrollerProvider.get();
    }

    @Override
    public AuraPanelManager panelManager() {
        return (AuraPanelManager)this.panelManagerProvider.get();
    }

    @Override
    public PlatformAPI platformApi() {
        return (PlatformAPI)this.platformApiProvider.get();
    }

    @Override
    public ScreenTracker screenTracker() {
        return (ScreenTracker)this.screenTrackerProvider.get();
    }

    @Override
    public BridgeVisibilityManager visibilityManager() {
        return (BridgeVisibilityManager)this.visibilityManagerProvider.get();
    }

    /**
     * Sets the eight members a BaseAuraFragment takes, each fetched from its own provider at call
     * time; the fragment is filled in place, not constructed here.
     */
    @Override
    public void inject(BaseAuraFragment baseAuraFragment) {
        BaseAuraFragment_MembersInjector.injectCordovaController(baseAuraFragment, (CordovaController)this.cordovaControllerProvider.get());
        BaseAuraFragment_MembersInjector.injectCordovaProvider(baseAuraFragment, (CordovaProvider)this.cordovaProviderFactory.get());
        BaseAuraFragment_MembersInjector.injectVisibilityManager(baseAuraFragment, (BridgeVisibilityManager)this.visibilityManagerProvider.get());
        BaseAuraFragment_MembersInjector.injectPanelManager(baseAuraFragment, (AuraPanelManager)this.panelManagerProvider.get());
        BaseAuraFragment_MembersInjector.injectHistoryManager(baseAuraFragment, (HistoryManager)this.historyManagerProvider.get());
        BaseAuraFragment_MembersInjector.injectEventBus(baseAuraFragment, (EventBus)this.eventBusProvider.get());
        BaseAuraFragment_MembersInjector.injectScreenTracker(baseAuraFragment, (ScreenTracker)this.screenTrackerProvider.get());
        BaseAuraFragment_MembersInjector.injectAuraActionManager(baseAuraFragment, (AuraActionManager)this.auraActionManagerProvider.get());
    }

    /**
     * Only the Cordova controller is supplied to a DatePickerFragment.
     */
    @Override
    public void inject(DatePickerFragment datePickerFragment) {
        DatePickerFragment_MembersInjector.injectCordovaController(datePickerFragment, (CordovaController)this.cordovaControllerProvider.get());
    }

    /**
     * Two separate provider reads, the event bus first and then the SecuritySDKHelper, are set on
     * the same extension.
     */
    @Override
    public void inject(NativeAddressBookExtension nativeAddressBookExtension) {
        NativeAddressBookExtensionMembersInjector.injectEventBus((NativeAddressBookExtension)nativeAddressBookExtension, (EventBus)this.eventBusProvider.get());
        NativeAddressBookExtensionMembersInjector.injectSecuritySDK((NativeAddressBookExtension)nativeAddressBookExtension, (SecuritySDKHelper)this.securitySdkHelperProvider.get());
    }

    /**
     * Only the event bus is set on the calendar extension, unlike its permission activity, which
     * also receives the SecuritySDKHelper.
     */
    @Override
    public void inject(NativeCalendarExtension nativeCalendarExtension) {
        NativeCalendarExtensionMembersInjector.injectEventBus(nativeCalendarExtension, (EventBus)this.eventBusProvider.get());
    }

    /**
     * The OAuth extension receives only the Cordova controller, the same single dependency
     * SFNativeOAuthPlugin gets.
     */
    @Override
    public void inject(NativeOAuthExtension nativeOAuthExtension) {
        NativeOAuthExtensionMembersInjector.injectCordovaController(nativeOAuthExtension, (CordovaController)this.cordovaControllerProvider.get());
    }

    /**
     * Receives the same pair as the address book extension, event bus then SecuritySDKHelper,
     * through a different injector class.
     */
    @Override
    public void inject(NativeCalendarExtensionPermissionActivity nativeCalendarExtensionPermissionActivity) {
        PermissionActivityMembersInjector.injectEventBus(nativeCalendarExtensionPermissionActivity, (EventBus)this.eventBusProvider.get());
        PermissionActivityMembersInjector.injectSecuritySDK(nativeCalendarExtensionPermissionActivity, (SecuritySDKHelper)this.securitySdkHelperProvider.get());
    }

    /**
     * Unlike the other overloads, this writes the activity's fields directly, so those fields must
     * be reachable from this package; eventBus and bus are filled by two separate get() calls and
     * hold the same bus only if the provider returns one shared instance.
     */
    @Override
    public void inject(NativeContactsActivity nativeContactsActivity) {
        nativeContactsActivity.securitySDK = (SecuritySDKHelper)this.securitySdkHelperProvider.get();
        nativeContactsActivity.eventBus = (EventBus)this.eventBusProvider.get();
        nativeContactsActivity.bus = (EventBus)this.eventBusProvider.get();
    }

    /**
     * Fills a NativeScroller created elsewhere; nativeScroller() instead takes one from
     * nativeScrollerProvider and does not call this method on it.
     */
    @Override
    public void inject(NativeScroller nativeScroller) {
        NativeScroller_MembersInjector.injectCordovaController(nativeScroller, (CordovaController)this.cordovaControllerProvider.get());
    }

    /**
     * The tracker abstraction reaches a ScreenTracker only through this overload; screenTracker()
     * returns the provider's object without calling inject.
     */
    @Override
    public void inject(ScreenTracker screenTracker) {
        ScreenTracker_MembersInjector.injectTrackerAbstraction(screenTracker, (TrackerAbstract)this.trackerAbstractionProvider.get());
        ScreenTracker_MembersInjector.injectEventBus(screenTracker, (EventBus)this.eventBusProvider.get());
    }

    /**
     * Security helper first, then the bus; the calendar event plugin below receives the same two
     * dependencies in the same order.
     */
    @Override
    public void inject(SFNativeAddressBookPlugin sFNativeAddressBookPlugin) {
        SFNativeAddressBookPlugin_MembersInjector.injectSecuritySDK(sFNativeAddressBookPlugin, (SecuritySDKHelper)this.securitySdkHelperProvider.get());
        SFNativeAddressBookPlugin_MembersInjector.injectBus(sFNativeAddressBookPlugin, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(SFNativeCalendarEventPlugin sFNativeCalendarEventPlugin) {
        SFNativeCalendarEventPlugin_MembersInjector.injectSecuritySDK(sFNativeCalendarEventPlugin, (SecuritySDKHelper)this.securitySdkHelperProvider.get());
        SFNativeCalendarEventPlugin_MembersInjector.injectBus(sFNativeCalendarEventPlugin, (EventBus)this.eventBusProvider.get());
    }

    /**
     * The link handler is the only plugin that receives three dependencies: controller, event bus
     * and SecuritySDKHelper.
     */
    @Override
    public void inject(SFNativeLinkHandlerPlugin sFNativeLinkHandlerPlugin) {
        SFNativeLinkHandlerPlugin_MembersInjector.injectCordovaController(sFNativeLinkHandlerPlugin, (CordovaController)this.cordovaControllerProvider.get());
        SFNativeLinkHandlerPlugin_MembersInjector.injectEventBus(sFNativeLinkHandlerPlugin, (EventBus)this.eventBusProvider.get());
        SFNativeLinkHandlerPlugin_MembersInjector.injectSecuritySDKHelper(sFNativeLinkHandlerPlugin, (SecuritySDKHelper)this.securitySdkHelperProvider.get());
    }

    @Override
    public void inject(SFNativeOAuthPlugin sFNativeOAuthPlugin) {
        SFNativeOAuthPlugin_MembersInjector.injectCordovaController(sFNativeOAuthPlugin, (CordovaController)this.cordovaControllerProvider.get());
    }

    /**
     * The web view client shares the controller, history manager and panel manager providers with
     * the fragments, so what it sees depends on those providers returning shared instances.
     */
    @Override
    public void inject(BridgeWebViewClient bridgeWebViewClient) {
        BridgeWebViewClient_MembersInjector.injectController(bridgeWebViewClient, (CordovaController)this.cordovaControllerProvider.get());
        BridgeWebViewClient_MembersInjector.injectHistoryManager(bridgeWebViewClient, (HistoryManager)this.historyManagerProvider.get());
        BridgeWebViewClient_MembersInjector.injectPanelManager(bridgeWebViewClient, (AuraPanelManager)this.panelManagerProvider.get());
        BridgeWebViewClient_MembersInjector.injectSecuritySDKHelper(bridgeWebViewClient, (SecuritySDKHelper)this.securitySdkHelperProvider.get());
    }

    @Override
    public void inject(BootstrapManager bootstrapManager) {
        BootstrapManager_MembersInjector.injectCordovaController(bootstrapManager, (CordovaController)this.cordovaControllerProvider.get());
    }

    /**
     * Repeats all eight BaseAuraFragment injections through BaseAuraFragment_MembersInjector,
     * which accepts a BridgeFragment, then adds the action bar and scroller; a member added to
     * inject(BaseAuraFragment) must be added here too, or BridgeFragment instances go without it.
     */
    @Override
    public void inject(BridgeFragment bridgeFragment) {
        BaseAuraFragment_MembersInjector.injectCordovaController(bridgeFragment, (CordovaController)this.cordovaControllerProvider.get());
        BaseAuraFragment_MembersInjector.injectCordovaProvider(bridgeFragment, (CordovaProvider)this.cordovaProviderFactory.get());
        BaseAuraFragment_MembersInjector.injectVisibilityManager(bridgeFragment, (BridgeVisibilityManager)this.visibilityManagerProvider.get());
        BaseAuraFragment_MembersInjector.injectPanelManager(bridgeFragment, (AuraPanelManager)this.panelManagerProvider.get());
        BaseAuraFragment_MembersInjector.injectHistoryManager(bridgeFragment, (HistoryManager)this.historyManagerProvider.get());
        BaseAuraFragment_MembersInjector.injectEventBus(bridgeFragment, (EventBus)this.eventBusProvider.get());
        BaseAuraFragment_MembersInjector.injectScreenTracker(bridgeFragment, (ScreenTracker)this.screenTrackerProvider.get());
        BaseAuraFragment_MembersInjector.injectAuraActionManager(bridgeFragment, (AuraActionManager)this.auraActionManagerProvider.get());
        // Both come from the same providers that back nativeActionBar() and nativeScroller(), so
        // the fragment and those accessors draw from one source.
        BridgeFragment_MembersInjector.injectNativeActionBar(bridgeFragment, (NativeActionBar)this.nativeActionBarProvider.get());
        BridgeFragment_MembersInjector.injectNativeScroller(bridgeFragment, (NativeScroller)this.nativeScrollerProvider.get());
    }

    /**
     * Targets the nested ModalViewHolder type, which receives only the event bus.
     */
    @Override
    public void inject(P1ModalSelectAdapter.ModalViewHolder modalViewHolder) {
        P1ModalSelectAdapter_ModalViewHolder_MembersInjector.injectEventBus(modalViewHolder, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(P1ModalSelectDialog p1ModalSelectDialog) {
        // The dialog receives the Cordova controller and the event bus.
        P1ModalSelectDialog_MembersInjector.injectCordovaController(p1ModalSelectDialog, (CordovaController)this.cordovaControllerProvider.get());
        P1ModalSelectDialog_MembersInjector.injectEventBus(p1ModalSelectDialog, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(BridgeCordovaInterfaceImpl bridgeCordovaInterfaceImpl) {
        BridgeCordovaInterfaceImpl_MembersInjector.injectEventBus(bridgeCordovaInterfaceImpl, (EventBus)this.eventBusProvider.get());
    }

    /**
     * bridgeModel() hands out the provider's object without calling this, so a BridgeModel gets
     * its bus only when it is passed here.
     */
    @Override
    public void inject(BridgeModel bridgeModel) {
        BridgeModel_MembersInjector.injectEventBus(bridgeModel, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(BridgeVisibilityManager bridgeVisibilityManager) {
        // As with BridgeModel, visibilityManager() does not route its result through this
        // overload.
        BridgeVisibilityManager_MembersInjector.injectEventBus(bridgeVisibilityManager, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(AuraPanelManager auraPanelManager) {
        // panelManager() likewise returns the provider's object without calling this.
        AuraPanelManager_MembersInjector.injectEventBus(auraPanelManager, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(BaseAuraPresenter baseAuraPresenter) {
        BaseAuraPresenter_MembersInjector.injectEventBus(baseAuraPresenter, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(CordovaController cordovaController) {
        // cordovaController() likewise does not pass its result through this overload, although
        // many targets above receive that controller.
        CordovaController_MembersInjector.injectEventBus(cordovaController, (EventBus)this.eventBusProvider.get());
    }

    @Override
    public void inject(JavascriptLogger javascriptLogger) {
        JavascriptLogger_MembersInjector.injectEventBus(javascriptLogger, (EventBus)this.eventBusProvider.get());
    }
}
