/*
 * Builds the HTTP headers that authenticate image requests, and checks the shape of icon URLs
 * before they are loaded. buildAuthHeaders looks for a token in the static authTokenCache under a
 * key that cacheKey makes from the org and user ids. It asks a RestClient only when no entry
 * younger than 720000 ms is found, and it writes each token it uses back with the time that token
 * was first fetched. navIconCache is a static map that IconUrlCallable fills and reads.
 * normalizeUrl validates a URL and sends root-relative paths through urlNormalizer's imageSource.
 */
package com.salesforce.chatter.imagemgr;

import android.net.Uri;
import android.util.Pair;

import app.text2.SfId;
import app.text2.StringHelper;
import log.Diagnostics;
import app.component.AppComponentHolder;
import imagesource.UrlNormalizer;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.CommunityState;

import app.userauth.UserAccountData;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class AuthHeaderProvider {

    @Inject
    EnhancedClientProvider clientProvider;

    @Inject
    ChatterApp app;

    @Inject
    UserProvider userProvider;

    // sObject api name -> icon url carrying the icon color as query parameter
    public static final HashMap<String, String> navIconCache = new HashMap<>();

    // cache key -> (time the auth token was fetched, auth token)
    public static final ConcurrentHashMap<String, Pair<Long, String>> authTokenCache = new ConcurrentHashMap<>();
    /**
     * Built in the constructor around a ClientRelativeUrlResolver; normalizeUrl reaches
     * relative-path resolution through it.
     */
    public final UrlNormalizer urlNormalizer;

    public AuthHeaderProvider() {
        // Fills the @Inject fields clientProvider, app and userProvider from the app component
        // before anything reads them.
        AppComponentHolder.component().inject(this);
        ClientRelativeUrlResolver resolver = new ClientRelativeUrlResolver();
        this.urlNormalizer = new UrlNormalizer(resolver);
    }

    /**
     * Returns a new map that always holds X-Chatter-Entity-Encoding=false, plus Authorization and
     * Cookie when a token is found. A null accountData means the current community user: the key
     * comes from CommunityState ids and the client from getCachedRestClient(app) instead of
     * peekRestClient.
     */
    public final HashMap<String, String> buildAuthHeaders(UserAccountData accountData) {
        long timeStamp = System.currentTimeMillis();
        String key = cacheKey(accountData);

        String token = null;
        long timePrepared = System.currentTimeMillis();
        Pair<Long, String> pair = authTokenCache.get(key);
        // Tokens are reused for 720000 ms (12 minutes) from their first fetch. An entry stored at
        // t=1,000,000 is still used at t=1,719,999 (age 719,999) and is ignored from t=1,720,000
        // (age 720,000, not below the limit).
        if (pair != null && timeStamp - pair.first < 720000L) {
	        timePrepared = pair.first;
            token = pair.second;
            Diagnostics.logDebug("Auth Token in Map");
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Chatter-Entity-Encoding", "false");

        if (token == null) {
            //make the header fresh
            Diagnostics.logDebug("No cached sid. Making new header");
            try {
                RestClient restClient;
                if (accountData == null) {
                    restClient = clientProvider.getCachedRestClient(app);
                } else {
                    restClient = clientProvider.peekRestClient(accountData);
                }

                // A client without a token counts the same as no client: token stays null and only
                // the encoding header is returned.
                boolean isNotRetrievable = restClient == null ||
                        restClient.getAuthToken() == null;

                if (!isNotRetrievable) {
                    Diagnostics.logDebug("Call restClient.getAuthToken");
                    token = restClient.getAuthToken();
                }
            } catch (ClientManager.AccountInfoNotFoundException e) {
                // Both failures are logged and swallowed, so the caller still gets the encoding
                // header, just without auth.
                Diagnostics.logExceptionToFile("AccountInfoNotFoundException when getting an instance of RestClient. SID and AUTH headers not added.", e);
            } catch (NullPointerException e) {
                Diagnostics.logExceptionToFile("Unable to fetch account.", e);
            }
        }

        // Only the token's hashCode goes into this log line, not the token.
        String logMsg = "SID fetched at " + timeStamp + " " +
                "retrieval time: " + timePrepared + " " +
                "age:" + (timeStamp - timePrepared) + " " +
                "token " + (token != null ? token.hashCode() : null);
        Diagnostics.logDebug(logMsg);

        //Append the access token to the headers
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
            headers.put("Cookie", "sid=" + token);
            // Storing timePrepared rather than now means a cache hit keeps its original age and
            // cannot extend its own life; a fresh token is stamped with the time taken at the
            // start of this call.
            authTokenCache.put(key, new Pair<>(timePrepared, token));
        } else {
            Diagnostics.logError("ERROR: Authoken was null");
        }

        return headers;
    }

    /**
     * Concatenates the SfId.to18CharId forms of the org id and the user id, taking both from
     * CommunityState when account is null. The same account always yields the same key, which
     * clearHeaders relies on to remove its entry.
     */
    public static String cacheKey(UserAccountData account)
    {
        String key_orgId;
        String key_userId;
        if (account == null)
        {
            String orgId = CommunityState.getCurrentOrgId();
            key_orgId = orgId;

            String userId = CommunityState.getCurrentUserId();
            key_userId = userId;

        }
        else
        {
            String orgId = account.getOrgId();
            key_orgId = orgId;

            String userId = account.getUserId();
            key_userId = userId;
        }

        final String key = SfId.to18CharId(key_orgId) + SfId.to18CharId(key_userId);
        return key;
    }

    /**
     * Returns null for null input and throws MalformedURLException for blank input or a bad shape;
     * otherwise returns the parsed Uri, or the resolved one for root-relative paths. Examples:
     * "/img/a.png" is resolved; "img/a.png" throws because the path lacks a leading slash;
     * "//host/a" throws for an empty scheme; "https:/a" throws for an empty host.
     */
    Uri normalizeUrl(String iconUrl) throws MalformedURLException
    {
        if (iconUrl == null)
        {
            return null;
        }
        UrlNormalizer normalizer = urlNormalizer;
        if (StringHelper.isBlank(iconUrl))
        {
            throw new MalformedURLException("Url cannot be empty");
        }
        Uri uri = Uri.parse(iconUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        Uri resourceUri = UrlNormalizer.RESOURCE_URI;
        if (resourceUri.getScheme().equals(scheme))
        {
            if (!StringHelper.isBlank(host) || StringHelper.isBlank(path))
            {
                throw new MalformedURLException("Resource urls must be of the form " + resourceUri.getScheme() + ":///<resId>");
            }
        }
        else
        {
            boolean schemeBlank = StringHelper.isBlank(scheme);
            boolean hostBlank = StringHelper.isBlank(host);
            boolean pathBlank = StringHelper.isBlank(path);
            if (schemeBlank && hostBlank)
            {
                if (pathBlank || !path.startsWith("/"))
                {
                    throw new MalformedURLException("Url was not relative or of the form <scheme>://<host>/<path>");
                }
                return normalizer.imageSource.resolveRelativeUrl(iconUrl);
            }
            if (schemeBlank && !hostBlank)
            {
                throw new MalformedURLException("Url scheme cannot be empty");
            }
            if (!schemeBlank && hostBlank)
            {
                throw new MalformedURLException("Url host cannot be empty");
            }
        }
        return uri;
    }
}
