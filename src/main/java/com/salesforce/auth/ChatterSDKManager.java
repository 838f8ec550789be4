/*
 * Extends the SDK manager with the app's own logout, account cleanup, passcode and key handling.
 * logout marks the app as logging out, cancels and resets search, metadata and cache work, tags
 * analytics, broadcasts a local logout event, and then hands off to the SDK. cleanUp removes one
 * account's user rows, communities and preferences, and deletes the shared databases when it was
 * the last account; all of this runs before the SDK's cleanUp. changePasscode deletes most scoped
 * databases and re-keys the shared one, while KeyImpl supplies the key derived from the device id.
 */
package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.common.base.Charsets;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.chatter.ChatterApp;
import app.component.AppComponentHolder;
import com.salesforce.chatter.Salesforce1SearchManagerProvider;
import com.salesforce.chatter.localdb.ScopedDBOpenHelperManager;
import com.salesforce.contentproviders.DBOpenHelperProviderInstance;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mobile.analytics.SalesforceInstrumentation;
import com.salesforce.searchsdk.cache.CacheManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;
import com.salesforce.searchsdk.search.SearchManager;
import com.salesforce.security.Encryptor;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.AuraFeedToggleUtil;
import com.salesforce.util.LogoutHelper;
import com.salesforce.util.PreferenceUtil;

import java.security.MessageDigest;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sqlcipher.database.SQLiteDiskIOException;
import net.sqlcipher.database.SQLiteException;

public class ChatterSDKManager extends SalesforceSDKManagerWithSelbeDex {

    /**
     * Source class name passed to every logp call.
     */
    private static final String TAG = ChatterSDKManager.class.getSimpleName();
    private static Logger logger = LogFactory.getLogger(ChatterSDKManager.class);

    /**
     * deleteDatabases keeps files with these name prefixes and this suffix when the passcode
     * changes.
     */
    private static final String CB_DB_PATH = "cb__";
    private static final String COM_LOCALYTICS_ANDROID = "com.localytics.android";
    private static final String SELBEDEX_DB = "selbedex_";
    private static final String SELBEDEX_INTERNAL_DB = "_internal.db";

    /**
     * Protected, so instances are built through init.
     */
    protected ChatterSDKManager(Context context, KeyInterface keyImpl,
                                Class<? extends Activity> mainActivity, Class<? extends Activity> loginActivity) {
        super(context, keyImpl, mainActivity, loginActivity);
    }

	public synchronized static void init(Context context, Class<? extends Activity> mainActivity, Class<? extends Activity> loginActivity) {

        // Only the first call, while O is null, builds a manager; later calls keep the first
        // call's activity classes but still run initNative.
        if (O == null) {
            O = new ChatterSDKManager(context, new KeyImpl(),
                mainActivity, loginActivity);
        }

		initNative(context, null, null, null);
	}

    @Override
    protected void cleanUp(Activity frontActivity, Account account) {
        List<UserAccount> userAccounts = UserAccountManager.getInstance().getAuthenticatedUsers();
        UserAccount userAccount = UserAccountManager.getInstance().buildUserAccount(account);
        // True only when exactly one authenticated user is listed; a null list gives false.
        boolean lastAccount = ((userAccounts != null) && (userAccounts.size()==1));
        // App cleanup, the DB records, and the DB deletion all run before the
        // SDK cleanUp, so they finish even if the SDK cleanUp throws SQLite errors.
        ChatterApp.APP.cleanUpLogout(userAccount == null ? null : AppComponentHolder.component().userProvider().getUserAccountById(userAccount.getUserId(), userAccount.getOrgId()), lastAccount);
        removeAccountFromDB(userAccount);
        // This version's database passcode is the SDK's encryption key, read on each use
        // (SdkDatabasePasscode): no per-user passcode is cached, so none is reset here.
        deleteDBs(lastAccount, userAccount);
        // Both SQLite exception types from the SDK cleanUp are logged and swallowed so that
        // sign-out completes; any other exception still propagates to the caller.
        try {
            super.cleanUp(frontActivity, account);
        } catch (SQLiteDiskIOException ex) {
            // there were problems cleaning up some of the SQLiteDatabase files.  Signout anyway.
            logger.logp(Level.WARNING, TAG, "cleanUp", "SQLiteDiskIOException during cleanup", ex);
        } catch (SQLiteException ex) {
            logger.logp(Level.WARNING, TAG, "cleanUp", "SQLiteException during cleanup", ex);
        }
    }

	private void deleteDBs(boolean lastAccount, UserAccount account) {

        // Nothing is deleted while other accounts remain; the shared database, the instrumentation
        // database and this account's Chatter_ databases go only with the last account.
        if (lastAccount) {
            logger.logp(Level.INFO, TAG, "deleteDBs", "Logging out last account. cleaning up all data.");
            DBOpenHelperProviderInstance.getInstance().getSharedDBOpenHelper().deleteDatabase();
            SalesforceInstrumentation.deleteInstrumentationDB(context, account);
            // Delete the Chatter_ databases of this account.
            DBOpenHelper.deleteDatabase(context, "Chatter_", account, null);
        }
	}

