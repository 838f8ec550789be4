/*
 * Contract for the app-level object that exposes the ChatterBoxApp, the signed-in user's info, org
 * settings such as Chatter and file sync, intent generation, analytics setup and lifecycle
 * cleanup.
 */
package com.salesforce.chatterbox.lib;

import android.content.Context;

import analytics2.BaseTracker;

import com.salesforce.chatterbox.lib.ui.navigation.NavigationProvider;

import java.util.List;

public interface ChatterBoxAppProvider {
    ChatterBoxApp getChatterBoxApp();

    LoggedInUserInfo getUserInfo();

    boolean isChatterEnabledForOrg();

    void setChatterEnabledForOrg(boolean chatterEnabled);

    ChatterIntentProvider getChatterIntents();

    @Deprecated
    void initIntents();

    void initCbApp(BaseTracker tracker);

    void logoutAndClean();

    void closeInMemoryDatabases();

    void incrementFileSearchesPerformed();


    void onLowMemory();

    void onTerminate();

    boolean isStandAlone();

    Class<? extends NavigationProvider>
    getStageLeftFragment(Context context);

    String getNormalizedUrl(String url);

    String getApplicationId();

    List<String> getCustomDimensions();

    boolean isOrgSettingsLoaded();
    /**
     * Returned by getUserInfo; it only reports whether the signed-in user is external.
     */
    interface LoggedInUserInfo {
        boolean isExternalUser();
    }
    boolean featuresStoreDataOnDevices();
    boolean hasFileSyncEnabled();
}
