/*
 * Presenter for one bridge page shown in a Cordova web view. It keeps a single BackStackEntry as
 * the page entry, restored or built from a Bundle in setup and saved again by getStateBundle. Bus
 * events (bridge state, panels, spinner, back, permissions) reach the @Subscribe handlers, which
 * drive the AuraContract.View and load scripts or routes through the CordovaController. setup must
 * run before any handler that reads getPageEntry(), such as APP_LOADED handling, loadComponent,
 * onOneBack or onPanelUpdated, because the entry is null until then.
 */
package com.salesforce.aura;

import android.os.Bundle;

import androidx.annotation.Nullable;

import bundle.BundleHelper;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.settings.BridgeFragmentSettings;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import com.salesforce.android.common.logging.LogFactory;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import panelarrival.PanelArrivalEvent;
import panelupdate.PanelUpdateEvent;
import spinnerstate.SpinnerStateEvent;
import app.tabstack.TabStackFragment;

public class BaseAuraPresenter {

    // Log
    public static final String logTag = "BaseAuraPresenter";
    /**
     * Static, so every presenter instance writes to the same logger.
     */
    public static Logger logger = LogFactory.getLogger(BaseAuraPresenter.class);

    // Main View
    public final AuraContract.View view;

    // CORDOVA
    public HistoryManager historyManager;
    public final CordovaController cordovaController;
    public CordovaProvider cordovaProvider;

    // Panel
    public AuraPanelManager panelManager;
    public BackStackEntry pageEntry;

    // UTILS
    public BridgeFragmentSettings settings;
    public PresenterShownTracker presenterShownTracker;

    /**
     * Filled by the injection call at the start of the constructor, before any handler can post to
     * it.
     */
    @Inject public EventBus eventBus;

    @SuppressWarnings({"UWF_UNWRITTEN_FIELD", "NullableProblems"})
    public BaseAuraPresenter(final AuraContract.View view, final CordovaController cordovaController,
                                final CordovaProvider cordovaProvider, final AuraPanelManager panelManager,
                                final HistoryManager historyManager,
                                BridgeFragmentSettings bridgeSettings) {
        BridgeRegistrar.component().inject(this);
        this.view = view;
        this.cordovaController = cordovaController;
        this.cordovaProvider = cordovaProvider;
        this.panelManager = panelManager;
        this.historyManager = historyManager;
        this.settings = bridgeSettings;
        // A new tracker per presenter, so the first loadComponent passes a not-yet-shown flag to
        // RouteToLoadEvent.
        this.presenterShownTracker = new PresenterShownTracker();
    }

    /**
     * Returns null for a null package. Without a component, target "x" and params {"a":1} give
     * javascript:window.native.fireEvent("x", {"a":1}); with a component, the params go inside a
     * componentParams wrapper.
     */
    public String buildFireEventScript(AuraPackage auraPackage) {
        String script = null;
        if (auraPackage != null) {
            if (auraPackage.getComponent() == null) {
                script = String.format("javascript:window.native.fireEvent(\"%s\", %s);", auraPackage.getComponentTarget(), auraPackage.getParams());
            } else {
                // componentParams stays a string (as in AuraHelper.LOAD_BRIDGE_COMPONENT); quote escapes
                // the params' inner quotes so they do not end it.
                script = String.format("javascript:window.native.fireEvent(\"%s\", {\"componentName\":\"%s\", \"componentParams\":%s });", auraPackage.getComponentTarget(), auraPackage.getComponent(), JSONObject.quote(String.valueOf(auraPackage.getParams())));
            }
        }
        return script;
    }

