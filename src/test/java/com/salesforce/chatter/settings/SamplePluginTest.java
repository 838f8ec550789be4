package com.salesforce.chatter.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;

import adapter.SampleFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.plugin.sample.sdk.ui.navigation.SamplePluginOpenAppDialogFragment;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * In a debuggable build of an org whose plugins.sample.pluginsdk gate registers the sample plug-in,
 * the settings' Plugin SDK row opens the plug-in's sample screen, whose Open App row asks for the
 * app to open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class SamplePluginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void thePluginSdkRowsOpenAppRowAsksForTheApp() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // as in DeveloperSettingsTest: the host's activity manager has no process memory to give
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "plugins.sample.pluginsdk");
        AppStart.useOrgData(org, folder);
        try {
            FragmentActivity main = (FragmentActivity) AppStart.start(true);
            AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
            SettingsTest.tap(AppStart.fragment(main, SettingsFragment.class).settingsList, R.string.settings_title_plugin_sdk);
            AppStart.runMainLooper();
            RecyclerView rows = AppStart.fragment(main, SampleFragment.class).requireView().findViewById(R.id.object_info_recycler_view);
            for (int row = 0; row < rows.getChildCount(); row++) {
                if (AppStart.texts(rows.getChildAt(row)).contains("Open App")) {
                    rows.getChildAt(row).performClick();
                }
            }
            AppStart.runMainLooper();
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("openAppDialog") instanceof SamplePluginOpenAppDialogFragment);
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
