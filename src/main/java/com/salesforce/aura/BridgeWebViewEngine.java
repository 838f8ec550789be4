/*
 * Builds the Cordova WebView engine on a BridgeWebView and, during init, configures settings, the
 * user agent, JavaScript interfaces, clients, downloads and cookies. A bootstrap manager is
 * created lazily, in init or in setBaseUrl, once a current user account exists. That same instance
 * is handed to the web view client, exposed by getBootstrapManager and cleared along with the
 * cache. setBaseUrl depends on init having run, because it uses the download listener that init
 * creates.
 */
package com.salesforce.aura;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.salesforce.androidsdk.phonegap.ui.SalesforceWebViewEngine;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.bootstrap.BootstrapManager;
import com.salesforce.bootstrap.interfaces.BootstrapManagerInterface;

import app.bridge.UrlRouter;
import di.AuraAppHolder;
import app.log.AppLogger;
import app.userauth.UserAccountData;
import app.userauth.UserProviderImpl;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;

public class BridgeWebViewEngine extends SalesforceWebViewEngine {

    /**
     * Null until a user account is available. Both init and setBaseUrl create it only when it is
     * still null, then reuse it.
     */
    public BootstrapManager bootstrapManager;
    public SfdcDownloadListener downloadListener;

    public BridgeWebViewEngine(Context context, CordovaPreferences preferences) {
        super(new BridgeWebView(context), preferences);
    }

    @Override
    public void clearCache() {
        // The bootstrap cache is cleared before the WebView cache; this step is skipped when no
        // manager exists yet.
        if (bootstrapManager != null) {
            bootstrapManager.clear();
        }
        super.clearCache();
    }

    public BootstrapManagerInterface getBootstrapManager() {
        return bootstrapManager;
    }

    @Override
    public CordovaInterface getCordovaInterface() {
        return cordova;
    }

    @Override
    public void init(
            CordovaWebView parentWebView,
            CordovaInterface cordova,
            CordovaWebViewEngine.Client client,
            CordovaResourceApi resourceApi,
            PluginManager pluginManager,
            NativeToJsMessageQueue nativeToJsMessageQueue) {
        // Everything below needs the parent's init to have run and is skipped if webView is null.
        super.init(parentWebView, cordova, client, resourceApi, pluginManager, nativeToJsMessageQueue);

        if (this.webView != null) {

            WebSettings webSettings = this.webView.getSettings();
            // The tablet layout applies whenever the feature component does not block the tablet
            // UI.
            boolean isTablet =
                    !AuraAppHolder.getComponent().feature().isTabletUiBlocked();

            webSettings.setAllowFileAccess(true);
            webSettings.setUseWideViewPort(false);

            // The SDK's user agent and the container tokens are prepended to the WebView's default
            // string. The result is also stored in UrlRouter.userAgent so the router uses the same
            // value.
            String existingUserAgent = webSettings.getUserAgentString();
            // Update context dependent UA
            String updatedUserAgent = SelbeDexAbstractSDKManager.getInstance().getUserAgent() + " XBranding/1.0 SalesforceTouchContainer/2.0 " + existingUserAgent;

            // ... and set the webview's UA with it
            webSettings.setUserAgentString(updatedUserAgent);
            UrlRouter.userAgent = updatedUserAgent;

            this.webView.setScrollbarFadingEnabled(true);
            this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            // For Specific changes to make the WebView behave like it needs to on a tablet
            // Gestures and ScrollBars
            if (isTablet) {
                // The tablet branch overrides the scrollbar settings made above: bars stay
                // visible, sit outside the content, are vertical only and never fade.
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webView.setScrollbarFadingEnabled(false);
                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                webView.setVerticalScrollBarEnabled(true);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setScrollBarFadeDuration(0);
                webView.setClickable(true);
                webView.setLongClickable(true);
                webView.setHapticFeedbackEnabled(true);

                webView.setFocusable(true);
            }

            // Page scripts reach this object under the name sfdc1Android.
            this.webView.addJavascriptInterface(new ExposedJavascriptApi(), "sfdc1Android");

            // Bootstrap Manager
            AppLogger.logDebug("Initializing bootstrap manager");
            // A null account leaves the manager unset. In that case an error is logged and the
            // client receives a null manager, so requests skip bootstrap interception.
            UserAccountData account = new UserProviderImpl().getCurrentUserAccount(true);

            if (bootstrapManager == null && account != null) {
                bootstrapManager = new BootstrapManager(this.webView, UrlRouter.getStartUrl(), account);
            }

            if (bootstrapManager != null) {
                bootstrapManager.addJavascriptInterface(this.webView);
            } else {
                AppLogger.logError("Could not initialize bootstrap manager");
            }

            ((BridgeWebView) this.webView).setWebViewClient(this, bootstrapManager);
            ((BridgeWebView) this.webView).setWebChromeClient(this, new JavascriptLogger());

            // Each init call creates a new download listener and replaces the earlier one.
            // setBaseUrl calls this listener without a null check.
            DownloadManager downloadManager = (DownloadManager) this.webView.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            this.downloadListener = new SfdcDownloadListener(downloadManager, cordova);
            this.webView.setDownloadListener(this.downloadListener);
            // Filter out touch events received while the WebView is obscured by another window.
            this.webView.setFilterTouchesWhenObscured(true);

            // The cast gives the cookie API a plain WebView. Third-party cookies are accepted, and
            // mixed content follows the compatibility mode.
            WebView webView = (WebView)this.webView;
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public void setBaseUrl(String baseUrl) {
        // The download listener receives every base URL, including null; the bootstrap steps run
        // only for a non-null URL.
        downloadListener.setBaseUrl(baseUrl);
        if (baseUrl != null) {
            UserAccountData account = new UserProviderImpl().getCurrentUserAccount(true);

            // Bootstrap Manager
            if (bootstrapManager == null && account != null) {
                // This is the same lazy creation as in init, so a manager missing at init time can
                // appear once an account exists.
                bootstrapManager = new BootstrapManager(this.webView, UrlRouter.getStartUrl(), account);
            }
            if (bootstrapManager != null) {
                bootstrapManager.setBaseUrl(baseUrl);
            }
        }
    }
}
