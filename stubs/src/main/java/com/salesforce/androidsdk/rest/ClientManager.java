/*
 * Stand-in for the platform's mobile SDK class ClientManager: makes RestClients for the signed-in
 * device accounts; an access token refused by the server is renewed with the account's refresh
 * token at the org's server (the stand-in server on this machine) and stored back.
 */
package com.salesforce.androidsdk.rest;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.auth.OAuth2;

import java.net.URI;
import java.util.Map;

public class ClientManager {

    public static final String ACCESS_TOKEN_REFRESH_INTENT = "access_token_refeshed";
    public static final String ACCESS_TOKEN_REVOKE_INTENT = "access_token_revoked";

    public interface RestClientCallback {
        void authenticatedRestClient(RestClient client);
    }

    /** The account or its credentials are missing (unchecked: the app catches it where it may be thrown). */
    public static class AccountInfoNotFoundException extends RuntimeException {
        public AccountInfoNotFoundException(String message) {
            super(message);
        }

        public AccountInfoNotFoundException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** What sign-in needs to know. */
    public static class LoginOptions {
        /** Login URL. */
        public String a;
        /** Callback URL. */
        public final String b;
        /** Client id. */
        public final String c;
        /** OAuth scopes. */
        public final String[] d;
        /** A signed token to sign in with, if any. */
        public String e;
        /** Extra cookies to set. */
        public Map<String, String> f;
        public String loginUrl;
        public final String clientId;
        public final String callbackUrl;
        public final String[] oauthScopes;
        /** The instance URL, once known. */
        public String instanceUrl;

        public LoginOptions(String loginUrl, String clientId, String callbackUrl, String[] oauthScopes) {
            this.a = loginUrl;
            this.b = callbackUrl;
            this.c = clientId;
            this.d = oauthScopes;
            this.loginUrl = loginUrl;
            this.clientId = clientId;
            this.callbackUrl = callbackUrl;
            this.oauthScopes = oauthScopes;
        }
    }

    /** Renews the access token of one device account with its refresh token. */
    public static class AccMgrAuthTokenProvider implements RestClient.AuthTokenProvider {
        private final ClientManager clientManager;
        private final String instanceUrl;
        private final String refreshToken;
        private String lastNewAuthToken;

        public AccMgrAuthTokenProvider(ClientManager clientManager, String instanceUrl,
                                       String authToken, String refreshToken) {
            this.clientManager = clientManager;
            this.instanceUrl = instanceUrl;
            this.lastNewAuthToken = authToken;
            this.refreshToken = refreshToken;
        }

        /**
         * The lock here is per provider instance, so two clients can renew at the same moment. The
         * SDK's provider serializes renewals across all its instances with a static lock.
         */
        @Override
        public synchronized String getNewAuthToken() {
            if (clientManager == null || refreshToken == null) {
                return null;
            }
            Account account = clientManager.getAccount();
            UserAccountManager users = SalesforceSDKManager.d().n();
            UserAccount user = users.buildUserAccount(account);
            if (user == null) {
                return null;
            }
            try {
                OAuth2.TokenEndpointResponse tokens = OAuth2.f(HttpAccess.c,
                        URI.create(user.c != null ? user.c : instanceUrl), null, refreshToken, null);
                lastNewAuthToken = tokens.a;
                users.createAccount(new UserAccount(tokens.a, user.b, user.c, user.d,
                        tokens.c != null ? tokens.c : user.e, user.f, user.g, user.h, user.i,
                        user.j, user.k, user.l, user.m, user.n, user.o, user.p, user.q, user.r,
                        user.s, user.t, user.u, user.v, user.w, user.x, user.F));
                Intent intent = new Intent(ACCESS_TOKEN_REFRESH_INTENT);
                intent.setPackage(clientManager.context.getPackageName());
                clientManager.context.sendBroadcast(intent);
                return lastNewAuthToken;
            } catch (OAuth2.OAuthFailedException e) {
                // An invalid refresh token only sends the revoke broadcast in this stub, and
                // shouldLogoutWhenTokenRevoked is never read. The SDK's provider also signs the
                // user out when that flag is set.
                if (e.isRefreshTokenInvalid()) {
                    Intent intent = new Intent(ACCESS_TOKEN_REVOKE_INTENT);
                    intent.setPackage(clientManager.context.getPackageName());
                    clientManager.context.sendBroadcast(intent);
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String getRefreshToken() {
            return refreshToken;
        }

        @Override
        public String getInstanceUrl() {
            return instanceUrl;
        }
    }

    private final Context context;
    /** The device account store. */
    public final AccountManager a;
    /** The account type. */
    public final String b;
    private final LoginOptions loginOptions;
    private final boolean shouldLogoutWhenTokenRevoked;

    public ClientManager(Context context, String accountType, LoginOptions loginOptions,
                         boolean shouldLogoutWhenTokenRevoked) {
        this.context = context;
        this.a = AccountManager.get(context);
        this.b = accountType;
        this.loginOptions = loginOptions;
        this.shouldLogoutWhenTokenRevoked = shouldLogoutWhenTokenRevoked;
    }

    public ClientManager(Context context, String accountType, LoginOptions loginOptions) {
        this(context, accountType, loginOptions, true);
    }

    /** The current user's device account. */
    public static Account a() {
        return SalesforceSDKManager.d().n().getCurrentAccount();
    }

    public Account getAccount() {
        return a();
    }

    /** A client for a device account. */
    public RestClient c(Account account) {
        if (account == null) {
            throw new AccountInfoNotFoundException("No user account found");
        }
        UserAccount user = SalesforceSDKManager.d().n().buildUserAccount(account);
        if (user == null || user.a == null || user.e == null) {
            throw new AccountInfoNotFoundException("The account has no credentials");
        }
        RestClient.ClientInfo info = new RestClient.ClientInfo(
                loginOptions == null ? null : loginOptions.c, URI.create(user.e),
                user.c == null ? null : URI.create(user.c), user.d == null ? null : URI.create(user.d),
                account.name, user.h, user.g, user.f, user.j, user.k, user.l, user.m, user.n,
                user.o, user.p, user.q, user.r, user.s, user.t, user.u, user.v, user.w, user.x, user.F);
        return new RestClient(info, user.a, HttpAccess.c,
                new AccMgrAuthTokenProvider(this, user.e, user.a, user.b));
    }

    public RestClient peekRestClient(Account account) {
        return c(account);
    }

    public RestClient peekRestClient(UserAccount user) {
        return c(SalesforceSDKManager.d().n().buildAccount(user));
    }

    /** A client for the current user, or null when there is none. */
    public RestClient peekRestClient() {
        try {
            return c(a());
        } catch (AccountInfoNotFoundException e) {
            return null;
        }
    }

    /** Gives the callback a client for the current user; opens sign-in when there is none. */
    public void b(Activity activity, RestClientCallback callback) {
        RestClient client = peekRestClient();
        if (client == null) {
            SalesforceSDKManager.d().D();
        }
        callback.authenticatedRestClient(client);
    }

    public void getRestClient(Activity activity, RestClientCallback callback) {
        b(activity, callback);
    }
}
