package com.salesforce.aura;

import android.content.ContentValues;
import android.content.Context;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.actions2.CallbackDispatcher;
import analytics2.AnalyticsTracker;
import app.bridge.UrlRouter;
import app.calendar.local.TaggedCallback;
import app.di3.ComponentBootstrap;
import app.encoding2.EventBusFactory;
import app.di3.ComponentHolder;
import app.encoding2.ToStringHelper;
import app.auth.webview.SdkHttpAccess;
import app.analytics4.InterceptedRestClient;
import app.logging.LoggerFactory;
import io.reactivex.Completable;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;
import app.rest.MsdkAuthTokenProvider;
import app.rest.RestClientWrapper;
import app.rest.SalesforceClientManager;
import schedulers.SchedulerProvider;
import app.text2.StringHelper;
import app.userauth.UserAccountData;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.core.settings.FeatureManager;

import io.reactivex.functions.Action;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prepares and installs the WebView session cookies for one user account, and can reach the
 * frontdoor so that the bridge picks up new credentials.
 */
public class CookieSyncHelper
{
    public final UserAccountData credentials;
    public final FeatureManager featureManager = EventBusFactory.featureManager(ComponentBootstrap.holder);
    /**
     * These keys match the cookie fields that copyAuthFields reads and writes. Arrays.asList gives
     * a fixed-size list, so callers must not try to add to it.
     */
    public static final List<String> additionalOauthKeys = Arrays.asList(
            "cookie-clientSrc",
            "cookie-sid_Client",
            "sidCookieName");
    public static final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    /**
     * This flag is static, so it is shared by every instance. Writes go through the synchronized
     * setter, but reads of the field do not.
     */
    public static boolean cookiesSynced = false;
    /**
     * True while one token refresh is in flight. CordovaController.authenticate sets it and
     * queues later callers in listeners; TokenRefreshCallback clears it when the refresh ends.
     */
    public static boolean authenticating = false;

    public static final Logger logger = LoggerFactory.getLogger(CookieSyncHelper.class);

    public CookieSyncHelper(@NonNull UserAccountData account)
    {
        this.credentials = account;
    }

    /**
     * Builds a client for the given login server from the credentials of an existing client.

     * @return the new client, or null if there is no existing client
     */
    public static RestClientWrapper refreshAuthSession(SalesforceClientManager manager, RestClientWrapper existingClient, URI newLoginServer)
    {
        // A null client yields null rather than an exception, so callers must check the result.
        if (existingClient == null) {
            // Nothing to refresh...
            return null;
        }

        final ClientInfo existingClientInfo = existingClient.clientInfo;
        MsdkAuthTokenProvider authTokenProvider = new MsdkAuthTokenProvider(
                manager,
                existingClientInfo.getLoginUrl().toString(),
                existingClient.getAuthToken(),
                existingClient.getRefreshToken());

        // A null instanceUrl is passed on as a null URI rather than failing in URI.create.
        final URI newInstanceServer = existingClientInfo.getInstanceUrl() != null ? URI.create(existingClientInfo.getInstanceUrlAsString()) : null;
        final ClientInfo refreshedClientInfo = existingClientInfo.updatedClientInfo(newLoginServer, existingClientInfo.getClientId(), newInstanceServer);
        // The new client reuses the existing access token, and the provider holds the refresh
        // token used to renew it.
        final InterceptedRestClient client = new InterceptedRestClient((app.rest.ClientInfo) refreshedClientInfo, existingClient.getAuthToken(), SdkHttpAccess.INSTANCE, authTokenProvider);
        return client;
    }

    /** Saves whether we have synced our cookies with the server.
     * @param synced true if our cookies are synced
     */
    public static synchronized void setCookiesSynced(boolean synced)
    {
        cookiesSynced = synced;
    }

    /** Saves whether a token refresh is in flight.
     * @param inFlight true while refreshing
     */
    public static synchronized void setAuthenticating(boolean inFlight)
    {
        authenticating = inFlight;
    }

