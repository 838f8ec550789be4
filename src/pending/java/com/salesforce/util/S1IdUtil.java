package com.salesforce.util;

import android.content.Context;

import com.salesforce.chatter.ChatterApp;

import java.net.URI;

import javax.annotation.Nullable;

/**
 * The current community, org and user ids under their older names: each is this version's
 * {@link CommunityState}, which keeps the community in memory and in the user's "Communities"
 * preferences (and keeps ChatterBoxApp's user id following it).
 */
@SuppressWarnings("unused")
public class S1IdUtil {

    /**
     * Sets the community ID for the rest of the app and persists it.
     * @param communityId The community id
     */
    public static void setCommunityId(@Nullable final String communityId) {
        CommunityState.setCommunityId(communityId);
    }

    /**
     * Returns the community URL or null if not set
     * @return The community URL
     */
    public static URI getCommunityUrl() {
        return CommunityState.getCommunityUrl();
    }

    /**
     * Sets the CommunityUrl internally, and also persists it.
     * @param communityUrl The URL to set
     */
    public static void setCommunityUrl(@Nullable final String communityUrl) {
        CommunityState.setCommunityUrl(communityUrl);
    }

    /**
     * Returns the community ID or null (not "internal") if not set
     * @return The community ID
     */
    public static String getCommunityId() {
        return CommunityState.getCommunityId();
    }

    /**
     * Returns the community ID or null; "internal" for the internal (blank) id.
     *
     * @return The community ID
     */
    public static String getCommunityIdAlias() {
        return CommunityState.getCommunityIdAlias();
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
        return CommunityState.getCurrentOrgId();
    }

    /**
     * Returns the current org's user's ID
     *
     * @return The user identifier
     */
    public static String getCurrentUserId(Context context) {
        return CommunityState.getCurrentUserId();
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
