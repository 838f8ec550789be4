/*
 * Reacts to biometric prompt results on the screen-lock activity. An error shows messages and
 * turns view d into a retry button that uses ScreenLockClickListener action 1. A failure only
 * updates the messages. Success hides views b, c and d, clears the ScreenLockManager flag d,
 * publishes AppUnlocked and finishes the activity.
 */
package app.salesforce2;

import com.salesforce.chatter.R;
import androidx.biometric.BiometricPrompt;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.ScreenLockManager;
import com.salesforce.androidsdk.ui.ScreenLockActivity;
import com.salesforce.androidsdk.util.EventsObservable;

public final class ScreenLockBiometricCallback extends BiometricPrompt.AuthenticationCallback
{
    public final ScreenLockActivity activity;
    
    public ScreenLockBiometricCallback(final ScreenLockActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAuthenticationError(final int n, final CharSequence charSequence) {
        final String tag = ScreenLockActivity.e;
        final ScreenLockActivity activity = this.activity;
        final String string = activity.getString(R.string.sf__screen_lock_auth_error);
        // An empty system message falls back to the generic error string; g gets the chosen text
        // while f always gets the generic one.
        activity.g((charSequence.length() == 0 ? string : charSequence).toString());
        activity.f(string);
        // 0 is View.VISIBLE, revealing the button so the user can retry.
        activity.d.setVisibility(0);
        activity.d.setText(activity.getString(R.string.sf__screen_lock_retry_button));
        // Action 1 reaches the listener's default branch, which calls activity.e().
        activity.d.setOnClickListener(new ScreenLockClickListener(activity, 1));
    }
    
    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        final ScreenLockActivity activity = this.activity;
        final String string = activity.getString(R.string.sf__screen_lock_auth_failed);
        final String tag = ScreenLockActivity.e;
        activity.g(string);
        activity.f(activity.getString(R.string.sf__screen_lock_auth_failed));
    }
    
    @Override
    public final void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
        final String tag = ScreenLockActivity.e;
        final ScreenLockActivity activity = this.activity;
        // 8 is View.GONE, removing these views from the layout before the success message shows.
        activity.c.setVisibility(8);
        activity.b.setVisibility(8);
        activity.d.setVisibility(8);
        activity.f(activity.getString(R.string.sf__screen_lock_auth_success));
        SalesforceSDKManager.N.getClass();
        ((ScreenLockManager)SalesforceSDKManager.Companion.d().m()).d = false;
        EventsObservable.a.a(EventsObservable.EventType.AppUnlocked, null);
        // Finishes only after the event is sent.
        activity.finish();
    }
}
