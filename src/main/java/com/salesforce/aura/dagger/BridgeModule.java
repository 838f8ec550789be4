/*
 * Supplies the objects of the BridgeScope graph. The module itself holds an EventBus and a
 * PlatformAPI, and it newly builds the action bar, scroller, history, model, panel and Cordova
 * helpers. Bindings depend on one another through method parameters, so BridgeModel,
 * CordovaProvider and HistoryManager are resolved before CordovaController, and CordovaController
 * before AuraPanelManager. The caller builds the module with its EventBus and may swap the
 * PlatformAPI before the component first asks for it.
 */
package com.salesforce.aura.dagger;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.AuraActionBarListsCache;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeCordovaProvider;
import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.BridgeUserAccountProvider;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.UserAccountProvider;
import com.salesforce.aura.tracker.ScreenTracker;
import com.salesforce.aura.tracker.TrackerAbstract;
import com.salesforce.aura.tracker.TrackerImpl;
import com.salesforce.aura.ui.AuraActionManager;
import com.salesforce.aura.ui.NativeActionBar;
import com.salesforce.aura.ui.NativeScroller;
import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import dagger.Provides;

import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class BridgeModule {

    /**
     * If this is null, any request for EventBus from the graph throws NullPointerException from
     * the null check in its factory.
     */
    public final EventBus eventBus;

    /**
     * Defaults to a fresh PlatformAPI. setPlatformApi must run before the first request, because
     * the scoped binding keeps the first value returned. A null stored here makes that request
     * throw NullPointerException.
     */
    public PlatformAPI platformApi = new PlatformAPI();

    public BridgeModule(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setPlatformApi(PlatformAPI platformApi) {
        this.platformApi = platformApi;
    }

    @Provides
    @BridgeScope
    public EventBus providesEventBus() {
        return eventBus;
    }

    @Provides
    @BridgeScope
    public PlatformAPI providesPlatformApi() {
        return platformApi;
    }


    @Provides
    @BridgeScope
    public AuraActionBarListsCache providesAuraActionBarListsCache() {
        return new AuraActionBarListsCache();
    }

    @Provides
    @BridgeScope
    public AuraActionManager providesAuraActionManager() {
        return new AuraActionManager();
    }

    @Provides
    @BridgeScope
    public NativeActionBar providesNativeActionBar() {
        return new NativeActionBar();
    }

    @Provides
    @BridgeScope
    public NativeScroller providesNativeScroller() {
        return new NativeScroller();
    }

    /**
     * Each parameter is resolved from this graph. Within one scope the controller shares its
     * BridgeModel and HistoryManager with every other user of them, while its UserAccountProvider
     * is a fresh, unscoped instance.
     */
    @Provides
    @BridgeScope
    public CordovaController providesCordovaController(BridgeModel bridgeModel, CordovaProvider cordovaWebViewProvider, UserAccountProvider userAccountProvider, HistoryManager historyManager) {
        return new CordovaController(bridgeModel, cordovaWebViewProvider, userAccountProvider, historyManager);
    }

    @Provides
    @BridgeScope
    public AuraPanelManager providesAuraPanelManager(CordovaController cordovaController, BridgeModel bridgeModel) {
        return new AuraPanelManager(cordovaController, bridgeModel);
    }

    @Provides
    @BridgeScope
    public HistoryManager providesHistoryManager() {
        return new HistoryManager();
    }

    @Provides
    @BridgeScope
    public BridgeModel providesBridgeModel() {
        return new BridgeModel();
    }

    @Provides
    @BridgeScope
    public BridgeVisibilityManager providesBridgeVisibilityManager(CordovaProvider cordovaWebViewProvider) {
        // Reads the web view only once, when the manager is first built. If Cordova has no web
        // view yet, the manager receives null instead of a view, and because the binding is
        // scoped, that same manager is reused for the whole scope.
        CordovaWebView cordovaWebView = cordovaWebViewProvider.getCordovaWebView();
        if (cordovaWebView != null) {
            return new BridgeVisibilityManager(cordovaWebView.getView());
        } else {
            return new BridgeVisibilityManager(null);
        }
    }

    @Provides
    @BridgeScope
    public CordovaProvider providesCordovaWebViewProvider() {
        return new BridgeCordovaProvider();
    }


    @Provides
    @BridgeScope
    public ScreenTracker providesScreenTracker() {
        return new ScreenTracker();
    }

    /**
     * Has no scope annotation, so every injection point gets its own BridgeUserAccountProvider.
     */
    @Provides
    public UserAccountProvider providesUserAccountProvider() {
        return new BridgeUserAccountProvider();
    }



    @Provides
    @BridgeScope
    public SecuritySDKHelper providesSecuritySDKHelper() {
        // Wraps an existing shared helper from SecuritySDKHelper.getInstance() instead of creating one.
        return SecuritySDKHelper.getInstance();
    }

    @Provides
    @BridgeScope
    public TrackerAbstract providesTrackerAbstraction() {
        TrackerAbstract trackerImpl = new TrackerImpl();
        // Initialization runs here, before the tracker is returned, so anything that receives
        // TrackerAbstract gets one already initialized with this manifest path.
        trackerImpl.initialize("screen_tflite/manifest.json");
        return trackerImpl;
    }
}
