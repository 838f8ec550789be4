/*
 * Stand-in for the platform's mobile SDK class UserAccount: one signed-in user's credentials and
 * profile values. The short field names are the ones the app's code reads.
 */
package com.salesforce.androidsdk.accounts;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public class UserAccount {

    public static final String INTERNAL_COMMUNITY_ID = "000000000000000AAA";

    /** Access token. */
    public final String a;
    /** Refresh token. */
    public final String b;
    /** Login server URL. */
    public final String c;
    /** Identity URL. */
    public final String d;
    /** Instance server URL. */
    public final String e;
    /** Org id. */
    public final String f;
    /** User id. */
    public final String g;
    /** Username. */
    public final String h;
    /** Account name (the name of the device account). */
    public final String i;
    /** Community id. */
    public final String j;
    /** Community URL. */
    public final String k;
    public final String l;
    public final String m;
    public final String n;
    public final String o;
    public final String p;
    public final String q;
    /** The org's UI domain. */
    public final String r;
    public final String s;
    public final String t;
    public final String u;
    public final String v;
    public final String w;
    /** CSRF token. */
    public final String x;
    /** Additional values of the sign-in response. */
    public final Map<String, String> F;

    public UserAccount(String authToken, String refreshToken, String loginServer, String idUrl,
                       String instanceServer, String orgId, String userId, String username,
                       String accountName, String communityId, String communityUrl,
                       String firstName, String lastName, String displayName, String email,
                       String photoUrl, String thumbnailUrl, String lightningDomain,
                       String lightningSid, String vfDomain, String vfSid, String contentDomain,
                       String contentSid, String csrfToken, Map<String, String> additionalOauthValues) {
        a = authToken;
        b = refreshToken;
        c = loginServer;
        d = idUrl;
        e = instanceServer;
        f = orgId;
        g = userId;
        h = username;
        i = accountName;
        j = communityId;
        k = communityUrl;
        l = firstName;
        m = lastName;
        n = displayName;
        o = email;
        p = photoUrl;
        q = thumbnailUrl;
        r = lightningDomain;
        s = lightningSid;
        t = vfDomain;
        u = vfSid;
        v = contentDomain;
        w = contentSid;
        x = csrfToken;
        F = additionalOauthValues;
    }

    /** The older form, with the client id in the middle. */
    public UserAccount(String authToken, String refreshToken, String loginServer, String idUrl,
                       String instanceServer, String orgId, String userId, String username,
                       String accountName, String clientId, String communityId, String communityUrl,
                       String firstName, String lastName, String displayName) {
        this(authToken, refreshToken, loginServer, idUrl, instanceServer, orgId, userId, username,
                accountName, communityId, communityUrl, firstName, lastName, displayName, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    /** Reads the values of a bundle made with the same keys. */
    public UserAccount(Bundle bundle) {
        // This stub leaves the additional sign-in values null and reads no extra keys from the
        // bundle, while the SDK's class also fills them from the bundle under the keys the SDK
        // manager names as additional OAuth keys.
        this(bundle.getString("authToken"), bundle.getString("refreshToken"),
                bundle.getString("loginServer"), bundle.getString("idUrl"),
                bundle.getString("instanceServer"), bundle.getString("orgId"),
                bundle.getString("userId"), bundle.getString("username"),
                bundle.getString("accountName"), bundle.getString("communityId"),
                bundle.getString("communityUrl"), bundle.getString("first_name"),
                bundle.getString("last_name"), bundle.getString("display_name"),
                bundle.getString("email"), bundle.getString("photoUrl"),
                bundle.getString("thumbnailUrl"), bundle.getString("lightningDomain"),
                bundle.getString("lightningSid"), bundle.getString("vfDomain"),
                bundle.getString("vfSid"), bundle.getString("contentDomain"),
                bundle.getString("contentSid"), bundle.getString("csrfToken"), null);
    }

    public String getAuthToken() {
        return a;
    }

    public String getRefreshToken() {
        return b;
    }

    public String getLoginServer() {
        return c;
    }

    public String getIdUrl() {
        return d;
    }

    public String getInstanceServer() {
        return e;
    }

    public String getOrgId() {
        return f;
    }

    public String getUserId() {
        return g;
    }

    public String getUsername() {
        return h;
    }

    public String getAccountName() {
        return i;
    }

    public String getCommunityId() {
        return j;
    }

    public String getCommunityUrl() {
        return k;
    }

    public String getFirstName() {
        return l;
    }

    public String getLastName() {
        return m;
    }

    public String getDisplayName() {
        return n;
    }

    public String getEmail() {
        return o;
    }

    public String getPhotoUrl() {
        return p;
    }

    public String getLightningDomain() {
        return r;
    }

    public String getLightningSid() {
        return s;
    }

    public String getVfDomain() {
        return t;
    }

    public String getContentDomain() {
        return v;
    }

    public String getCsrfToken() {
        return x;
    }

    /** Suffix naming the files of this account's org. */
    public String b() {
        return "_" + f;
    }

    /** Suffix naming the files of this account's user and community. */
    public String c(String communityId) {
        String suffix = e();
        if (!TextUtils.isEmpty(communityId) && !INTERNAL_COMMUNITY_ID.equals(communityId)) {
            suffix = suffix + "_" + communityId;
        }
        return suffix;
    }

    /** Suffix naming the files of this account's user. */
    public String e() {
        return "_" + f + "_" + g;
    }

    public String getUserLevelFilenameSuffix() {
        return e();
    }

    public String getCommunityLevelFilenameSuffix() {
        return c(j);
    }

    public String getCommunityLevelFilenameSuffix(String communityId) {
        return c(communityId);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserAccount)) {
            return false;
        }
        UserAccount that = (UserAccount) other;
        return TextUtils.equals(f, that.f) && TextUtils.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        return (f == null ? 0 : f.hashCode()) * 31 + (g == null ? 0 : g.hashCode());
    }
}
