package com.salesforce.aura;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.analytics.util.SalesforceAnalyticsLogger;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.aura.auth.UpdateSidInAcctMgrCallback;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.events.AppLoadedEvent;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.events.NativeEventBridgeObservable;
import com.salesforce.aura.events.NativeEventBridgeObserver;
import com.salesforce.aura.nimbus.WebRuntimeContainer;
import com.salesforce.core.interfaces.BridgeController;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.nimbusplugins.cordova.NimbusPlugins;

import com.salesforce.android.common.logging.LogFactory;

import io.reactivex.functions.Action;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Utility class to manage state of cordova webview and related components
 */
public class CordovaController implements NativeEventBridgeObserver, BridgeController, WebRuntimeContainer {
    /**
     * Shared by every state in States, which log through it with logTag as the source class.
     */
    public static final Logger logger = LogFactory.getLogger(CordovaController.class);
    public static final String  logTag = CordovaController.class.getSimpleName();

    public String baseUrl;
    public String instanceUrl;
    public SfdcUrlLoadListener sfdcUrlLoadListener;
    public BridgeModel bridgeModel;
    public IBridgeRuleFactory bridgeRuleFactory;
    public @Nullable OnLinkClickListener onLinkClickListener;

    /**
     * Holds javascript: loads queued before the app is ready. APP_LOADED drains it through
     * dispatchLoadEventOnUi(null, true). The map half of each pair is always null when added by
     * queueLoadEvent.
     */
    @VisibleForTesting
    public final LinkedList<Pair<LoadEvent, Map<String, Action>>> pendingUrls;
    public BackStackEntry lastLoadedEntry;

    public Activity activity;
    public CordovaWebView cordovaWebView;
    public NimbusPlugins nimbusPlugins;
    public CordovaProvider cordovaProvider;
    public State state;

    public UserAccountProvider userAccountProvider;
    public HistoryManager historyManager;

    /** Priming limits set by StoragePrimeConfigRule; a negative value means not set. */
    public int maxNumberOfEntitiesToPrime = -1;
    public int maxNumberOfRecordsToPrime = -1;

    @Inject
    public EventBus eventBus;

    /**
     * Used to transition both hybrid and native states. State transitions differ since doing more complicated things
     * like loading urls are expected to be done in a PageLoad event.
     */
    public interface State {
        /**
         * Process state for this transition.
         *
         * @param controller controller available for the stateful loading task
         * @param event      the load event that may be related to this stateful task
         */
        void process(CordovaController controller, LoadEvent event);
    }

    /**
     * Transitions are BRIDGE_UNLOADED -> BRIDGE_LOADING -> APP_LOADED, with WEBVIEW_ERROR entered
     * from onWebViewEvent or a failed login redirect. Loading the base url from APP_LOADED or
     * WEBVIEW_ERROR goes back to BRIDGE_LOADING.
     */
    public enum States implements State {
        BRIDGE_UNLOADED() {
            @Override
            public synchronized void process(CordovaController controller, LoadEvent event) {
                // A null event or url is ignored, so calling process(controller, null) from
                // processLoadEvent while unloaded does nothing.
                if (event == null || event.getLoadUrl() == null) {
                    logger.logp(Level.INFO, logTag, "State", "CordovaController BRIDGE_UNLOADED: null");
                    return;
                }
                // Handle local JS loading
                if (event.getLoadUrl().startsWith("javascript:")) {
                    // Queue the script and start loading the bridge
                    controller.queueLoadEvent(event);
                    // The state is set before the base url is dispatched. Any script arriving
                    // meanwhile is queued by BRIDGE_LOADING rather than triggering a second bridge
                    // load.
                    controller.setBridgeState(BRIDGE_LOADING);
                    controller.dispatchLoadEventOnUi(new LoadEvent(controller.baseUrl), false);
                    logger.logp(Level.INFO, logTag, "State", "CordovaController BRIDGE_UNLOADED: " + event);
                } else {
                    try {
                        // Only checks the url parses. Malformed urls are dropped here instead of
                        // being handed to the webview.
                        new URL(event.getLoadUrl());
                    } catch (MalformedURLException exc) {
                        logger.logp(Level.INFO, logTag, "State", "CordovaController BRIDGE_UNLOADED: Malformed URL"
                                    + event);
                        return;
                    }
                    String urlString = event.getLoadUrl();
                    // Loading the bridge url moves to the loading state
                    if (controller.getBaseUrl() != null && controller.getBaseUrl().equals(urlString)) {
                        // Only the base url counts as a bridge load. Any other valid url is
                        // dispatched while the state stays unloaded.
                        controller.setBridgeState(BRIDGE_LOADING);
                    }
                    controller.dispatchLoadEventOnUi(event, false);
                }
            }
        },
        BRIDGE_LOADING() {
            @Override
            public void process(CordovaController controller, LoadEvent event) {
                logger.logp(Level.INFO, logTag, "State", "CordovaController BRIDGE_LOADING ");

                // Add javascript calls to pending urls to execute later
                if (event != null && event.getLoadUrl() != null && event.getLoadUrl().startsWith("javascript:")) {
                    controller.queueLoadEvent(event);
                }

                // "appLoaded" arrives as a pseudo-url, from webRuntimeDidLoad or from an aura
                // event named appLoaded. It is the only way out of BRIDGE_LOADING apart from a
                // reset or reload.
                if ("appLoaded".equals(event == null ? null : event.getLoadUrl())) {
                     controller.setBridgeState(APP_LOADED);
                     // Re-entering with a null event makes APP_LOADED take its else branch and
                     // flush pendingUrls.
                     controller.state.process(controller, null);
                }
            }
        },
        APP_LOADED() {
            @Override
            public void process(CordovaController controller, LoadEvent event) {
                String url = event == null ? null : event.getLoadUrl();
                
                // A null event, a null url or "appLoaded" all fall through to flushing the queue.
                // Any other url except the base url is ignored in this state.
                if ( event != null && event.getLoadUrl() != null && !"appLoaded".equals(url)) {
                    if (controller.getBaseUrl() != null && controller.getBaseUrl().equals(url)) {
                       controller.setBridgeState(BRIDGE_LOADING);
                       controller.dispatchLoadEventOnUi(event, false);
                    }
                } else {
                    // Process pending loads                    
                    try {
                        // The true flag clears webview history for this flush only. Exceptions are
                        // caught so a bad queued entry does not escape process().
                        controller.dispatchLoadEventOnUi(null, true);
                    } catch (Exception exc) {
                        logger.logp(Level.WARNING, logTag, "loadUrl", "Error loading url", exc);
                    }
                }
            }
        },
        WEBVIEW_ERROR() {
            @Override
            public void process(CordovaController controller, LoadEvent event) {
                logger.logp(Level.INFO, logTag, "State", "CordovaController WEBVIEW_ERROR" + event);
                String url = event == null ? null : event.getLoadUrl();

                // Only a later appLoaded or a reload of the base url leaves the error state.
                // Scripts arriving in this state are neither queued nor run.
                if ("appLoaded".equals(url)) {
                    // For full reloads, the next appLoaded will clear this state
                    controller.setBridgeState(APP_LOADED);
                } else  if (controller.getBaseUrl() != null && controller.getBaseUrl().equals(url)) {
                    // For intended bridge reloads
                    controller.setBridgeState(BRIDGE_LOADING);
                    controller.dispatchLoadEventOnUi(event, false);
                }
            }
        };
    }

