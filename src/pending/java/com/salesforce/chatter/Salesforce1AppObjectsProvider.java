/*
 * Singleton that answers AppObjectsProvider queries from app-wide state. The user account comes
 * from ChatterApp and the community id from S1IdUtil. Org facts come from the org settings
 * provider on AppComponentHolder's component, and names come from ChatterApp.APP string resources.
 * The three flag queries return false when no org settings provider is available.
 */
package com.salesforce.chatter;

import app.component.AppComponentHolder;
import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;
import com.salesforce.contentproviders.AppObjectsProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.util.S1IdUtil;

/**
 * Salesforce1 specific implementation of AppObjectsProvider
 */
public class Salesforce1AppObjectsProvider implements AppObjectsProvider {
    // Single instance
    private static final Salesforce1AppObjectsProvider INSTANCE = new Salesforce1AppObjectsProvider();

    /**
     * Singleton private constructor
     */
    private Salesforce1AppObjectsProvider() { }

    public static Salesforce1AppObjectsProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public UserAccount getUserAccount() {
        return ChatterApp.getCurrentUserAccount();
    }

    @Override
    public String getCommunityId() {
        return S1IdUtil.getCommunityId();
    }

    @Override
    public SharedPreferences getCommunitySharedPreferences(Context ctx, String preferencesName, UserAccount acct, String communityId) {
        // Resolves preferences for the application context, the current user account and the
        // current community id.
        return SharedPrefsUtil.getCommunitySharedPreferences(ChatterApp.APP, preferencesName, getUserAccount(), getCommunityId());
    }

    @Override
    public String getOrgName() {
        // Reads the org name straight from the component's org settings provider.
        return AppComponentHolder.component().orgSettingsProvider().getOrgName();
    }

    @Override
    public String getCbAppName() {
        return ChatterApp.APP.getString(R.string.cb__app_name);
    }

    @Override
    public String getPeople() {
        return ChatterApp.APP.getString(R.string.cb__action_people);
    }

    @Override
    public boolean isChatterEnabledForOrg() {
        OrgSettingsProvider settings = AppComponentHolder.component().orgSettingsProvider();
        // A null settings provider reads as Chatter disabled.
        return settings != null ? settings.isChatterEnabled() : false;
    }

    @Override
    public boolean isStoreDataOnDeviceEnabled() {
        OrgSettingsProvider settings = AppComponentHolder.component().orgSettingsProvider();
        // Offline support in the org settings is what this reports as store-data-on-device.
        return settings != null ? settings.isOfflineEnabled() : false;
    }

    @Override
    public boolean areOrgSettingsLoaded() {
        OrgSettingsProvider settings = AppComponentHolder.component().orgSettingsProvider();
        // A null provider counts as settings not yet loaded.
        return settings != null ? settings.orgSettingsLoaded() : false;
    }
}
