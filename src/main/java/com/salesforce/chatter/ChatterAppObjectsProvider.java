/*
 * Supplies app-level objects to shared content code by delegating to injected services: string
 * resources from the app, the current user account from the user provider, org flags from the org
 * settings provider, and the community id from static community state. The singleton is built
 * eagerly, so the dependency component must already be available when this class is first loaded.
 * Each getter reads its source at call time, so results follow user, community or org-settings
 * changes without any cached copy here.
 */
package com.salesforce.chatter;

import android.content.Context;
import android.content.SharedPreferences;

import app.userauth.UserAccountData;
import app.component.AppComponentHolder;
import app.log.PreferenceHelper;
import com.salesforce.contentproviders.AppObjectsProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.CommunityState;

import javax.inject.Inject;

public class ChatterAppObjectsProvider implements AppObjectsProvider {

    public static final ChatterAppObjectsProvider INSTANCE = new ChatterAppObjectsProvider();

    @Inject
    UserProvider userProvider;

    @Inject
    OrgSettingsProvider orgSettingsProvider;

    @Inject
    ChatterApp app;

    /**
     * Field injection runs inside the private constructor, which means it runs during class
     * initialization when INSTANCE is created.
     */
    private ChatterAppObjectsProvider() {
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final String getCbAppName() {
        return app.getString(R.string.cb_app_name);
    }

    @Override
    public final UserAccountData getUserAccount() {
        return userProvider.getCurrentUserAccount();
    }

    @Override
    public final String getOrgName() {
        return orgSettingsProvider.getOrgName();
    }

    /**
     * Read from static community state on every call, so it reflects the community active right
     * now.
     */
    @Override
    public final String getCommunityId() {
        return CommunityState.getCommunityId();
    }

    @Override
    public final boolean isChatterEnabledForOrg() {
        return orgSettingsProvider.isChatterEnabled();
    }

    @Override
    public final boolean isStoreDataOnDeviceEnabled() {
        return orgSettingsProvider.isOfflineEnabled();
    }

    @Override
    public final boolean areOrgSettingsLoaded() {
        // Lets callers tell whether the two org flags above come from loaded settings rather than
        // defaults.
        return orgSettingsProvider.orgSettingsLoaded();
    }

    @Override
    public final String getPeople() {
        return app.getString(R.string.cb_people);
    }

    @Override
    public final String getFile() {
        return app.getString(R.string.cb_file);
    }

    /**
     * The preferences are resolved from the injected app and the user account current at call
     * time; the context and userAccount arguments are not read.
     */
    @Override
    public final SharedPreferences getUserSharedPreferences(Context context, String name, UserAccountData userAccount) {
        return PreferenceHelper.getUserPreferences(app, name, userProvider.getCurrentUserAccount());

    }

    /**
     * As above, scoping uses the injected app, the current user and the live community id; the
     * context, userAccount and communityId arguments are not read.
     */
    @Override
    public final SharedPreferences getCommunitySharedPreferences(Context context, String name, UserAccountData userAccount, String communityId) {
        return PreferenceHelper.getCommunityPreferences(app, name, userProvider.getCurrentUserAccount()
                , CommunityState.getCommunityId());
    }
}
