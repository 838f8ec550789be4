/*
 * Stand-in for the platform's mobile SDK class SalesforceActivityDelegate: does the SDK's part of
 * an activity's lifecycle: gets it a RestClient when it resumes and tells it of logouts and user
 * switches (through the app's handlers in app.salesforce2).
 */
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import app.salesforce2.AuthenticatedRestClientCallback;
import app.salesforce2.LogoutCompleteHandler;
import app.salesforce2.UserSwitchHandler;

public class SalesforceActivityDelegate {

    /** The activity. */
    public final Activity a;
    private UserSwitchHandler userSwitchReceiver;
    private LogoutCompleteHandler logoutCompleteReceiver;

    public SalesforceActivityDelegate(Activity activity) {
        a = activity;
    }

    public void onCreate() {
        userSwitchReceiver = new UserSwitchHandler(this);
        logoutCompleteReceiver = new LogoutCompleteHandler(this);
        a.registerReceiver(userSwitchReceiver, new IntentFilter(UserAccountManager.USER_SWITCH_INTENT_ACTION),
                Context.RECEIVER_NOT_EXPORTED);
        a.registerReceiver(logoutCompleteReceiver, new IntentFilter(SalesforceSDKManager.LOGOUT_COMPLETE_INTENT_ACTION),
                Context.RECEIVER_NOT_EXPORTED);
    }

    public void onResume(boolean buildRestClient) {
        if (buildRestClient) {
            SalesforceSDKManager.d().f().getRestClient(a, new AuthenticatedRestClientCallback(this));
        }
    }

    public void onDestroy() {
        if (userSwitchReceiver != null) {
            a.unregisterReceiver(userSwitchReceiver);
            a.unregisterReceiver(logoutCompleteReceiver);
        }
    }
}
