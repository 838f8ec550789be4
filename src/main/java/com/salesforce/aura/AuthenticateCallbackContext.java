/*
 * Callback context for an authenticate call that reacts to the outcome on its controller. An error
 * reply goes to the base context, is logged as a warning and puts the bridge in WEBVIEW_ERROR. A
 * success is acknowledged without its JSON payload and makes the web view fire force:refreshView.
 */
package com.salesforce.aura;

import java.util.logging.Level;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.json.JSONObject;

public final class AuthenticateCallbackContext extends CallbackContext {
    public final CordovaController controller;

    public AuthenticateCallbackContext(CordovaController cordovaController, String str, CordovaWebView cordovaWebView) {
        super(str, cordovaWebView);
        this.controller = cordovaController;
    }

    @Override
    public final void error(JSONObject jSONObject) {
        super.error(jSONObject);
        CordovaController.logger.logp(Level.WARNING, CordovaController.logTag, "authenticate.error", jSONObject.toString());
        this.controller.setBridgeState(CordovaController.States.WEBVIEW_ERROR);
    }

    @Override
    public final void success(JSONObject jSONObject) {
        super.success();
        this.controller.loadUrl("javascript:window.native.fireEvent(\"force:refreshView\");");
    }
}
