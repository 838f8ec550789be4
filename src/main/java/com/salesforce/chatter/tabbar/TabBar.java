package com.salesforce.chatter.tabbar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.component.AppComponentHolder;

import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.util.AppInfoUtils;

/**
 * Interface for Tab Bar implementations
 */
public interface TabBar {

    /**
     * Tab position in the Extras of an incoming Intent
     */
    String EXTRA_TAB_POS = "tab_pos";

    /**
     * Number of Tabs
     */
    int TAB_COUNT = 5;

    /**
     * Tab used when no other tab is selected.
     */
    int DEFAULT_TAB_ID = R.id.tab_home;

    /**
     * Computed once, when the interface is first initialized, so a changed debug preference takes
     * effect only after a process restart.
     */
    int CACHE_SIZE = initCacheSize();

    /**
     * Route the provided RouteArgs to the correct tab.
     *
     * @param tabToolbar the tab toolbar
     * @param routeArgs args used to navigate
     */
    void setupTabs(final View tabToolbar, final RouteArgs routeArgs);

    void cleanup();

    void onPause();

    void onResume();

    /**
     * Called when we want to save the current tab state to the passed in {@code Bundle}
     *
     * @param outState Used to save our tab state from the current activity
     */
    void onSaveInstanceState(@NonNull final Bundle outState);



    /**
     * Reads the cache size from the debug settings, or -1 when none is set.
     */
    static int initCacheSize() {
        // -1 means no size is set. It is also returned when the feature check fails or the build
        // is not debuggable.
        int cacheSize = -1;
        if (AppComponentHolder.component().featureManager().isMobileTabBarEnabled()) {
            final DebugStorageImpl debugStorage = AppComponentHolder.component().debugSettingsStorage();
            if (AppInfoUtils.isDebuggable(debugStorage.context)) {
                // A stored value is returned as is, with no range check.
                cacheSize = debugStorage.getDebugPreferences().getInt("cache_size", -1);
            }
        }
        return cacheSize;
    }
}
