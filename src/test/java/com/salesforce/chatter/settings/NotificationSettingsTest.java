package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import androidx.preference.CheckBoxPreference;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * The settings' Notification settings page: the user's push setting of each notification type, as
 * the app fetched them at start; a toggle is refused without a network, and with one it is sent to
 * the org, which keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class NotificationSettingsTest {

    @Test
    public void togglesANotificationTypeAndTheOrgKeepsIt() throws Exception {
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
        ListView list = AppStart.fragment(main, SettingsFragment.class).settingsList;
        for (int row = 0; row < list.getCount(); row++) {
            Object shown = list.getItemAtPosition(row);
            if (shown instanceof SettingsListItem && ((SettingsListItem) shown).layoutId == R.string.settings_title_notification_settings) {
                list.performItemClick(list.getChildAt(row), row, row);
            }
        }
        AppStart.runMainLooper();
        PushNotificationSettingsFragment page = AppStart.fragment(main,
                PushNotificationSettingsFragment.class);
        CheckBoxPreference mention = page.findPreference("mention");
        assertEquals("Mentions me", String.valueOf(mention.getTitle()));
        assertTrue(mention.isChecked());

        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        mention.performClick();
        // The app's toast shows for two seconds
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = AppStart.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.no_network_connection_push_settings)));
        AppStart.runMainLooper();
        assertTrue(mention.isChecked());

        shadowOf(network).setActiveNetworkInfo(connected);
        mention.performClick();
        AppStart.runMainLooper();
        assertFalse(mention.isChecked());
        for (JSONObject setting : OrgServer.start().records("NotificationSetting")) {
            assertEquals(setting.toString(), !"mention".equals(setting.getString("NotificationType")),
                    setting.getBoolean("DeliverToPushChannel"));
        }
    }

}