    /**
     * Maps a bridge state to view changes. On APP_LOADED it picks one of four paths: no history
     * stack means always reload; the same entry as the last one, when not full screen, is only
     * pushed and shown again without a reload; a forward load is pushed and reloaded; a back
     * navigation may instead step the web view back.
     */
    public void handleBridgeState(EventBridgeStateUpdated event, boolean isBackNavigation, boolean useHistoryStack) {
        view.setBridgeStatusForDebug(event);
        boolean shouldNavigate;
        switch (event.getBridgeState()) {
            case BRIDGE_LOADING:
                view.showWebView(true);
                break;
            case APP_LOADED:
                view.showLoading(false);
                BackStackEntry lastLoadedEntry = cordovaController.getLastLoadedEntry();
                cordovaController.setLastLoadedEntry(getPageEntry());
                eventBus.post(new EventAuraStateRefChange(getPageEntry().getEntityId(), getPageEntry().getComponentEvent()));

                if (!useHistoryStack) {
                    loadComponent();
                } else if (getPageEntry().equals(lastLoadedEntry, false) && !isPageFullScreen()) {
                    historyManager.incrementHistoryStack(getPageEntry(), null);
                    view.showWebView(true);
                } else if (!isBackNavigation) {
                    historyManager.incrementHistoryStack(getPageEntry(), null);
                    loadComponent();
                } else {
                    // Web back navigation is skipped for one-level tab stack states and record creation components
                    TabStackFragment state = TabStack.getInstance() == null ? null : TabStack.getInstance().currentTab;
                    // One level means the current tab is initialized and its child back stack
                    // holds at most one entry. A null or uninitialized tab counts as not one
                    // level, so navigation stays allowed.
                    boolean isOneLevel = state != null && state.initialized && state.getChildFragmentManager().getBackStackEntryCount() <= 1;
                    shouldNavigate = !isOneLevel;

                    // A previous entry whose script contains "createRecord" also blocks web back,
                    // whatever the tab depth.
                    if (lastLoadedEntry != null && lastLoadedEntry.getJs() != null && lastLoadedEntry.getJs().contains("createRecord")) {
                        shouldNavigate = false;
                    }

                    // Short-circuit: the history stack call runs only when navigation is still
                    // allowed, and web back happens only when that call returns true.
                    if (shouldNavigate && historyManager.goBackInHistoryStack()) {
                        navigateWebBack(lastLoadedEntry != null && lastLoadedEntry.isShouldRefreshOnBack());
                    }
                    cordovaController.setLastLoadedEntry(historyManager.getLastBackStackEntry());
                }
                break;
            case WEBVIEW_ERROR:
                view.showLoading(false);
                logger.logp(Level.INFO, logTag, "handleError", "show retry panel");
                // The web view may be null here; the history reset and retry panel happen either
                // way.
                CordovaWebView webview = cordovaProvider.getCordovaWebView();
                if (webview != null) {
                    webview.loadUrl("about:blank");
                }
                cordovaController.resetWebHistory();
                view.showRetryPanel();
                break;
            case BRIDGE_UNLOADED:
                view.showLoading(true);
                break;
        }
    }

    @Nullable
    public String getPageEntryPackAsKey() {
        String componentKey = null;
        // The key is the decimal hashCode of the Aura package, or of the Lightning package when
        // there is no Aura package; for example, a hash of -42 gives "-42". It is null when there
        // is no page entry or neither package is set.
        if (getPageEntry() != null && (getPageEntry().getPack() != null || getPageEntry().getLightningPackage() != null)) {
            componentKey = getPageEntry().getPack() != null ?
                    String.valueOf(getPageEntry().getPack().hashCode()) :
                    String.valueOf(getPageEntry().getLightningPackage().hashCode());
        }


        return componentKey;
    }

    /**
     * Requires a page entry, so it only works after setup or setPageEntry.
     */
    public final boolean isPageFullScreen() {
        return getPageEntry().isFullScreen();
    }

    public BackStackEntry createStackEntry(@Nullable AuraPackage auraPackage, @Nullable LightningPackage lightningPackage,
                                              boolean isRedirected, boolean actFullScreen, @Nullable String entityId, @Nullable String componentEvent) {

        if (auraPackage == null && lightningPackage == null) {
            throw new IllegalArgumentException("Both AuraPackage & LightningPackage cannot be null");
        }

        BackStackEntry pageEntry = new BackStackEntry();
        pageEntry.setEntityId(entityId);
        pageEntry.setComponentEvent(componentEvent);
        pageEntry.setRedirect(isRedirected);
        pageEntry.setFullScreen(actFullScreen);
        pageEntry.setPack(auraPackage);
        // Both the Aura script and the Lightning script are stored. Either may be null when its
        // package is absent, and loadComponent picks the first non-null one.
        pageEntry.setJs(buildFireEventScript(auraPackage));
        pageEntry.setLightningPackage(lightningPackage);
        pageEntry.setLightningJS(LightningHelper.generateLightningJS(lightningPackage));

        // A Lightning route reference takes precedence over the Aura package's own
        // routeToPageReference.
        if (lightningPackage != null) {
            pageEntry.setRouteToPageReference(LightningHelper.getRouteToPageReference(lightningPackage));
        } else {
            pageEntry.setRouteToPageReference(auraPackage.routeToPageReference);
        }

        return pageEntry;
    }

