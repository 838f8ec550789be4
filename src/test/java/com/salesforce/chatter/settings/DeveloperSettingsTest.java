package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment2;
import com.salesforce.chatter.settings.debug.LogFragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.log.AppLogger;

/**
 * A debuggable build's settings offer the developer settings: verbose logging is switched on and
 * kept, and the Heimdall row's tools open the Cordova log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class DeveloperSettingsTest {

    @Test
    public void aDebuggableBuildsDeveloperSettingsKeepVerboseLoggingAndOpenTheLog() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // A debuggable build logs its process's memory with each page view; the host's activity
        // manager has no memory of a process to give, so it lists none
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
        SettingsTest.tap(AppStart.fragment(main, SettingsFragment.class).settingsList, R.string.settings_title_developer_settings);
        AppStart.runMainLooper();
        DebugSettingsFragment developer = AppStart.fragment(main, DebugSettingsFragment.class);
        developer.presenter.verboseLoggingPref.performClick();
        assertTrue(developer.presenter.verboseLoggingPref.isChecked());
        assertTrue(AppLogger.INSTANCE.getPrefs().getBoolean("logging", false));

        developer.findPreference("heimdall").performClick();
        AppStart.runMainLooper();
        AppStart.fragment(main, DebugSettingsFragment2.class).findPreference("cordova_logs").performClick();
        AppStart.runMainLooper();
        LogFragment log = AppStart.fragment(main, LogFragment.class);
        assertEquals(LogFragment.SBI_LOG_TAG, log.requireArguments().getString("LogFragment Type"));
    }

}
