/*
 * Holds a fixed AdminSettingsManager and UserAccount and turns the per-user preference into a
 * boolean. Switching users builds a new helper instead of changing this one.
 */
package com.salesforce.android.compliance.externalpasting;

import android.support.annotation.NonNull;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.config.AdminSettingsManager;

/**
 * Reads the admin setting that decides whether external paste is disabled for a user.
 */
public class DisableExternalPastePrefHelper {
    public static final String KEY_DISABLE_EXTERNAL_PASTE = "DISABLE_EXTERNAL_PASTE";
    public static final String VALUE_TRUE = "TRUE";
    private final AdminSettingsManager adminSettingsManager;
    private final UserAccount currentUser;

    public DisableExternalPastePrefHelper(@NonNull AdminSettingsManager adminSettingsManager, @NonNull UserAccount currentUser) {
        this.adminSettingsManager = adminSettingsManager;
        this.currentUser = currentUser;
    }

    public boolean shouldDisableExternalPaste() {
        String pref = adminSettingsManager.getPref(KEY_DISABLE_EXTERNAL_PASTE, currentUser);
        // Only the exact, case-sensitive string "TRUE" disables paste. "true", any other value or
        // a missing preference all give false.
        return pref != null && VALUE_TRUE.equals(pref);
    }

    public AdminSettingsManager getAdminSettingsManager() {
        return adminSettingsManager;
    }

    public UserAccount getCurrentUser() {
        return currentUser;
    }

    /**
     * The receiver is left unchanged, so callers must use the returned helper.
     */
    public DisableExternalPastePrefHelper setUserAccount(@NonNull UserAccount userAccount) {
        return new DisableExternalPastePrefHelper(adminSettingsManager, userAccount);
    }
}
