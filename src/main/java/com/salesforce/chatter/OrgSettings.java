/*
 * Holds one user's org settings: ids, locale, feature and permission flags, and an access timeout
 * in milliseconds. An instance is built from fixed defaults plus a timeout, from SharedPreferences
 * written earlier by storeInPrefs, or from the current row of a Cursor. removeFromPrefs deletes
 * the same keys. Key names and column names are the same strings, so adding a setting means
 * updating ALL_FIELDS, both reading constructors and storeInPrefs together.
 */
package com.salesforce.chatter;

import android.content.SharedPreferences;
import android.database.Cursor;

public class OrgSettings {

    /**
     * The 17 keys that removeFromPrefs deletes. They match, one for one, the keys storeInPrefs
     * writes and the column names the Cursor constructor looks up.
     */
    public static final String[] ALL_FIELDS = new String[] {
            "orgId",
            "userId",
            "userLocale",
            "hasMobileDirectPerm",
            "hasMobileChatterPref",
            "hasEnableChatterDesktop",
            "hasChatterOnBlackBerry",
            "hasChatterOnIPad",
            "hasChatterOnIPhone",
            "accessTimeout",
            "isExternalUser",
            "canViewAllUsers",
            "canViewAllGroups",
            "canOwnGroups",
            "canFollow",
            "canViewFullUserProfile",
            "canViewPublicFiles",
            };

    public final String orgId;
    public final String userId;
    public final String userLocale;
    public final boolean hasMobileDirectPerm;
    public final boolean hasMobileChatterPref;
    public final boolean hasEnableChatterDesktop;
    public final boolean hasChatterOnBlackBerry;
    public final boolean hasChatterOnIPad;
    public final boolean hasChatterOnIPhone;
    public final boolean isExternalUser;
    public final boolean canViewAllUsers;
    public final boolean canViewAllGroups;
    public final boolean canOwnGroups;
    public final boolean canFollow;
    public final boolean canViewFullUserProfile;
    public final boolean canViewPublicFiles;
    /**
     * The only non-final field, so callers may change the timeout after construction; 0 disables
     * locking.
     */
    public long accessTimeout; // In millisec. 0 Means don't lock app.

    /**
     * Ids and locale stay null. Every permission and feature flag is true and isExternalUser is
     * false, the same defaults the other constructors fall back to when a value is missing.
     */
    public OrgSettings(long accessTimeout) {
        orgId = null;
        userId = null;
        userLocale = null;
        hasMobileDirectPerm = true;
        hasMobileChatterPref = true;
        hasEnableChatterDesktop = true;
        hasChatterOnBlackBerry = true;
        hasChatterOnIPad = true;
        hasChatterOnIPhone = true;
        isExternalUser = false;
        canViewAllUsers = true;
        canViewAllGroups = true;
        canOwnGroups = true;
        canFollow = true;
        canViewFullUserProfile = true;
        canViewPublicFiles = true;
        this.accessTimeout = accessTimeout;
    }

    /**
     * Reads values in the layout storeInPrefs writes, so the timeout is already in milliseconds
     * and is not converted again. A missing key gives the same default as the timeout constructor,
     * a missing timeout gives 0 and a missing string gives null. The helpers read no instance
     * fields, so calling them while the final fields are still unassigned is fine.
     */
    public OrgSettings(SharedPreferences prefs) {
        orgId = getString(prefs, "orgId");
        userId = getString(prefs, "userId");
        userLocale = getString(prefs, "userLocale");
        hasMobileDirectPerm = getBoolean(prefs, "hasMobileDirectPerm", true);
        hasMobileChatterPref = getBoolean(prefs, "hasMobileChatterPref", true);
        hasEnableChatterDesktop = getBoolean(prefs, "hasEnableChatterDesktop", true);
        hasChatterOnBlackBerry = getBoolean(prefs, "hasChatterOnBlackBerry", true);
        hasChatterOnIPad = getBoolean(prefs, "hasChatterOnIPad", true);
        hasChatterOnIPhone = getBoolean(prefs, "hasChatterOnIPhone", true);
        accessTimeout = getLong(prefs, "accessTimeout", 0);
        isExternalUser = getBoolean(prefs, "isExternalUser", false);
        canViewAllUsers = getBoolean(prefs, "canViewAllUsers", true);
        canViewAllGroups = getBoolean(prefs, "canViewAllGroups", true);
        canOwnGroups = getBoolean(prefs, "canOwnGroups", true);
        canFollow = getBoolean(prefs, "canFollow", true);
        canViewFullUserProfile = getBoolean(prefs, "canViewFullUserProfile", true);
        canViewPublicFiles = getBoolean(prefs, "canViewPublicFiles", true);
    }

