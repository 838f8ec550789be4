/*
 * Passes the login URL, client id, callback URL and OAuth scopes unchanged to the SDK's
 * LoginOptions constructor.
 */
package app.rest;

import com.salesforce.androidsdk.rest.ClientManager;

public final class MsdkLoginOptions extends ClientManager.LoginOptions {
    public MsdkLoginOptions(String loginUrl, String clientId, String callbackUrl, String[] oauthScopes) {
        super(loginUrl, clientId, callbackUrl, oauthScopes);
    }
}