    /**
     * The bridge component's controller.
     */
    public static CordovaController getInstance() {
        return BridgeRegistrar.component().cordovaController();
    }

    /**
     * The bridge component's controller, updated to run on the given activity.
     */
    public static CordovaController getInstance(@NonNull Activity activity) {
        CordovaController controller = getInstance();
        controller.setActivity(activity);
        return controller;
    }

    /** The JavaScript prompt waiting for the JsPromptDialogFragment's answer; null when none waits. */
    private JsPromptResult jsPromptResult;

    /**
     * Holds the JavaScript prompt that the prompt dialog answers.
     */
    public synchronized void setJsPromptResult(JsPromptResult result) {
        this.jsPromptResult = result;
    }

    /**
     * Answers the waiting JavaScript prompt with the entered text.
     */
    public synchronized void onJsPromptConfirm(String text) {
        if (jsPromptResult != null) {
            jsPromptResult.confirm(text);
            jsPromptResult = null;
        }
    }

    /**
     * Cancels the waiting JavaScript prompt.
     */
    public synchronized void onJsPromptCancel() {
        if (jsPromptResult != null) {
            jsPromptResult.cancel();
            jsPromptResult = null;
        }
    }

    /**
     * Initialize the controller backing Cordova
     * @param bridgeModel Bridge model
     * @param factory provider of the cordova web view
     * @param accountProvider provider to retrieve the active account
     * @param historyManager manager of the page history
     */
    public CordovaController(BridgeModel bridgeModel, CordovaProvider factory, UserAccountProvider accountProvider,
                             HistoryManager historyManager) {
        // Injection must happen first, because eventBus is registered at the end of this
        // constructor.
        BridgeRegistrar.component().inject(this); // Inject eventBus
        this.bridgeModel = bridgeModel;
        this.userAccountProvider = accountProvider;
        this.cordovaProvider = factory;
        this.historyManager = historyManager;
        this.pendingUrls = new LinkedList<>();
        this.sfdcUrlLoadListener = new SfdcUrlLoadListener(this);
        // The state starts as BRIDGE_UNLOADED. Because state was null, this also pushes the
        // initial state to bridgeModel.
        setBridgeState(States.BRIDGE_UNLOADED);
        eventBus.register(this);
        NativeEventBridgeObservable.get().registerObserver(this);
    }

    /**
     * Respond to any aura events to keep track of aura state.
     */
    @Override
    public Object onMessage(String message, Object data) {
        // Events are only handled once a rule factory is set. reset() clears the factory, which
        // silences this path until setBridgeRuleFactory is called again.
        if ("componentEventFired".equals(message) && data instanceof AuraResult && bridgeRuleFactory != null) {
            try {
                final AuraResult result = (AuraResult) data;

                logger.logp(Level.INFO, logTag, "onMessage", result.command);
                // The event name is run through the state machine first, so an aura "appLoaded"
                // event moves the bridge to APP_LOADED before any rule runs.
                state.process(this, new LoadEvent(result.command));

                final Callable rule = bridgeRuleFactory.getRule(this, activity, result.command, result);
                if (rule != null) {
                    rule.call();
                } else {
                    if (result.isCommandValid() && result.isDataValid()) {
                        logger.logp(Level.INFO, logTag, "onMessage", "Sending message back to aura");
                        // Echoes the event back to aura when no rule claims it. The name is quoted
                        // and the params re-serialised through toJsonLiteral, so the script
                        // receives JSON literals rather than raw text. Unparsable params throw and
                        // are only logged.
                        loadUrl(String.format("javascript:window.native.fireEvent(\"native:handleEvent\", {" +
                          "\"eventName\":%s, \"eventParams\":encodeURI(JSON.stringify(%s))});",
                                JSONObject.quote(result.command), toJsonLiteral(result.data.toString())));
                        return null;
                    }
                }
            } catch (Exception err) {
                logger.logp(Level.WARNING, logTag, "onMessage Exception", err.getMessage());
            }
        }
        return null;
    }

