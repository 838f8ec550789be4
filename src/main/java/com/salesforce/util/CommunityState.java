package com.salesforce.util;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.mocha.data.Community;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import java.net.URI;
import java.util.HashMap;

import javax.inject.Inject;

import app.userauth.UserAccountData;
import identity.AuthIdentifier;
import app.component.AppComponentHolder;
import app.log.PreferenceHelper;
import app.text2.SfId;
import app.text2.StringHelper;

/**
 * Current community id and url, cached from the current user's "Communities" preferences.
 */
public enum CommunityState
{
    /**
     * Single enum constant, so the injected providers live on one shared instance that every
     * static method reads through INSTANCE.
     */
    INSTANCE;

    /**
     * Cached value of the "cid" preference
     */
    public static String communityId;

    /**
     * Cached value of the "curl" preference
     */
    public static String communityUrl;

    /**
     * Communities by community id
     */
    public static final HashMap communityCache = new HashMap();

    /**
     * Stays null until ensureInjected finds a component; it is also the flag that decides whether
     * injection is still needed.
     */
    @Inject
    OrgSettingsProvider orgSettingsProvider;

    @Inject
    UserProvider userProvider;

    @Inject
    ChatterApp chatterApp;

    /**
     * Indicates if the current community is the internal one.
     *
     * @return true if the current community id is blank
     */
    public static boolean isInternalCommunity()
    {
        // Without injection, getCommunityId would dereference a null chatterApp or userProvider.
        ensureInjected();
        return SfId.isBlankId(getCommunityId());
    }

    /**
     * A null key counts as the internal community, as does a key whose string form is a blank id.
     */
    public static boolean isInternalCommunity(AuthIdentifier userKey) {
        ensureInjected();
        if (userKey == null) {
            return true;
        }
        return SfId.isBlankId(userKey.toString());
    }

    /**
     * Synchronized so two threads cannot inject at the same time. Injection is skipped while no
     * component exists and is retried on the next call.
     */
    static public synchronized void ensureInjected()
    {
        // Only orgSettingsProvider is checked, so this assumes one inject call fills all three
        // fields together.
        if( INSTANCE.orgSettingsProvider == null && AppComponentHolder.component() != null )
        {
            AppComponentHolder.component().inject(INSTANCE);
        }
    }

    /**
     * Nothing is cached when communityData is null, so an existing entry for that id is never
     * removed here.
     */
    public static void cacheCommunityDetails(@Nullable String communityId, @Nullable Community communityData)
    {
        if (communityData != null) {
            // Use an identifier to correctly address internal and external when caching community details.
            String key = SfId.isBlankId(communityId) ?
                    AuthIdentifier.of("000000000000000").toString() : communityId;
            // A later call with the same key replaces the earlier community.
            communityCache.put(key, communityData);
        }
    }

    /**
     * Read from the current user's preferences and cached afterwards.
     *
     * @return The current community identifier
     */
    public static String getCommunityId()
    {
        ensureInjected();
        // The preference is read only while the field is null. A stored null therefore causes a
        // fresh read on every call.
        if( communityId == null)
        {
            SharedPreferences prefs = PreferenceHelper.getPreferences(INSTANCE.chatterApp, "Communities", INSTANCE.userProvider.getCurrentUserAccount());

            // With no preferences the field stays null and the method returns null.
            if (prefs != null)
            {
                communityId = prefs.getString("cid", null);
            }
        }
        return communityId;
    }

    /**
     * Get the current community identifier for this user
     *
     * @return The current community identifier, "internal" for the internal community, or null if none is set
     */
    public static String getCommunityIdAlias()
    {
        ensureInjected();
        String cid = getCommunityId();
        // Keeps null apart from a blank id: an unset id returns null, while a blank id returns
        // "internal".
        return (null == cid) ? null : (SfId.isBlankId(cid)) ? "internal" : cid;
    }

