/*
 * Reads and writes a per-user auto-update setting, stored in a preferences file named from
 * "settings" and the current user account. Each call looks up the preferences again for whichever
 * user is current at that moment, so an instance holds only the context. Changing the setting also
 * starts the file service with a request to review the auto updater.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;

/**
 * Class that will manage user settings.
 */
public class Settings {
    private final Context ctx;

    /**
     * The base name of the per-user prefs file.
     */
    private static final String PREFS_FILENAME = "settings";

    private static final String KEY_AUTO_UPDATE = "auto_update";

    /**
     * Constructs a Settings for the given {@link Context}
     * 
     * @param ctx
     *            context
     */
    public static Settings from(Context ctx) {
        return new Settings(ctx);
    }

    private Settings(Context ctx) {
        this.ctx = ctx;
    }

    public boolean hasAutoUpdate() {
        // Returns false when the key was never written, including after resetAll.
        return getSharedPrefs().getBoolean(KEY_AUTO_UPDATE, false);
    }

    private SharedPreferences getSharedPrefs() {
        return SharedPrefsUtil.getUserSharedPreferences(ctx, PREFS_FILENAME,
                UserAccountManager.getInstance().getCurrentUser());
    }

    public void setAutoUpdate(boolean value) {
        SharedPreferences prefs = getSharedPrefs();
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(KEY_AUTO_UPDATE, value);
        // apply updates the in-memory preferences at once, so the service started next reads the
        // new value even if the disk write is still pending.
        ed.apply();
        // don't delay auto-update checks, do so immediately (in background)
        ctx.startService(ItemServiceRequests.intentForReviewAutoUpdater(ctx));
    }

    public void resetAll() {
        SharedPreferences prefs = getSharedPrefs();
        SharedPreferences.Editor ed = prefs.edit();
        // Removes every key in this user's settings file, not only the auto-update flag.
        ed.clear();
        ed.apply();
    }

    public static String getPrefsFilename() {
        return SharedPrefsUtil.getUserSharedPreferencesFilename(PREFS_FILENAME,
                UserAccountManager.getInstance().getCurrentUser());
    }
}
