package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.MainSettingsFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.OrgServer;

/**
 * The older settings screen's push page: it lists the user's push setting of each of the org's
 * notification types, as the app fetched them at start; a toggle is refused without a network,
 * and with one it is sent to the server, which keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class PushSettingsTest {

    @Test
    public void togglesANotificationTypeAndTheServerKeepsIt() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity settings = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        click(settings, settings.getString(R.string.push_settings));
        PreferenceFragment page = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_frag);
        CheckBoxPreference mention = (CheckBoxPreference) page.findPreference("mention");
        assertEquals("Mentions me", String.valueOf(mention.getTitle()));
        assertTrue(mention.isChecked());

        ConnectivityManager network = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        click(settings, "Mentions me");
        assertEquals(settings.getString(R.string.radio_error), ShadowToast.getTextOfLatestToast());
        assertTrue(mention.isChecked());
        assertTrue(stored("mention").getBoolean("DeliverToPushChannel"));

        shadowOf(network).setActiveNetworkInfo(connected);
        click(settings, "Mentions me");
        assertFalse(mention.isChecked());
        assertFalse(stored("mention").getBoolean("DeliverToPushChannel"));
        assertTrue(stored("comment_on_my_post").getBoolean("DeliverToPushChannel"));
    }

    /** Taps the row of the screen's list (the settings page's, or the push page's) that shows the title. */
    private static void click(Activity settings, String title) throws InterruptedException {
        ListView list = settings.findViewById(R.id.settings_frag).findViewById(android.R.id.list);
        for (int row = 0; row < list.getCount(); row++) {
            Object item = list.getItemAtPosition(row);
            String shown = item instanceof MainSettingsFragment.SettingsRow ? ((MainSettingsFragment.SettingsRow) item).title
                    : String.valueOf(((android.preference.Preference) item).getTitle());
            if (title.equals(shown)) {
                list.performItemClick(list.getChildAt(row), row, row);
                AppStart.runMainLooper();
                return;
            }
        }
        throw new AssertionError("No row " + title);
    }

    /** The user's setting of a notification type, as the org's server keeps it. */
    private static JSONObject stored(String type) throws Exception {
        for (JSONObject setting : OrgServer.start().records("NotificationSetting")) {
            if (type.equals(setting.getString("NotificationType"))) {
                return setting;
            }
        }
        throw new AssertionError("No setting of " + type);
    }
}
