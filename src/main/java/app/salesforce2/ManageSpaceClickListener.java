/*
 * Handles the buttons of the manage-space dialog, with one class covering two buttons chosen by
 * the action code given at construction. Action 0 logs the current user out; any other value
 * closes the activity.
 */
package app.salesforce2;

import android.app.Activity;
import android.content.DialogInterface;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.ui.ManageSpaceActivity;

public final class ManageSpaceClickListener implements DialogInterface.OnClickListener
{
    public final int action;
    public final ManageSpaceActivity activity;
    
    public ManageSpaceClickListener(final ManageSpaceActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final Activity activity = this.activity;
        // The clicked button index n is not consulted; the behaviour depends only on action.
        switch (this.action) {
            // Any action other than 0 lands here and closes the activity without touching
            // accounts.
            default: {
                final int activityCode = ManageSpaceActivity.c;
                activity.finish();
                return;
            }
            case 0: {
                final int activityCode = ManageSpaceActivity.c;
                activity.getClass();
                SalesforceSDKManager.N.getClass();
                // Logs out with USER_LOGOUT, passing no account but this activity.
                SalesforceSDKManager.Companion.d().s(null, activity, false, OAuth2.LogoutReason.USER_LOGOUT);
                return;
            }
        }
    }
}
