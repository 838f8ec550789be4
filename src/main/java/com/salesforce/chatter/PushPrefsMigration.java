/*
 * Migration edge whose version span and work are both chosen by mode. migrate ignores its context
 * argument and reaches every preferences file through owner.context, listing the shared_prefs
 * folder under the app's data directory.
 */
package com.salesforce.chatter;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Mode 0 merges per-user push notification preferences into the app-level ones;
 * any other mode clears the settings preferences.
 */
public final class PushPrefsMigration extends VersionMigration {
    public final int mode;
    public final AppUpgradeManager owner;

    public PushPrefsMigration(AppUpgradeManager owner,  int mode) {
        // Mode 1 spans 222000000 to 222010000 and runs the clearing branch; any other mode, 0
        // included, spans 15010100 to 15020000.
        super(mode == 1 ? 222000000 : 15010100,
              mode == 1 ? 222010000 : 15020000);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void migrate(Context context) {
        switch (mode) {
            case 0: {
                final File sharedPrefs = new File(owner.context.getApplicationInfo().dataDir, "shared_prefs");
                // A missing shared_prefs folder, or a plain file in its place, ends the migration
                // with nothing written.
                if (!sharedPrefs.exists() || !sharedPrefs.isDirectory()) {
                    return;
                }

                PatternFileFilter filter = new PatternFileFilter(AppUpgradeManager.PUSH_NOTIFICATIONS_FILE_PATTERN);
                File[] files = sharedPrefs.listFiles(filter);
                if (files == null) {
                    return;
                }

                // Example: file A has vibrate true and light false, and file B the reverse, so
                // ORing gives both true. With no matching files both stay false, but the app-level
                // file is still rewritten.
                Boolean tmpLight = false;
                Boolean tmpVibrate = false;

                for (File file : files) {
                    // String.replace strips every ".xml" in the name, not just the suffix, to turn
                    // a file name back into a preferences name.
                    SharedPreferences sp = owner.context.getSharedPreferences(file.getName().replace(".xml", ""), Context.MODE_PRIVATE);

                    boolean vibrate = sp.getBoolean("notifications_vibrate", false);
                    boolean light = sp.getBoolean("notifications_light", false);
                    tmpVibrate = tmpVibrate || vibrate;
                    tmpLight = tmpLight || light;
                }

                final SharedPreferences.Editor ed = owner.context.getSharedPreferences("push_notifications_app_level", Context.MODE_PRIVATE).edit();
                // Clearing first drops any other keys the app-level file held, leaving only the
                // two merged flags.
                ed.clear();
                ed.putBoolean("notifications_light", tmpLight);
                ed.putBoolean("notifications_vibrate", tmpVibrate);
                ed.apply();
                break;
            }
            default: {
                final File sharedPrefs = new File(owner.context.getApplicationInfo().dataDir, "shared_prefs");
                if (!sharedPrefs.exists() || !sharedPrefs.isDirectory()) {
                    return;
                }

                PatternFileFilter filter = new PatternFileFilter(AppUpgradeManager.SETTINGS_FILE_PATTERN);
                File[] files = sharedPrefs.listFiles(filter);
                if (files != null) {
                    for (File file : files) {
                        // Each matching file is emptied in place, not deleted.
                        owner.context.getSharedPreferences(file.getName().replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().apply();
                    }
                }

                // Now clear the global pref
                owner.context.getSharedPreferences("core_storage_prefsGLOBAL", Context.MODE_PRIVATE).edit().clear().apply();
            }
        }
    }
}
