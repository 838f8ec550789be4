/*
 * Base content provider with cache-freshness helpers. It stores the time of the last caching as a
 * long in per-community SharedPreferences and compares it with the current time against a given
 * lifetime. A URI can ask for a refresh through its refreshCache query flag. Loading the class
 * first runs AppInitializer.ensureInitialized.
 */
package app.data;

import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.net.Uri;

import app.bridge.AppInitializer;
import app.log.Diagnostics;
import app.text2.StringHelper;

public abstract class CacheContentProvider extends ContentProvider {
    public static final int MODE = 0;
    public CacheHelper cacheHelper;

    static {
        // Runs once, when the class is loaded, before any instance exists.
        AppInitializer.ensureInitialized();
    }

    /**
     * The flag counts only when the parameter is present and StringHelper.isTrue accepts its
     * value.
     */
    public static boolean hasQueryFlag(Uri uri, String queryFlag) {
        return uri.getQueryParameter(queryFlag) != null && StringHelper.isTrue(uri.getQueryParameter(queryFlag));
    }

    /**
     * Created on first use and reused afterwards.
     */
    public final CacheHelper getCacheHelper() {
        if (this.cacheHelper == null) {
            this.cacheHelper = new CacheHelper(getContext());
        }
        return this.cacheHelper;
    }

    /**
     * Missing preferences mean expired. A missing key reads as 0, which is expired for any
     * lifetime shorter than the current epoch time. With a 60000 ms lifetime, a save 10000 ms ago
     * gives 10000 <= 60000, so the cache is fresh, and exactly equal also counts as fresh.
     */
    public final boolean isCacheExpired(long cacheExpirationTime, String preferenceName, String cacheTimeKey) {
        Diagnostics.debug("Checking if cache is expired");
        SharedPreferences sharedPreferencesPreferences = getCacheHelper().getPreferences(preferenceName);
        if (sharedPreferencesPreferences != null) {
            long lastCachedTime = sharedPreferencesPreferences.getLong(cacheTimeKey, 0L);
            Diagnostics.debug("Navigation Menu last cached time: " + lastCachedTime);
            if (System.currentTimeMillis() - lastCachedTime <= cacheExpirationTime) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when no preferences are available, so the cache keeps reading as expired.
     */
    public final void updateCacheTime(String preferenceName, String cacheTimeKey) {
        SharedPreferences sharedPreferencesPreferences = getCacheHelper().getPreferences(preferenceName);
        if (sharedPreferencesPreferences != null) {
            SharedPreferences.Editor editorEdit = sharedPreferencesPreferences.edit();
            editorEdit.putLong(cacheTimeKey, System.currentTimeMillis());
            editorEdit.apply();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * A null URI never requests a refresh.
     */
    public static boolean shouldRefreshCache(Uri uri) {
        return uri != null && hasQueryFlag(uri, "refreshCache");
    }
}
