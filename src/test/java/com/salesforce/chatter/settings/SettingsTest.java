package com.salesforce.chatter.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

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
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_privacy_policy)));
    }

}