    /**
     * Copies the auth fields returned by the server from {@param sourceCredentials} into
     * {@param credentialsAsJson} that we send to the bridge.
     */
    public static void copyAuthFields(JSONObject credentialsAsJson, JSONObject sourceCredentials) throws JSONException
    {
        // getString throws JSONException when access_token is absent, while every other field
        // falls back to an empty string through optString.
        final String authToken = sourceCredentials.getString("access_token");
        final String csrfToken = sourceCredentials.optString("csrf_token");
        final String lightningSid = sourceCredentials.optString("lightning_sid");
        final String lightningDomain = sourceCredentials.optString("lightning_domain");
        final String contentSid = sourceCredentials.optString("content_sid");
        final String contentDomain = sourceCredentials.optString("content_domain");
        final String visualforceSid = sourceCredentials.optString("visualforce_sid");
        final String visualforceDomain = sourceCredentials.optString("visualforce_domain");
        final String clientSrc = sourceCredentials.optString("cookie-clientSrc");
        final String sidClient = sourceCredentials.optString("cookie-sid_Client");

        // Empty values are skipped, so an absent source field never overwrites a value already
        // present in credentialsAsJson.
        putIfNotEmpty("accessToken", authToken, credentialsAsJson);
        putIfNotEmpty("csrfToken", csrfToken, credentialsAsJson);
        putIfNotEmpty("lightning_sid", lightningSid, credentialsAsJson);
        putIfNotEmpty("lightning_domain", lightningDomain, credentialsAsJson);
        putIfNotEmpty("content_sid", contentSid, credentialsAsJson);
        putIfNotEmpty("content_domain", contentDomain, credentialsAsJson);
        putIfNotEmpty("visualforce_sid", visualforceSid, credentialsAsJson);
        putIfNotEmpty("visualforce_domain", visualforceDomain, credentialsAsJson);
        putIfNotEmpty("cookie-clientSrc", clientSrc, credentialsAsJson);
        putIfNotEmpty("cookie-sid_Client", sidClient, credentialsAsJson);
    }

    /**
     * Does nothing when the key or the value is blank, so the target never gains empty entries.
     */
    public static void putIfNotEmpty(final String key, final String value, final JSONObject jsonObject) throws JSONException
    {
        if (StringHelper.isBlank(key) || StringHelper.isBlank(value)) {
            return;
        }
        jsonObject.put(key, value);
    }
    public static List<String> getAdditionalOauthKeys()
    {
        // Callers get a read-only view, so they cannot change the shared static list.
        return additionalOauthKeys != null ? Collections.unmodifiableList(additionalOauthKeys) : new ArrayList<String>();
    }

    /**
     * Builds the credentials JSON sent to the bridge, or null when there is no account.
     */
    public final JSONObject getCredentialsJson()
    {
        UserAccountData account = credentials;
        if (account == null) {
            return null;
        }

        final Map<String,String> credentialsMap = new HashMap<>();
        credentialsMap.put("accessToken", account.getAuthToken());
        credentialsMap.put("refreshToken", account.getRefreshToken());
        credentialsMap.put("userId", account.getUserId());
        credentialsMap.put("orgId", account.getOrgId());
        // Leaving out a null csrfToken keeps the key absent rather than mapping it to JSON null.
        if (account.getCsrfToken() != null) {
            credentialsMap.put("csrfToken", account.getCsrfToken());
        }

        credentialsMap.put("clientId", ComponentHolder.getComponent().sdk().getLoginOptions().clientId);
        credentialsMap.put("loginUrl", account.getLoginServer());
        credentialsMap.put("identityUrl", account.getIdUrl());
        credentialsMap.put("instanceUrl", account.getInstanceServer());
        credentialsMap.put("userAgent", UrlRouter.getStartUrl());
        return new JSONObject(credentialsMap);
    }

