package com.salesforce.chatter.applauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ui.AppLauncherSearchFragment;

import com.salesforce.appnavigation.ui.recyclers.AppLauncherRecyclerView;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.contacts.ContactsTest;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.records.ObjectHomeTest;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.mobilecustomization.plugin.ui.McfPluginFragment;
import com.salesforce.velvevex.ui.TransitionScreenActivity;
import com.salesforce.velvevex.ui.VelveVexActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import navigation5.AppLabelProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app launcher, opened from the signed-in app: the main screen takes the org's app that the
 * org server answers (ui-api/apps) as the current one; the launcher lists the org's nav items
 * (ui-api/nav-items) and its search field filters them, down to none for a term that matches none;
 * picking Accounts closes the launcher and the main screen opens the Accounts home. In an org with
 * offlineForAppPlus, the launcher's apps offer the offline app, and picking it starts it; its
 * drawer asks before it logs out or sends the logs, and opens its settings, whose reload loads the
 * app again behind the transition screen; its Home tab shows its home page.
 */
public class AppLauncherTest extends AppTestBase {

    @Test
    public void launcherListsAndSearchesTheOrgsItems() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        assertEquals("Sales", AppLabelProvider.INSTANCE.getCurrentAppLabel());
        assertEquals("#0070D2", AppLabelProvider.INSTANCE.getCurrentAppColor());

