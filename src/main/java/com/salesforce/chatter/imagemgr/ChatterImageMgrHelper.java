package com.salesforce.chatter.imagemgr;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.url.ImageUrlNormalizer;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.util.S1IdUtil;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Helper class for ChatterImageMgrs housing shared logic between the Volley and Fresco mgrs */
class ChatterImageMgrHelper {

    private final Context mContext;
    /**
     * Static and shared by all instances and threads; a stored null value marks a type already
     * looked up with no icon.
     */
    private static final HashMap<String, String> CACHED_SMART_SCOPE_IMAGE_URIS = new HashMap<String, String>();

    private final ImageUrlNormalizer mImageUrlNormalizer;


    private static Logger logger = LogFactory.getLogger(ImageMgr.class);
    private static String TAG = ImageMgr.class.getSimpleName();
    private final static String AUTH_SID = "Bearer ";
    private final static String HEADER_AUTH = "Authorization";
    public final static String HEADER_COOKIE = "Cookie";
    private final static String COOKIE_SID = "sid=";

    //Auth token cache map entry expiration time, 12 min
    private static final long AUTHTOKEN_EXPIRY_IN_MS = 1000 * 60 * 12;

    /**
     * Maps account key to (time fetched, token); created lazily on first getHeaders call.
     */
    private static volatile Map<String, Pair<Long, String>> AUTH_TOKEN_MAP;

    public ChatterImageMgrHelper(Context context) {
        mContext = context;
        final S1RelativeUriResolver relativeUrlResolver = new S1RelativeUriResolver(context);
        mImageUrlNormalizer = new ImageUrlNormalizer(relativeUrlResolver);
    }

    public boolean isLocalResourceUrl(final String s) throws MalformedURLException {
        return mImageUrlNormalizer.isLocalResourceUrl(s);
    }

    public Uri normalizeUrl(final String url) throws MalformedURLException {
        return url == null ? null : mImageUrlNormalizer.normalizeUrl(url);
    }

    /**
     * Looks up the themed icon for the given SObject type.
     *
     * @param type the SObject type
     * @return the icon uri, or null if none was found
     */
    @Nullable
    public Uri getURIForSObjectTypeSync(@NonNull final String type) {

        String iconUri = null;

        if (type != null) {
            synchronized (CACHED_SMART_SCOPE_IMAGE_URIS) {
            // if icon uris have not been read in from the database, first read them
            if (CACHED_SMART_SCOPE_IMAGE_URIS.isEmpty()) {
                // query the navigation menu content provider for all the menu items
                final Uri nmpUri = NavigationMenuProvider.entitiesUri.buildUpon().appendQueryParameter("includeCollapsed", "true").build();
                final Cursor c = ChatterApp.APP.getContentResolver().query(nmpUri, null, null, null, null);
                final List<NavMenuItem> items = NavigationMenuProvider.getNavMenuItemsListFromCursor(c);

                if (items != null) {
                    for (final NavMenuItem item : items) {
                        // Items without an API name or icon cannot be keyed or built, so they are
                        // skipped.
                        if (item.apiName == null || item.largeIconUrl == null) {
                            continue;
                        }
                        CACHED_SMART_SCOPE_IMAGE_URIS.put(item.apiName, buildIconUrl(item.largeIconUrl, item.color));
                    }
                }
            }

            // Recall Pre-fetched Icon Urls
            iconUri = CACHED_SMART_SCOPE_IMAGE_URIS.get(type);

            // Not among the menu items; look up the theme icon for the object directly
            if (iconUri == null) {

                //Get Icon URL
                final Uri uri = Uris.describeThemeIconForSObject(type);
                Cursor c = null;
                try {
                    c = ChatterApp.APP.getContentResolver().query(uri, null, null, null, null);
                    // Only the first row is read; a null cursor or empty result leaves iconUri
                    // null.
                    if (c != null && c.moveToFirst()) {
                        String iconUrl = c.getString(c.getColumnIndex("iconUrl"));
                        String color = c.getString(c.getColumnIndex("color"));
                        iconUri = buildIconUrl(iconUrl, color);
                    }
                } finally {
                    if (c != null) {
                        c.close();
                    }
                    // Stores the result even when null or when the query throws, so a failed type
                    // is not queried again.
                    CACHED_SMART_SCOPE_IMAGE_URIS.put(type, iconUri);
                }
            }
            }
        }

        return iconUri != null ? Uri.parse(iconUri) : null;
    }

    /** Builds image uris from an icon url and its color */
    private static String buildIconUrl(String iconUrl, String color) {
        return Uri.parse(iconUrl).buildUpon().appendQueryParameter("color", color).toString();
    }

