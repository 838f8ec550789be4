/*
 * Stand-in for the platform's mobile SDK class UserSwitchReceiver: hears the SDK's "user switched"
 * broadcast and calls its handler.
 */
package com.salesforce.androidsdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.salesforce.androidsdk.accounts.UserAccountManager;

public class UserSwitchReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && UserAccountManager.USER_SWITCH_INTENT_ACTION.equals(intent.getAction())) {
            a();
        }
    }

    /** Called when the current user changed. */
    public void a() {
        onUserSwitch();
    }

    protected void onUserSwitch() {
    }
}