    /**
     * Load priority is route reference, then Lightning script, then Aura fire-event script. After
     * any load the tracker marks the presenter as shown.
     */
    public void loadComponent() {
        boolean skipShownCheck = shouldSkipShownCheck();
        if (getPageEntry().getRouteToPageReference() != null) {
            logger.logp(Level.INFO, logTag, "loadRouteTo", getPageEntry().getRouteToPageReference());
            // The shown flag is true only when the skip check is off and an earlier loadComponent
            // already ran on this presenter.
            cordovaController.loadUrl(new RouteToLoadEvent(getPageEntry().getRouteToPageReference(), !skipShownCheck && presenterShownTracker.getPresenterHasShown(), getPageEntry().isRedirect()));
        } else if (getPageEntry().getLightningJS() != null) {
            logger.logp(Level.INFO, logTag, "loadPageReference", getPageEntry().getLightningJS());
            cordovaController.loadUrl(getPageEntry().getLightningJS());
        } else {
            logger.logp(Level.INFO, logTag, "loadjs", getPageEntry().getJs());
            cordovaController.loadUrl(getPageEntry().getJs());
        }

        presenterShownTracker.setPresenterHasShown(true);
    }

    // Dispatches one:back to the WebView if it can go back.
    public void navigateWebBack(boolean shouldRefresh) {
        // Does nothing unless the web view can go back. The web view is hidden before one:back is
        // fired, and a reload follows only when shouldRefresh is true.
        CordovaWebView webview = cordovaProvider.getCordovaWebView();
        if (webview.canGoBack()) {
            view.showWebView(false);
            String oneBackEvent = "javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"one:back\"});";
            cordovaController.loadUrl(oneBackEvent);
            if (shouldRefresh) {
                loadComponent();
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBridgeStateChanged(EventBridgeStateUpdated event) {
        // Bus-driven state changes always use the non-history path, so APP_LOADED from here always
        // reloads the component.
        handleBridgeState(event, false, false);
    }

    /**
     * Sticky, so the most recent toggle state is delivered as soon as the presenter subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBridgeStatusToggleChanged(EventBridgeToggleUpdated toggleUpdatedEvent) {
        view.showBridgeStatus(toggleUpdatedEvent.enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSpinnerChanged(EventShowSpinner showSpinnerEvent) {
        view.showSpinner(showSpinnerEvent.visible);
    }

    /**
     * POSTING runs on the poster's thread, not necessarily the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetLastLoadedEntry(EventSetLastLoadedEntry setLastLoadedEntryEvent) {
        cordovaController.setLastLoadedEntry(setLastLoadedEntryEvent.getPageEntry());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBackStackEntry(EventUpdateBackStackEntry event) {
        setPageEntry(event.getPageEntry());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOneBack(EventOneBack event) {
        // While a visibility transition runs, the event is ignored and stays sticky, so it can be
        // delivered again later. Otherwise it is removed so it is handled once.
        if (!BridgeRegistrar.component().visibilityManager().isTransitioning()) {
            eventBus.removeStickyEvent(event);
            // The refresh choice is stored on the entry; handleBridgeState reads it through
            // isShouldRefreshOnBack when it handles the matching back navigation.
            getPageEntry().setShouldRefreshOnBack(event.isRefresh());
            if (event.isRefresh()) {
                onRefreshRequested();
            }
            view.back();
        }
    }

    /**
     * No-Op method by default. Override this to modify the state on
     * one:back reload
     */
    public void onRefreshRequested() { }

    /**
     * No-Op by default: no refresh is pending. Override this to report and clear a refresh
     * requested through setRefreshFlag.
     */
    public boolean takeRefreshFlag() {
        // The default always reports no pending refresh.
        return false;
    }

    /**
     * No-Op method by default. Override this to keep a refresh request for the next one:back.
     */
    public void setRefreshFlag() { }

    public boolean shouldSkipShownCheck() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelUpdated(EventPanelUpdated panelEvent) {
        // Tablet layout is taken to mean the full-width web view setting is off.
        boolean isTablet = !settings.getHasDisplayWebviewFullWidthEnabled();
        // Empty only when this event hides a panel and the panel manager reports no panels left.
        boolean hasPanelDisplaySetEmpty = !panelEvent.panelVisible && panelManager.isPanelDisplaySetEmpty();
        PanelUpdateEvent.Builder panelUpdateBuilder = PanelUpdateEvent.builder();
        panelUpdateBuilder.setPanelDisplaySetEmpty(hasPanelDisplaySetEmpty);
        panelUpdateBuilder.setEnabled(false);
        eventBus.post(panelUpdateBuilder.build());
        SpinnerStateEvent.Builder spinnerStateBuilder = SpinnerStateEvent.builder();
        spinnerStateBuilder.setPanelDisplaySetEmpty(hasPanelDisplaySetEmpty);
        spinnerStateBuilder.setShowSpinner(!hasPanelDisplaySetEmpty);
        eventBus.post(spinnerStateBuilder.build());
        eventBus.postSticky(new PanelArrivalEvent(hasPanelDisplaySetEmpty));
        // The web view is narrowed, with false passed, only on a tablet layout with no panels;
        // every other case passes true.
        view.resizeWebviewWidth(isTablet && hasPanelDisplaySetEmpty ? false : true);
        view.showToastAndSpinner(!hasPanelDisplaySetEmpty);
        // A full-screen page closes once its panels are gone, unless another panel is on its way.
        // The arriving flag is cleared after every update.
        if (getPageEntry().isFullScreen() && hasPanelDisplaySetEmpty && !panelManager.isPanelArriving()) {
            view.back();
        }
        panelManager.setPanelArriving(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordDeleted(EventAuraRecordDeleted event) {
        // When a panel is showing, a deleted record posts a hidden-panel update, which
        // onPanelUpdated then handles.
        if (panelManager.isPanelDisplayed()) {
            eventBus.post(new EventPanelUpdated(false));
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWebViewEvent(EventWebViewEvent event) {

        // Only eventType 1 hides the loading indicator; other values are ignored.
        if (event.eventType == 1) {
            view.showLoading(false);
        }
    }

    public BackStackEntry getPageEntry() {
        return pageEntry;
    }

    public void setPageEntry(BackStackEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    public void setup(Bundle savedBackStackState) {
        // A saved entry takes precedence. Only when it is absent is a new entry built from the
        // separate keys, and createStackEntry throws if the bundle holds neither package.
        setPageEntry((BackStackEntry) savedBackStackState.get("STATE_BACKSTACK")); // If any previous backstackentry exists


        //Retrieve Aura Params
        if (getPageEntry() == null) {
            String entityId = savedBackStackState.getString("entityId", null);
            String componentEvent = savedBackStackState.getString("componentEventName", null);
            boolean isRedirected = savedBackStackState.getBoolean("isredirect", false);
            boolean actionFullScreen = savedBackStackState.getBoolean("actFullScreen", false);
            AuraPackage auraPackage = (AuraPackage) savedBackStackState.get("auraPackage");
            LightningPackage lightningPackage = (LightningPackage) savedBackStackState.get("LIGHTNING_PACKAGE");
            setPageEntry(createStackEntry(auraPackage, lightningPackage, isRedirected, actionFullScreen, entityId, componentEvent));
        }
    }

    public Bundle getStateBundle() {
        BundleHelper.BundleBuilder bundleBuilder = new BundleHelper.BundleBuilder();
        BackStackEntry pageEntry = getPageEntry();
        // Saves only the page entry, under the same key that setup reads first, so a restore
        // reuses it unchanged.
        bundleBuilder.bundle.putSerializable("STATE_BACKSTACK", pageEntry);
        return bundleBuilder.bundle;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRequestPermissionsResult(EventRequestPermissionsResult event) {
        // The cast assumes the provider's Cordova instance is a CordovaInterfaceImpl. A
        // JSONException from the forwarded result is logged and not rethrown.
        try {
            ((CordovaInterfaceImpl) cordovaProvider.getCordova()).onRequestPermissionResult(event.requestCode, event.permissions, event.grantResults);
        } catch (JSONException e) {
            logger.logp(Level.INFO, logTag, "onRequestPermissionsResult", "JSONException: Parameters fed into the method are not valid");
        }
    }


}