    /**
     * The cursor must already be positioned on a row that has every column in ALL_FIELDS. The
     * timeout column is in minutes and becomes milliseconds; for example 15 gives 15 * 60 * 1000 =
     * 900000. The cast to long comes before the multiplication so large minute counts do not
     * overflow int arithmetic.
     */
    public OrgSettings(Cursor cursor) {
        orgId = getString(cursor, "orgId");
        userId = getString(cursor, "userId");
        userLocale = getString(cursor, "userLocale");
        hasMobileDirectPerm = getBoolean(cursor, "hasMobileDirectPerm", true);
        hasMobileChatterPref = getBoolean(cursor, "hasMobileChatterPref", true);
        hasEnableChatterDesktop = getBoolean(cursor, "hasEnableChatterDesktop", true);
        hasChatterOnBlackBerry = getBoolean(cursor, "hasChatterOnBlackBerry", true);
        hasChatterOnIPad = getBoolean(cursor, "hasChatterOnIPad", true);
        hasChatterOnIPhone = getBoolean(cursor, "hasChatterOnIPhone", true);

        // accessTimeout in millisec
        accessTimeout = ((long) getInt(cursor, "accessTimeout", 0)) * 60 * 1000;
        isExternalUser = getBoolean(cursor, "isExternalUser", false);
        canViewAllUsers = getBoolean(cursor, "canViewAllUsers", true);
        canViewAllGroups = getBoolean(cursor, "canViewAllGroups", true);
        canOwnGroups = getBoolean(cursor, "canOwnGroups", true);
        canFollow = getBoolean(cursor, "canFollow", true);
        canViewFullUserProfile = getBoolean(cursor, "canViewFullUserProfile", true);
        canViewPublicFiles = getBoolean(cursor, "canViewPublicFiles", true);
    }

    /**
     * Deletes every key in ALL_FIELDS in one edit and commits synchronously; commit's boolean
     * result is ignored.
     */
    public static void removeFromPrefs(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String field : ALL_FIELDS) {
            editor.remove(field);
        }
        editor.commit();
    }

    /**
     * Writes accessTimeout as a long in milliseconds, which is the form the SharedPreferences
     * constructor reads back.
     */
    public static void storeInPrefs(OrgSettings orgSettings, SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("orgId", orgSettings.orgId);
        editor.putString("userId", orgSettings.userId);
        editor.putString("userLocale", orgSettings.userLocale);
        editor.putBoolean("hasMobileDirectPerm", orgSettings.hasMobileDirectPerm);
        editor.putBoolean("hasMobileChatterPref", orgSettings.hasMobileChatterPref);
        editor.putBoolean("hasEnableChatterDesktop", orgSettings.hasEnableChatterDesktop);
        editor.putBoolean("hasChatterOnBlackBerry", orgSettings.hasChatterOnBlackBerry);
        editor.putBoolean("hasChatterOnIPad", orgSettings.hasChatterOnIPad);
        editor.putBoolean("hasChatterOnIPhone", orgSettings.hasChatterOnIPhone);
        editor.putLong("accessTimeout", orgSettings.accessTimeout);
        editor.putBoolean("isExternalUser", orgSettings.isExternalUser);
        editor.putBoolean("canViewAllUsers", orgSettings.canViewAllUsers);
        editor.putBoolean("canViewAllGroups", orgSettings.canViewAllGroups);
        editor.putBoolean("canOwnGroups", orgSettings.canOwnGroups);
        editor.putBoolean("canFollow", orgSettings.canFollow);
        editor.putBoolean("canViewFullUserProfile", orgSettings.canViewFullUserProfile);
        editor.putBoolean("canViewPublicFiles", orgSettings.canViewPublicFiles);
        editor.commit();
    }

    private String getString(Cursor cursor, String field) {
        return cursor.getString(cursor.getColumnIndex(field));
    }

    /**
     * A null column gives def. Otherwise the text is parsed with Boolean.valueOf, which yields
     * true only for "true" in any letter case, so a stored "1" or "yes" reads as false.
     */
    private boolean getBoolean(Cursor cursor, String field, boolean def) {
        int columnIndex = cursor.getColumnIndex(field);
        return cursor.isNull(columnIndex) ? def : Boolean.valueOf(cursor.getString(columnIndex));
    }

    /**
     * A null column gives def instead of the cursor's own conversion of null.
     */
    private int getInt(Cursor cursor, String field, int def) {
        int columnIndex = cursor.getColumnIndex(field);
        return cursor.isNull(columnIndex) ? def : cursor.getInt(columnIndex);
    }

    /**
     * Returns null when the key is absent.
     */
    private String getString(SharedPreferences preferences, String field) {
        return preferences.getString(field, null);
    }

    private boolean getBoolean(SharedPreferences preferences, String field, boolean defValue) {
        return preferences.getBoolean(field, defValue);
    }

    /**
     * The default applies only when the key is absent; a key stored with another type makes
     * getLong throw ClassCastException.
     */
    private long getLong(SharedPreferences preferences, String field, long defValue) {
        return preferences.getLong(field, defValue);
    }
}
