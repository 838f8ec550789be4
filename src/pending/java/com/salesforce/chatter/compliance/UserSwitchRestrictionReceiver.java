package com.salesforce.chatter.compliance;

import com.bugsnag.android.x_2;
import com.salesforce.android.compliance.externalpasting.ClipboardRestrictor;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.androidsdk.util.UserSwitchReceiver;

/**
 * User account switch listener for compliance.
 */
public final class UserSwitchRestrictionReceiver extends UserSwitchReceiver {

    public final ComplianceImpl compliance;

    public UserSwitchRestrictionReceiver(final ComplianceImpl compliance) {
        this.compliance = compliance;
    }

    /**
     * On a user switch, restricts the clipboard first, then rebuilds the settings objects for the
     * new user.
     */
    @Override
    public final void a() {
        final ComplianceImpl compliance = this.compliance;

        compliance.clipboardHelper.restrict(compliance.restrictedCopyCallback);

        final UserAccount userAccount = compliance.sdkManager.getUserAccountManager().getCachedCurrentUser();
        if (userAccount != null) {
            // The security helper must point at the new account before settings are read for it.
            SecuritySDKHelper.getInstance().setSessionAccount(userAccount);

            // Recreate objects with new user
            final ClipboardRestrictor oldHelper = compliance.clipboardHelper;
            final x_2 settingsChain = new x_2(19, (AdminSettingsManager) oldHelper.settings.b, userAccount);
            // Keeps the clipboard manager, saved clip and listener state, so only the user-bound
            // settings change.
            compliance.clipboardHelper = new ClipboardRestrictor(oldHelper.clipboardManager,
                    settingsChain, oldHelper.savedClip, oldHelper.state);
            final x_2 adminChain = new x_2(19,
                    (AdminSettingsManager) ((x_2) compliance.adminSettingsChain.c).b, userAccount);
            compliance.adminSettingsChain = new x_2(adminChain);
            // Forces the copy permission to be checked again for the new user.
            compliance.feedData.copyPermissionChecked = false;

            compliance.registerLifecycleCallbacks(compliance.clipboardHelper.settings.l());
            if (((x_2) compliance.adminSettingsChain.c).l()) {
                compliance.adminSettingsChain.k(true);
            } else {
                compliance.adminSettingsChain.k(false);
            }
        } else {
            // With no current user, paste restriction is switched off and lifecycle callbacks are
            // removed.
            compliance.adminSettingsChain.k(false);
            compliance.registerLifecycleCallbacks(false);
        }
    }
}
