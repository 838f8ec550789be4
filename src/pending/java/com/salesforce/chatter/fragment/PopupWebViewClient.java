/*
 * Intercepts every URL the popup's WebView tries to load and returns true in each case, so the
 * WebView never loads a URL on its own. Close-popup URLs may forward an event to the Cordova page
 * and then dismiss the dialog. Logout and login URLs re-authenticate the current user, and
 * popupintegration URLs become a native:postMessage event. Any other URL is loaded explicitly
 * through view.loadUrl.
 */
package com.salesforce.chatter.fragment;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.salesforce.aura.CordovaController;

import app.component.AppComponentHolder;
import helpers.StringUtils;
import integration.PopupDialogFragment;
import app.bridge.UrlRouter;
import app.userauth.UserAccountData;

/**
 * A custom {@link WebViewClient} used within popup integrations to pass events between native code and the web UI.
 */
public final class PopupWebViewClient extends WebViewClient {

    public final PopupDialogFragment dialog;
    public final CordovaController cordovaController;

    public PopupWebViewClient(PopupDialogFragment dialog, CordovaController cordovaController) {
        super();
        this.dialog = dialog;
        this.cordovaController = cordovaController;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Read up front, but only the logout and login branch uses it.
        UserAccountData currentUser = AppComponentHolder.component().userProvider().getCurrentUserAccount();
        // These are substring checks that are tested in this order, so a URL containing both
        // markers is handled as closePopup.
        if (url.contains("chatter://closePopup")) {
            Uri uri = Uri.parse(url);
            String eventName = uri.getQueryParameter("eventName");
            String eventParams = uri.getQueryParameter("eventParams");
            String escodeCall = null;
            // The event fires only when both parameters are present. eventName is quoted, and
            // eventParams is written into the script as a raw JavaScript expression.
            if (eventName != null && eventParams != null) {
                escodeCall = StringUtils.concat("javascript:window.native.fireEvent(\"", eventName, "\", ",
                        eventParams, ");").toString();
            }
            if (escodeCall != null) {
                cordovaController.loadUrl(escodeCall);
            }
            // The dialog is dismissed whether or not an event was fired.
            dialog.dismiss();
            return true;
        }

        if (url.contains("secur/logout.jsp") || UrlRouter.matchesAnyFragment(url, cordovaController.getBaseUrl(), UrlRouter.loginPaths)) {
            // With no current user, the URL is still consumed, but no authentication starts.
            if (currentUser != null) {
                cordovaController.authenticate(currentUser,
                        new DialogWebCallbackContext(cordovaController.getCordovaWebView(), view), true);
            }
            return true;
        }

        // Validate that the url is actually a popupintegration url before continuing
        if (!url.contains("chatter://popupintegration")) {
            // if the url isn't popup integration, then just load it
            view.loadUrl(url);
            return true;
        }

        Uri uri = Uri.parse(url);
        String origin = uri.getQueryParameter("origin");
        String message = uri.getQueryParameter("message");
        String escodeCall = null;

        // Both parameters are needed. origin is quoted as a JSON string.
        if (origin != null && message != null) {
            // message is inserted unquoted as JSON
            escodeCall = StringUtils.concat("javascript:window.native.fireEvent(\"native:postMessage\", {\"origin\":\"",
                    origin, "\", \"message\":", message, "});").toString();
        }
        // Fire the popup event on the current page
        if (escodeCall != null) {
            // The event goes to the Cordova page, not to the popup's WebView.
            cordovaController.loadUrl(escodeCall);
        }
        return true;
    }
}
