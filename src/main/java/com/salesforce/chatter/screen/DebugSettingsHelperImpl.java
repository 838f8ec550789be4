/*
 * Implementation whose showComplianceSettings does nothing, so no compliance settings fragment is
 * swapped in.
 */
package com.salesforce.chatter.screen;

import android.support.annotation.NonNull;

public class DebugSettingsHelperImpl extends DebugSettingsHelper {
    DebugSettingsHelperImpl(@NonNull SettingsActivity settingsActivity) {
        super(settingsActivity);
    }

    @Override
    public void showComplianceSettings() {
        // no-op.
    }
}
