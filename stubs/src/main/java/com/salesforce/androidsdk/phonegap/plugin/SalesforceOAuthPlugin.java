/*
 * Stand-in for the platform's mobile SDK class SalesforceOAuthPlugin: the Cordova plugin through
 * which a hybrid page asks for the user's credentials; the app's subclass answers.
 */
package com.salesforce.androidsdk.phonegap.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public abstract class SalesforceOAuthPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case "authenticate":
                authenticate(callbackContext);
                return true;
            case "getAuthCredentials":
                getAuthCredentials(callbackContext);
                return true;
            default:
                return false;
        }
    }

    public abstract void authenticate(CallbackContext callbackContext);

    public abstract void getAuthCredentials(CallbackContext callbackContext);
}
