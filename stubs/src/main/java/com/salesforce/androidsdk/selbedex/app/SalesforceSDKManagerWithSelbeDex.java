/*
 * Stand-in for the platform's mobile SDK class SalesforceSDKManagerWithSelbeDex: the SDK manager
 * with the on-device document store; gives out the store of a user (one database per name prefix,
 * user and community, encrypted with the app's key).
 */
package com.salesforce.androidsdk.selbedex.app;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.androidsdk.selbedex.store.SelbeDex;

public class SalesforceSDKManagerWithSelbeDex extends SalesforceSDKManager {

    public static final String DEFAULT_STORE_NAME = "selbedex";

    protected SalesforceSDKManagerWithSelbeDex(Context context, Class<?> mainActivity,
                                               Class<?> loginActivity) {
        super(context, mainActivity, loginActivity);
    }

    protected SalesforceSDKManagerWithSelbeDex(Context context, KeyInterface keyImpl,
                                               Class<?> mainActivity,
                                               Class<?> loginActivity) {
        super(context, keyImpl, mainActivity, loginActivity);
    }

    public static SalesforceSDKManagerWithSelbeDex getInstance() {
        return (SalesforceSDKManagerWithSelbeDex) SalesforceSDKManager.d();
    }

    /** The current user's default store. */
    public SelbeDex getSelbeDex() {
        return getSelbeDex(DEFAULT_STORE_NAME, null, null);
    }

    /** Whether the current user's default store exists. */
    public boolean hasSelbeDex() {
        UserAccount user = n().getCachedCurrentUser();
        return user != null && b.getDatabasePath(DEFAULT_STORE_NAME + user.c(null) + ".db").exists();
    }

    /** The store of a user (the current one when null) for a name prefix and community. */
    public SelbeDex getSelbeDex(String dbNamePrefix, UserAccount account, String communityId) {
        UserAccount user = account != null ? account : n().getCachedCurrentUser();
        DBOpenHelper helper = DBOpenHelper.d(c(), b, dbNamePrefix == null ? DEFAULT_STORE_NAME : dbNamePrefix,
                user, communityId);
        return new SelbeDex(helper.getWritableDatabase());
    }

    /** Drops what was kept for an account when it signs out. */
    protected void cleanUp(Activity frontActivity, Account account) {
        DBOpenHelper.a(b, n().buildUserAccount(account));
    }

    @Override
    public void cleanUp(UserAccount account) {
        DBOpenHelper.a(b, account);
        super.cleanUp(account);
    }

    /** Re-encrypts the stores when the passcode changes. */
    public synchronized void changePasscode(String oldPass, String newPass) {
        for (DBOpenHelper helper : DBOpenHelper.b.values()) {
            SelbeDex.changeKey(helper.getWritableDatabase(), getEncryptionKeyForPasscode(oldPass),
                    getEncryptionKeyForPasscode(newPass));
        }
    }
}
