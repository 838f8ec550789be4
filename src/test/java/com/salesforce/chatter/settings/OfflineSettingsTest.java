package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.offline.preferences.OfflinePreferencesFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * The settings' Offline page, in an org that lets its users store data on the device: it lists the
 * offline drafts, preferences and sync, and its preferences row opens their page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class OfflineSettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anOrgThatStoresDataOnDevicesOffersTheOfflineSettings() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("Organization").getJSONObject(0).getJSONObject("features")
                .put("storeDataOnDevicesEnabled", true);
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
            SettingsTest.tap(AppStart.fragment(main, SettingsFragment.class).settingsList, R.string.settings_title_offline_settings);
            AppStart.runMainLooper();
            OfflineSettingsFragment offline = AppStart.fragment(main, OfflineSettingsFragment.class);
            assertEquals(3, offline.listView.getAdapter().getCount());

            SettingsTest.tap(offline.listView, R.string.offline_settings_settings_list_item);
            AppStart.runMainLooper();
            assertNotNull(AppStart.fragment(main, OfflinePreferencesFragment.class));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

}
