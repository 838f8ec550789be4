package com.salesforce.chatter.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.nitro.data.model.LexAppItem;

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
        LexAppItem item = new LexAppItem();
        item.setItemType("Settings");
        new NavMenuNavigationPlan().findNavigation(item).launchAsync(main).subscribe();
        AppStart.runMainLooper();

        List<String> texts = AppStart.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_notification_settings)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_follow_activity_settings)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_privacy_policy)));
    }

}
