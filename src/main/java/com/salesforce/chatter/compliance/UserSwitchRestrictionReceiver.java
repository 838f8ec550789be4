package com.salesforce.chatter.compliance;

import com.salesforce.android.compliance.externalpasting.ClipboardRestrictor;
import com.salesforce.android.compliance.externalpasting.DisableExternalPastePrefHelper;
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
            final DisableExternalPastePrefHelper settingsChain = oldHelper.settings.setUserAccount(userAccount);
            // Keeps the clipboard manager, saved clip and listener state, so only the user-bound
            // settings change.
            compliance.clipboardHelper = new ClipboardRestrictor(oldHelper.clipboardManager,
                    settingsChain, oldHelper.savedClip, oldHelper.state);
            final DisableExternalPastePrefHelper adminChain = compliance.adminSettingsChain.settings.setUserAccount(userAccount);
            compliance.adminSettingsChain = new PasteRestrictionCallbacks(adminChain);
            // Forces the copy permission to be checked again for the new user.
            compliance.feedData.copyPermissionChecked = false;

            compliance.registerLifecycleCallbacks(compliance.clipboardHelper.settings.shouldDisableExternalPaste());
            if (compliance.adminSettingsChain.settings.shouldDisableExternalPaste()) {
                compliance.adminSettingsChain.setRestricted(true);
            } else {
                compliance.adminSettingsChain.setRestricted(false);
            }
        } else {
            // With no current user, paste restriction is switched off and lifecycle callbacks are
            // removed.
            compliance.adminSettingsChain.setRestricted(false);
            compliance.registerLifecycleCallbacks(false);
        }
    }
}
