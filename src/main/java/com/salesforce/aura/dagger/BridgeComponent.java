/*
 * Declares the Dagger component for the BridgeScope graph, which is built from BridgeModule alone.
 * The void inject methods give objects that Android or Cordova create themselves (fragments,
 * plugins, extensions, activities and helpers) their @Inject fields from this graph. The
 * no-argument methods hand out objects of the graph directly. Every BridgeModule binding except
 * UserAccountProvider is BridgeScope-scoped, so callers that use the same component instance share
 * one EventBus, one BridgeModel, one CordovaController and so on, and a new component instance
 * yields a new set.
 */
package com.salesforce.aura.dagger;

import com.salesforce.aura.AuraActionBarListsCache;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BaseAuraFragment;
import com.salesforce.aura.BaseAuraPresenter;
import com.salesforce.aura.BridgeCordovaInterfaceImpl;
import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.BridgeWebViewClient;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.DatePickerFragment;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.JavascriptLogger;
import com.salesforce.aura.P1ModalSelectAdapter;
import com.salesforce.aura.P1ModalSelectDialog;
import com.salesforce.aura.tracker.ScreenTracker;
import com.salesforce.aura.ui.AuraActionManager;
import com.salesforce.aura.ui.BridgeFragment;
import com.salesforce.aura.ui.NativeActionBar;
import com.salesforce.aura.ui.NativeScroller;
import com.salesforce.bootstrap.BootstrapManager;
import com.salesforce.cordova.plugins.SFNativeAddressBookPlugin;
import com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin;
import com.salesforce.cordova.plugins.SFNativeLinkHandlerPlugin;
import com.salesforce.cordova.plugins.SFNativeOAuthPlugin;
import com.salesforce.mobile.extension.sdk.api.PlatformAPI;
import com.salesforce.nimbusplugins.extensions.NativeAddressBookExtension;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtension;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtensionPermissionActivity;
import com.salesforce.nimbusplugins.extensions.NativeContactsActivity;
import com.salesforce.nimbusplugins.extensions.oauth.NativeOAuthExtension;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

/**
 * Ties the component to BridgeScope, so each scoped binding from BridgeModule is created at most
 * once per component instance and then reused.
 */
@BridgeScope
@Component(modules = BridgeModule.class)
public interface BridgeComponent {

    // objects that we need to inject dependencies into
    void inject(BridgeFragment object);

    void inject(NativeScroller object);
    void inject(BootstrapManager object);

    // Injection into Cordova Plugins
    void inject(SFNativeAddressBookPlugin object);
    void inject(SFNativeCalendarEventPlugin object);
    void inject(SFNativeLinkHandlerPlugin object);
    void inject(SFNativeOAuthPlugin object);

    // Injection into Nimbus Web Extensions
    void inject(NativeAddressBookExtension object);
    void inject(NativeCalendarExtension object);
    void inject(NativeCalendarExtensionPermissionActivity object);

    void inject(NativeContactsActivity object);
    void inject(NativeOAuthExtension object);

    void inject(BridgeCordovaInterfaceImpl object);
    void inject(BridgeWebViewClient object);
    void inject(BridgeModel object);
    void inject(BridgeVisibilityManager object);

    void inject(BaseAuraFragment object);
    void inject(BaseAuraPresenter object);
    /**
     * Takes the nested view holder class, and each holder object needs its own call.
     */
    void inject(P1ModalSelectAdapter.ModalViewHolder object);

    void inject(CordovaController object);
    void inject(JavascriptLogger object);
    void inject(AuraPanelManager object);

    void inject(DatePickerFragment object);
    void inject(P1ModalSelectDialog object);
    void inject(ScreenTracker object);


    // bean/entity objects
    AuraActionBarListsCache auraActionBarListsCache();
    AuraActionManager auraActionManager();
    /**
     * Returns the EventBus passed to the BridgeModule constructor, not a new bus.
     */
    EventBus eventBus();

    NativeActionBar nativeActionBar();
    NativeScroller nativeScroller();
    CordovaController cordovaController();
    AuraPanelManager panelManager();
    HistoryManager historyManager();

    BridgeModel bridgeModel();
    BridgeVisibilityManager visibilityManager();
    CordovaProvider cordovaProvider();

    /**
     * Returns the PlatformAPI that BridgeModule held when it was first requested. A later
     * setPlatformApi call does not change an instance already resolved in this scope.
     */
    PlatformAPI platformApi();
    ScreenTracker screenTracker();
}
