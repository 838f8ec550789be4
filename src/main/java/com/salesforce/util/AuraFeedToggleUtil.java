/*
 * Decides whether the aura feed is shown for the current user, using two SharedPreferences stores.
 * A per-user file holds a debug override under KEY_SHOW_AURA_IN_SETTINGS_SCREEN, which
 * onSharedPreferenceChanged copies in from a "feed_type" change. One app-wide file maps each user
 * ID to that user's last seen connected-app attribute: findIfShouldShowAuraFeedAndSaveSetting
 * writes it, isLocalValueSetForAnyOrg scans it, and logout removes an entry. Outside the debug
 * override, one enabled account stored on the device turns the feed on for every account.
 */
package com.salesforce.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.auth.ChatterSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;

import java.util.Map;

public class AuraFeedToggleUtil implements SharedPreferences.OnSharedPreferenceChangeListener  {
	static final String BASE_FILENAME_AURA_TOGGLE = "aura_toggle";
	/**
	 * One file shared by all users, with user IDs as keys and boolean attribute values.
	 */
	static final String BASE_LOCAL_FILENAME_AURA_TOGGLE = "aura_toggle_local";
    private static AuraFeedToggleUtil INSTANCE;
    public static final String KEY_SHOW_AURA_IN_SETTINGS_SCREEN = "show_aura_toggle_in_settings";

    /**
     * Connected-app attribute key, read for the current user through AdminSettingsManager.
     */
    private static final String KEY_SHOW_AURA_CONNECTED_APP = "SHOW_AURA_FEED";
    private AuraFeedToggleUtil(){};

    public static AuraFeedToggleUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AuraFeedToggleUtil();
        }
        return INSTANCE;
    }

    /**
     * In debuggable builds, a value stored in the user's aura toggle prefs takes precedence.
     * Otherwise, look at the custom attribute for the connected app:
     * 1) The attribute value (false if missing) is saved per user in the local prefs, unless logging out
     * 2) If the attribute is not enabled, the result is true if any user in the local prefs has it enabled
     */
    public boolean findIfShouldShowAuraFeedAndSaveSetting(Context context, @Nullable UserAccount currentUser, AdminSettingsManager adminSettingsManager) {
        // Stays false when currentUser is null, so no preferences are read or written then.
        boolean shouldShowAuraFeedForThisOrg = false;
        if (currentUser != null) {
            SharedPreferences settingsPreferences = SharedPrefsUtil.getUserSharedPreferences(context, BASE_FILENAME_AURA_TOGGLE, currentUser);
            // The override needs both a debuggable build and a stored key; a debug build with no
            // stored key still takes the attribute path below.
            if (DebugHelpers.isDebuggable(context) && settingsPreferences.contains(KEY_SHOW_AURA_IN_SETTINGS_SCREEN)) {
                shouldShowAuraFeedForThisOrg = settingsPreferences.getBoolean(KEY_SHOW_AURA_IN_SETTINGS_SCREEN, false);
            } else {
                // Get custom attribute value
                String preferenceValue = adminSettingsManager.getPref(KEY_SHOW_AURA_CONNECTED_APP,  currentUser);
                boolean isAuraAttributeEnabledForOrg = false;
                // A null, empty or blank value leaves false. parseBoolean is case-insensitive and
                // treats anything else as false: "TRUE" gives true, "yes" or "1" give false.
                if (!TextUtil.isEmptyTrimmed(preferenceValue)) {
                    isAuraAttributeEnabledForOrg = Boolean.parseBoolean(preferenceValue);
                }

                // Save custom attribute value
                SharedPreferences allUserPreferences = context.getSharedPreferences(BASE_LOCAL_FILENAME_AURA_TOGGLE, Context.MODE_PRIVATE);
                // While logging out nothing is written, but the entries already stored are still
                // read below.
                if(!ChatterSDKManager.getInstance().isLoggingOut()) {
                	SharedPreferences.Editor localEditor = allUserPreferences.edit();
                	// Overwrites any earlier value for the same user, so each user has at most one
                	// entry.
                	localEditor.putBoolean(currentUser.getUserId(), isAuraAttributeEnabledForOrg);
                	localEditor.apply();
                }

                if(isAuraAttributeEnabledForOrg) {
                    shouldShowAuraFeedForThisOrg = true;
                } else {
                    // If any of the stored orgs have the key enabled, then show aura
                    shouldShowAuraFeedForThisOrg = isLocalValueSetForAnyOrg(allUserPreferences);
                }
            }
        }
        return shouldShowAuraFeedForThisOrg;
    }

    /**
     * Returns true at the first true value and false for an empty file; each value is cast to
     * Boolean, matching the putBoolean writes above.
     */
    boolean isLocalValueSetForAnyOrg(SharedPreferences allUserPreferences) {
        Map<String, ?> allUserPrefsMap = allUserPreferences.getAll();
        boolean showAura = false;
        for (String key : allUserPrefsMap.keySet()) {
            if ((Boolean) allUserPrefsMap.get(key)) {
                showAura = true;
                break;
            }
        }
        return showAura;
    }

    /**
     * The ID must equal the getUserId key written above, or nothing is removed; once removed, that
     * user no longer counts in isLocalValueSetForAnyOrg.
     */
    public void logout(Context context, String chatterSdkUserId) {
        SharedPreferences allUserPreferences = context.getSharedPreferences(BASE_LOCAL_FILENAME_AURA_TOGGLE, Context.MODE_PRIVATE);
    	SharedPreferences.Editor localEditor = allUserPreferences.edit();
    	localEditor.remove(chatterSdkUserId).apply();
    }
    
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Writes to the SDK's current user's file whichever preferences file fired, and reads the
        // new value from the file that fired.
        SharedPreferences preferences = SharedPrefsUtil.getUserSharedPreferences(ChatterApp.APP, AuraFeedToggleUtil.BASE_FILENAME_AURA_TOGGLE, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser());
        if (key.equals("feed_type")) {
            // Mirrors the "feed_type" boolean into the override key that debuggable builds read
            // first.
            preferences.edit().putBoolean(KEY_SHOW_AURA_IN_SETTINGS_SCREEN, sharedPreferences.getBoolean("feed_type", false)).apply();
        }
	}
}
