/*
 * Stand-in for the platform's mobile SDK class SelbeDexSDKManager: the SDK manager the app starts
 * (through its subclass SAppSelbeDexSDKManager); gives out the user and global stores of the
 * on-device document store and the key-value stores. The short member names are the ones the
 * app's code calls.
 */
package com.salesforce.androidsdk.selbedex.app;

import android.content.Context;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.androidsdk.selbedex.store.KeyValueEncryptedFileStore;
import com.salesforce.androidsdk.selbedex.store.SelbeDex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelbeDexSDKManager extends SalesforceSDKManagerWithSelbeDex {

    protected SelbeDexSDKManager(Context context, Class<?> mainActivity,
                                 Class<?> loginActivity) {
        super(context, mainActivity, loginActivity);
    }

    /** The instance. */
    public static SelbeDexSDKManager H() {
        return (SelbeDexSDKManager) SalesforceSDKManager.d();
    }

    /** Starts the SDK with a manager of this class, unless one was set already. */
    public static synchronized void L(Context context, Class<?> mainActivity,
                                      Class<?> loginActivity) {
        if (O == null) {
            new SelbeDexSDKManager(context, mainActivity, loginActivity);
        }
    }

    /** Makes a manager the instance. */
    public static synchronized void setInstance(SelbeDexSDKManager manager) {
        O = manager;
    }

    /** A global store (of no user); the default one when the name is null. */
    public SelbeDex F(String dbName) {
        String name = dbName == null || dbName.isEmpty() ? DEFAULT_STORE_NAME : dbName;
        return new SelbeDex(DBOpenHelper.d(c(), b, name, null, null).getWritableDatabase());
    }

    /** The names of the global stores. */
    public List<String> G() {
        List<String> names = new ArrayList<>();
        File dir = b.getDatabasePath("x").getParentFile();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.endsWith(".db") && !fileName.contains("_00D")) {
                    names.add(fileName.substring(0, fileName.length() - 3));
                }
            }
        }
        return names;
    }

    /** A key-value store. */
    public KeyValueEncryptedFileStore I(String name) {
        return new KeyValueEncryptedFileStore(b, name, c());
    }

    /** The current user's default store. */
    public SelbeDex J() {
        return K(DEFAULT_STORE_NAME, null, null);
    }

    /** A user's store. */
    public SelbeDex K(String dbNamePrefix, UserAccount account, String communityId) {
        return getSelbeDex(dbNamePrefix, account, communityId);
    }
}
