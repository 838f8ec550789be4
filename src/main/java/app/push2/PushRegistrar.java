package app.push2;

import android.content.Context;

import app.component.AppComponentHolder;
import app.userauth.UserAccountData;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.push.PushMessaging;
import com.salesforce.androidsdk.push.PushNotificationsRegistrationChangeWorker;
import com.salesforce.androidsdk.push.PushService;

/**
 * The device's push registration as the app's upgrade and crash-report code reach it.
 */
public final class PushRegistrar {

    private PushRegistrar() {
    }

    /**
     * Removes the device's registration on the org's server for one user; an account the SDK
     * does not know is skipped (a null account would mean every user).
     */
    public static void unregister(Context context, UserAccountData account) {
        UserAccount user = AppComponentHolder.component().userProvider().toSDKUserAccount(account);
        if (user == null) {
            return;
        }
        PushService.Companion.a(user, PushNotificationsRegistrationChangeWorker.PushNotificationsRegistrationAction.Deregister,
                null, null);
    }

    /** The device's registration id (one per device, whatever the account), or null. */
    public static String getRegistrationId(Context context, UserAccountData account) {
        return PushMessaging.getRegistrationId(context);
    }
}
