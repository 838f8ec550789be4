/*
 * Decides whether call history is enabled by checking, in order, external user, whether the device
 * can place calls, offline support and the admin attribute. Each decided case records its state as
 * a session analytics attribute.
 */
package com.salesforce.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ChatterApp;
import app.component.AppComponentHolder;

public class CallHistoryUtil {

    private static final String CALL_HISTORY_ADMIN_ATTR_KEY = "CALL_HISTORY";
    private static final String CALL_HISTORY_ADMIN_ATTR_VALUE_DISABLED = "DISABLED";

    public static boolean isAdminPreferenceEnabled() {
        String attrVal = SalesforceSDKManager.getInstance().getAdminSettingsManager().getPref(CALL_HISTORY_ADMIN_ATTR_KEY, UserAccountManager.getInstance().getCurrentUser());
        // Only "DISABLED", in any case, turns this off; a missing or null value makes
        // equalsIgnoreCase false, so the result is true.
        return !CALL_HISTORY_ADMIN_ATTR_VALUE_DISABLED.equalsIgnoreCase(attrVal);
    }

    /**
     * True unless the telephony service reports PHONE_TYPE_NONE.
     */
    private static boolean canDeviceMakeCalls() {
        return ((TelephonyManager) ChatterApp.APP.getSystemService(Context.TELEPHONY_SERVICE))
                .getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static boolean isCallHistoryEnabled() {
        boolean enabled = false;
        if (AppComponentHolder.component().orgSettingsProvider().isExternalUser()) {
            // External users should not see or get call history
            AnalyticsHelper.SESSION.setAttribute("Call History State", "Disabled for External User");
        } else if (!canDeviceMakeCalls()) {
            // Devices that are not able to make calls should not get call history.
            AnalyticsHelper.SESSION.setAttribute("Call History State", "Disabled for Tablets");
        } else if (AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled()) {
            if (!isAdminPreferenceEnabled()) {
                AnalyticsHelper.SESSION.setAttribute("Call History State", "Disabled by Admin");
            } else {
                AnalyticsHelper.SESSION.setAttribute("Call History State", "Enabled");
                // The only path that returns true.
                enabled = true;
            }
        }
        return enabled;
    }
}
