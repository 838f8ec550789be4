/*
 * Hands out SQLite open helpers: one shared helper created at construction, and per org, user and
 * community helpers cached in the LocalDbRegistry singleton. getScopedDBOpenHelper builds a
 * database name from the three ids, returns a single default helper when org or user id is
 * missing, and otherwise reuses or replaces the cached helper for the user and community key.
 * resetDatabase hands closing to the registry, and resetSharedDBOpenHelper swaps in a fresh shared
 * helper.
 */
package com.salesforce.chatter;

import android.content.Context;

import app.data.SharedDBOpenHelper;
import app.component.AppComponentHolder;
import app.log.AppLogger;
import app.text2.StringHelper;
import com.salesforce.chatter.localdb.LocalDbRegistry;
import com.salesforce.chatter.localdb.OrgDbOpenHelper;
import com.salesforce.chatter.localdb.SharedDbOpenHelper;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.contentproviders.DBOpenHelperProvider;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class ChatterDBOpenHelperProvider implements DBOpenHelperProvider {

  public static final ChatterDBOpenHelperProvider INSTANCE = new ChatterDBOpenHelperProvider();

  @Inject
  EnhancedChatterBoxAppProvider appProvider;

  @Inject
  ChatterApp app;

  /**
   * Replaced by resetSharedDBOpenHelper; callers holding the old reference keep the old helper.
   */
  public SharedDbOpenHelper sharedDBOpenHelper;

  private ChatterDBOpenHelperProvider() {
    AppComponentHolder.component().inject(this);
    sharedDBOpenHelper = new SharedDbOpenHelper(app);
  }

  /**
   * Returns the DB helper for the given org/user, reusing the cached helper for the user/community pair
   * and replacing it when its database name no longer matches.
   */
  @Override
  public final SharedDBOpenHelper getScopedDBOpenHelper(Context appContext, String orgId, String userId, String communityId) {
    LocalDbRegistry registry = LocalDbRegistry.instance;
    OrgDbOpenHelper helper;
    // Locking the registry makes the look-up, close, remove and put sequence below one step
    // against other callers of this method.
    synchronized (registry) {
      if (StringHelper.isEmpty(communityId)) {
        // An empty community id is replaced by a fixed placeholder, so name and key are always
        // built from three ids.
        communityId = "000000000000000";
      }
      String dbId = OrgDbOpenHelper.buildDatabaseName(orgId, userId, communityId);
      helper = null;
      String dbName;
      if (dbId == null) {
        dbName = null;
      } else {
        // For example, a built id X gives the file name Chatter_X.db.
        dbName = "Chatter_" + dbId + ".db";
      }
      if (orgId == null || userId == null) {
        AppLogger.logDebug("org or user id is null. returning default helper for " + dbName);
        // The default helper is created once and reused, so its database name is whichever name
        // the first such call produced.
        if (registry.defaultDb == null) {
          registry.defaultDb = new OrgDbOpenHelper(appContext, dbName);
        }
        return registry.defaultDb;
      }
      // The cache key holds only user and community, while the database name also includes the
      // org, so the name check below catches an org change under the same key.
      String key = LocalDbRegistry.buildOrgUserKey(userId, communityId);
      ConcurrentHashMap<String, OrgDbOpenHelper> helpers = registry.openDatabases;
      if (helpers == null) {
        // A fresh map leaves helper null, so a new helper is created and stored below.
        registry.openDatabases = new ConcurrentHashMap<>();
      } else {
        OrgDbOpenHelper cached = helpers.get(key);
        // When no name could be built, the cached helper, or null, is used without a name check.
        if (cached != null && dbName != null) {
          String cachedName = cached.dbName;
          if (cachedName == null || !cachedName.equals(dbName)) {
            // The stale helper is closed before removal; helper stays null, so a replacement is
            // created and cached below.
            cached.close();
            registry.openDatabases.remove(key);
          } else {
            helper = cached;
          }
        } else {
          helper = cached;
        }
      }
      if (helper == null) {
        helper = new OrgDbOpenHelper(appContext, dbName);
        registry.openDatabases.put(key, helper);
      }
    }
    return helper;
  }

  @Override
  public final SharedDBOpenHelper getSharedDBOpenHelper() {
    return this.sharedDBOpenHelper;
  }

  @Override
  public final boolean isCachingEnabled() {
    // Caching follows the org's offline setting read at call time.
    return app.orgSettingsProvider.isOfflineEnabled();
  }

  @Override
  public final void resetDatabase(Context context, String orgId, String userId) {
    LocalDbRegistry.instance.closeDatabase(orgId, userId);
  }

  @Override
  public final void resetSharedDBOpenHelper() {
    sharedDBOpenHelper = new SharedDbOpenHelper(app);
  }
}
