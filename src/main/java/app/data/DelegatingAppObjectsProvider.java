/*
 * Singleton AppObjectsProvider that forwards every call to a delegate set from outside. While that
 * delegate is null, each method returns null or false instead of failing. CacheHelper gets the
 * user account, community id and preferences through it, so caching code sees nulls until the
 * delegate is set.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.userauth.UserAccountData;

import com.salesforce.chatter.ChatterAppObjectsProvider;
import com.salesforce.contentproviders.AppObjectsProvider;

public class DelegatingAppObjectsProvider implements AppObjectsProvider {

    public static final DelegatingAppObjectsProvider INSTANCE = new DelegatingAppObjectsProvider();
    /**
     * Stays null until assigned; every method checks it on each call rather than caching its
     * answers.
     */
    public ChatterAppObjectsProvider delegate;

    private DelegatingAppObjectsProvider() {
    }

    @Override
    public final String getPeople() {
        // Read once into a local so the null check and the call use the same reference.
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getPeople();
        }
        return null;
    }

    @Override
    public final String getFile() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getFile();
        }
        return null;
    }

    @Override
    public final String getOrgName() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getOrgName();
        }
        return null;
    }

    @Override
    public final boolean isChatterEnabledForOrg() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.isChatterEnabledForOrg();
        }
        return false;
    }

    @Override
    public final String getCommunityId() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getCommunityId();
        }
        return null;
    }

    @Override
    public final String getCbAppName() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getCbAppName();
        }
        return null;
    }

    @Override
    public final boolean isStoreDataOnDeviceEnabled() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.isStoreDataOnDeviceEnabled();
        }
        return false;
    }

    @Override
    public final boolean areOrgSettingsLoaded() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            // Returns the delegate's loaded flag.
            return appObjectsProvider.areOrgSettingsLoaded();
        }
        return false;
    }

    @Override
    public final SharedPreferences getUserSharedPreferences(Context context, String name, UserAccountData user) {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getUserSharedPreferences(context, name, user);
        }
        return null;
    }

    @Override
    public final SharedPreferences getCommunitySharedPreferences(Context context, String name, UserAccountData user, String communityId) {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getCommunitySharedPreferences(context, name, user, communityId);
        }
        return null;
    }

    @Override
    public final UserAccountData getUserAccount() {
        AppObjectsProvider appObjectsProvider = this.delegate;
        if (appObjectsProvider != null) {
            return appObjectsProvider.getUserAccount();
        }
        return null;
    }
}