    /**
     * Builds the form-encoded parameters of the frontdoor request.
     *
     *
     * @param accessToken The oauth access token for the given instance
     * @param startUrlPath Page you would like to auto directed to post frontdoor authentication.
     * @return form-encoded frontdoor parameters.
     */
    public String buildFrontDoorParams(String accessToken, @Nullable String startUrlPath)
    {
        try
        {
            final ContentValues map = new ContentValues();
            final String BRIDGE2_QUERY_PARAM = "directBridge2";
            final String BRIDGE2_QUERY_PARAM_VALUE = "true";
            final String processedUrlPath = startUrlPath;
            map.put("sid", accessToken);
            // retURL is sent only when a start path is given. setCookies always passes null, so
            // that call lands on the frontdoor default.
            if (processedUrlPath != null)
            {
                map.put("retURL",  processedUrlPath);
            }
            map.put(BRIDGE2_QUERY_PARAM,  BRIDGE2_QUERY_PARAM_VALUE);
            map.put("type", "oauth2");
            map.put("display", "mobile");
            // ContentValues does not promise an order, so the parameters may come out in any
            // order.
            return CookieSyncUtil.getFormData(map);
        } catch (UnsupportedEncodingException e) {
            logger.logp(Level.INFO, "CookieSyncHelper", "Unsupported Exception", e.toString(), e);
        }
        // Returns null only when form encoding fails.
        return null;
    }

    public String buildFrontDoorUrl()
    {
        // The trailing "?" means the result is the frontdoor base, ready for a query string.
        return getOauthRefreshUrl() + "/secur/frontdoor.jsp?";
    }

    /**
     *
     * @param cordovaController instance of cordova controller
     * @param credentialsAsJson auth fields from server
     * @param reloadBridge whether to authenticate through frontdoor
     * @param errorCallback action to take on error
     */
    public final void setCookies(CordovaController cordovaController, JSONObject credentialsAsJson, boolean reloadBridge, Action errorCallback)
    {
        // Cookies are written in a set order: the sid cookies first, then the app-cache cookies,
        // then an optional frontdoor load. A flush follows, and a bridge reload comes last, so the
        // reloaded page sees every cookie.
        final CookieManager cookieManager = CookieManager.getInstance();
        final String instanceUrl = getInstanceUrl(cordovaController);

        setSidCookies(credentialsAsJson, cookieManager, instanceUrl);

        // We need to get Content and Lightning domains for AppCache cookies
        UserAccountData logicalAccount = this.credentials;
        String lightningDomain = null;
        String contentUrl = null;
        String accessToken = null;
        try
        {
            // When credentialsAsJson is given, getString throws if accessToken is missing. The
            // catch below then leaves the lightning and content urls null, so only the cookies on
            // the Salesforce domains and the instance get set.
            accessToken = credentialsAsJson != null ? credentialsAsJson.getString("accessToken") : logicalAccount.getAuthToken();

            // prefer content_domain from the incoming JSON
            String contentDomain;
            if (credentialsAsJson != null && credentialsAsJson.has("content_domain"))
                contentDomain = credentialsAsJson.optString("content_domain");
            else
                contentDomain = logicalAccount == null ? null : logicalAccount.getContentDomain();
            contentUrl = CookieSyncUtil.getHttpsUrlFromDomain(contentDomain);


            // With incoming JSON, a missing lightning_domain becomes an empty string, not the
            // account value. getHttpsUrlFromDomain then builds a URL with no authority from it.
            String lightningCookieDomain = credentialsAsJson != null ? credentialsAsJson.optString("lightning_domain") : CookieSyncUtil.getLightningDomain(logicalAccount);
            lightningDomain = CookieSyncUtil.getHttpsUrlFromDomain(lightningCookieDomain);
        }
        catch (JSONException exception)
        {
            logger.logp(Level.WARNING, "CookieSyncHelper", "setCookies", "Could not fetch context for cookies", exception);
        }
        // This runs even when the lookups above failed. Null urls are skipped inside.
        CookieSyncUtil.setAppCacheCookies(cookieManager, instanceUrl, lightningDomain, contentUrl);
        if (reloadBridge)
        {
            try {
                final String frontDoorUrl = buildFrontDoorUrl();
                URL _frontDoorUrl = new URL(frontDoorUrl);
                // An access token of null here comes from a missing token in the account, not from
                // the JSON path, which would have thrown.
                loadFrontdoor(cordovaController,  instanceUrl, _frontDoorUrl, buildFrontDoorParams(accessToken, null), errorCallback);
            } catch (MalformedURLException exception) {
                logger.logp(Level.WARNING, "CookieSyncHelper", "setCookies", "Could not construct frontdoor url. ", exception);
            }
        }
        CookieSyncUtil.syncCookies();

        // With new credentials, reload the bridge so that it picks them up.
        if (credentialsAsJson != null)
        {
            logger.logp(Level.WARNING, "CookieSyncHelper", "setCookies", "Reloading bridge due to updated access token for " + instanceUrl);
            AnalyticsTracker.getInstance().logEvent("hybridAuthSessionRefresh", null, null, null, "performance");
            cordovaController.reloadBridge(false);
        }
    }

