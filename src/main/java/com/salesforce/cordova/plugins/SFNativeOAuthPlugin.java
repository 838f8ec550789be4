/*
 * Cordova OAuth plugin that routes authentication and credential requests to an injected
 * CordovaController. The constructor injects the controller through the bridge component, so it is
 * set before either handler runs. authenticate hands the callback to the controller and leaves it
 * open. getAuthCredentials answers at once with the controller's JSON credentials, or with an
 * error.
 */
package com.salesforce.cordova.plugins;

import app.logging.LoggerFactory;

import com.salesforce.androidsdk.phonegap.plugin.SalesforceOAuthPlugin;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

public class SFNativeOAuthPlugin extends SalesforceOAuthPlugin {

    // Dependency injected members
    @Inject
    CordovaController cordovaController;

    // Logging
    public static final Logger logger = LoggerFactory.getLogger(SFNativeOAuthPlugin.class);
    public static final String tag = SFNativeOAuthPlugin.class.getSimpleName();

    public SFNativeOAuthPlugin() {
        BridgeRegistrar.component().inject(this);
    }

    @Override
    public final void authenticate(CallbackContext callbackContext) {
        logger.logp(Level.INFO, tag, "authenticate", "authenticate called");
        PluginResult pluginResult;
        // Without an activity nothing is started, but the NO_RESULT reply below is still sent.
        if (cordova.getActivity() != null) {
            cordovaController.authenticate(null, callbackContext);
        }
        // NO_RESULT with keepCallback holds the JavaScript callback open, so the controller, which
        // received the same context, can answer later.
        pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
        pluginResult.setKeepCallback(true);
        callbackContext.sendPluginResult(pluginResult);
    }

    @Override
    public final void getAuthCredentials(CallbackContext callbackContext) {
        logger.logp(Level.INFO, tag, "getAuthCredentials", "getAuthCredentials called");
        if (cordova.getActivity() != null) {
            JSONObject creds = cordovaController.getJSONCredentials();
            if (creds != null) {
                logger.logp(Level.INFO, tag, "getAuthCredentials", "getAuthCredentials successful");
                callbackContext.success(creds);
                return;
            }
        }
        // Reached both when there is no activity and when the controller returns null credentials.
        logger.logp(Level.WARNING, tag, "getAuthCredentials", "getAuthCredentials failed - never authenticated");
        callbackContext.error("Never authenticated");
    }
}
