package com.salesforce.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;

import java.net.URI;

import javax.annotation.Nullable;

/**
 * Caches the current community id and URL in memory and keeps a copy in the user's "Communities"
 * preferences.
 */
@SuppressWarnings("unused")
public class S1IdUtil {
    /**
     * The community id
     */
    private static String communityId = null;
    private static String communityUrl = null;

    /**
     * Sets the community ID for the rest of the app and persists it.
     * @param communityId The community id
     */
    public static void setCommunityId(@Nullable final String communityId) {
        // If the current user has no preferences, the id is still cached and passed on but not
        // saved.
        final SharedPreferences pref = SharedPrefsUtil.getUserSharedPreferences(ChatterApp.APP,
                "Communities", UserAccountManager.getInstance().getCurrentUser());
        if (pref != null) {
            pref.edit().putString("cid", communityId).apply();
        }
        S1IdUtil.communityId = communityId;
        ChatterBoxApp.userId = communityId;

        // Clearing the id also clears the URL, so a stale community URL is not kept.
        if(communityId == null){
            setCommunityUrl(null);
        }
    }

    /**
     * Returns the community URL or null if not set
     * @return The community URL
     */
    public static URI getCommunityUrl() {
        // The stored default is "", so a missing URL returns null. URI.create throws on a
        // malformed stored string.
        if (communityUrl == null) {
            SharedPreferences pref = SharedPrefsUtil.getUserSharedPreferences(ChatterApp.APP, "Communities", UserAccountManager.getInstance().getCurrentUser());
            if (pref != null)
                communityUrl = pref.getString("curl", "");
        }
        URI retUri = null;
        if(!TextUtil.isEmptyTrimmed(communityUrl))
            retUri = URI.create(communityUrl);

        return retUri;
    }

    /**
     * Sets the CommunityUrl internally, and also persists it.
     * @param communityUrl The URL to set
     */
    public static void setCommunityUrl(@Nullable final String communityUrl){
        SharedPreferences pref =
                SharedPrefsUtil.getUserSharedPreferences(ChatterApp.APP, "Communities", UserAccountManager.getInstance().getCurrentUser());
        if (pref != null) {
            pref.edit().putString("curl", communityUrl).apply();
        }
        S1IdUtil.communityUrl = communityUrl;
    }

    /**
     * Returns the community ID or null (not "internal") if not set
     * @return The community ID
     */
    public static String getCommunityId() {
        // Only null starts a reload from preferences, so a value that was stored as null is read
        // again on every call.
        if (communityId == null) {
            SharedPreferences pref =
                    SharedPrefsUtil.getUserSharedPreferences(ChatterApp.APP, "Communities", UserAccountManager.getInstance().getCurrentUser());
            if (pref != null)
                communityId = pref.getString("cid", null);
        }
        return communityId;
    }

    /**
     * Returns the community ID or null.  If the id is "000000000000000" then returns "internal".
     *
     * @return The community ID
     */
    public static String getCommunityIdAlias() {
        if (communityId == null) {
            SharedPreferences pref =
                    SharedPrefsUtil.getUserSharedPreferences(ChatterApp.APP, "Communities", UserAccountManager.getInstance().getCurrentUser());
            if (pref != null)
                communityId = pref.getString("cid", null);
        }
        // Only the 15-zero id becomes "internal"; the 18-zero form is returned as it is.
        return communityId != null ? "000000000000000".equals(communityId) ? "internal" : communityId : null;
    }

    /**
     * Determines whether the community is internal or not. So null or "000000000000000" or "000000000000000000"
     * @return Whether is internal community
     */
    public static boolean isInternalCommunity() {
        return isInternalCommunity(getCommunityId());
    }

    /**
     * Null, the 15-character all-zero id and the 18-character all-zero id all count as internal.
     */
    public static boolean isInternalCommunity(String commId){
        return (commId == null
                || "000000000000000".equals(commId)
                || "000000000000000000".equals(commId));
    }
    
    /**
     * Returns the current org's id
     *
     * @return The org identifier
     */
    public static String getCurrentOrgId(Context context) {
        RestClient client = ChatterClientManager.getCachedRestClient(context);
        // Uses the cached client when there is one, and falls back to the stored id otherwise.
        return client != null ? client.getClientInfo().orgId : UserAccountManager.getInstance().getStoredOrgId();
    }

    /**
     * Returns the current org's user's ID
     *
     * @return The user identifier
     */
    public static String getCurrentUserId(Context context) {
        RestClient client = ChatterClientManager.getCachedRestClient(context);
        return client != null ? client.getClientInfo().userId : UserAccountManager.getInstance().getStoredUserId();
    }

    /**
     * Resolves to the all-communities id when communities are enabled for the org, otherwise null.
     */
    public static String resolveAllCommunityId() {
        if (ChatterApp.APP.getOrgSettings().featuresCommunities()) {
            return "000000000000000";
        } else {
            return null;
        }
    }
}
