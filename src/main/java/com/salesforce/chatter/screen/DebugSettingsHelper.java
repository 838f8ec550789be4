package com.salesforce.chatter.screen;

import android.app.Fragment;
import android.support.annotation.NonNull;

import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.SettingsHeaderFragment;

import java.lang.ref.WeakReference;

/**
 * Helper to show various settings for auditing & debugging purpose.
 * Holds a weak reference to the settings activity and swaps in settings fragments when invoked from its toggles.
 *
 */
public abstract class DebugSettingsHelper {
    /**
     * A weak reference keeps this helper from holding a destroyed activity in memory.
     */
    final WeakReference<SettingsActivity> settingsActivityRef;

    DebugSettingsHelper(@NonNull SettingsActivity settingsActivity) {
        this.settingsActivityRef = new WeakReference<>(settingsActivity);
    }

    /**
     * Show Compliance Settings Fragment
     */
    public abstract void showComplianceSettings();

    /**
     * Show the given Settings Fragment
     * @param fragment fragment to replace current one with
     */
    protected void swapFragment(@NonNull Fragment fragment, int titleId) {
        SettingsActivity settingsActivity = settingsActivityRef.get();
        // Nothing happens if the activity has already been collected.
        if (settingsActivity != null) {

            SettingsHeaderFragment headerFragment = settingsActivity.getHeaderFragment();
            if (headerFragment != null) {
                headerFragment.updateTitle(settingsActivity.getString(titleId));
            }

            // Added to the back stack so that Back returns to the previous settings fragment.
            settingsActivity.getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings_frag, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
