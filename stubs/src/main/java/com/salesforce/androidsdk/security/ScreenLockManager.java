/*
 * Stand-in for the platform's mobile SDK class ScreenLockManager: locks the app behind the device's
 * screen lock when the org's mobile policy asks for it ("mobile_policy" preferences: "screen_lock",
 * "screen_lock_timeout" in ms) and the app was in the background longer than the timeout.
 */
package com.salesforce.androidsdk.security;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.ui.ScreenLockActivity;

public class ScreenLockManager implements com.salesforce.androidsdk.security.interfaces.ScreenLockManager {

    public static final String MOBILE_POLICY_PREF = "mobile_policy";
    public static final String SCREEN_LOCK = "screen_lock";
    public static final String SCREEN_LOCK_TIMEOUT = "screen_lock_timeout";

    /** Whether the app is locked. */
    public boolean d;
    /** When the app last went to the background, in ms. */
    public long e;

    private SharedPreferences policy() {
        return SalesforceSDKManager.d().b.getSharedPreferences(MOBILE_POLICY_PREF, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isEnabled() {
        return policy().getBoolean(SCREEN_LOCK, false);
    }

    @Override
    public boolean isLocked() {
        return isEnabled() && d;
    }

    /** Called when the app comes to the foreground: locks when the timeout has run out. */
    public void e() {
        if (!isEnabled()) {
            d = false;
            return;
        }
        int timeout = policy().getInt(SCREEN_LOCK_TIMEOUT, 0);
        // A first start (no time in the background yet) locks too.
        if (d || e == 0 || System.currentTimeMillis() - e >= timeout) {
            lock();
        }
    }

    @Override
    public void lock() {
        d = true;
        Context context = SalesforceSDKManager.d().b;
        Intent intent = new Intent(context, ScreenLockActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** Clears the mobile policy and the lock, when the last account is gone. */
    public void g() {
        policy().edit().clear().apply();
        d = false;
        e = 0;
    }
}