    /**
     * Parses a JSON value and writes it back out as a JSON literal.
     */
    private static String toJsonLiteral(String json) throws JSONException {
        // Accepts any JSON value: an object, array, string, number, boolean or null. For example,
        // "abc" becomes "\"abc\"", and 5 stays 5.
        final Object value = new JSONTokener(json).nextValue();
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        // Numbers, booleans and JSONObject.NULL print as their literal text.
        return String.valueOf(value);
    }

    /**
     * Keep track of URLs loaded from Cordova to ensure we set our state accordingly
     * @param url url to load
     */
    public synchronized void loadUrl(String url) {
        processLoadEvent(new LoadEvent(url));
    }

    /**
     * Load URL from a pageLoad event
     * @param event pageLoad event to load
     */
    public synchronized void loadUrl(LoadEvent event) {
        processLoadEvent(event);
    }

    /**
     * Any state that needs to perform a url load can be done through this process, this will get called from a change
     * in state.
     * @param event event to load
     */
    public final synchronized void processLoadEvent(LoadEvent event) {
        // Add javascript calls to pending urls to execute later
        boolean isLocalJS = false;
        // Script loads never call process with their own event. They are queued, then
        // process(null) flushes the queue only if the app is already loaded.
        if (event != null && event.getLoadUrl() != null && event.getLoadUrl().startsWith("javascript:")) {
            isLocalJS = true;
        }

        // Nothing is processed or queued until a webview exists. Loads made before setActivity are
        // dropped.
        if (cordovaWebView != null) {
            if (!isLocalJS) {
                logger.logp(Level.INFO, logTag,  "loadUrl", "Loading Url: " + (event != null ? event.getLoadUrl() : null));
                state.process(this, event);
            } else {
                // Queue the calls that can be handled when we are loaded
                queueLoadEvent(event);
                state.process(this, null);
            }
        }
    }

    /**
     * Checks if the bridge is unloaded
     */
    public boolean isUnloaded() {
        return States.BRIDGE_UNLOADED == state;
    }

    /**
     * This will call the correct url through the cordova view.
     *
     * @param event the url
     * @param clearHistory boolean to clear the history on load, only applies this to the current load
     */
    public final void dispatchLoadEventOnUi(LoadEvent event, boolean clearHistory) {
        if (activity != null) {
            // The load runs later on the UI thread, so the state is already updated when it
            // executes. Without an activity the load is silently skipped.
            activity.runOnUiThread(new LoadUrlRunnable(this, event, clearHistory));
        }
    }

