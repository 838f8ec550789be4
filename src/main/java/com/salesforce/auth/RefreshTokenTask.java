/*
 * Gets an OAuth token response for the test credentials off the main thread and hands it to the
 * login activity's loginRouter. doInBackground either calls OAuth2.f with the refresh token or,
 * when there is none, builds a response locally from the stored access token. Caught failures are
 * logged and kept in exception. onPostExecute then either reports an error or passes the response
 * on.
 */
package com.salesforce.auth;

import android.os.AsyncTask;

import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.ui.OAuthWebviewHelper;

import app.log.AppLogger;
import app.auth.webview.SdkHttpAccess;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public final class RefreshTokenTask extends AsyncTask {
    /**
     * Set only in doInBackground and read in onPostExecute; a non-null value selects the error
     * path.
     */
    public Exception exception;
    public final RoboTestWebviewHelper owner;

    public RefreshTokenTask(RoboTestWebviewHelper roboTestWebviewHelper) {
        this.owner = roboTestWebviewHelper;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        try {
            LoginCredentials[] loginCredentialsArr = (LoginCredentials[]) objArr;
            // Only element 0 is read; RoboTestWebviewHelper passes a one-element array.
            if (loginCredentialsArr[0].refreshToken != null) {
                return OAuth2.f(SdkHttpAccess.INSTANCE.access, new URI(loginCredentialsArr[0].instanceUrl), loginCredentialsArr[0].clientId, loginCredentialsArr[0].refreshToken, null);
            }
            return buildTokenResponse(loginCredentialsArr);
        } catch (URISyntaxException | OAuth2.OAuthFailedException | IOException | IllegalArgumentException e) {
            AppLogger.logErrorWithCause("Exception while refreshing AuthToken", e);
            this.exception = e;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        OAuth2.TokenEndpointResponse tokenEndpointResponse = (OAuth2.TokenEndpointResponse) obj;
        if (this.exception != null) {
            // Sets the static testMode flag before reporting, which stops
            // RoboTestWebviewHelper.onPageLoaded from starting another automatic login.
            RoboTestLoginActivity.testMode = true;
            OAuthWebviewHelper oAuthWebviewHelper = this.owner.loginActivity.loginRouter;
            oAuthWebviewHelper.m(oAuthWebviewHelper.h.getString(R.string.sf__generic_authentication_error_title), this.owner.loginActivity.loginRouter.h.getString(R.string.sf__generic_authentication_error), this.exception);
            return;
        }
        this.owner.loginActivity.loginRouter.l(tokenEndpointResponse, false);
    }

    public static OAuth2.TokenEndpointResponse buildTokenResponse(LoginCredentials... loginCredentialsArr) {
        OAuth2.TokenEndpointResponse tokenEndpointResponse = new OAuth2.TokenEndpointResponse(null);
        tokenEndpointResponse.a = loginCredentialsArr[0].accessToken;
        // Reached only when refreshToken is null, so the caller's credentials are expected to
        // carry orgId and userId.
        tokenEndpointResponse.f = loginCredentialsArr[0].orgId.toString();
        tokenEndpointResponse.g = loginCredentialsArr[0].userId.toString();
        tokenEndpointResponse.c = loginCredentialsArr[0].instanceUrl;
        // The identity URL is instanceUrl/id/orgId/userId; for example, instance "I", org "O" and
        // user "U" give "I/id/O/U". Field d receives the same string.
        tokenEndpointResponse.e = tokenEndpointResponse.c + "/id/" + tokenEndpointResponse.f + "/" + tokenEndpointResponse.g;
        tokenEndpointResponse.d = tokenEndpointResponse.e;
        return tokenEndpointResponse;
    }
}
