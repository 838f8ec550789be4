/*
 * Extends the login webview helper so that, after a page loads with no user signed in, the test
 * activity signs in by itself. onPageLoaded reads test.properties from assets and builds
 * LoginCredentials from a sticky DirectLoginEvent session or from the properties. It then
 * registers a login server for that instance and starts RefreshTokenTask, whose result comes back
 * through the activity's loginRouter. It also posts a settings update with enabled set to false.
 * The static RoboTestLoginActivity.testMode, set when the refresh fails, stops later page loads
 * from repeating the attempt.
 */
package com.salesforce.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.salesforce.androidsdk.config.LoginServerManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexSDKManager;

import app.login.custom.CustomLoginActivity;
import app.log.AppLogger;
import app.rest.MsdkLoginOptions;
import tasks.IndexedRunnable;
import app.auth.webview.AuthWebviewHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoboTestWebviewHelper extends AuthWebviewHelper {
    /**
     * Test activity whose userProvider, eventBus, loginHelper and loginRouter are used by this
     * helper and by RefreshTokenTask.
     */
    public final RoboTestLoginActivity loginActivity;

    public RoboTestWebviewHelper(RoboTestLoginActivity roboTestLoginActivity, CustomLoginActivity customLoginActivity, MsdkLoginOptions msdkLoginOptions, WebView webView, Bundle bundle) {
        super(customLoginActivity, customLoginActivity, msdkLoginOptions, webView, bundle);
        this.loginActivity = roboTestLoginActivity;
    }

    @Override
    public final void onPageLoaded() {
        Activity activity = this.h;
        if (activity != null) {
            // Runs only when the activity h given to the superclass is set.
            activity.runOnUiThread(new IndexedRunnable(this, 2));
            Unit unit = Unit.INSTANCE;
        }
        // Skips the automatic login when a user is already present or an earlier refresh failed.
        if (this.loginActivity.userProvider.getCurrentUserAccount(true) == null && !RoboTestLoginActivity.testMode) {
            try {
                Properties properties = new Properties();
                // try-with-resources closes the asset stream even if load throws.
                try (InputStream inputStream = this.loginActivity.getApplicationContext().getAssets().open("test.properties", 2)) {
                    properties.load(inputStream);
                }
                // A sticky session event takes priority over the file and supplies the URL, tokens
                // and ids; the client id still comes from the properties.
                AuthSessionData sessionData = (AuthSessionData) this.loginActivity.eventBus.getStickyEvent(DirectLoginEvent.class);
                if (sessionData != null) {
                    MsdkLoginOptions msdkLoginOptions = (MsdkLoginOptions) this.loginOptions;
                    msdkLoginOptions.instanceUrl = sessionData.instanceUrl();
                    RoboTestLoginActivity roboTestLoginActivity = this.loginActivity;
                    roboTestLoginActivity.loginHelper = new LoginCredentials(sessionData.instanceUrl(), properties.getProperty("robotest.clientID"), sessionData.refreshToken(), sessionData.userId(), sessionData.orgId(), sessionData.accessToken());
                    // Removing the sticky event means it applies only once; later loads fall back
                    // to the properties.
                    this.loginActivity.eventBus.removeStickyEvent(DirectLoginEvent.class);
                } else {
                    this.loginOptions.instanceUrl = properties.getProperty("robotest.instanceURL");
                    RoboTestLoginActivity roboTestLoginActivity2 = this.loginActivity;
                    String property = properties.getProperty("robotest.instanceURL");
                    String property2 = properties.getProperty("robotest.clientID");
                    String property3 = properties.getProperty("robotest.refreshToken");
                    // This path has no ids or access token, so RefreshTokenTask relies on the
                    // refresh-token branch.
                    roboTestLoginActivity2.loginHelper = new LoginCredentials(property, property2, property3, null, null, null);
                }
                // Registers the chosen instance as the login server named RoboTest before the
                // token request starts.
                LoginServerManager.LoginServer loginServer = new LoginServerManager.LoginServer("RoboTest", this.loginActivity.loginHelper.instanceUrl, true);
                SelbeDexSDKManager.H().k().h(loginServer);
                RefreshTokenTask refreshTokenTask = new RefreshTokenTask(this);
                LoginCredentials[] loginCredentialsArr = new LoginCredentials[1];
                loginCredentialsArr[0] = this.loginActivity.loginHelper;
                // The task runs asynchronously, so onPageLoaded returns before the token arrives.
                refreshTokenTask.execute(loginCredentialsArr);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("enabled", false);
                // Posted to the main looper so that Instrumentation gets the enabled=false setting
                // on the main thread.
                new Handler(Looper.getMainLooper()).post(new UpdateSettingRunnable(jSONObject));
            } catch (IOException | JSONException e) {
                AppLogger.logErrorWithCause("PropertiesIOException during loading user details", e);
            }
        }
    }
}
