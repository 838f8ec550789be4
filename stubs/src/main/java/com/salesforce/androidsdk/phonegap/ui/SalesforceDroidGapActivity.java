/*
 * Stand-in for the platform's mobile SDK class SalesforceDroidGapActivity: the Cordova activity of
 * a hybrid app: holds the user's RestClient and the login server's sign-in configuration, and
 * signs the user out on request.
 */
package com.salesforce.androidsdk.phonegap.ui;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.util.AuthConfigUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;

public class SalesforceDroidGapActivity extends CordovaActivity {

    /** The user's client, once authenticated. */
    public RestClient b;
    /** The login server's sign-in configuration. */
    public AuthConfigUtil.MyDomainAuthConfig e;

    /** Signs the current user out; the callback hears of it when given. */
    public void logout(CallbackContext callbackContext) {
        b = null;
        SalesforceSDKManager.d().logout(null, this, true, OAuth2.LogoutReason.USER_LOGOUT);
        if (callbackContext != null) {
            callbackContext.success();
        }
    }
}
