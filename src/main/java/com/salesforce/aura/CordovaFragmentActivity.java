package com.salesforce.aura;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.appcompat.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.ui.sfhybrid.SalesforceIceCreamWebViewClient;
import com.salesforce.aura.events.CordovaMessageObservable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * Base activity that hosts a CordovaWebView and implements CordovaInterface: message forwarding,
 * the plugin thread pool, and routing of activity results to plugins.
 */
public abstract class CordovaFragmentActivity extends AppCompatActivity implements CordovaInterface {

    /** The Constant TAG. */
    protected final String TAG = CordovaFragmentActivity.class.getSimpleName();
    private static Logger logger = LogFactory.getLogger(CordovaFragmentActivity.class);

    /** The thread pool. */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    protected CordovaWebView cordovaWeb;
    protected boolean activityResultKeepRunning;
    // Cleared while a plugin waits for an activity result.
    protected boolean keepRunning = true;

    protected CordovaPlugin activityResultCallback = null;

    protected void buildCordova() {
        cordovaWeb = this.initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CordovaWebView initWebView() {
        // Back navigation is disabled inside the web view, so the hardware back key never walks
        // web history.
        SystemWebView view = new SystemWebView(this) {
            //Overrides the hardware back button behavior so it doesn't navigate anywhere
            @Override
            public boolean canGoBack() {
                return false;
            }

            @Override
            public void goBack() {
                //do nothing. We don't want to go back with hardware back button
            }
        };
        CordovaWebViewImpl webView = new CordovaWebViewImpl(new SystemWebViewEngine(view));
        webView.init(this);
        view.setWebViewClient(new SalesforceIceCreamWebViewClient(this, webView));
        // This replaces CordovaChromeClient's progress handling. Each time a load reaches 100 the
        // history is wiped, so earlier pages never remain in history.
        view.setWebChromeClient(new CordovaChromeClient(this, webView){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    //Removes the rootApplication entry from the history
                    view.clearHistory();
                }
            }
        });

        WebSettings settings = view.getSettings();
        // This builds its own hardcoded SDK and container versions, which differ from
        // AuraHelper.USER_AGENT. The web view's default agent string is appended last.
        String versionUi = String.format("SalesforceMobileSDK/1.5.1 android mobile/%s (sdk) SalesforceTouchContainer/1.0 %s", Build.VERSION.RELEASE, settings.getUserAgentString());

        settings.setUserAgentString(versionUi);
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAppCacheEnabled(true);
        // AppCache is capped at AuraHelper.MAX_CACHE_SIZE, which is 8 MiB.
        settings.setAppCacheMaxSize(AuraHelper.MAX_CACHE_SIZE);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        webView.clearHistory();

        return webView;
    }


    /**
     * Get the Android activity.
     *
     * @return the Activity
     */
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.logp(Level.INFO, TAG, "onDestroy", "Entering onDestroy");

        // The web view may never have been built if buildCordova was not called.
        if (cordovaWeb != null) {
            cordovaWeb.handleDestroy();
        }
    }

    // ##### CordovaInterface implementation  #####

    /**
     * Called when a message is sent to plugin.
     *
     * @param id
     *            The message id
     * @param data
     *            The message data
     * @return Object or null
     */
    public Object onMessage(String id, Object data) {
        // Every plugin message goes to CordovaMessageObservable observers. The return value is
        // always null.
        CordovaMessageObservable.get().notifyMessageReceived(id, data);
        return null;
    }

    /**
     * Get the Android context.
     *
     * @return the Context
     */
    public Context getContext() {
        return this;
    }

    /**
     * Get the plugin thread pool.
     *
     * @return the threadPool
     */
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Launch an activity for which you would like a result when it finished. When activity exits, your
     * onActivityResult() method will be called same as in the super class's implementation,
     * except passing in the command which was supplied here, so you can independently track multiple
     * commands. Needs to be overridden so that we can stop keepRunning just like in
     * startActivityForResult(Intent, int), though including the cordova plugin command information.
     *
     * @param command
     *            The command object
     * @param intent
     *            The intent to start
     * @param requestCode
     *            The request code that is passed to callback to identify the activity
     */
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        // Only one pending callback is kept. A second call before the result arrives replaces the
        // first plugin, so the earlier plugin never receives its result.
        this.activityResultCallback = command;
        // Saves the current keepRunning value before it is cleared below.
        this.activityResultKeepRunning = this.keepRunning;

        // If multitasking turned on, then disable it for activities that return results
        if (command != null) {
            this.keepRunning = false;
        }

        // Start activity
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The callback is cleared before delivery, so a later unrelated result does not go to the
        // same plugin.
        CordovaPlugin callback = this.activityResultCallback;
        if (callback != null) {
            this.keepRunning = this.activityResultKeepRunning;
            this.activityResultCallback = null;
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Set the plugin to be called when a sub-activity exits.
     *
     * @param plugin
     *            The plugin on which onActivityResult is to be called
     */
    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        this.activityResultCallback = plugin;
    }

    /**
     * The url of the root application.
     */
    public abstract String rootApplicationUrl();
}
