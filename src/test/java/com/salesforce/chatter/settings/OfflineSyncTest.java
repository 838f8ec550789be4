package com.salesforce.chatter.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.OfflineSyncFragment;
import com.salesforce.chatter.offline.ProxyPrimingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * Sync for offline use, in an org that keeps data on devices: the settings' Offline row opens the offline
 * settings, whose Sync row opens the sync page; its OK starts the sync of the objects kept offline (the menu's
 * objects with page layouts, kept on a first run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class OfflineSyncTest {

    @Test
    public void theSyncPageStartsTheSyncOfTheKeptObjects() throws Exception {
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
        click(AppStart.fragment(main, SettingsFragment.class).getView().findViewById(android.R.id.list), 200);
        click(AppStart.fragment(main, OfflineSettingsFragment.class).getView().findViewById(android.R.id.list), 401);

        OfflineSyncFragment sync = AppStart.fragment(main, OfflineSyncFragment.class);
        List<String> texts = AppStart.texts(sync.getView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.msg_start_offline_sync_queuing)));
        AppStart.bindable(ChatterApp.APP, ProxyPrimingService.class);
        sync.getView().findViewById(R.id.okay_button).performClick();
        AppStart.runMainLooper();
        texts = AppStart.texts(sync.getView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.msg_start_offline_sync_executing)));
    }

    /** Taps the settings row whose item has the id. */
    private static void click(ListView list, int itemId) throws InterruptedException {
        int row = 0;
        while (((SettingsListItem) list.getItemAtPosition(row)).itemId != itemId) {
            row++;
        }
        list.performItemClick(list.getChildAt(row), row, row);
        AppStart.runMainLooper();
    }
}