        Activity launcher = AppStart.follow(AppStart.screenIntent(AppLauncherActivity.class.getName()), stack, true);
        assertTrue(launcher instanceof AppLauncherActivity);
        AppLauncherSearchFragment search = null;
        for (Fragment fragment : ((FragmentActivity) launcher).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AppLauncherSearchFragment) {
                search = (AppLauncherSearchFragment) fragment;
            }
        }
        TextView field = search.appLauncherSearch;
        assertEquals(launcher.getString(com.salesforce.chatter.R.string.app_launcher_search_text), field.getHint().toString());
        assertEquals(Arrays.asList("Accounts", "Contacts", "Opportunities"), texts(search.mRecyclerView));

        field.setText("Opp");
        AppStart.runMainLooper();
        assertEquals(Arrays.asList("Opportunities"), texts(search.mRecyclerView));

        field.setText("Invoices");
        AppStart.runMainLooper();
        assertTrue(texts(search.mRecyclerView).stream().noneMatch(Arrays.asList("Accounts", "Contacts", "Opportunities")::contains));

        // Picking Accounts closes the launcher and opens the Accounts home on the main screen
        field.setText("");
        AppStart.runMainLooper();
        search.mRecyclerView.getChildAt(0).performClick();
        AppStart.runMainLooper();
        Activity main = AppStart.follow(null, stack, true);
        assertTrue(main instanceof S1MainFragmentActivity);
        ListView list = main.findViewById(R.id.record_hub_list_parent_id).findViewById(android.R.id.list);
        assertEquals(Arrays.asList("Global Media", "Acme Corporation"), ObjectHomeTest.names(list));
    }

    @Test
    public void theOfflineAppPickedInTheLauncherStartsIt() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity launcher = openLauncherOfOfflineOrg(stack);
        AppLauncherRecyclerView apps = appsList(launcher);
        String offlineApp = launcher.getString(R.string.settings_menu_offline_app);
        // The launcher's apps: the org's, then the offline app, which the org's offlineForAppPlus offers
        List<String> labels = new ArrayList<>();
        View row = null;
        for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
            apps.scrollToPosition(i);
            AppStart.runMainLooper();
            row = apps.findViewHolderForAdapterPosition(i).itemView;
            labels.add(((TextView) row.findViewById(R.id.label)).getText().toString());
        }
        assertEquals(Arrays.asList("Sales", offlineApp), labels);
        row.performClick();
        AppStart.runMainLooper();
        assertTrue(AppLabelProvider.getUserPreferences().getBoolean(AppLabelProvider.OFFLINE_APPS_SELECTED_KEY, false));
        // The pick starts the offline app, whose tab bar is the offline app's local tab bar (Home);
        // its transition screen shows while the app bootstraps, then closes
        Activity offline = AppStart.follow(null, stack, true);
        assertTrue(offline instanceof VelveVexActivity);
        assertEquals(Arrays.asList("Home"), texts(((VelveVexActivity) offline).binding.tabBar));

        // The next start's launch plan starts the offline app again, as the user's app
        Activity next = AppStart.follow(launcher.getPackageManager().getLaunchIntentForPackage(launcher.getPackageName()), stack, true);
        assertTrue(next instanceof VelveVexActivity);
    }

    @Test
    public void theOfflineAppRecreatedKeepsOneSettingsPanel() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppLauncherRecyclerView apps = appsList(openLauncherOfOfflineOrg(stack));
        int last = apps.getAdapter().getItemCount() - 1;
        apps.scrollToPosition(last);
        AppStart.runMainLooper();
        apps.findViewHolderForAdapterPosition(last).itemView.performClick();
        AppStart.runMainLooper();
        Activity shown = AppStart.follow(null, stack, true);
        assertTrue(shown instanceof VelveVexActivity);
        assertSame(shown, stack.peek().get());
        // Recreated (as on rotation), the offline app gets back its settings panel's fragment and adds none beside it
        Bundle saved = new Bundle();
        stack.peek().saveInstanceState(saved);
        VelveVexActivity offline = Robolectric.buildActivity(VelveVexActivity.class, shown.getIntent()).create(saved).start().get();
        AppStart.runMainLooper();
        int panels = 0;
        for (Fragment fragment : offline.getSupportFragmentManager().getFragments()) {
            panels += fragment.getId() == com.salesforce.velvevex.R.id.settingsSlideout ? 1 : 0;
        }
        assertEquals(1, panels);
    }

    @Test
    public void theOfflineAppsDrawerAsksBeforeLogoutAndItsSettingsReloadTheApp() throws Exception {
        List<Activity> started = new ArrayList<>();
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>() {
            @Override
            public void push(ActivityController<? extends Activity> screen) {
                started.add(screen.get());
                super.push(screen);
            }
        };
        VelveVexActivity offline = startOfflineApp(stack);
        // The host draws no frames, so the drawer opens without its slide
        offline.drawerLayout.openDrawer(GravityCompat.START, false);
        AppStart.runMainLooper();
        velvevex.ui.SettingsFragment drawer = AppStart.fragment(offline, velvevex.ui.SettingsFragment.class);

        // The drawer's logout row asks first; cancelled, the app stays signed in and open
        drawerRow(drawer, offline.getString(com.salesforce.velvevex.R.string.mobilesdk_settings_logout)).performClick();
        AppStart.runMainLooper();
        DialogFragment confirm = (DialogFragment) offline.getSupportFragmentManager().findFragmentByTag("LogoutConfirmation");
        assertTrue(confirm instanceof velvevex.ui.LogoutConfirmationDialog);
        AlertDialog dialog = (AlertDialog) confirm.requireDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(
                offline.getString(com.salesforce.velvevex.R.string.mobilesdk_settings_logout_confirmation_dialog_title)));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.runMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(offline.isFinishing());
        assertEquals(1, UserAccountManager.getInstance().getAuthenticatedUsers().size());

        // The drawer's Settings row pushes the app's settings on the tab stack; the logout row closed the
        // drawer, which opens again
        offline.drawerLayout.openDrawer(GravityCompat.START, false);
        drawerRow(drawer, offline.getString(com.salesforce.velvevex.R.string.mobilesdk_settings)).performClick();
        AppStart.runMainLooper();
        app.settings.SettingsFragment settings = AppStart.fragment(offline, app.settings.SettingsFragment.class);
        assertTrue(settings.isResumed());
        // Its reload row loads the app again as its start does: the transition screen shows again,
        // without its toolbar, and closes once the app has loaded; the tab bar shows Home again
        String reload = offline.getString(R.string.aura_force_reload_confirm_title);
        assertEquals(Arrays.asList(reload, offline.getString(R.string.settings_clear_cached_data_confirm_clear_btn)),
                AppStart.texts(AppStart.composeRoot((ViewGroup) settings.requireView())));
        ContactsTest.click((ViewGroup) settings.requireView(), reload);
        started.clear();
        Activity shown = AppStart.follow(shadowOf(offline.getApplication()).getNextStartedActivity(), stack, true);
        TransitionScreenActivity transition = (TransitionScreenActivity) started.get(0);
        assertEquals(View.GONE, transition.binding.toolbar.getRoot().getVisibility());
        assertTrue(transition.isFinishing());
        assertSame(offline, shown);
        assertEquals(Arrays.asList("Home"), texts(offline.binding.tabBar));
    }

    @Test
    public void theOfflineAppsDrawerAsksBeforeItSendsTheLogs() throws Exception {
        VelveVexActivity offline = startOfflineApp(new ArrayDeque<>());
        offline.drawerLayout.openDrawer(GravityCompat.START, false);
        AppStart.runMainLooper();
        // The drawer's report-problem row, the fifth of its first list (which shows two rows), asks
        // whether to send the logs, under its own title
        velvevex.ui.SettingsFragment drawer = AppStart.fragment(offline, velvevex.ui.SettingsFragment.class);
        ((RecyclerView) drawer.requireView().findViewById(velvevex.ui.R.id.recyclerViewSettings)).scrollToPosition(4);
        AppStart.runMainLooper();
        String report = offline.getString(com.salesforce.velvevex.R.string.mobilesdk_settings_report_problem);
        drawerRow(drawer, report).performClick();
        AppStart.runMainLooper();
        DialogFragment confirm = (DialogFragment) offline.getSupportFragmentManager().findFragmentByTag("SendLogsConfirmationDialog");
        assertTrue(texts(confirm.requireDialog().getWindow().getDecorView()).contains(report));
    }

    @Test
    public void theOfflineAppsHomeTabShowsItsHomePage() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        VelveVexActivity offline = startOfflineApp(stack);
        // The Home tab's page (native__mobileHomeBuilder, the local page home_uem) is the mobile
        // customization plug-in's screen, with the page's title
        McfPluginFragment home = AppStart.fragment(offline, McfPluginFragment.class);
        assertTrue(home.isResumed());
        assertEquals("Home", home.getTitleLiveData().getValue());
        // The app model's store (ContactsRepository) made its tables from assets/dbscripts; the
        // model then stops at J2V8's setup, whose JavaScript runs nowhere here
        UserAccount user = UserAccountManager.getInstance().getCurrentUser();
        String store = "sqliteStore_" + user.getOrgId() + "_" + user.getUserId();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(offline.getDatabasePath(store).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 'lds%' ORDER BY name", null)) {
            List<String> names = new ArrayList<>();
            while (tables.moveToNext()) {
                names.add(tables.getString(0));
            }
            assertEquals(Arrays.asList("lds_data", "lds_internal"), names);
        }
    }

    /** Starts the signed-in app in an org whose offlineForAppPlus offers the offline app, then its launcher. */
    private Activity openLauncherOfOfflineOrg(Deque<ActivityController<? extends Activity>> stack) throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("S1Settings").getJSONObject(0).put("userCanHaveOfflineAppForPlus", true);
        AppStart.useOrgData(org, folder);
        AppStart.start(true, stack);
        assertFalse(AppLabelProvider.getUserPreferences().getBoolean(AppLabelProvider.OFFLINE_APPS_SELECTED_KEY, false));
        return AppStart.follow(AppStart.screenIntent(AppLauncherActivity.class.getName()), stack, true);
    }

    /** The launcher's apps list, under its search bar. */
    private static AppLauncherRecyclerView appsList(Activity launcher) {
        return (AppLauncherRecyclerView) ((ViewGroup) AppStart.fragment(launcher,
                AppLauncherSearchFragment.class).requireView()).getChildAt(1);
    }

    /** Starts the signed-in app in an org that offers the offline app, then picks it in the launcher. */
    private VelveVexActivity startOfflineApp(Deque<ActivityController<? extends Activity>> stack) throws Exception {
        Activity launcher = openLauncherOfOfflineOrg(stack);
        AppLauncherRecyclerView apps = appsList(launcher);
        apps.scrollToPosition(1);
        AppStart.runMainLooper();
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.runMainLooper();
        return (VelveVexActivity) AppStart.follow(null, stack, true);
    }

    /** The row of the offline app's drawer with the label. */
    private static View drawerRow(velvevex.ui.SettingsFragment drawer, String label) {
        for (int list : new int[] {velvevex.ui.R.id.recyclerViewSettings, velvevex.ui.R.id.recyclerViewSettings2}) {
            ViewGroup rows = drawer.requireView().findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(label)) {
                    return rows.getChildAt(i);
                }
            }
        }
        throw new AssertionError("No row " + label);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
