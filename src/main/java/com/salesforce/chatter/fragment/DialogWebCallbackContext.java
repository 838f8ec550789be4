/*
 * Callback context for a dialog's web view: a successful result reloads that web view on the main
 * thread.
 */
package com.salesforce.chatter.fragment;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.log.AppLogger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.json.JSONObject;

public final class DialogWebCallbackContext extends CallbackContext {

    public final WebView webView;

    public DialogWebCallbackContext(CordovaWebView webView2, WebView webView3) {
        super("DialogWebView", webView2);
        this.webView = webView3;
    }

    @Override // org.apache.cordova.CallbackContext
    public final void success(JSONObject message) {
        AppLogger.logDebug("authenticate.success reload the page");
        // Posted to the main looper because the WebView may only be used on the UI thread.
        new Handler(Looper.getMainLooper()).post(new FragmentRunnable(this.webView, 1));
    }
}
