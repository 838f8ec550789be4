/*
 * Stand-in for the platform's mobile SDK class SalesforceSDKManagerWithSelbeDex under its older
 * package name: reaches the running SDK manager and gives out the current user's default store
 * as the older store type.
 */
package com.salesforce.androidsdk.smartstore.app;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.androidsdk.smartstore.store.SelbeDex;

public class SalesforceSDKManagerWithSelbeDex {

    private static final SalesforceSDKManagerWithSelbeDex INSTANCE = new SalesforceSDKManagerWithSelbeDex();

    private SalesforceSDKManagerWithSelbeDex() {
    }

    public static SalesforceSDKManagerWithSelbeDex getInstance() {
        return INSTANCE;
    }

    public AdminSettingsManager getAdminSettingsManager() {
        return SalesforceSDKManager.d().getAdminSettingsManager();
    }

    public UserAccountManager getUserAccountManager() {
        return SalesforceSDKManager.d().n();
    }

    /** The current user's default store. */
    public SelbeDex getSelbeDex() {
        SalesforceSDKManager sdk = SalesforceSDKManager.d();
        return new SelbeDex(DBOpenHelper.d(SalesforceSDKManager.c(), sdk.b, "selbedex",
                sdk.n().getCachedCurrentUser(), null).getWritableDatabase());
    }
}
