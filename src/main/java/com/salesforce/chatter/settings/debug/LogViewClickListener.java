/*
 * Opens a log viewer when a debug preference is clicked, by building a new LogFragment whose
 * argument selects the log filter and posting a tab-stack push event on the holder's event bus.
 */
package com.salesforce.chatter.settings.debug;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.salesforce.android.tabstack.EventTabStackPushFragment;

import org.greenrobot.eventbus.EventBus;

public final class LogViewClickListener implements Preference.OnPreferenceClickListener {
    public final int mode;
    public final DebugSettingsHolder holder;

    public LogViewClickListener(DebugSettingsHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Mode 0 opens the console log view, any other mode the SBI log view
    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.mode) {
            case 0:
                EventBus eventBus = holder.eventBus;
                Bundle bundle = new Bundle();
                // The key must match the one LogFragment reads; the value becomes its regex filter
                // and picks its title.
                bundle.putString("LogFragment Type", "CONSOLE.LOG");
                Fragment logFragment = new LogFragment();
                logFragment.setArguments(bundle);
                // The fragment is not shown here; display is left to the subscriber of the push
                // event.
                eventBus.post(EventTabStackPushFragment.builderFor(logFragment).build());
                // Returning true marks the click as handled.
                return true;
            default:
                EventBus eventBus2 = holder.eventBus;
                Bundle bundle2 = new Bundle();
                bundle2.putString("LogFragment Type", LogFragment.SBI_LOG_TAG);
                Fragment logFragment2 = new LogFragment();
                logFragment2.setArguments(bundle2);
                eventBus2.post(EventTabStackPushFragment.builderFor(logFragment2).build());
                return true;
        }
    }
}
