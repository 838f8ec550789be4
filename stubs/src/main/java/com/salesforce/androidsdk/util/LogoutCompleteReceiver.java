/*
 * Stand-in for the platform's mobile SDK class LogoutCompleteReceiver: hears the SDK's "logout
 * complete" broadcast and calls its handler with the reason.
 */
package com.salesforce.androidsdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.OAuth2;

public abstract class LogoutCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && SalesforceSDKManager.LOGOUT_COMPLETE_INTENT_ACTION.equals(intent.getAction())) {
            String reason = intent.getStringExtra(SalesforceSDKManager.LOGOUT_REASON_KEY);
            a(reason == null ? OAuth2.LogoutReason.UNKNOWN : OAuth2.LogoutReason.valueOf(reason));
        }
    }

    /** Called when a logout is complete. */
    public abstract void a(OAuth2.LogoutReason reason);
}