	private void removeAccountFromDB(UserAccount userAccount) {
        // A null account skips all removal.
        if (userAccount != null) {
            try {
                Uri removeCommunitiesUri = Uris.removeUserCommunities(userAccount.getUserId(), userAccount.getOrgId());
                // Each step has its own try, so a failure while deleting communities still lets
                // the user row and the preferences be removed.
                try {
                    ChatterApp.APP.getContentResolver().delete(removeCommunitiesUri, null, null);
                } catch (Exception ex) {
                    logger.logp(Level.SEVERE, TAG, "removeAccountFromDB", "Exception deleting communites from db.", ex);
                }

                Uri removeUserUri = Uris.removeUser(userAccount.getUserId(), userAccount.getOrgId());
                try {
                    ChatterApp.APP.getContentResolver().delete(removeUserUri, null, null);
                } catch (Exception ex) {
                    logger.logp(Level.SEVERE, TAG, "removeAccountFromDB", "Exception deleting user from db.", ex);
                }

                try {
                    LogoutHelper.deletePreferencesForUser(ChatterApp.APP, userAccount);
                } catch (Exception e) {
                    logger.logp(Level.SEVERE, TAG, "removeAccountFromDB", "Exception clearing all prefs and selbedex.", e);
                }
            } catch (Exception ex) {
                // Reached only by failures outside the three inner tries, such as building the
                // Uris; it is logged under the name cleanUp.
                logger.logp(Level.SEVERE, TAG, "cleanUp", "Exception Removing user from the database", ex);
            }
        }
	}

