package com.salesforce.aura;

import android.app.Activity;

import com.salesforce.msdkabstraction.interfaces.AsyncRequestCallback;
import com.salesforce.msdkabstraction.interfaces.RestRequest;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import java.util.logging.Level;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ends the token refresh that CordovaController.authenticate sends: on success the new session
 * fields go into the bridge credentials, the cookies are set again, and every callback queued in
 * CookieSyncHelper.listeners gets those credentials; on failure each gets the error. Either way
 * the refresh is over, so the authenticating flag is cleared.
 */
public final class TokenRefreshCallback implements AsyncRequestCallback {
    public final CookieSyncHelper cookieSyncHelper;
    public final Activity activity;
    public final CordovaController controller;
    public final boolean reloadBridge;

    public TokenRefreshCallback(CookieSyncHelper cookieSyncHelper, Activity activity, CordovaController controller, boolean reloadBridge) {
        this.cookieSyncHelper = cookieSyncHelper;
        this.activity = activity;
        this.controller = controller;
        this.reloadBridge = reloadBridge;
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse response) {
        if (response == null || !response.isSuccess()) {
            onError(new Exception("Token refresh failed: " + (response == null ? "no response" : response.getStatusCode())));
            return;
        }
        final JSONObject credentialsAsJson;
        try {
            credentialsAsJson = cookieSyncHelper.getCredentialsJson();
            CookieSyncHelper.copyAuthFields(credentialsAsJson, response.asJSONObject());
        } catch (JSONException | RuntimeException exc) {
            onError(exc);
            return;
        }
        CookieSyncHelper.logger.logp(Level.INFO, "CookieSyncHelper", "authenticate", "Token refreshed");
        // Cookies go to the WebView's CookieManager, which wants the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cookieSyncHelper.setCookies(controller, credentialsAsJson, reloadBridge, null);
                finish(true, credentialsAsJson);
            }
        });
    }

    @Override
    public void onError(Exception exception) {
        CookieSyncHelper.logger.logp(Level.SEVERE, "CookieSyncHelper", "authenticate", "Token refresh failed", exception);
        final JSONObject error = new JSONObject();
        try {
            error.put("message", exception == null ? "Token refresh failed" : String.valueOf(exception.getMessage()));
        } catch (JSONException ignored) {
            // The message is a plain string, so this cannot fail.
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish(false, error);
            }
        });
    }

    /** Answers every queued callback, then ends the refresh. */
    public static void finish(boolean succeeded, JSONObject message) {
        for (Object listener : CookieSyncHelper.listeners) {
            if (listener instanceof CallbackContext) {
                if (succeeded) {
                    ((CallbackContext) listener).success(message);
                } else {
                    ((CallbackContext) listener).error(message);
                }
            }
        }
        CookieSyncHelper.listeners.clear();
        CookieSyncHelper.setAuthenticating(false);
    }
}
