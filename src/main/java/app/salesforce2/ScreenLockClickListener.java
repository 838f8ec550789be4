/*
 * Handles clicks on the screen-lock activity's buttons, with the action code choosing the
 * behaviour. Action 0 logs out each signed-in account whose mobile-policy preferences require a
 * screen lock, then reports the logout and closes the activity. Any other code calls activity.e(),
 * which ScreenLockBiometricCallback uses for its retry button.
 */
package app.salesforce2;

import android.accounts.Account;
import android.view.View;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.ui.ScreenLockActivity;

import java.util.ArrayList;

public final class ScreenLockClickListener implements View.OnClickListener
{
    public final int action;
    public final ScreenLockActivity activity;
    
    public ScreenLockClickListener(final ScreenLockActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final ScreenLockActivity activity = this.activity;
        switch (this.action) {
            default: {
                final String tag = ScreenLockActivity.e;
                activity.e();
                return;
            }
            case 0: {
                final String tag = ScreenLockActivity.e;
                SalesforceSDKManager.N.getClass();
                final UserAccountManager accountManager = SalesforceSDKManager.Companion.d().n();
                final ArrayList accounts = accountManager.f();
                final SalesforceSDKManager sdkManager = SalesforceSDKManager.Companion.d();
                // A null account list skips the loop, but the logout message still appears and the
                // activity still finishes.
                if (accounts != null) {
                    // log out every user whose mobile policy requires a screen lock
                    for (final UserAccount userAccount : (ArrayList<UserAccount>)accounts) {
                        // Each account's policy lives in a preferences file named "mobile_policy"
                        // plus its e() value, opened in private mode (0); a missing key counts as
                        // no lock.
                        if (sdkManager.b.getSharedPreferences("mobile_policy" + userAccount.e(), 0).getBoolean("screen_lock", false)) {
                            final OAuth2.LogoutReason reason = OAuth2.LogoutReason.USER_LOGOUT;
                            final Account account = accountManager.a(userAccount);
                            SalesforceSDKManager.N.getClass();
                            // Each matching account is logged out on its own, with no activity
                            // passed.
                            SalesforceSDKManager.Companion.d().s(account, null, true, reason);
                        }
                    }
                }
                // Shown even when no account matched the policy.
                activity.f("You are logged out.");
                activity.finish();
                return;
            }
        }
    }
}
