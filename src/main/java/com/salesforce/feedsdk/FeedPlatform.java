/*
 * Static entry point that loads the native feed library and wires the Android context, logger and
 * crash listener into BaseFeedPlatform. It then forwards feature-flag reads and writes to the
 * shared base instance. configure is the only place the context, resources, logger and crash
 * listener are assigned, so those getters return null until it has run. Every other method looks
 * up BaseFeedPlatform.getInstance() on each call and does not cache it.
 */
package com.salesforce.feedsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.crash.FeedCrashListener;
import com.salesforce.feedsdk.ui.layout.FeedLayoutLocalizer;
import com.salesforce.feedsdk.util.PlatformUtility;

public final class FeedPlatform {
    /**
     * Only the application context, taken in configure, is stored here, so the static field does
     * not hold on to an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context APP_CONTEXT;
    private static FeedCrashListener LISTENER;
    private static Resources APP_RESOURCES;
    public static LoggingPlatformService LOGGER;

    static {
        // Runs on first initialization of the class, so touching any member loads the native
        // library first; if the library cannot be loaded, the UnsatisfiedLinkError propagates out
        // of class initialization.
        System.loadLibrary("feed");
    }

    public static void configure(@NonNull Context context, @NonNull LoggingPlatformService logger, @NonNull FeedCrashListener listener) {
        // The base platform receives the app's internal files directory as an absolute path.
        String internalStorageDirPath = context.getFilesDir().getAbsolutePath();
        BaseFeedPlatform.configure(new FeedLayoutLocalizer(context.getApplicationContext()), logger, internalStorageDirPath, new PlatformUtility());
        // These statics are assigned only after BaseFeedPlatform.configure returns, so if that
        // call throws they keep their earlier values.
        FeedPlatform.LOGGER = logger;
        APP_CONTEXT = context.getApplicationContext();
        APP_RESOURCES = APP_CONTEXT.getResources();
        LISTENER = listener;
    }

    public static FeedCrashListener getCrashListener() {
        return LISTENER;
    }

    public static Context getAppContext() {
        return APP_CONTEXT;
    }

    public static Resources getAppResources() {
        return APP_RESOURCES;
    }

    public static BaseFeedPlatform getBasePlatformInstance() {
        return BaseFeedPlatform.getInstance();
    }

    public static EventTracker getEventTracker() {
        return getBasePlatformInstance().eventTracker();
    }

    public static boolean isOfflineCommentEnabled() {
        return getBasePlatformInstance().offlineCommentsEnabled();
    }

    public static boolean isOfflineEnabled() {
        return getBasePlatformInstance().offlineEnabled();
    }

    public static boolean isGhostPostsEnabled() {
        return getBasePlatformInstance().ghostPostsEnabled();
    }

    /**
     * True exactly when offline support is off; it reads the same flag as isOfflineEnabled and
     * inverts it.
     */
    public static boolean isUsingTempfileStorageWorkaroundForSApp() {
        return ! getBasePlatformInstance().offlineEnabled();
    }

    public static void nativeCppCrash() {
        getBasePlatformInstance().nativeCppCrash();

    }

    public static void nativeCppToPlatformCrash() {
        getBasePlatformInstance().nativeCppToPlatformCrash();
    }

    public static void setEventTracker(EventTracker eventTracker) {
        getBasePlatformInstance().setEventTracker(eventTracker);
    }

    /**
     * This setter and the three below do nothing when getInstance returns null, so a call made
     * before the base platform exists is dropped.
     */
    public static void setGhostPostsEnabled(boolean enabled) {
        BaseFeedPlatform basePlatform = getBasePlatformInstance();
        if (basePlatform != null) {
            basePlatform.setGhostPostsEnabled(enabled);
        }
    }

    public static void setOfflineCommentEnabled(boolean enabled) {
        BaseFeedPlatform basePlatform = getBasePlatformInstance();
        if (basePlatform != null) {
            basePlatform.setOfflineCommentsEnabled(enabled);
        }
    }

    public static void setOfflineEnabled(boolean enabled) {
        BaseFeedPlatform basePlatform = getBasePlatformInstance();
        if (basePlatform != null) {
            basePlatform.setOfflineEnabled(enabled);
        }
    }

    public static void setRetryOfflinePostsOnPullToRefresh(boolean enabled) {
        BaseFeedPlatform basePlatform = getBasePlatformInstance();
        if (basePlatform != null) {
            basePlatform.setRetryOfflinePostsOnPullToRefresh(enabled);
        }
    }
}