    /**
     * Look up the community name from a cached community id.
     *
     * @param communityId The community id
     * @return The name of the community, or null if it is not cached
     */
    public static String getCommunityNameFromId(@Nullable String communityId)
    {
        // Lookups use the key exactly as given. A blank id only matches if the caller passes the
        // same key that cacheCommunityDetails stored for blank ids.
        if (communityCache.containsKey(communityId)) {
            Community community = (Community) communityCache.get(communityId);
            if (community != null) {
                return community.name;
            }
        }
        return null;
    }

    /**
     * Look up the community full site url from a cached community id.
     *
     * @param communityId The community id
     * @return The site URL of the community, or null if it is not cached
     */
    public static String getCommunitySiteUrlFromId(@Nullable String communityId)
    {
        if (communityCache.containsKey(communityId)) {
            Community community = (Community) communityCache.get(communityId);
            if (community != null) {
                return community.siteUrl;
            }
        }
        return null;
    }

    /**
     * Read from the current user's preferences and cached afterwards.
     *
     * @return The current community url, or null if it is blank
     */
    public static URI getCommunityUrl()
    {
        ensureInjected();
        final SharedPreferences prefs;
        // Unlike the id, a missing url is read as "" and cached, so the preferences are not read
        // again until setCommunityUrl changes it.
        if( communityUrl == null)
        {
            prefs = PreferenceHelper.getPreferences(INSTANCE.chatterApp, "Communities", INSTANCE.userProvider.getCurrentUserAccount());
            if (prefs != null)
            {
                communityUrl = prefs.getString("curl", "");
            }
        }

        // A blank url gives null instead of an empty URI; a malformed one makes URI.create throw.
        return StringHelper.isBlank(communityUrl) ? null : URI.create(communityUrl);
    }

    public static String getCurrentOrgId()
    {
        ensureInjected();
        UserAccountData userAccountData = INSTANCE.userProvider.getCurrentUserAccount();
        if (userAccountData != null) {
            return userAccountData.getOrgId();
        }
        // Fallback when the provider has no current account: the org id is read from the
        // "current_user_info" preferences and may be null.
        SharedPreferences sharedprefs = UserAccountManager.j().a.getSharedPreferences("current_user_info",0);
        return sharedprefs.getString("org_id",null);
    }

    public static String getCurrentUserId()
    {
        ensureInjected();
        UserAccountData userAccountData = INSTANCE.userProvider.getCurrentUserAccount();
        if (userAccountData != null) {
            return userAccountData.getUserId();
        }
        // Same fallback as getCurrentOrgId, this time for the user id.
        SharedPreferences sharedprefs = UserAccountManager.j().a.getSharedPreferences("current_user_info",0);
        return sharedprefs.getString("user_id",null);
    }

    public static void setCommunityId(@Nullable String communityId) {
        ensureInjected();
        final SharedPreferences prefs = PreferenceHelper.getPreferences(INSTANCE.chatterApp, "Communities", INSTANCE.userProvider.getCurrentUserAccount());
        if (prefs != null) {
            // apply() writes asynchronously, which is why the static field is also set directly
            // below.
            prefs.edit().putString("cid", communityId).apply();
        }

        CommunityState.communityId = communityId;
        // ChatterBoxApp.userId follows the community id, and blank ids are normalised to the
        // fifteen-character form that cacheCommunityDetails also uses.
        ChatterBoxApp.userId = communityId != null ? (SfId.isBlankId(communityId) ? "000000000000000" : communityId) : null;

        // Clearing the id also clears the url, so a stale url cannot outlive its community.
        if (communityId == null) {
            setCommunityUrl(null);
        }
    }

    public static void setCommunityUrl(@Nullable String communityUrl) {
        ensureInjected();
        final SharedPreferences prefs = PreferenceHelper.getPreferences(INSTANCE.chatterApp, "Communities", INSTANCE.userProvider.getCurrentUserAccount());
        if (prefs != null) {
            prefs.edit().putString("curl", communityUrl).apply();
        }

        CommunityState.communityUrl = communityUrl;
    }
}
