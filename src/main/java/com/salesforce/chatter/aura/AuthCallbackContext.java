/*
 * Cordova callback context that asks the controller to reload the bridge when authentication
 * succeeds; BridgeInitAction uses it when reauthenticating.
 */
package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.json.JSONObject;

import app.log.AppLogger;

public final class AuthCallbackContext extends CallbackContext {
    public final CordovaController controller;
    public AuthCallbackContext(final CordovaWebView webView, CordovaController controller) {
        super("e", webView);
        this.controller = controller;
    }

    /**
     * Does not call super, so the message is not sent back to the web view and only the reload
     * happens.
     */
    @Override
    public final void success(JSONObject message) {
        AppLogger.logDebug("authenticate.success reloadBridge");
        this.controller.reloadBridge();
    }
}
