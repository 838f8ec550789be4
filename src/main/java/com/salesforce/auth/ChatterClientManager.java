/*
 * Hands out REST clients for the app and points them at the community URL when one is set; most
 * lookups return null while the app is logging out. peekRestClient wraps the SDK client in an
 * EPTRestClient, publishes its client info, and then swaps the instance URL through
 * replaceInstanceUrl. A volatile cached client, filled by getCachedRestClient and replaced by
 * setCachedRestClient, backs peekSalesforceRemoteClient. Where no client exists although an
 * account does, the code logs out so that the login page appears.
 */
package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.chatter.salesforceremoteapi.SalesforceRestClient;
import com.salesforce.mobile.analytics.SalesforceInstrumentation;
import com.salesforce.mobile.analytics.ept.EPTRestClient;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.util.S1IdUtil;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.net.URI;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * ClientManager that hands out no clients while the app is cleaning up or logging out.
 */
public class ChatterClientManager extends ClientManager {

    /**
     * Passed to every SalesforceRemoteClient built here.
     */
    private static final Logger CLIENT_LOGGER = LogFactory.getLogger(SalesforceRemoteClient.class);

    /**
     * Volatile so that threads see the latest client; while it is null, each getCachedRestClient
     * call tries to load it again.
     */
    private static volatile RestClient cachedRestClient;

    public static final String COMMUNITY_PREF = "Communities";

    public static final String COMMUNITY_URL = "curl";
    public static final String COMMUNITY_ID = "cid";

    public ChatterClientManager(Context ctx) {
        // The application context keeps the manager from holding an Activity; the account type and
        // login options come from the SDK singleton.
        super(ctx.getApplicationContext(), SalesforceSDKManager.getInstance().getAccountType(), SalesforceSDKManager.getInstance().getLoginOptions(), true);
    }

    public static Account getFirstAccount(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType(SalesforceSDKManager.getInstance().getAccountType());
        // Null when no account of the SDK's account type exists; otherwise whichever account
        // AccountManager lists first.
        return (accounts == null || accounts.length == 0) ? null : accounts[0];
    }

    public static SalesforceRemoteClient peekSalesforceRemoteClient(Context ctx) throws AccountInfoNotFoundException {
        RestClient restClient = getCachedRestClient(ctx);
        return peekSalesforceRemoteClient(ctx, restClient);
    }

    public static SalesforceRemoteClient peekSalesforceRemoteClient(Context ctx, RestClient restClient) throws AccountInfoNotFoundException {
        SalesforceRemoteClient client = null;
        if (!ChatterApp.APP.isLoggingOut()) {
            if(restClient == null) {
                restClient = getCachedRestClient(ctx);
            }
            // Example: with no cached client and one stored account, the result is a logout to the
            // login page and a null return; while logging out, null comes back at once.
            if (restClient == null) {
                // No rest client although an account exists: log out so the user
                // is presented with the login page.
                if (getFirstAccount(ctx) != null) {
                    SalesforceSDKManager.getInstance().logout(null, true);
                }
            } else {
                // Wraps the REST client for the remote API with its instance URL and user id,
                // possibly the community URL set by replaceInstanceUrl.
                client = new SalesforceRemoteClient(restClient.getClientInfo().getInstanceUrl(),
                        new SalesforceRestClient(restClient),
                        restClient.getClientInfo().userId,
                        CLIENT_LOGGER,
                        S1IdUtil.getCommunityIdAlias());
            }
        }
        return client;
    }

    /**
     * This is equivalent to ClientManager.peekRestClient, but will return null if we are
     * in the process of cleaning up the app or loging out.
     * @param ctx context used to build the client manager
     * @return Authenticated RestClient
     * @throws AccountInfoNotFoundException
     */
    public static RestClient peekRestClient(Context ctx) throws AccountInfoNotFoundException {
        RestClient client = null;
        // A null ChatterApp.APP counts as not logging out; a new manager is built on each call.
        if ((ChatterApp.APP == null) || (!ChatterApp.APP.isLoggingOut())) {
            ChatterClientManager clientManager = new ChatterClientManager(ctx);
            client = clientManager.peekRestClient();
        }

        return client;
    }