	@Override
	public void logout(Activity frontActivity, boolean showLoginPage) {
        ChatterApp.APP.loggingOut = true;
        UserAccount userAccount = UserAccountManager.getInstance().getCurrentUser();

        // With no current user, the feed toggle and metadata steps are skipped, but the search and
        // cache resets below still run with a null account.
        if (userAccount != null) {
            AuraFeedToggleUtil.getInstance().logout(ChatterApp.APP, userAccount.getUserId());

            MetadataManagerInterface metaDataMgr = MetadataManagerImpl.getInstance(userAccount);
            if (metaDataMgr != null) {
                metaDataMgr.cancel();
            }
        }

        if (Salesforce1SearchManagerProvider.getInstance().getSearchManager() != null) {
            Salesforce1SearchManagerProvider.getInstance().getSearchManager().cancel();
        }

        // A failure in either reset is logged, and the finally still resets the search provider
        // for this org and user whenever the account is known.
        try {
            SearchManager.reset(userAccount);
            MetadataManagerImpl.reset(userAccount);
        } catch (Exception e) {
            logger.logp(Level.SEVERE, TAG, "logout", "Exception resetting search SDK.", e);
        } finally {
            if (userAccount != null) {
                Salesforce1SearchManagerProvider.getInstance().reset(userAccount.getOrgId(), userAccount.getUserId());
            }
        }

        // Log-out tagging and the end of the analytics session happen only if a user is logged in.
        if (AppComponentHolder.component().userProvider().isLoggedIn()) {
            AnalyticsHelper.tagScreenChanged("Log Out");
            AnalyticsHelper.SESSION.end(ChatterApp.APP);
            AnalyticsHelper.tagLoggedOut();
        }

        // This has its own try, so a failed cache reset does not stop the broadcast or the SDK
        // logout.
        try {
            CacheManagerImpl.resetAll(userAccount);
        } catch (Exception e) {
            logger.logp(Level.SEVERE, TAG, "logout", "Exception resetting cacheManager.", e);
        }

        // Local receivers hear of the logout before preferences are cleared and the SDK logout
        // runs.
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("com.salesforce.chatter.ChatterApp.LOGOUT_EVENT"));
        PreferenceUtil.onLogout(context);
        // The SDK logout runs last, after all app-side state has been reset.
        super.logout(frontActivity, showLoginPage);
    }

	@Override
	public void startSwitcherActivityIfRequired() {
        // Every WebView cookie is removed on each call, before any account is chosen.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
	    UserAccountManager userAccMgr = getUserAccountManager();
        List<UserAccount> accounts = userAccMgr.getAuthenticatedUsers();
        // With no authenticated users, the passcode is reset and the login page is shown.
        if (accounts == null || accounts.size() == 0) {
            SalesforceSDKManager.getInstance().getPasscodeManager().reset(context);
            /* no users logged in. */
            startLoginPage();
        } else {
            // While logging out nothing more happens; otherwise the first listed account becomes
            // the current one.
            if (!isLoggingOut()) {
                try {
                    // login to the first one in the list.
                    userAccMgr.switchToUser(accounts.get(0));
                } catch (ClientManager.AccountInfoNotFoundException e) {
                    // If that account's info is missing, this falls back to a passcode reset and
                    // the login page.
                    logger.logp(Level.WARNING, TAG, "startSwitcherActivityIfRequired", "Account not available for switching. Returning to login page.", e);
                    SalesforceSDKManager.getInstance().getPasscodeManager().reset(context);
                    startLoginPage();
                }
            }
        }
	}

	@Override
	public synchronized void changePasscode(String oldPass, String newPass) {
        // Runs only when isNewPasscode accepts the pair; the SDK change comes first, then the
        // scoped databases are deleted, then the shared database is re-keyed from the old passcode
        // to the new one.
        if (isNewPasscode(oldPass, newPass)) {
            super.changePasscode(oldPass, newPass);
            deleteDatabases(context);
            DBOpenHelperProviderInstance.getInstance().getSharedDBOpenHelper().changePasscode(oldPass, newPass);
            logger.logp(Level.INFO, TAG, "changePasscode", "passcode changed.");
        }
    }

    private synchronized void deleteDatabases(Context ctx) {
        // A null context logs an error and deletes nothing.
        if (ctx == null) {
            logger.logp(Level.SEVERE, TAG, "deleteDatabases", "Context should not be null. Not deleting databases.");
        } else {
            // remove dbs, but keep the shared one, the internal selbedex dbs other than search and instrumentation, cb__* and com.localytics.android*
            LogoutHelper.DeleteFilter filter = new LogoutHelper.DeleteFilter() {
                @Override
                public boolean shouldDelete(String filePath) {
                    // Deletes everything except Chatter_shared.db, cb__*, com.localytics.android*
                    // and selbedex_*_internal.db files. An internal selbedex file whose name
                    // starts with selbedex_search or selbedex_instrumentation is still
                    // deleted. A null path is never deleted.
                    return filePath != null &&
                        !filePath.startsWith("Chatter_shared.db") &&
                        !((filePath.startsWith(SELBEDEX_DB) && filePath.endsWith(SELBEDEX_INTERNAL_DB))
                            && (!filePath.startsWith("selbedex_search"))
                            && (!filePath.startsWith("selbedex_instrumentation"))
                        ) &&
                        !filePath.startsWith(CB_DB_PATH) &&
                        !filePath.startsWith(COM_LOCALYTICS_ANDROID);
                }
            };

            // Example: selbedex_abc_internal.db and cb__x are kept, while
            // selbedex_search_internal.db and Chatter_005.db are deleted.
            ScopedDBOpenHelperManager.getInstance().deleteDatabases(filter);
        }
    }

    /*
    * Removes any accounts that don't match the current user.
    */
    public static void removeNoncurrentAccounts(Context ctx) {
        AccountManager accountManager = AccountManager.get(ctx);
        if (accountManager != null) {
            Account[] accounts = accountManager.getAccountsByType(getInstance().getAccountType());
            if (accounts != null) {
                Account cAccount = UserAccountManager.getInstance().getCurrentAccount();
                String s = (cAccount == null) ? "" : cAccount.name;
                // An account stays only if its name equals the current account's name; with no
                // current account, each name is compared against an empty name.
                for (Account account : accounts) {
                    //if the account is not equal to the current account, remove it.
                    if (!TextUtils.equals(account.name, s)) {
                        // Removal is requested without a callback or handler, so the result is not
                        // awaited; one SEVERE entry is logged for each removed account.
                        accountManager.removeAccount(account, null, null);
                        logger.logp(Level.SEVERE, TAG, "removeNoncurrentAccounts", "non-current account removed.");
                    }
                }
            }
        }
    }

    /**
     * Key provider that init hands to the SDK; every call recomputes the key from the device id.
     */
    private static class KeyImpl implements SalesforceSDKManager.KeyInterface {
        @Override
        public String getKey(String name) {
            // Derive the key from the SHA-1 of the device's unique id; null on failure.
            String returnValue = null;
            try {
                String keyString = Encryptor.getUniqueId(ChatterApp.APP);
                byte[] secretKey = keyString.getBytes(Charsets.UTF_8);
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                secretKey = md.digest(secretKey);
                // SHA-1 yields 20 bytes and only the first 16 are kept; Base64 turns these into 24
                // characters ending in two padding characters, plus the line break that DEFAULT
                // appends.
                byte[] dest = new byte[16];
                System.arraycopy(secretKey, 0, dest, 0, 16);
                returnValue = Base64.encodeToString(dest, Base64.DEFAULT);
            } catch (Exception ex) {
                logger.logp(Level.WARNING, TAG, "getKey", "Exception while getting key", ex);
            }

            return returnValue;
        }
    }
}
