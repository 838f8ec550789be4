/*
 * Gives callers one fixed AppObjectsProvider to use while the real implementation is installed
 * later through setAppObjectsProvider. Each interface method forwards to the installed delegate
 * and returns its result unchanged. Until a delegate is set, methods that return objects give null
 * and the three boolean queries give false, so callers must handle those defaults. The class
 * enforces no order: calls made before the setter simply get the defaults.
 */
package com.salesforce.contentproviders;

import android.content.Context;
import android.content.SharedPreferences;

import app.userauth.UserAccountData;

/**
 * Singleton implementation of AppObjectsProvider
 * 
 * Dependents should use the 'getInstance()' method to use this as an AppObjectsProvider.
 *
 * External customers should call setAppObjectsProvider()
 */
public class AppObjectsProviderInstance implements AppObjectsProvider {

    private static final AppObjectsProviderInstance INSTANCE = new AppObjectsProviderInstance();
    /**
     * Delegate that every interface method forwards to; null until setAppObjectsProvider runs, and
     * setting it back to null restores the default answers.
     */
    private AppObjectsProvider appObjectsProvider;

    //Private constructor to enforce singleton
    private AppObjectsProviderInstance() {}

    /**
     * Get an instance of this object
     * @return the static instance of this object
     */
    public static AppObjectsProviderInstance getInstance() {
        return INSTANCE;
    }

    @Override
    public UserAccountData getUserAccount() {
        return (appObjectsProvider == null) ? null : appObjectsProvider.getUserAccount();
    }

    @Override
    public String getCommunityId() {
        return (appObjectsProvider == null) ? null : appObjectsProvider.getCommunityId();
    }

    @Override
    public SharedPreferences getCommunitySharedPreferences(Context ctx, String baseName, UserAccountData account, String communityId) {
        // Arguments pass through untouched; this class adds no check on ctx, baseName, account or
        // communityId.
        return (appObjectsProvider == null) ? null : appObjectsProvider.getCommunitySharedPreferences(ctx, baseName, account, communityId);
    }

    @Override
    public SharedPreferences getUserSharedPreferences(Context ctx, String baseName, UserAccountData account) {
        return (appObjectsProvider == null) ? null : appObjectsProvider.getUserSharedPreferences(ctx, baseName, account);
    }

    @Override
    public String getOrgName() {
        return (appObjectsProvider == null) ? null : appObjectsProvider.getOrgName();
    }

    @Override
    public String getCbAppName() {
        return (appObjectsProvider == null) ? null : appObjectsProvider.getCbAppName();
    }

    @Override
    public String getFile() {
        return (appObjectsProvider == null) ? null : appObjectsProvider.getFile();
    }

    @Override
    public String getPeople() {
        return (appObjectsProvider == null) ? null : appObjectsProvider.getPeople();
    }

    @Override
    public boolean isChatterEnabledForOrg() {
        // With no delegate, Chatter is reported as off for the org, on-device storage as disabled
        // and org settings as not loaded (this and the next two methods).
        return (appObjectsProvider == null) ? false : appObjectsProvider.isChatterEnabledForOrg();
    }

    @Override
    public boolean isStoreDataOnDeviceEnabled() {
        return (appObjectsProvider == null) ? false : appObjectsProvider.isStoreDataOnDeviceEnabled();
    }

    @Override
    public boolean areOrgSettingsLoaded() {
        return (appObjectsProvider == null) ? false : appObjectsProvider.areOrgSettingsLoaded();
    }

    /**
     * Implementation of this interface that this object will proxy to.
     */
    public void setAppObjectsProvider(AppObjectsProvider appObjectsProvider) {
        // Replaces any earlier delegate, so later calls on the singleton go to the new one.
        this.appObjectsProvider = appObjectsProvider;
    }
}