    /**
     * Return a Client Manager to be used within this object. Allows subclasses to provide a mock implementation.
     */
    @VisibleForTesting
    public SalesforceClientManager getClientManager(Context context, SelbeDexAbstractSDKManager credentials)
    {
        return new SalesforceClientManager(
                context,
                credentials.getAccountType(),
                credentials.getLoginOptions(),
                true);
    }

    /**
     * @param host The host to check.
     * @return the host with a dot prefix for community accounts, otherwise the host unchanged.
     */
    public String getCookieHostUrl(String host)
    {
        // Community accounts get a leading-dot host so that the cookie covers subdomains.
        if (!StringHelper.isBlank(credentials.getCommunityId())) { //NOPMD
            // A host that does not parse gives no prefixed form, and the host is then used as is.
            final String dotHost = CookieSyncUtil.addUrlDotPrefix(host);
            return dotHost != null ? dotHost : host;
        }
        return host;
    }

    /**
     * @param cordovaController cordova controller in use
     * @return instance Url for the user.  Community Url is preferred, otherwise the instanceUrl
     *         of the webview is used when it differs from the stored one and is not on the
     *         lightning domain; else the stored instance url.
     */
    public String getInstanceUrl(@NonNull CordovaController cordovaController)
    {
        String webViewInstanceUrl = cordovaController.getInstanceUrl();
        // The community URL wins. Otherwise the WebView's URL is used only when it differs from
        // the stored instance, a lightning domain exists, and the WebView is not on that domain.
        // In every other case the stored instanceServer is used.
        return (credentials.getCommunityUrl() != null && !StringHelper.isBlank(credentials.getCommunityUrl())) //NOPMD
                ? credentials.getCommunityUrl() : (webViewInstanceUrl != null && !webViewInstanceUrl.equals(credentials.getInstanceServer()) //NOPMD
                        && !StringHelper.isBlank(CookieSyncUtil.getLightningDomain(credentials)) && !webViewInstanceUrl.startsWith(CookieSyncUtil.getLightningDomain(credentials)))
                ? webViewInstanceUrl : credentials.getInstanceServer();
    }

    public String getOauthRefreshUrl()
    {
        // The community URL wins over instanceServer, which decides the frontdoor host.
        return (credentials.getCommunityUrl() != null && !StringHelper.isBlank(credentials.getCommunityUrl())) //NOPMD
                ? credentials.getCommunityUrl() : credentials.getInstanceServer();
    }