    /**
     * Clear shared prefs on logout or user traverse
     */
    public void clearPrefs() {
        if (activity != null) {
            final SharedPreferences prefs = activity.getSharedPreferences("com.salesforce.aura.cordova_prefs", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.apply();
        }
    }

    public final void setBridgeState(State newState) {
        // Side effects below run only on a real transition. Setting the same state twice does not
        // re-inject the scripts.
        State oldState = state;
        state = newState;
        if (oldState != newState) {
            bridgeModel.setBridgeState(state);
            if (newState == States.APP_LOADED) {
                // Set up logs listener
                loadUrl("javascript:window.native=window.native||{}; window.native.android=window.native.android||{}; window.native.android.subscribers={log:function(level, message, error){console.log([message, error].join('|'));}, warn:function(level, message, error){console.warn([message, error].join('|'));}, error:function(level, message, error){console.error([message, error].join('|'));}}");

                // Subscribe to warning and error logs
                loadUrl("javascript:window.native.logger.subscribe('WARNING',native.android.subscribers.warn); window.native.logger.subscribe('ERROR',native.android.subscribers.error);");

                // Send setting for current state
                onBridgeLoggingUpdated(new EventBridgeLoggingUpdated(bridgeModel.isLoggingEnabled()));

                // Set up device attributes for analytics
                analytics.device.DeviceAppAttributes deviceAppAttributes = analytics3.SdkAnalyticsManager.AnalyticsManagerFactory.createAnalyticsManager(
                        SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser())
                        .getDeviceAppAttributes();
                JSONObject attributesJSON = new JSONObject();
                try {
                    attributesJSON.put("appVersion", deviceAppAttributes.getAppVersion());
                    attributesJSON.put("appName", deviceAppAttributes.getAppName());
                    attributesJSON.put("osVersion", deviceAppAttributes.getOsVersion());
                    attributesJSON.put("osName", deviceAppAttributes.getOsName());
                    attributesJSON.put("nativeAppType", deviceAppAttributes.getNativeAppType());
                    attributesJSON.put("mobileSdkVersion", deviceAppAttributes.getMobileSdkVersion());
                    attributesJSON.put("deviceModel", deviceAppAttributes.getDeviceModel());
                    attributesJSON.put("deviceId", deviceAppAttributes.getDeviceId());
                    attributesJSON.put("clientId", deviceAppAttributes.getClientId());
                } catch (JSONException exc) {
                    // On failure, the attributes gathered so far are still sent. The object is
                    // partly filled rather than empty.
                    SalesforceAnalyticsLogger.a(null, "DeviceAppAttributes",
                            "Exception thrown while attempting to convert to JSON", exc);
                }
                final String deviceAttributesJSON = attributesJSON.toString();
                loadUrl(String.format("javascript:window.Aura || (window.Aura = {}); window.Aura.nativeLogging = window.Aura.nativeLogging || {}; window.Aura.nativeLogging.deviceAttributes = %s;", deviceAttributesJSON));

                loadUrl(String.format("javascript:window.Aura || (window.Aura = {}); window.Aura.nativeLogging = window.Aura.nativeLogging || {}; window.Aura.nativeLogging.deviceSessionId = \"%s\";", analytics2.Instrumentation.getInstance().getSessionId()));

                // Tells the url load listener that the app is now loaded. The meaning of the value
                // 1 belongs to SfdcUrlLoadListener.
                sfdcUrlLoadListener.loadState = 1;
            }
        }
    }

    /**
     * The current activity, which the web clients use as the cordova context; null until
     * setActivity.
     */
    public Activity getCordovaContext() {
        return activity;
    }

    /**
     * Creates the webview from within the current activity
     */
    public synchronized CordovaWebView getCordovaWebView() {
        // Lazy load webview first time requested, if we need it before then a loadUrl will trigger it
        if (this.cordovaWebView == null && this.activity != null && this.baseUrl != null) {
            // The webview is created lazily. This only kicks off processLoadEvent, so the returned
            // value may still be null if setActivity has not supplied a webview.
            loadUrl(this.baseUrl);
        }
        return this.cordovaWebView;
    }

    /**
     * Create or use current NimbusPlugins instance based on if a new cordovawebview was created
     * @return The NimbusPlugins instance
     */
    public NimbusPlugins getNimbusPlugins() {
        if (cordovaWebView != null) {
            WebView webview = (WebView) cordovaWebView.getView();
            // A new NimbusPlugins is built when none exists or when the webview it wraps has been
            // replaced. The old instance is cleaned up first.
            if ((nimbusPlugins == null && webview != null)
                    || (nimbusPlugins != null && webview != nimbusPlugins.getWebView())) {
                if (nimbusPlugins != null)
                    nimbusPlugins.cleanup();
                nimbusPlugins = new NimbusPlugins(webview);
            }
        }

        return nimbusPlugins;
    }

    /**
     * Checks if bridge is currently loading
     * @return boolean based on current state
     */
    public boolean isBridgeLoading() {
        return state == States.BRIDGE_LOADING;
    }

    /**
     * Checks if bridge has loaded
     * @return boolean based on current state
     */
    public boolean isBridgeLoaded() {
        return state == States.APP_LOADED;
    }

    public boolean isBridgeInError() {
        return state == States.WEBVIEW_ERROR;
    }

    /**
     * Reset loading state of the bridge, and set fallback if necessary
     */
    public synchronized void reloadBridge() {

        String baseUrl = getBaseUrl();
        // The fallback is active when the current base url equals the stored fallback for this
        // activity and account.
        boolean isFallbackActive = baseUrl != null && baseUrl.equals(getFallbackUrl());

        // Avoids restarting a fallback load that is already in progress. Any other case reloads,
        // using the default url only if a base url exists and it is not the fallback.
        if (state == States.BRIDGE_LOADING && isFallbackActive) {
            logger.logp(Level.INFO, logTag, "reloadBridge ", "Bridge already in loading state with same url, ignoring the reload ");
            return;
        }
        reloadBridge(baseUrl != null && !isFallbackActive);
    }

    /**
     * Reset application cookies and page cache component
     *
     * @param resetState the kind of reset to perform
     */
    public synchronized void reset(ResetState resetState) {

        logger.logp(Level.INFO, logTag, "reset ", resetState.toString());
        // clear url cache
        pendingUrls.clear();
        CookieSyncUtil.clearCookies();
        if (cordovaWebView != null) {
            cordovaWebView.stopLoading();
            final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            // Replaces the JVM-wide default cookie handler with a fresh, empty store that accepts
            // all cookies.
            CookieHandler.setDefault(cookieManager);

            if (resetState == ResetState.USERSWITCH) {
                // Clear only the in-memory cache through a new WebView
                WebView webViewWithSession = new WebView(this.activity);
                webViewWithSession.clearCache(false);
            } else {
                cordovaWebView.clearCache();
            }

            // Delete camera files
            FileChooserHelper.deleteCameraFiles(activity);
            // remove webview from current context
            if (activity != null) {
                // The view is detached from its parent before handleDestroy so the layout does not
                // keep a destroyed webview.
                ViewGroup parent = (ViewGroup) cordovaWebView.getView().getParent();
                if (parent != null) {
                    parent.removeView(cordovaWebView.getView());
                }
            }

            if (nimbusPlugins != null) {
                nimbusPlugins.getNimbusPluginEventing().flush();
            }

            // Destroy current webview
            try {
                cordovaWebView.handleDestroy();
            } catch (Exception exc) {
                logger.logp(Level.WARNING, logTag, "reset", "Could not handle destroy of webview.", exc);
            }
        } else if (activity != null) {
        	// Clear the cache, including disk files, through a new WebView
	        WebView webViewWithSession = new WebView(this.activity);
	        // With no webview, a throwaway WebView still clears the shared cache, including disk
	        // files.
	        webViewWithSession.clearCache(true);
        }

        // Return to the unloaded state and drop references
        setBridgeState(States.BRIDGE_UNLOADED);
        setBaseUrl(null);
        cordovaWebView = null;
        cordovaProvider.resetCordovaWebView();
        activity = null;
        // Without a rule factory, onMessage ignores aura events until a new factory is set.
        bridgeRuleFactory = null;
    }

    /**
    * Reset the full page history and webview history
    */
    public void resetAllHistory() {
        // Runs on the main thread. Errors are swallowed by onErrorComplete.
        io.reactivex.Completable.fromAction(new CordovaResetAction(this, 1)).
                onErrorComplete().
                subscribeOn(scheduling.AppSchedulers.mainThread()).
                subscribe();
    }

    /**
     * Reset the page history back stack
     */
    public void resetHistoryStack() {
        historyManager.clearBackStack();
    }

    /**
     * Reset webview's history
     */
    public synchronized void resetWebHistory() {
        if (cordovaWebView != null) {
            logger.logp(Level.WARNING, logTag, CordovaController.class.getSimpleName(), "Clearing off webview history");
            cordovaWebView.clearHistory();
        }
    }

    /**
     * Clear the webview's in-memory cache, if a webview is loaded.
     */
    public synchronized void clearCache() {
        if (cordovaWebView != null) {
            cordovaWebView.clearCache();
        }
    }

    /**
     * Drop the cached action bar lists.
     */
    public void clearAuraActionBarCaches() {
        BridgeRegistrar.component().auraActionBarListsCache().reset();
    }

    /**
     * Reset only the pending urls queue, if the bridge is loaded.
     */
    public void resetPendingUrls() {
        // While the bridge is loading, queued scripts are kept so they can still run once the app
        // loads.
        if (isBridgeLoaded()) {
            pendingUrls.clear();
        }
    }

    /**
     * Called from a cordova activity to update the current activity
     * @param activity the current activity
     */
    public void setActivity(@NonNull Activity activity) {
        this.activity = activity;

        // An activity change returns the bridge to unloaded so that the next base url load
        // rebuilds it. The webview and plugins are refreshed first either way.
        boolean activityChanged = cordovaProvider.setActivity(activity);
        this.cordovaWebView = cordovaProvider.getCordovaWebView();

        // Ensure up to date nimbus plugins instance
        this.nimbusPlugins = getNimbusPlugins();

        if (activityChanged) {
            setBridgeState(States.BRIDGE_UNLOADED);
        }

        logger.logp(Level.INFO, logTag, "setActivity", "Updating Activity");
    }


    /**
     * Sets the session cookies
     * @param account account if null, use the current user
     */
    public void setCookies(@Nullable app.userauth.UserAccountData account, boolean flushInstanceUrl) {
        setCookies(account, flushInstanceUrl, null);
    }

    /**
     * Sets the session cookies
     * @param account account if null, use the current user
     */
    public void setCookies(@Nullable app.userauth.UserAccountData account, boolean flushInstanceUrl, Action oAuthCookiesCheckpoint) {
        // With a null account, the active account is used. If there is none, only an error is
        // logged.
        if (account == null) {
            account = userAccountProvider.getActiveAccount();
        }

        if (account != null) {
            final FeatureManager fm = app.di3.ComponentHolder.getComponent().feature();
            CookieSyncHelper cookieSyncHelper
                = new CookieSyncHelper(account);
            BridgeCookieManager bcm  = new BridgeCookieManager(account);

            instrumentation.EventLogger.getInstance().startPerformanceTimer("setCookies", null, null, null, "performance");

            // With hybrid refresh enabled and cookies already present, the stored cookies are set
            // directly instead of calling front door.
            if (fm.isHybridRefreshEnabled() && bcm.areCookiesAvailable()) {
                logger.logp(Level.WARNING, logTag, "setCookies", "Front door replaced");
                bcm.setCookies(cookieSyncHelper.getInstanceUrl(this), null, oAuthCookiesCheckpoint);
            } else {
                logger.logp(Level.WARNING, logTag, "setCookies", "Call front door");
                cookieSyncHelper.setCookies(this, null, flushInstanceUrl, oAuthCookiesCheckpoint);
            }
        } else {
            logger.logp(Level.SEVERE, logTag, "authenticate", "No active account found");
        }
    }

    /**
     * Attempts to authenticate
     * @param account account if null, use the current user
     * @param callbackContext context to return with promises
     */
    public void authenticate(@Nullable app.userauth.UserAccountData account, @Nullable CallbackContext callbackContext) {
        instrumentation.EventLogger.getInstance().logEvent("system", "auraTokenRefresh", "native", "native", null, null, null);
        authenticate(account, callbackContext, true);
    }

    /**
     * Attempts to authenticate
     * @param account account if null, use the current user
     * @param callbackContext context to return with promises
     */
    public void authenticate(@Nullable app.userauth.UserAccountData account, @Nullable CallbackContext callbackContext, boolean flush) {
        if (account == null) {
            account = userAccountProvider.getActiveAccount();
        }

        // The activity check comes before the account check, so with no activity nothing is logged
        // about the account.
        if (activity == null) {
            logger.logp(Level.SEVERE, logTag, "authenticate", "CordovaContext is null!");
            return;
        }

        if (account != null) {
            CookieSyncHelper cookieSyncHelper
                    = new CookieSyncHelper(account);
            Activity currentActivity = activity;
            CookieSyncHelper.logger.logp(Level.WARNING, "CookieSyncHelper", "authenticate", "Start to authenticate");
            UserAccount userAccount = app.di3.ComponentHolder.getComponent().user()
                    .toSDKUserAccount(cookieSyncHelper.credentials);
            boolean authenticating;
            // Reads and claims the shared authenticating flag under the class lock. Only one token
            // refresh is in flight at a time. Later callers only add their callback to pendingCallbacks.
            synchronized (CookieSyncHelper.class) {
                authenticating = CookieSyncHelper.authenticating;
                if (!authenticating) {
                    CookieSyncHelper.setAuthenticating(true);
                }
            }
            if (!authenticating) {
                instrumentation.EventLogger eventLogger;
                synchronized (instrumentation.EventLogger.class) {
                    // The event logger user is set under its class lock, together with fetching
                    // the instance, so that the timer below is tied to this user.
                    instrumentation.EventLogger.userAccount = userAccount;
                    eventLogger = instrumentation.EventLogger.getInstance();
                }
                eventLogger.startPerformanceTimer("hybridAuthSessionRefresh", null, null, null, "performance");
                // Every early return below clears this flag again. Otherwise later authentications
                // would wait forever.
                CookieSyncHelper.setAuthenticating(true);
                SelbeDexAbstractSDKManager sdkManager = app.di3.ComponentHolder.getComponent().sdk();
                app.rest.SalesforceClientManager restSession;
                app.rest.RestClientWrapper restClient;
                try {
                    restSession = new app.rest.SalesforceClientManager(currentActivity, sdkManager.getAccountType(),
                            sdkManager.getLoginOptions(), true);
                    restClient = restSession.peekRestClient();
                } catch (app.rest.AccountNotFound exc) {
                    CookieSyncHelper.setAuthenticating(false);
                    CookieSyncHelper.logger.logp(Level.SEVERE, "CookieSyncHelper", "authenticate", "Client is null!");
                    return;
                }
                app.rest.RestClientWrapper refreshClient;
                try {
                    refreshClient = CookieSyncHelper.refreshAuthSession(restSession, restClient,
                            new URI(cookieSyncHelper.getOauthRefreshUrl()));
                } catch (URISyntaxException exc) {
                    CookieSyncHelper.logger.logp(Level.SEVERE, "CookieSyncHelper", "authenticate",
                            "Could not construct instance Url");
                    CookieSyncHelper.setAuthenticating(false);
                    return;
                }
                if (callbackContext != null) {
                    CookieSyncHelper.logger.logp(Level.INFO, "CookieSyncHelper", "authenticate", "Adding authenticate callback");
                    CookieSyncHelper.listeners.add(callbackContext);
                }
                Account androidAccount = restSession.getClientManager().getAccount();
                // Always queued after the caller's callback, so it runs after the caller's
                // callback for the same refresh.
                CookieSyncHelper.listeners.add(new UpdateSidInAcctMgrCallback(currentActivity, androidAccount, cordovaWebView));

                // Token refresh request parameters
                okhttp3.FormBody.Builder formBuilder = new okhttp3.FormBody.Builder();
                // The grant type follows the hybrid refresh feature, as in setCookies.
                if (cookieSyncHelper.featureManager.isHybridRefreshEnabled()) {
                    formBuilder.add("grant_type", "hybrid_refresh");
                } else {
                    formBuilder.add("grant_type", "refresh_token");
                }
                formBuilder.add("csrf_token", Boolean.TRUE.toString());
                formBuilder.add("format", "json");
                if (sdkManager.getLoginOptions().clientId != null) {
                    formBuilder.add("client_id", sdkManager.getLoginOptions().clientId);
                }
                // The request is still sent without a refresh token. Only a warning is logged.
                if (refreshClient.getRefreshToken() != null) {
                    formBuilder.add("refresh_token", refreshClient.getRefreshToken());
                } else {
                    CookieSyncHelper.logger.logp(Level.WARNING, "CookieSyncHelper", "authenticate", "Refresh token is null");
                }
                okhttp3.FormBody formContent = formBuilder.build();
                refreshClient.sendAsync(new app.rest.RestRequestWrapper(app.rest.HttpMethod.POST,
                        "/services/oauth2/token", formContent),
                        new TokenRefreshCallback(cookieSyncHelper, currentActivity, this, flush));
            } else if (callbackContext != null) {
                CookieSyncHelper.listeners.add(callbackContext);
            }
        } else {
            logger.logp(Level.SEVERE, logTag, "authenticate", "No active account found");
        }
    }

    /**
     * Common reload, flushes current bridge state and reloads bridge based on pre existing state
     */
    public synchronized void reloadBridge(boolean isUseDefaultUrl) {
        String url = null;
        String fallbackUrl = getFallbackUrl();

        // Only a non-null fallback replaces the base url. Otherwise the current base url is
        // reloaded as is.
        if (!isUseDefaultUrl && fallbackUrl != null) {
            url = fallbackUrl;
            setBaseUrl(fallbackUrl);
        } else {
            url = getBaseUrl();
        }

        // Forcing BRIDGE_UNLOADED means the base url event below moves the state to BRIDGE_LOADING
        // and is dispatched even if the app was loaded.
        setBridgeState(States.BRIDGE_UNLOADED);
        logger.logp(Level.INFO, logTag, "reloading bridge with url", url);
        state.process(this, new LoadEvent(url));
    }

    /**
     * Reset application cookies, bridge state and page cache concurrently.
     *
     * @param clearStorage Whether to clear localstorage and related stores
     *                  {@link WebStorage#deleteAllData()}
     * @param resetState the kind of reset to perform
     */
    public synchronized void reset(boolean clearStorage, ResetState resetState) {
        if (clearStorage) {
            // Clear local storage and WebSQL.
            WebStorage.getInstance().deleteAllData();
        }
        reset(resetState);
    }

    /**
     * Pause the web view and the plugin eventing
     */
    public void onCordovaPause() {
        if (cordovaWebView != null) {
            cordovaWebView.handlePause(true);
        }

        if (nimbusPlugins != null) {
            // Eventing is stopped on pause, but onCordovaResume does not restart it.
            nimbusPlugins.getNimbusPluginEventing().flush();
        }
    }

    public void onCordovaResume() {
        if (cordovaWebView != null) {
            cordovaWebView.handleResume(true);
        }
    }

    /**
     * Manually process pending url loads
     */
    public void onAppLoaded() {
        CordovaWebView cordovaWebView = getCordovaWebView();
        if (cordovaWebView != null && cordovaWebView.getView() instanceof BridgeWebView) {
            BridgeWebView bridgeWebView = (BridgeWebView) cordovaWebView.getView();

            // Only after a bridge reload is the last entry replayed. A route reference is
            // preferred, then Lightning JS, then plain JS. The flag is cleared so that the replay
            // happens only once.
            if (Boolean.TRUE.equals(bridgeWebView.wasBridgeReloaded())) {
                // restore webview to the last loadUrl
                BackStackEntry backStackEntry = getLastLoadedEntry();
                if (backStackEntry != null && backStackEntry.getRouteToPageReference() != null) {
                    loadUrl(new RouteToLoadEvent(backStackEntry.getRouteToPageReference(), false, backStackEntry.isRedirect()));
                } else if (backStackEntry != null && backStackEntry.getLightningJS() != null) {
                    loadUrl(backStackEntry.getLightningJS());
                } else if (backStackEntry != null && backStackEntry.getJs() != null) {
                    loadUrl(backStackEntry.getJs());
                }
                bridgeWebView.setBridgeWasReloaded(false);
            }
        }

        // Notify subscribers that the app has loaded
        eventBus.post(new AppLoadedEvent());
    }

    /**
     * Temporarily queue urls while bridge is loading
     * @param loadUrl url to be loaded after bridge is ready
     */
    public final void queueLoadEvent(LoadEvent loadUrl) {
        // Null events or urls are dropped, so every queued pair has a load url.
        if (loadUrl != null && loadUrl.getLoadUrl() != null) {
            pendingUrls.add(new Pair<LoadEvent, Map<String, Action>>(loadUrl, null));
        }
    }

    public @Nullable JSONObject getJSONCredentials() {
        final app.userauth.UserAccountData account = userAccountProvider.getActiveAccount();
        if (account != null) {
            CookieSyncHelper cookieSyncHelper = new CookieSyncHelper(account);
            return cookieSyncHelper.getCredentialsJson();
        } else {
            return null;
        }
    }

    /**
     * Handle web view events
     * @param event the web view event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWebViewEvent(EventWebViewEvent event) {
        // Only type 3, a received error, is handled. All other event types are ignored.
        switch (event.eventType) {
            // Received error
            case 3:
                if (event.payload instanceof JSONObject) {
                    String fallbackUrl = getFallbackUrl();
                    // If the error came from the default url and a different fallback exists, the
                    // bridge switches to the fallback and the error state is not entered.
                    if (fallbackUrl != null && !fallbackUrl.equals(baseUrl)) {
                        // Reload bridge with fallback, instead of default location
                        logger.logp(Level.INFO, logTag, "onReceivedError", "reloadBridge using fallback url" );
                        reloadBridge(false);
                        return;
                    }

                    JSONObject data = (JSONObject) event.payload;
                    try {
                        // A missing "url" key throws and is only logged, leaving the state
                        // unchanged.
                        String url = data.getString("url");
                        String message = String.format(Locale.US, "Error code=%d, Description=%s, URL=%s",
                                data.optInt("errorCode", -1),
                                data.optString("description"),
                                url
                        );
                        logger.logp(Level.WARNING, logTag, "onReceivedError", message);
                        // A login redirect is treated as an expired session and leads to
                        // re-authentication instead of the error state.
                        if (AuraHelper.isLoginRedirectUrl(url, getBaseUrl())) {
                            logger.logp(Level.INFO, logTag, "onReceivedError", "isLoginRedirectUrl");
                            handleLoginRedirect();
                        } else {
                            logger.logp(Level.INFO, logTag, "onReceivedError", "setting bridge state to error");
                            setBridgeState(States.WEBVIEW_ERROR);
                        }
                    } catch (JSONException exc) {
                        logger.logp(Level.INFO, logTag, "onReceivedError", "Failed to parse error data - ", exc);
                    }
                }
                break;
        }
    }

    public void handleLoginRedirect() {
        final CallbackContext callbackContext = new CallbackContext(logTag, (CordovaWebView) getCordovaWebView()) {
            @Override
            public final void error(final JSONObject message) {
                super.error(message);
                logger.logp(Level.WARNING, logTag, "authenticate.error", message.toString());
                // A failed re-authentication puts the bridge in the error state. A success asks
                // aura to refresh the view.
                setBridgeState(States.WEBVIEW_ERROR);
            }
            @Override
            public final void success(final JSONObject message) {
                super.success();
                loadUrl("javascript:window.native.fireEvent(\"force:refreshView\");");
            }
        };

        authenticate(null, callbackContext, true);
    }

    /**
     * When receiving a bridge logging from global events stop or start logging
     * @param dispatchMessage the logging update
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBridgeLoggingUpdated(EventBridgeLoggingUpdated dispatchMessage) {
        // Before APP_LOADED, the subscriber functions do not exist yet. setBridgeState re-sends
        // the current setting on load.
        if (isBridgeLoaded()) {
            loadUrl(!dispatchMessage.loggingEnabled
                    ? "javascript:window.native.logger.unsubscribe('INFO',native.android.subscribers.log);"
                    : "javascript:window.native.logger.subscribe('INFO',native.android.subscribers.log);");
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBridgeCleanup(EventBridgeCleanup cleanup) {
        // After cleanup, this controller receives no more bus or bridge messages, so a new
        // controller is needed.
        reset(cleanup.getResetState());
        eventBus.unregister(this);
        NativeEventBridgeObservable.get().unregisterObserver(this);
    }

    /**
     * @return Base starting page of bridge. Used as a quick way of determining if bridge is online or not (
     * i.e. WebView or HTML download errors
     */
    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * @return instance url of the bridge
     */
    @Override
    public String getInstanceUrl() {
        return instanceUrl;
    }

    @Override
    public void setInstanceUrl(String instanceUrl) {
        this.instanceUrl = instanceUrl;
    }

    /**
     * Initialize the starting page of bridge
     * @param baseUrl Base starting page of bridge
     */
    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;

        // If cordovawebview is already created, set a base url on the bridge for when it reloads
        CordovaWebView cordovaWebView = this.cordovaWebView;
        if (cordovaWebView != null) {
            // Assumes the engine is a BridgeWebViewEngine, so the engine reloads to the new base
            // url.
            BridgeWebViewEngine webViewEngine = (BridgeWebViewEngine) cordovaWebView.getEngine();
            webViewEngine.setBaseUrl(baseUrl);
            logger.logp(Level.INFO, logTag, "setBaseUrl ", baseUrl);
        }
    }

