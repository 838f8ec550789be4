/*
 * Pushes the action's current value into the UI, then installs a change listener wrapping the same
 * action.
 */
package com.salesforce.chatter.settings.debug;

import androidx.preference.Preference;

public class PreferenceBinder {
    public final void bind(Preference preference, Action action) {
        Object value = action.getValue();
        action.updateUi(value, true);
        preference.setOnPreferenceChangeListener(new DebugPreferenceListener(action, 2));
    }
}