    public String getSidCookieString(String accessToken, String instanceUrl)
    {
        //Basic sid=<ACCESS_TOKEN>
        String sidCookieString = "sid=" + accessToken;
        //Add domain for community cookies.
        if (!StringHelper.isBlank(credentials.getCommunityUrl()) && !StringHelper.isBlank(instanceUrl)) //NOPMD
        {
            // A host that does not parse gives no domain, so the cookie stays on the instance host.
            final String domain = CookieSyncUtil.addUrlDotPrefix(instanceUrl);
            if (domain != null)
                sidCookieString += ";domain=" + domain;
        }
        return sidCookieString;
    }

    /**
     * Call front door on the given URL
     * @param cordovaController cordova controller in use
     *
     * @param frontDoorUrl URL to call
     * @param frontDoorBody Body of post
     * @param errorCallback called if cannot get to front door
     */
    public void loadFrontdoor(final CordovaController cordovaController, String instanceUrl, final URL frontDoorUrl, final String frontDoorBody, final Action errorCallback)
    {
        final TaggedCallback networkCallable = new TaggedCallback(this,frontDoorUrl,frontDoorBody,instanceUrl);
        // The network call runs on the background scheduler. Failures go to CordovaResetAction,
        // which wraps errorCallback.
        Completable networkTask = Completable.fromAction(networkCallable);
        networkTask.subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.background).subscribe(
                new CallbackDispatcher(26),
                new CordovaResetAction(errorCallback, 0)
        );
    }

    /**
     * Sets appropriate sid cookies for the current authentication context.
     * Must be called on UI thread.
     */
    public void setSidCookies(@Nullable JSONObject credentialsAsJson, @NonNull final CookieManager cookieManager, @NonNull String instanceUrl)
    {
        logger.logp(Level.INFO, "CookieSyncHelper", "setSidCookies",  "Setting cookies. New values? " + (credentialsAsJson != null));

        UserAccountData logicalAccount = this.credentials;

        String lightningDomain = null;

        // Values start from the stored account. Keys present in the incoming JSON then override
        // them one at a time.
        String lightningSid = logicalAccount == null ? null : logicalAccount.getLightningSid();
        lightningDomain = CookieSyncUtil.getLightningDomain(logicalAccount);

        String contentDomain = CookieSyncUtil.getHttpsUrlFromDomain(logicalAccount == null ? null : logicalAccount.getContentDomain());
        String contentSid = logicalAccount == null ? null : logicalAccount.getContentSid();
        String accessToken = logicalAccount == null ? null : logicalAccount.getAuthToken();

        if (credentialsAsJson != null)
        {
            accessToken = credentialsAsJson.optString("accessToken", accessToken);
            lightningSid = credentialsAsJson.optString("lightning_sid", lightningSid);
            // Both the stored and incoming domains are made into https URLs, and values already
            // holding "://" are left unchanged.
            lightningDomain = CookieSyncUtil.getHttpsUrlFromDomain(
                    credentialsAsJson.optString("lightning_domain", lightningDomain));
            contentSid = credentialsAsJson.optString("content_sid", contentSid);
            contentDomain = CookieSyncUtil.getHttpsUrlFromDomain(
                    credentialsAsJson.optString("content_domain", contentDomain));

        }

        final String sidCookieString = getSidCookieString(accessToken, instanceUrl);
        // The instance sid cookie is set even if the access token is null, which gives "sid=null".
        // Lightning and content cookies need both a domain and a sid.
        if (!StringHelper.isBlank(instanceUrl))
            CookieSyncUtil.setCookies(cookieManager, instanceUrl, sidCookieString);
        if (!StringHelper.isBlank(lightningDomain) && !StringHelper.isBlank(lightningSid))
            CookieSyncUtil.setCookies(cookieManager, lightningDomain, "sid=" +
                    lightningSid);
        if (!StringHelper.isBlank(contentDomain) && !StringHelper.isBlank(contentSid))
            CookieSyncUtil.setCookies(cookieManager, contentDomain, "sid=" +
                    contentSid);
    }
}
