package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceFragment;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AdvancedSettingsFragment;
import com.salesforce.chatter.fragment.AuraSettingsFragment;
import com.salesforce.chatter.fragment.MainSettingsFragment;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.network.SpeedResult;
import com.salesforce.chatterbox.lib.ui.list.LogoutConfirmationDialogFragment;
import com.salesforce.mocha.data.NavMenuItem;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.OrgServer;

/**
 * The older settings screen and what it opens: its lists and Advanced page, its push page, its Bandwidth
 * Utility, sign-out from its sliding menu, and the manage-space screen. Each test ends the app's process
 * (AppStart.endProcess), so the next one starts anew.
 * <p>The app's manage-space screen, which the device's app settings open (the manifest's manageSpaceActivity): it signs every account out.
 * <p>The older settings screen, as the older navigation menu's Settings row starts it: its list, its Advanced page's lists, and the Aura settings that one opens.
 * <p>The older settings screen's push page: it lists the user's push setting of each of the org's
 * notification types, as the app fetched them at start; a toggle is refused without a network,
 * and with one it is sent to the server, which keeps it.
 * <p>Sign-out from a Chatter screen's sliding menu: the org's menu holds Log Out, whose row asks for confirmation; Yes ends the session.
 * <p>The older settings' Bandwidth Utility, from its Advanced page: the test runs against the org server.
 */
public class OlderSettingsTest extends AppTestBase {

    @Test
    public void yesSignsEveryAccountOut() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(ChatterManageSpaceActivity.class.getName()), stack, true);

        // It asks first
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[Manage space confirmation, Manage space logout no, Manage space logout yes]",
                AppStart.texts(ask.getWindow().getDecorView()).toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.runMainLooper();
        List<?> users = UserAccountManager.getInstance().getAuthenticatedUsers();
        assertTrue(String.valueOf(users), users == null || users.isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listsTheSettingsAndOpensTheAdvancedPage() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity settings = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        assertEquals(SettingsActivity.class, settings.getClass());
        List<String> texts = texts(settings);
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.push_settings)));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.advanced_settings)));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.privacy_statement)));

        // The Advanced row opens the advanced page under its title, in place of the list
        ListView list = settings.findViewById(R.id.settings_frag).findViewById(android.R.id.list);
        int advanced = 0;
        while (!settings.getString(R.string.advanced_settings).equals(
                ((MainSettingsFragment.SettingsRow) list.getItemAtPosition(advanced)).title)) {
            advanced++;
        }
        list.performItemClick(list.getChildAt(advanced), advanced, advanced);
        AppStart.runMainLooper();
        assertTrue(settings.getFragmentManager().findFragmentById(R.id.settings_frag) instanceof AdvancedSettingsFragment);
        List<String> advancedTexts = texts(settings);
        assertTrue(advancedTexts.toString(), advancedTexts.containsAll(Arrays.asList(
                settings.getString(R.string.advanced_settings), "Send Event Logs", "Aura Settings")));

        // Its Aura Settings row opens the Aura settings, whose logging switch is kept
        list = settings.findViewById(R.id.settings_frag).findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppStart.runMainLooper();
        AuraSettingsFragment aura = (AuraSettingsFragment) ((FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentById(R.id.settings_frag);
        boolean logging = AuraSettingsFragment.isAuraLoggingEnabled(settings);
        CheckBoxPreference loggingSwitch = aura.findPreference("enable_aura_logging");
        assertEquals(logging, loggingSwitch.isChecked());
        loggingSwitch.performClick();
        AppStart.runMainLooper();
        assertEquals(!logging, AuraSettingsFragment.isAuraLoggingEnabled(settings));
    }

    @Test
    public void togglesANotificationTypeAndTheServerKeepsIt() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity settings = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        click(settings, settings.getString(R.string.push_settings));
        PreferenceFragment page = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_frag);
        android.preference.CheckBoxPreference mention = (android.preference.CheckBoxPreference) page.findPreference("mention");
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

    @Test
    public void menuLogOutConfirmedSendsTheUserToSignIn() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("NavigationMenuItem").put(new JSONObject().put("Id", "0Nm000000000009AAA")
                .put("SectionIndex", 2).put("SortOrder", 9).put("SectionLabel", "Recent").put("ItemType", "Logout"));
        AppStart.useOrgData(org, folder);
        try {
            signOut();
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void runsTheBandwidthTestAgainstTheOrgServer() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity settings = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        ((SettingsActivity) settings).onSettingsItemSelected(settings.getString(R.string.advanced_settings));
        AppStart.runMainLooper();
        // The Advanced page's Bandwidth Utility row opens the bandwidth test; Start runs it
        ListView list = settings.findViewById(R.id.settings_frag).findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppStart.runMainLooper();
        BandwidthTestFragment test = (BandwidthTestFragment) ((FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentById(R.id.settings_frag);
        Button start = settings.findViewById(R.id.bandwidth_test_button);
        start.performClick();
        AppStart.runMainLooperUntil(start::isEnabled);
        // A ping, then a download and an upload of each payload size that the host's (2G) network
        // picks, each measured from what the org server sent or took
        List<String> texts = AppStart.texts(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.bandwidthCheckDownloadResult,
                settings.getString(R.string.titleName))));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.bandwidthCheckRerun)));
        assertEquals(1, test.pingSpeeds.size());
        assertEquals(BandwidthTestFragment.PAYLOAD_SIZES_SMALL.length, test.uploadSpeeds.size());
        for (int i = 0; i < test.downloadSpeeds.size(); i++) {
            assertEquals(BandwidthTestFragment.PAYLOAD_SIZES_SMALL[i] * 1024L, ((SpeedResult) test.downloadSpeeds.get(i)).bytes);
            assertEquals(BandwidthTestFragment.PAYLOAD_SIZES_SMALL[i] * 1024L, ((SpeedResult) test.uploadSpeeds.get(i)).bytes);
        }
        assertTrue(test.peakDownloadMbps > 0 && test.peakUploadMbps > 0);

        // With no network it runs nothing and says the test failed
        shadowOf((ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start.performClick();
        assertTrue(AppStart.texts(settings.getWindow().getDecorView()).contains(settings.getString(R.string.bandwidthCheckDownloadTestFailed)));
    }

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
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

    private static void signOut() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        ExpandableListView list = AppStart.slidingMenu(screen);
        ExpandableListAdapter menu = list.getExpandableListAdapter();
        long logout = -1;
        for (int group = 0; group < menu.getGroupCount() && logout < 0; group++) {
            for (int child = 0; child < menu.getChildrenCount(group); child++) {
                if ("Logout".equals(((NavMenuItem) menu.getChild(group, child)).itemType)) {
                    logout = ExpandableListView.getPackedPositionForChild(group, child);
                }
            }
        }
        AppStart.clickRow(list, logout);
        AppStart.runMainLooper();

        // The confirmation lists Yes, then No, under its title; Yes logs out
        LogoutConfirmationDialogFragment confirm = AppStart.fragment(screen, LogoutConfirmationDialogFragment.class);
        ListView options = confirm.getDialog().findViewById(com.salesforce.chatterbox.lib.R.id.modalItems);
        int yes = 0;
        while (!screen.getString(com.salesforce.chatterbox.lib.R.string.cb__yes).equals(options.getItemAtPosition(yes))) {
            yes++;
        }
        options.performItemClick(options.getChildAt(yes), yes, yes);
        AppStart.runMainLooper();
        List<?> users = UserAccountManager.getInstance().getAuthenticatedUsers();
        assertTrue(String.valueOf(users), users == null || users.isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatterLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
