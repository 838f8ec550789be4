package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import adapter.SampleFragment;
import app.launcher.ui.UserProfileFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.plugin.sample.sdk.ui.navigation.SamplePluginOpenAppDialogFragment;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.OfflineSyncFragment;
import com.salesforce.chatter.offline.ProxyPrimingService;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment2;
import com.salesforce.chatter.settings.debug.LogFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.log.AppLogger;

import standin.OrgServer;

/**
 * The settings' jobs, as the navigation menu's items open them on the main screen. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>The settings, as the navigation menu's Settings item opens them on the main screen, and as the
 * profile tray's Settings row opens them once the toolbar's avatar has opened the tray.
 * <p>A debuggable build's settings offer the developer settings: verbose logging is switched on and
 * kept, and the Heimdall row's tools open the Cordova log.
 * <p>Sign-out, as the navigation menu's Log Out item asks for it: cancel keeps the user, log out ends the session.
 * <p>The settings' Notification settings page: the user's push setting of each notification type, as
 * the app fetched them at start; a toggle is refused without a network, and with one it is sent to
 * the org, which keeps it.
 * <p>Sync for offline use, in an org that keeps data on devices: the settings' Offline row opens the offline
 * settings, whose Sync row opens the sync page; its OK starts the sync of the objects kept offline (the menu's
 * objects with page layouts, kept on a first run).
 * <p>In a debuggable build of an org whose plugins.sample.pluginsdk gate registers the sample plug-in,
 * the settings' Plugin SDK row opens the plug-in's sample screen, whose Open App row asks for the
 * app to open.
 */
public class SettingsTest extends AppTestBase {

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

    @Test
    public void theTraysSettingsRowOpensTheSettingsList() throws Exception {
        Activity main = AppStart.start(true);
        main.getWindow().getDecorView().findViewWithTag("userAvatar").performClick();
        AppStart.runMainLooper();
        RecyclerView tray = AppStart.fragment(main, UserProfileFragment.class).requireView()
                .findViewById(R.id.user_profile_fragment_navigation_recycler_view);
        List<String> rows = AppStart.texts(tray);
        assertEquals("[Profile, Change account, Feedback, Settings, Help, Logout]", rows.toString());

        for (int row = 0; row < tray.getChildCount(); row++) {
            if (AppStart.texts(tray.getChildAt(row)).contains("Settings")) {
                tray.getChildAt(row).performClick();
            }
        }
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(AppStart.fragment(main, SettingsFragment.class).requireView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.settings_title_notification_settings)));
    }

    @Test
    public void aDebuggableBuildsDeveloperSettingsKeepVerboseLoggingAndOpenTheLog() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // A debuggable build logs its process's memory with each page view; the host's activity
        // manager has no memory of a process to give, so it lists none
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        Activity main = AppStart.start(true);
        openSettingsRow(main, R.string.settings_title_developer_settings);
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

    @Test
    public void cancelKeepsTheUserAndLogOutSendsThemToSignIn() throws Exception {
        Activity main = AppStart.start(true);
        open(main).onItemClick(null, null, 0, 0);
        AppStart.runMainLooper();
        assertEquals(1, UserAccountManager.getInstance().getAuthenticatedUsers().size());

        open(main).onItemClick(null, null, 1, 1);
        AppStart.runMainLooper();
        List<?> users = UserAccountManager.getInstance().getAuthenticatedUsers();
        assertTrue(String.valueOf(users), users == null || users.isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatterLoginActivity.class.getName(), next.getComponent().getClassName());
    }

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

    @Test
    public void thePluginSdkRowsOpenAppRowAsksForTheApp() throws Exception {
        try {
            FragmentActivity main = debuggableSettingsRow(folder, "plugins.sample.pluginsdk", R.string.settings_title_plugin_sdk);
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

    /**
     * The settings of a debuggable build, in an org whose gate of the name is on, as the navigation
     * menu's Settings item opens them on the main screen.
     */
    static FragmentActivity debuggableSettingsRow(TemporaryFolder folder, String gate, int title) throws Exception {
        return debuggableSettingsRow(folder, gate, title, new ArrayDeque<>());
    }

    /** As above, with the started activities' controllers on the stack. */
    static FragmentActivity debuggableSettingsRow(TemporaryFolder folder, String gate, int title,
            Deque<ActivityController<? extends Activity>> stack) throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // as in aDebuggableBuildsDeveloperSettingsKeepVerboseLoggingAndOpenTheLog: the host's activity manager has no process memory to give
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, gate);
        AppStart.useOrgData(org, folder);
        FragmentActivity main = (FragmentActivity) AppStart.start(true, stack);
        openSettingsRow(main, title);
        return main;
    }

    /** Opens the settings from the navigation menu's Settings item and taps the row whose title is the string. */
    static void openSettingsRow(Activity main, int title) throws InterruptedException {
        AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
        tap(AppStart.fragment(main, SettingsFragment.class).settingsList, title);
        AppStart.runMainLooper();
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

    /** The confirmation that the menu's Log Out item opens. */
    private static LogoutDialogFragment open(Activity main) throws Exception {
        AppStart.openMenuItem(main, AppStart.menuItem("Logout"));
        return AppStart.fragment(main, LogoutDialogFragment.class);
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