    /**
     * Retrieve the fallback base page of bridge
     * @return fallback base url of bridge
     */
    public String getFallbackUrl() {
        // The fallback is stored per activity and active account, so with a null activity the
        // result depends on BridgeUtils.
        return BridgeUtils.getFallbackUrl(activity, userAccountProvider.getActiveAccount());
    }

    /**
     * Set the fallback base page for bridge
     * @param fallbackUrl fallback base url of bridge
     */
    public void setFallbackUrl(String fallbackUrl) {
        BridgeUtils.setFallbackUrl(fallbackUrl, activity, userAccountProvider.getActiveAccount());
    }



    /**
     * Keep a state for last load from cordova webview.
     * @param entry the last loaded entry
     */
    public synchronized void setLastLoadedEntry(BackStackEntry entry) {
        lastLoadedEntry = entry;
    }
    
    /**
     * Retrieve last loaded entry
     * @return the last loaded entry
     */
    public synchronized BackStackEntry getLastLoadedEntry() {
        return lastLoadedEntry;
    }

    public IBridgeRuleFactory getBridgeRuleFactory() {
        return bridgeRuleFactory;
    }

    /**
     * Retrieves current entityId from the last loaded entry
     * @return entityId from last loaded entry
     */
    public String getCurrentEntity() {
        return lastLoadedEntry != null ? lastLoadedEntry.getEntityId() : null;
    }