    /**
     * Builds the request headers, adding the sid from AUTH_TOKEN_MAP if it is cached.
     * If the AUTH_TOKEN_MAP doesn't have the token, or the cached sid is older than 12min, a new sid is fetched
     * and cached together with its entry time.
     *
     * @param userAccount if the userAccount parameter is null, then it will return the current account's headers, defaulting to current account-based caching logic
     */
    public Map<String, String> getHeaders(@Nullable UserAccount userAccount) {
        long systemTime = System.currentTimeMillis();
        // Stays the current time for a fresh token, or becomes the stored time when the cached one
        // is reused, so reuse does not extend the 12-minute limit.
        long time = systemTime;
        String authtoken = null;
        // AUTH_TOKEN_MAP will map SFDCId->Pair<Entry Time, AuthToken> for multi account support
        if (AUTH_TOKEN_MAP == null) {
            AUTH_TOKEN_MAP = new ConcurrentHashMap<String, Pair<Long, String>>();
        }

        String key = getAccountKey(userAccount);
        // if account exists and there is a valid mapping for this, recycle the SID - which can only be done if the
        // token is not expired
        if (key != null) {
            Pair<Long, String> timeAuthTokenPair = AUTH_TOKEN_MAP.get(key);
            if (timeAuthTokenPair != null) {
                long timeStamp = timeAuthTokenPair.first;
                // Example: a token stored at t=0 is reused up to t=719999 ms and refetched from
                // t=720000.
                if (systemTime - timeStamp < AUTHTOKEN_EXPIRY_IN_MS) { // less than 12min old
                    time = timeStamp;
                    authtoken = timeAuthTokenPair.second;
                }
            }
        }

        Map<String, String> sfImageHeaders = new HashMap<String, String>();

        // add the Salesforce Entity Encoding Header
        sfImageHeaders.put("X-Chatter-Entity-Encoding", "false");

        if (authtoken == null) {
            // We don't have a cached SID, or it's expired. Fetch a new one
            logger.logp(Level.INFO, TAG, "getHeaders", "No cached sid. Making new header");

            try {
                final RestClient restClient;
                // A null account uses the current account's cached client; any other account gets
                // its client from its own Account.
                if (userAccount == null) {
                    restClient = ChatterClientManager.getCachedRestClient(ChatterApp.APP);
                } else {
                    final Account account = UserAccountManager.getInstance().buildAccount(userAccount);
                    final ChatterClientManager clientManager = new ChatterClientManager(mContext);
                    restClient = clientManager.peekRestClient(account);
                }

                if (restClient != null && restClient.getAuthToken() != null) {
                    authtoken = restClient.getAuthToken();
                }
            } catch (ClientManager.AccountInfoNotFoundException e) {
                logger.logp(Level.SEVERE, TAG, "getHeaders", "AccountInfoNotFoundException when getting an instance of "
                        + "RestClient. SID and AUTH headers not added.");
            } catch (NullPointerException e) {
                logger.logp(Level.SEVERE, TAG, "getHeaders", "Unable to fetch account.");
            }
        }

        // Logs only the token's hash code, never the token itself.
        logger.logp(Level.INFO, TAG, "getHeaders", "SID fetched at " + systemTime + " retrieval time: " + time + " age:" + (systemTime - time) + " token " + (authtoken == null ? null : authtoken.hashCode()));
        // Add the SID headers and cache the token
        if (authtoken != null) {
            sfImageHeaders.put(HEADER_AUTH, AUTH_SID + authtoken);
            sfImageHeaders.put(HEADER_COOKIE, COOKIE_SID + authtoken);
            // Reused tokens are written back with their original time, so their age keeps
            // counting.
            if (key != null) {
                AUTH_TOKEN_MAP.put(key, new Pair<Long, String>(time, authtoken));
            }
        } else {
            logger.logp(Level.SEVERE, TAG, "getHeaders", "ERROR: Authoken was null");
        }

        return sfImageHeaders;
    }

    // get the account key for caching headers. key is concatenated string of the normalized orgid and normalized user id
    @NonNull
    protected String getAccountKey(@Nullable UserAccount userAccount) {
        String orgID;
        String userID;
        if (userAccount == null) {
            // With no account given, the key belongs to the current org and user, matching the
            // client chosen in getHeaders.
            orgID = S1IdUtil.getCurrentOrgId(mContext);
            userID = S1IdUtil.getCurrentUserId(mContext);
        } else {
            orgID = userAccount.getOrgId();
            userID = userAccount.getUserId();
        }
        // key is concatenated string of the normalized orgid and normalized user id
        String key = SfdcIdUtil.normaliseSforceID(orgID) + SfdcIdUtil.normaliseSforceID(userID);

        return key;
    }

    /**
     * Clear the headers cached for a particular user account
     * @param userAccount the account whose cached token is removed
     */
    public void clearHeaders(UserAccount userAccount)
    {
        String key = getAccountKey(userAccount);
        if (key != null && AUTH_TOKEN_MAP != null && AUTH_TOKEN_MAP.containsKey(key)) {
            AUTH_TOKEN_MAP.remove(key);
        }
    }

    /**
     * Returns useful headers
     * @see com.salesforce.chatter.imagemgr.ChatterImageMgrHelper#getHeaders(com.salesforce.androidsdk.accounts.UserAccount)
     * @return the headers
     */
    public Map<String, String> getHeaders() {
        return getHeaders(null);
    }

    public Uri resolveRelativeUrl(String url) {
        return mImageUrlNormalizer.resolveRelativeUrl(url);
    }
}
