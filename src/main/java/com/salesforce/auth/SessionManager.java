/*
 * SDK manager subclass that adds a csrf_token entry to login options and removes a signed-out
 * user's local data. removeUser looks the user up again through the injected UserProvider, runs
 * ChatterApp cleanup, and deletes that user's communities, user-list row and preferences. It then
 * wipes every store when this is the last account, or only that user's store otherwise.
 * deleteDatabases deletes the files in the app's databases directory that a matcher accepts. The
 * injected fields must be set before removeUser or LoginDelegateImpl uses them.
 */
package com.salesforce.auth;

import android.content.Context;
import android.net.Uri;

import app.userauth.UserAccountData;
import app.data.DelegatingDBOpenHelperProvider;
import app.data.UriFactory;
import app.log.AppLogger;
import app.log.BuildType;
import app.di5.RestComponentProvider;
import analytics2.Instrumentation;
import app.provider.CommunityContract;
import app.database.DataStore;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.security.SAppScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.contentproviders.UserListProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AppPreferencesReset;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class SessionManager extends SelbeDexAbstractSDKManager {
    @Inject
    BuildType analytics;
    @Inject
    ChatterApp chatterApp;
    @Inject
    EventBus eventBus;
    @Inject
    UserProvider userProvider;

    @Override // com.salesforce.androidsdk.app.SalesforceSDKManager
    public final ClientManager.LoginOptions getLoginOptions(String loginUrl, String account) {
        Map additionalCookies;
        ClientManager.LoginOptions options = super.getLoginOptions(loginUrl, account);
        // Reuses the map already held in f, or makes a new one when f is null, and then puts
        // csrf_token=true, so existing entries are kept and a previous csrf_token value is
        // overwritten.
        if (options.f == null) {
            additionalCookies = new HashMap<>();
        } else {
            additionalCookies = options.f;
        }
        additionalCookies.put("csrf_token", "true");
        options.f = additionalCookies;
        return options;
    }

    public final void removeUser(UserAccountData compatUser) {
        UserAccountData userAccount;
        List<UserAccountData> allUserAccounts = this.userProvider.getUserAccounts();
        Instrumentation.cachedUserAccount = null;
        // This counts as the last account when the screen lock manager's d field is true or
        // exactly one account is stored; an empty list gives false unless d is true.
        boolean lastAccount = ((SAppScreenLockManager) getScreenLockManager()).d || allUserAccounts.size() == 1;
        if (compatUser == null) {
            userAccount = null;
        } else {
            // The stored account is fetched again by user and org id; if it is not found,
            // userAccount is null and the per-user deletions are skipped, but cleanUpLogout still
            // runs with null.
            userAccount = this.userProvider.getUserAccountById(compatUser.getUserId(), compatUser.getOrgId());
        }
        this.chatterApp.cleanUpLogout(userAccount, lastAccount);
        if (userAccount != null) {
            String account_org_id = userAccount.getOrgId();
            String account_user_id = userAccount.getUserId();
            // Each delete has its own try so that one failure does not stop the rest; the outer
            // try catches failures while building the URIs.
            try {
                // The provider for CommunityContract's authority receives a delete on
                // communities/remove with userId and orgId query parameters; the user list
                // provider then gets the same parameters on User/remove.
                Uri contentUri = Uri.withAppendedPath(UriFactory.getAuthorityUri(CommunityContract.AUTHORITY), "communities/remove").buildUpon().appendQueryParameter("userId", account_user_id).appendQueryParameter("orgId", account_org_id).build();
                try {
                    this.chatterApp.getContentResolver().delete(contentUri, null, null);
                } catch (Exception e) {
                    AppLogger.logErrorWithCause("Exception deleting communities from db.", e);
                }
                Uri.Builder uriBuilder = UserListProvider.contentUri.buildUpon().appendPath("User").appendPath("remove");
                uriBuilder.appendQueryParameter("userId", account_user_id);
                uriBuilder.appendQueryParameter("orgId", account_org_id);
                Uri uri = uriBuilder.build();
                try {
                    this.chatterApp.getContentResolver().delete(uri, null, null);
                } catch (Exception e2) {
                    AppLogger.logErrorWithCause("Exception deleting user from db.", e2);
                }
                try {
                    AppPreferencesReset.resetAppPreferences(this.chatterApp, userAccount);
                } catch (Exception e3) {
                    AppLogger.logErrorWithCause("Exception clearing all prefs and selbedex.", e3);
                }
            } catch (Exception e4) {
                AppLogger.logErrorWithCause("Exception Removing user from the database", e4);
            }
        }
        // For the last account, the shared DB, the instrumentation store and the Chatter_ user
        // databases are deleted, then the global store (null) and each account listed by the data
        // store's own user provider are wiped.
        if (lastAccount) {
            AppLogger.logDebug("Logging out last account. cleaning up all data.");
            DelegatingDBOpenHelperProvider.INSTANCE.getSharedDBOpenHelper().deleteDatabase();
            UserAccount sdkUserAccount = this.userProvider.toSDKUserAccount(userAccount);
            Instrumentation.clearStore(getAppContext(), sdkUserAccount);
            DBOpenHelper.b(getAppContext(), sdkUserAccount, "Chatter_", null);
            DataStore dataStore = RestComponentProvider.getRestComponent().store();
            dataStore.wipeDatabase(null);
            for (UserAccountData account : dataStore.userProvider.getUserAccounts()) {
                dataStore.wipeDatabase(account);
            }
            return;
        }
        // Otherwise only this user's store is wiped; a null userAccount passes null here, the same
        // argument the global wipe uses.
        RestComponentProvider.getRestComponent().store().wipeDatabase(userAccount);
    }

    public static void deleteDatabases(Context appContext, AppPreferencesReset.StringMatcher matcher) {
        // A missing directory or a failed listing, where listFiles returns null, means nothing is
        // deleted.
        File chatterDatabaseDir = new File(appContext.getApplicationInfo().dataDir + "/databases");
        if (chatterDatabaseDir.exists()) {
            File[] listFiles = chatterDatabaseDir.listFiles();
            if (listFiles != null) {
                for (File oldDbFile : listFiles) {
                    // Only the bare file name is tested, so companion files such as x.db-journal
                    // are judged by the same prefix rule as x.db; each match goes to
                    // DBOpenHelper.e.
                    if (matcher.matches(oldDbFile.getName())) {
                        DBOpenHelper.e(oldDbFile);
                    }
                }
            }
        }
    }
}
