/*
 * Stand-in for the platform's mobile SDK class PasscodeManager: the older app passcode lock. The
 * passcode hash, its length and the timeout are kept in the app's own preferences; the app locks
 * after the timeout without user interaction and asks for the passcode again.
 */
package com.salesforce.androidsdk.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.ui.PasscodeActivity;

public class PasscodeManager {

    private static final String PREF_NAME = "user";
    private static final String KEY_PASSCODE = "passcode";
    private static final String KEY_TIMEOUT = "access_timeout";
    private static final String KEY_LENGTH = "passcode_length";

    private final Context context;
    private boolean enabled = true;
    private boolean locked;
    private long lastActivity = System.currentTimeMillis();

    public int passcodeLength;
    public boolean passcodeLengthKnown;

    public PasscodeManager(Context context) {
        this.context = context;
        SharedPreferences prefs = prefs(context);
        passcodeLength = prefs.getInt(KEY_LENGTH, 0);
        passcodeLengthKnown = passcodeLength > 0;
        locked = hasStoredPasscode(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasStoredPasscode(Context ctx) {
        return prefs(ctx).getString(KEY_PASSCODE, null) != null;
    }

    public String getPasscodeHash() {
        return prefs(context).getString(KEY_PASSCODE, null);
    }

    public int getTimeoutMs() {
        return prefs(context).getInt(KEY_TIMEOUT, 0);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            lastActivity = System.currentTimeMillis();
        }
    }

    public boolean isLocked() {
        return getTimeoutMs() > 0 && hasStoredPasscode(context) && locked;
    }

    /** Called by the passcode screen once the right passcode was entered. */
    public void unlock() {
        locked = false;
        recordUserInteraction();
    }

    public void recordUserInteraction() {
        lastActivity = System.currentTimeMillis();
    }

    /** Called when an activity resumes: true when the app may go on, false when it is locked. */
    public boolean onResume(Activity activity) {
        if (enabled && getTimeoutMs() > 0 && hasStoredPasscode(context)
                && System.currentTimeMillis() - lastActivity >= getTimeoutMs()) {
            locked = true;
        }
        if (isLocked()) {
            Intent intent = new Intent(activity, PasscodeActivity.class);
            activity.startActivity(intent);
            return false;
        }
        recordUserInteraction();
        return true;
    }

    public void onPause(Activity activity) {
        if (!isLocked()) {
            recordUserInteraction();
        }
    }

    /** Drops the passcode and its policy. */
    public void reset(Context ctx) {
        prefs(ctx).edit().clear().commit();
        passcodeLength = 0;
        passcodeLengthKnown = false;
        locked = false;
    }
}
