package com.salesforce.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;

import java.io.File;
import java.io.FileFilter;

/**
 * Static cleanup for logout: clears preference files, per-user preference files, selbedex
 * databases and offline files.
 */
public final class LogoutHelper {
    private LogoutHelper() {}

    public static final String DB_NAME = "selbedex%s.db";

    /**
     * Clears the contents of each named preference file; the files stay on disk. apply() writes in
     * the background, so the clear may not be on disk when this returns.
     */
    public static void clearPreferences(final Context context, String... prefFiles) {
        if (prefFiles != null) {
            for (int i = 0; i < prefFiles.length; i++) {
                final String prefFile = prefFiles[i];
                final SharedPreferences prefs = context.getSharedPreferences(prefFile, 0);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                editor.apply();
            }
        }
    }

    public static void deletePreferencesForUser(final Context context, final UserAccount account) {
        if (account != null) {
            //for user-level stored preferences
            SharedPrefsUtil.reset(context, account);

            //for preference files whose names contain the org and user ids
            final File prefDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
            if (prefDir.exists() && prefDir.isDirectory()) {
                // A file is deleted when its name contains both the org id and the user id, in any
                // position.
                final File[] prefFiles = prefDir.listFiles(getFileFilterForUserPref(account.getOrgId(), account.getUserId()));
                // listFiles can return null on an I/O error, which this loop does not check.
                for (final File pref : prefFiles) {
                    pref.delete();
                }
            }
        }
    }

    /**
     * Matching is by substring, so an id that is contained in a longer name also matches.
     */
    static FileFilter getFileFilterForUserPref(final String orgId, final String userId) {
        return new FileFilter() {
            @Override
            public boolean accept(File file) {
                return (file != null
                        && file.getName() != null
                        && file.getName().contains(orgId)
                        && file.getName().contains(userId));
            }
        };
    }

    public static void deleteSelbedexDBsForUser(final Context context, final UserAccount account) {
        if (account != null) {
            deleteDatababases(context, getDeleteFilterForUserSelbedex(account.getOrgId(), account.getUserId()));
        }
    }

    /**
     * Matches user selbedex files, names shaped like "selbedex<anything>.db", that contain
     * both ids.
     */
    static DeleteFilter getDeleteFilterForUserSelbedex(final String orgId, final String userId) {
        return new DeleteFilter() {
            @Override
            public boolean shouldDelete(@Nullable String dbFileName) {
                // The format turns DB_NAME into the regex "selbedex.*.db", where the dot before
                // "db" matches any character.
                return dbFileName != null
                        && dbFileName.matches(String.format(DB_NAME, ".*"))
                        && dbFileName.contains(orgId) && dbFileName.contains(userId);
            }
        };
    }

    /**
     * Deletes each file in the app's databases folder that the filter accepts. It does nothing if
     * the folder is missing or cannot be listed.
     */
    public static void deleteDatababases(final Context context, final DeleteFilter filter) {
        final File dbDir = new File(context.getApplicationInfo().dataDir, "databases");
        if (dbDir.exists() && dbDir.isDirectory()) {

            final File[] dbFiles = dbDir.listFiles();
            if (dbFiles != null) {
                for (final File dbFile : dbFiles) {
                    if (filter.shouldDelete(dbFile.getName())) {
                        dbFile.delete();
                    }
                }
            }
        }
    }

    /**
     * The reverse of the selbedex filter: it matches databases for the org that are not
     * selbedex files.
     */
    static DeleteFilter getDeleteFilterForOrgDBs(final String orgId) {
        return new DeleteFilter() {
            @Override
            public boolean shouldDelete(@Nullable final String dbFileName) {
                return dbFileName != null && dbFileName.contains(orgId) && !dbFileName.matches(String.format(DB_NAME, ".*"));
            }
        };
    }

    private static final String TODAY_GETTING_STARTED = "Today_GettingStarted";

    /**
     * Accepts every soup except the getting-started soup, which stays across cleanup. A null name
     * is also accepted.
     */
    static DeleteFilter getDeleteFilterForSelbeDexSoups() {
        return new DeleteFilter() {
            @Override
            public boolean shouldDelete(@Nullable final String soupName) {
                return !TODAY_GETTING_STARTED.equals(soupName);
            }
        };
    }
    public abstract static class DeleteFilter {
        /**
         * Generic filter for delete operations
         * @param name The file name, db name etc to check for deletion
         * @return true is it should be deleted, false if it should not
         */
        public abstract boolean shouldDelete(@Nullable String name);
    }


    /**
     * Deletes offline and preview files
     */
    static void deleteOfflineFiles(final Context context) {

        /**
         * A file filter that returns true for any offline or preview file
         */
        FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(final File pathname) {
                // Matches files in the files folder whose names start with "preview" or "offline".
                return pathname.getName().startsWith("preview")
                        || pathname.getName().startsWith("offline");
            }
        };

        File filesDir = context.getFilesDir();
        File[] files = filesDir.listFiles(filter);
        for(File f : files){
            f.delete();
        }
    }
}
