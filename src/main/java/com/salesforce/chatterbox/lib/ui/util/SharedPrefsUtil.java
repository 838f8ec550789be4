/*
 * Builds per-account names for SharedPreferences files and records each opened name as a key in a
 * "master" preferences file for that account, so that reset can clear every one of them. User
 * files append the account's user-level suffix, and community files append a community-level
 * suffix. reset clears each recorded file and then the master list itself.
 */
package com.salesforce.chatterbox.lib.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.chatterbox.lib.ChatterBoxApp;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SharedPrefsUtil {
    protected static final String TAG = SharedPrefsUtil.class.getSimpleName();
    static final String MASTER_PREFS_PREFIX = "master";

    private static Logger logger = LogFactory.getLogger(SharedPrefsUtil.class);

    public static String getUserSharedPreferencesFilename(String baseName, UserAccount account) {
        String prefFilename = baseName;
        if (account != null) {
            // Example: a base name of "settings" plus the account's user-level suffix gives that
            // user's own file.
            prefFilename += account.getUserLevelFilenameSuffix();
        } else {
            /* settings will be shared across accounts */
            /* but this should never be the case */
            if (ChatterBoxApp.isTestRun) {
                // Under test runs with no account, a fixed suffix keeps the name apart from the
                // bare base name.
                prefFilename += "testAccountSuffix"; /* not a real account */
            } else {
                logger.logp(Level.SEVERE, TAG, "getUserSharedPreferencesFilename", "called with NULL Account");
            }
        }
        return prefFilename;
    }

    /** Get shared Preferences which are user specific */
    public static SharedPreferences getUserSharedPreferences(Context context, final String baseName, final UserAccount account) {

        String prefFilename = getUserSharedPreferencesFilename(baseName, account);

        // Registration happens on every fetch, so any file handed out is known to reset.
        addToMasterPreferences(context, prefFilename, account); // for resetting
        return context.getSharedPreferences(prefFilename, Context.MODE_PRIVATE);
    }

    /** Get shared Preferences which are community specific */
    public static SharedPreferences getCommunitySharedPreferences(Context context, final String baseName, UserAccount account, String communityId) {

        String prefFilename = baseName;

        // With a null account, the bare base name is used and recorded under the plain "master"
        // list.
        if (account != null) {
            prefFilename += account.getCommunityLevelFilenameSuffix(communityId);
        } else {
            /* settings will be shared across accounts */
            /* but this should never be the case */
            logger.logp(Level.SEVERE, TAG, "getCommunitySharedPreferences", "called with NULL Account");
        }

        addToMasterPreferences(context, prefFilename, account); // for resetting
        return context.getSharedPreferences(prefFilename, Context.MODE_PRIVATE);
    }

    static void addToMasterPreferences(Context context, String key, UserAccount account) {

        String masterPrefName = MASTER_PREFS_PREFIX;

        // With no account, the master list is the one named just "master".
        if (account != null) {
            masterPrefName += account.getUserLevelFilenameSuffix();
        }

        SharedPreferences masterPrefs = context.getSharedPreferences(masterPrefName, Context.MODE_PRIVATE);
        // apply writes asynchronously, so the registration can't block the caller.
        masterPrefs.edit().putBoolean(key, true).apply();
    }

    public static void reset(Context context, UserAccount account) {

        if (context == null) {
            logger.logp(Level.SEVERE, TAG, "reset", "called with NULL Context");
        } else {

            String masterPrefName = MASTER_PREFS_PREFIX;

            if (account != null) {
                masterPrefName += account.getUserLevelFilenameSuffix();
            } else {
                logger.logp(Level.SEVERE, TAG, "reset", "called with NULL Account");
            }

            SharedPreferences masterPrefs = context.getSharedPreferences(masterPrefName, Context.MODE_PRIVATE);
            Map<String, ?> entries = masterPrefs.getAll();

            // Each key is a preferences file name; commit clears it synchronously before the loop
            // moves on.
            for (String key : entries.keySet()) {
                context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().clear().commit();
            }

            // The master list is cleared last, so the names stay recorded until their files have
            // been cleared.
            context.getSharedPreferences(masterPrefName, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }

}
