package com.salesforce.chatter.applauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.launcher.ui.AppLauncherSearchFragment;

import com.salesforce.appnavigation.ui.recyclers.AppLauncherRecyclerView;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.records.ObjectHomeTest;
import com.salesforce.velvevex.ui.VelveVexActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import navigation5.AppLabelProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The app launcher, opened from the signed-in app: the main screen takes the org's app that the
 * org server answers (ui-api/apps) as the current one; the launcher lists the org's nav items
 * (ui-api/nav-items) and its search field filters them, down to none for a term that matches none;
 * picking Accounts closes the launcher and the main screen opens the Accounts home. In an org with
 * offlineForAppPlus, the launcher's apps offer the offline app, and picking it starts it.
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
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("S1Settings").getJSONObject(0).put("userCanHaveOfflineAppForPlus", true);
        AppStart.useOrgData(org, folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        assertFalse(AppLabelProvider.getUserPreferences().getBoolean(AppLabelProvider.OFFLINE_APPS_SELECTED_KEY, false));

        Activity launcher = AppStart.follow(AppStart.screenIntent(AppLauncherActivity.class.getName()), stack, true);
        // The launcher's apps list, under its search bar
        AppLauncherRecyclerView apps = (AppLauncherRecyclerView) ((ViewGroup) AppStart.fragment(launcher,
                AppLauncherSearchFragment.class).requireView()).getChildAt(1);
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
