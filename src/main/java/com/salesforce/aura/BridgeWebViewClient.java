/*
 * Acts as the WebView client for the bridge. It watches requests for a login-redirect marker,
 * serves bootstrap-cached resources before falling back to the parent client, and routes
 * navigations through UrlRouter. It also restarts a page-load timeout on each page start and
 * reports render-process loss as an analytics event. The four @Inject fields are filled inside the
 * constructor, so every callback relies on them; the bootstrap manager is passed in and may be
 * null. Page-start handling works through the controller's URL load listener, whose timeout
 * runnable is removed and then reposted, so a new start replaces the earlier countdown.
 */
package com.salesforce.aura;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.phonegap.ui.SalesforceWebViewClient;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.bootstrap.interfaces.BootstrapManagerInterface;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import analytics.Analytics;
import analytics2.AnalyticsTracker;
import app.bridge.UrlRouter;
import app.di3.ComponentBootstrap;
import app.encoding2.EventBusFactory;
import diagnostics.memory.SearchPayloadFactory;
import app.encoding2.ToStringHelper;
import logging.Logging;

import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeWebViewClient extends SalesforceWebViewClient {

    public static final Logger LOG = Logging.getLogger(BridgeWebViewClient.class);
    public static final String TAG = BridgeWebViewClient.class.getSimpleName();

    /**
     * Filled by the registrar's injection during construction and read by the navigation, redirect
     * and timeout callbacks below.
     */
    @Inject
    CordovaController controller;

    @Inject
    HistoryManager historyManager;

    @Inject
    AuraPanelManager panelManager;

    @Inject
    SecuritySDKHelper securitySDKHelper;

    /**
     * Final but may be null; when it is null, every URL goes through the parent client's
     * interception.
     */
    public final BootstrapManagerInterface bootstrapManager;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The flag is read on every request. When it is off, no redirect check runs and the
        // request goes straight to the parent client.
        boolean reauthFlagEnabled = EventBusFactory.featureManager(ComponentBootstrap.holder).flagService.value("reauthenticateSessionRedirect");
        if (reauthFlagEnabled) {
            // Both markers must appear in the URL, for example a path containing
            // /services/identity/mobileauthredirect plus a retURL parameter. handleLoginRedirect
            // is called, but the request is still passed to the parent client, not blocked.
            if (request.getUrl().toString()!= null && request.getUrl().toString().contains("/services/identity/mobileauthredirect") &&
                    request.getUrl().toString().contains("retURL")) {
                controller.handleLoginRedirect();
            } else {
                // Otherwise the Referer header is checked for the same two markers, catching
                // requests issued by a page loaded from that redirect URL.
                Map<String, String> headerMap = request.getRequestHeaders();
                if (headerMap.containsKey("Referer")) {
                    String referer = headerMap.get("Referer");
                    if (referer != null && referer.contains("/services/identity/mobileauthredirect") && referer.contains("retURL")) {
                        controller.handleLoginRedirect();
                    }
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        LOG.logp(Level.INFO, TAG, "shouldInterceptRequest", url);

        // The bootstrap manager gets first claim. If it accepts the URL, its resource is returned
        // and both the parent client and the script injection are skipped.
        if (bootstrapManager != null && bootstrapManager.shouldAllowRequest(url)) {
            return bootstrapManager.getResource(url);
        }

        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, url);

        WebResourceResponse extractedResource = null;
        // The parent's response goes to injectIntoCordovaScript only for URLs containing
        // cordova.js while the nimbusIntegration flag is on. A null result from it falls back to
        // the unmodified response.
        if(url.contains("cordova.js") && EventBusFactory.featureManager(ComponentBootstrap.holder).flagService.value("nimbusIntegration")) {
            extractedResource = NimbusResourceManager.Resource.injectIntoCordovaScript(view.getContext(),webResourceResponse);
        }

        if (extractedResource != null) {
            return extractedResource;
        }
        return webResourceResponse;
    }

    /**
     * The injected fields are set here, so callbacks need this constructor to have completed;
     * manager may be null.
     */
    public BridgeWebViewClient(BridgeWebViewEngine engine, BootstrapManagerInterface manager) {
        super(engine);

        // Dagger2
        BridgeRegistrar.component().inject(this);

        bootstrapManager = manager;
    }

    /**
     * This method is called when the WebView's webpage loading has finished.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // The copied history list feeds UrlRouter.trackNavigation. A NullPointerException there is
        // logged and swallowed so the parent's onPageFinished still runs.
        try {
            WebBackForwardList webBackForwardList = view.copyBackForwardList();
            UrlRouter.trackNavigation(controller, historyManager, webBackForwardList, url);
        } catch (NullPointerException npe) {
            LOG.logp(Level.WARNING, TAG, "onPageFinished", "NullPointerException thrown. Could not send INCREMENT_HISTORY message.", npe);
        }
        super.onPageFinished(view, url);
    }
    /**
     * This method is called when the WebView starts loading a webpage.
     * Restarts the page load timeout.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The parent runs first. Then the listener's timeout runnable is removed and reposted with
        // the listener's current exponential delay on the view of the listener controller's
        // Cordova web view. If that controller has no Cordova web view, no timeout is armed.
        super.onPageStarted(view,url , favicon);
        SfdcUrlLoadListener urlLoadListener = controller.sfdcUrlLoadListener;
        CordovaController listenerController = urlLoadListener.controller;
        CordovaWebView cordovaWebView = listenerController.getCordovaWebView();
        Runnable timeoutRunnable = urlLoadListener.helper;
        if (cordovaWebView != null) {
            listenerController.getCordovaWebView().getView().removeCallbacks(timeoutRunnable);
        }
        int exponentialTimeout = urlLoadListener.getExponentialTimeout();
        if (listenerController.getCordovaWebView() != null) {
            listenerController.getCordovaWebView().getView().postDelayed(timeoutRunnable, exponentialTimeout);
        }
    }

    /**
     * Logs the loss of the WebView rendering process and reports it as an analytics event.
     *
     * @param view The WebView that crashed
     * @param detail {@link RenderProcessGoneDetail}
     * @return Always true, so the app is not killed
     */
    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail){
        // Only the log wording depends on didCrash; the analytics event is sent in both cases.
        if(detail.didCrash()){
            LOG.logp(Level.WARNING,TAG, "onRenderProcessGone", "The WebView rendering process crashed!");
        }
        else{
            LOG.logp(Level.WARNING, TAG, "onRenderProcessGone", "System killed the WebView rendering process to reclaim memory.");
        }

        // The logger is built here only to reach its context, which supplies the preferences
        // holding lexEnabled. A null context or a missing key reports false.
        AILTNLogger logger = new AILTNLogger(view.getContext().getApplicationContext());
        AnalyticsTracker analytics = Analytics.getInstance();
        boolean didCrash = detail.didCrash();
        JSONObject attributes = new JSONObject();
        JSONObject event = SearchPayloadFactory.nativeTargetJson();
        JSONObject eventContext = new JSONObject();
        // If any put fails, a warning is logged and the event is still sent with whatever fields
        // were set before the failure.
        try {
            attributes.put("didCrash", didCrash);
            Context context = logger.context;
            boolean lexEnabled = false;
            if (context != null) {
                SharedPreferences preferences = context.getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE);
                if (preferences != null) {
                    lexEnabled = preferences.getBoolean("lexEnabled", false);
                }
            }
            attributes.put("isLexOnMobileOrg", lexEnabled);
            eventContext.put("eventName", "WebView Purge");
            event.put("context", eventContext);
        } catch (JSONException e) {
            AILTNLogger.LOG.logp(Level.WARNING, AILTNLogger.TAG, "tagWebViewTerminateEvent",
                    "Unable to package attributes for event: terminateWebView" + e.getMessage());
        }
        analytics.logEvent("user", event, null, attributes, "click");

        //Return true to prevent process from being killed.
        return true;
    }

    /**
     * Override to detect the current URL within the WebView.
     *
     * @param view the WebView.
     * @param url  the current location.
     * @return True if the URL was handled by the app, or false if the WebView should
     * handle the request.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // UrlRouter gets the first chance; true means the app handled the URL and the WebView
            // must not load it. Otherwise the parent client decides.
            if (UrlRouter.handleUrl(view.getContext(), controller, panelManager, securitySDKHelper, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        } catch (ActivityNotFoundException e) {
            LOG.logp(Level.WARNING, TAG, "shouldOverrideUrlLoading", "NullPointerException thrown. Activity not found", e);
            return false;
        }
    }
}