    @Override
    public RestClient peekRestClient() {
        RestClient client = null;
        if ((ChatterApp.APP == null) || (!ChatterApp.APP.isLoggingOut())) {
            RestClient rc0 = super.peekRestClient();
            // This publish is overwritten by replaceInstanceUrl when a community URL is set.
            EPTRestClient eptClient = new EPTRestClient(rc0);
            // ChatterApp reads the current user from the SDK's account manager (getCurrentUserAccount),
            // so only the client info is published.
            ChatterApp.setClientInfo(eptClient.getClientInfo());
            // With no community URL this returns eptClient itself.
            client = replaceInstanceUrl(this, eptClient, S1IdUtil.getCommunityUrl(), rc0.getAuthToken());

        }
        return client;
    }

    /**
     * Returns null for a null client and the client itself for a null URL; otherwise it copies
     * every ClientInfo field except the instance URL, which becomes url. Example: a client on
     * instance A with community URL B yields a new client on B, whose token provider was still
     * given A.
     */
    public static RestClient replaceInstanceUrl(ClientManager cm, @Nullable RestClient c, @Nullable URI url, String authToken ) {
        RestClient rc = null;
        if (c != null) {
            if (url == null) {
                rc = c;
            } else {
                RestClient.ClientInfo oldCI = c.getClientInfo();
                ClientManager.AccMgrAuthTokenProvider authTokenProvider = new ClientManager.AccMgrAuthTokenProvider(cm, oldCI.instanceUrl.toString(), authToken, c.getRefreshToken());

                RestClient.ClientInfo newCI;
                newCI = new RestClient.ClientInfo(oldCI.clientId, url, oldCI.loginUrl, oldCI.identityUrl, oldCI.accountName, oldCI.username, oldCI.userId, oldCI.orgId, oldCI.communityId, oldCI.communityUrl);

                // Later readers of ChatterApp's client info see the community URL.
                ChatterApp.setClientInfo(newCI);
                rc = new EPTRestClient(newCI, authToken, HttpAccess.DEFAULT, authTokenProvider);
            }
        }
        return rc;
    }

    @SuppressFBWarnings("NP_NONNULL_PARAM_VIOLATION")
    @Override
    public void getRestClient(Activity activityContext, RestClientCallback restClientCallback) {

        // The caller's callback is wrapped so that a null client triggers a logout when an account
        // exists; the callback still receives the null afterwards.
        super.getRestClient(activityContext, new RestClientCallback() {

            @Override
            public void authenticatedRestClient(RestClient client) {
                if (client == null) {
                    if (getAccount() != null) {
                        SalesforceSDKManager.getInstance().logout(null, true);
                    }
                }
                restClientCallback.authenticatedRestClient(client);
            }
        });
    }

    public static RestClient getCachedRestClient(Context context) {
        // Loads only while the cache is empty and the app is not logging out; a failed account
        // lookup leaves the cache null and calls the one-argument logout.
        if (cachedRestClient == null && !ChatterApp.APP.isLoggingOut()) {
            try {
                cachedRestClient = peekRestClient(context);
            } catch (AccountInfoNotFoundException e) {
                cachedRestClient = null;
                SalesforceSDKManager.getInstance().logout(null);
            }
        }

        return cachedRestClient;
    }

    public static void setCachedRestClient(@Nullable RestClient restClient) {
        cachedRestClient = restClient;

        // clear the in-memory image caches
        ChatterImageMgr.getInstance().clearMemoryCaches();

        // Only the first community id is kept; an id that is already set is not overwritten here.
        if (restClient != null && S1IdUtil.getCommunityId() == null) {
            S1IdUtil.setCommunityId(restClient.getClientInfo().communityId);
        }

        // Only clearing the client reaches SalesforceInstrumentation; setting a non-null client
        // leaves it unchanged.
        if (restClient == null) {
            SalesforceInstrumentation.setRestClient(null);
        }
    }
}
