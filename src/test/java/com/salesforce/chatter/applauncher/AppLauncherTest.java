package com.salesforce.chatter.applauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.launcher.ui.AppLauncherSearchFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.records.ObjectHomeTest;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import navigation5.AppLabelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app launcher, opened from the signed-in app: the main screen takes the org's app that the
 * org server answers (ui-api/apps) as the current one; the launcher lists the org's nav items
 * (ui-api/nav-items) and its search field filters them, down to none for a term that matches none;
 * picking Accounts closes the launcher and the main screen opens the Accounts home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class AppLauncherTest {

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