    public String getComponentEvent() {
        return lastLoadedEntry != null ? lastLoadedEntry.getComponentEvent() : null;
    }

    public String getLastLoadedUrlHash() {
        if (cordovaWebView != null) {
            final String url = cordovaWebView.getUrl();
            if (url != null) {
                try {
                    final URI uri = new URI(url);
                    return uri.getRawFragment();
                } catch (URISyntaxException e) {
                    logger.logp(Level.INFO, logTag, "getLastLoadedUrlHash", "Could not parse current url");
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Set the current bridge rule factory
     * @param bridgeRuleFactory the bridge rule factory
     */
    public void setBridgeRuleFactory(IBridgeRuleFactory bridgeRuleFactory) {
        this.bridgeRuleFactory = bridgeRuleFactory;
    }

    /**
     * Update the stack with a page reference
     * @param page new page reference to add to the stack
     */
    public void updateCurrentEntry(BackStackEntry page) {
        eventBus.post(new EventUpdateBackStackEntry(page));
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        onLinkClickListener = listener;
    }

    @Override
    public void webRuntimeDidLoad() {
        logger.logp(Level.INFO, logTag, "webRuntimeDidLoad", "Bridge app loaded.");
        // The state moves to APP_LOADED, which flushes queued scripts, before onAppLoaded replays
        // the last entry.
        state.process(this, new LoadEvent("appLoaded"));
        onAppLoaded();
    }

    public int getMaxNumberOfEntitiesToPrime() {
        return maxNumberOfEntitiesToPrime;
    }

    public void setMaxNumberOfEntitiesToPrime(int maxNumberOfEntitiesToPrime) {
        this.maxNumberOfEntitiesToPrime = maxNumberOfEntitiesToPrime;
    }

    public int getMaxNumberOfRecordsToPrime() {
        return maxNumberOfRecordsToPrime;
    }

    public void setMaxNumberOfRecordsToPrime(int maxNumberOfRecordsToPrime) {
        this.maxNumberOfRecordsToPrime = maxNumberOfRecordsToPrime;
    }

    /**
     * Reset the full page history and webview history
     */
    public void resetBridgeHistory() {
        resetAllHistory();
    }

    /**
     * Shows or hides the webview, if one is loaded. A hidden webview keeps its place in the layout.
     */
    public synchronized void setWebViewVisible(boolean visible) {
        if (cordovaWebView != null && cordovaWebView.getView() != null) {
            cordovaWebView.getView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The logger the webview's chrome client routes console output through, or null when no
     * webview is loaded.
     */
    public synchronized @Nullable JavascriptLogger getJavascriptLogger() {
        if (cordovaWebView != null && cordovaWebView.getView() instanceof WebView) {
            WebChromeClient client = ((WebView) cordovaWebView.getView()).getWebChromeClient();
            if (client instanceof BridgeWebChromeClient) {
                return ((BridgeWebChromeClient) client).javascriptLogger;
            }
        }
        return null;
    }
}
