/*
 * Tracks the process-wide set of open org database helpers, keyed by a combined org and user id,
 * plus one separate default helper. buildOrgUserKey makes the key and uses a fixed placeholder id
 * when the user id is empty. closeAndDeleteMatching and closeDatabase both close helpers, remove
 * them from the registry and delete their files. Both methods are synchronized on the single
 * instance, so they never overlap.
 */
package com.salesforce.chatter.localdb;

import strings.StringUtils;

import android.text.TextUtils;

import com.salesforce.util.AppPreferencesReset.StringMatcher;

import app.log.AppLogger;
import app.text2.SfId;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalDbRegistry {
    public static final LocalDbRegistry instance = new LocalDbRegistry();

    /**
     * May be null, and both methods check for that before reading it; keys come from
     * buildOrgUserKey.
     */
    public ConcurrentHashMap<String, OrgDbOpenHelper> openDatabases;

    public OrgDbOpenHelper defaultDb;

    private LocalDbRegistry() {
    }

    /**
     * A null or empty user id yields exactly the key the placeholder user id would give.
     */
    public static String buildOrgUserKey(String orgId, String userId) {
        if (!TextUtils.isEmpty(userId)) {
            return StringUtils.combine(orgId, userId);
        }
        return StringUtils.combine(orgId, "000000000000000");
    }

    public final synchronized void closeAndDeleteMatching(StringMatcher stringMatcher) {
        if (openDatabases != null) {
            // Removing entries during this loop is allowed because ConcurrentHashMap iterators do
            // not throw ConcurrentModificationException.
            for (Map.Entry<String, OrgDbOpenHelper> next : openDatabases.entrySet()) {
                OrgDbOpenHelper orgDbOpenHelper = next.getValue();
                if (orgDbOpenHelper != null) {
                    String dbName = orgDbOpenHelper.dbName;
                    File file = null;
                    // Only the last path segment is matched: a dbName of "a/b/x.db" is tested as
                    // "x.db". A helper with no dbName is closed and removed without asking the
                    // matcher, and is then logged as not deleted because no file can be resolved.
                    String name = dbName == null ? null : new File(dbName).getName();
                    // Only databases whose file name matches are closed and deleted
                    if (name == null || stringMatcher.matches(name)) {
                        orgDbOpenHelper.close();
                        openDatabases.remove(next.getKey());
                        String pathName = orgDbOpenHelper.dbName;
                        if (pathName != null) {
                            file = orgDbOpenHelper.context.getDatabasePath(pathName);
                        }
                        if (file == null || !file.delete()) {
                            AppLogger.logDebug("Could not delete '" + name + "' database");
                        } else {
                            AppLogger.logDebug("Deleted '" + name + "' database");
                        }
                    }
                }
            }
        }
    }

    /**
     * With a null orgId, the default helper is deleted and cleared instead of any keyed entry.
     */
    public final synchronized void closeDatabase(String orgId, String userId) {
        if (orgId != null) {
            // Blank user ids are folded into the placeholder so the lookup key matches
            // buildOrgUserKey's own fallback.
            if (SfId.isBlankId(userId)) {
                userId = "000000000000000";
            }
            String orgUserKey = buildOrgUserKey(orgId, userId);
            OrgDbOpenHelper orgDbOpenHelper = openDatabases != null ? openDatabases.get(orgUserKey) : null;
            if (orgDbOpenHelper != null) {
                // The file is deleted before the helper is closed and removed from the map; if no
                // entry matches, nothing happens.
                orgDbOpenHelper.deleteDatabase();
                openDatabases.remove(orgUserKey);
                orgDbOpenHelper.close();
            }
        } else if (defaultDb != null) {
            defaultDb.deleteDatabase();
            defaultDb.close();
            defaultDb = null;
        }
    }
}
