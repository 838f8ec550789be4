package com.salesforce.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.log.PreferenceHelper;
import app.userauth.UserAccountData;

import java.io.File;
import java.util.logging.Level;

/**
 * Resets the stored preferences of a user.
 */
public final class AppPreferencesReset {

    private AppPreferencesReset() {
    }

    /**
     * Clear the application preferences of the given user.
     *
     * @param context
     *            the app
     * @param userAccountData
     *            the user whose preferences are cleared
     */
    public static void resetAppPreferences(Context context, UserAccountData userAccountData) {

        // With a null context nothing is cleared, including the files below.
        if (context == null) {
            PreferenceHelper.logger.logp(Level.SEVERE, "g", "reset",
                    "called with NULL Context");
            return;
        } else {
            // The master file lists, as its keys, the names of this user's other preference files.
            final String usersMasterPrefsFilename = "master"
                    + userAccountData.getPrefix();
            SharedPreferences masterPrefs = context.getSharedPreferences(usersMasterPrefsFilename,
                    Context.MODE_PRIVATE);
            for (String name : masterPrefs.getAll().keySet()) { // the keys are the map of pref file names
                SharedPreferences usersPrefsWithThisName = context.getSharedPreferences(name,
                        Context.MODE_PRIVATE);
                // Each listed file is cleared before the master, so no file is left that the
                // master no longer names.
                usersPrefsWithThisName.edit().clear().apply();
            }
            masterPrefs.edit().clear().apply();
        }
        // Delete the preference files whose names contain this user's org and user IDs
        File shared_prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        // Removes any leftover files on disk whose names hold both the org and user IDs.
        if (shared_prefs.exists() && shared_prefs.isDirectory()) {
            File[] fileList = shared_prefs.listFiles(new NameContainsFileFilter(
                    userAccountData.getOrgId(), userAccountData.getUserId()));
            if (fileList != null) {
                for (File file : fileList) {
                    // The result of delete is ignored, so a failed deletion goes unreported.
                    file.delete();
                }
            }
        }
    }

    /**
     * Matcher for Strings.
     */
    public abstract static class StringMatcher {

        /**
         * Check if input string "matches".
         *
         * @param wholeString
         *            string to check
         * @return true if this input is a match
         */
        public abstract boolean matches(String wholeString);
    }
}
