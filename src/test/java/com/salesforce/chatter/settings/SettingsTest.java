package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings, as the navigation menu's Settings item opens them on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class SettingsTest {

    @Test
    public void theMenusSettingsItemOpensTheSettingsList() throws Exception {
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("Settings"));

        List<String> texts = AppStart.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_notification_settings)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_follow_activity_settings)));
        // The rest of the list, below the host's small screen
        ListView list = AppStart.fragment(main, SettingsFragment.class).settingsList;
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        texts.addAll(AppStart.texts(main.getWindow().getDecorView()));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_privacy_policy)));
        assertTrue(texts.toString(), !texts.contains(main.getString(R.string.settings_title_offline_settings)));
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();

        tap(AppStart.fragment(main, SettingsFragment.class).settingsList, R.string.settings_title_follow_activity_settings);
        AppStart.runMainLooper();
        FollowActivitySettingsFragment follow = AppStart.fragment(main, FollowActivitySettingsFragment.class);
        assertNotNull(follow);
        assertEquals(main.getString(R.string.settings_summary_follow_activity_settings),
                String.valueOf(follow.getPreferenceScreen().getPreference(0).getSummary()));
    }

    /** Taps the settings row whose title is the string. */
    static void tap(ListView list, int title) {
        List<Integer> shown = new ArrayList<>();
        for (int row = 0; row < list.getCount(); row++) {
            Object item = list.getItemAtPosition(row);
            if (item instanceof SettingsListItem) {
                shown.add(((SettingsListItem) item).layoutId);
                if (((SettingsListItem) item).layoutId == title) {
                    list.performItemClick(list.getChildAt(row), row, row);
                    return;
                }
            }
        }
        throw new AssertionError("No row " + title + " among " + shown);
    }

}
