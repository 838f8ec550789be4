package com.salesforce.chatter.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.SettingsActivity;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.ui.pulltorefresh.ChatterPullToRefreshExpandableListView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older sliding menu of a Chatter screen: it lists the org's menu, and its Feed row opens the feed (LandingScreen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class NavigationMenuTest {

    @Test
    public void theMenuListsTheOrgsItemsAndItsFeedRowOpensTheFeed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        NavigationFragment nav = AppStart.fragment(screen, NavigationFragment.class);
        AppStart.runMainLooper();
        ExpandableListView list = ((ChatterPullToRefreshExpandableListView) nav.getView()
                .findViewById(R.id.stageleft_list)).getRefreshableView();
        NavMenuItem feed = (NavMenuItem) list.getExpandableListAdapter().getChild(0, 0);
        assertEquals("Feed", feed.label);
        assertEquals("Settings", ((NavMenuItem) list.getExpandableListAdapter().getChild(2, 1)).label);

        int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.salesforce.chatter.screen.LandingScreen", started.getComponent().getClassName());
    }
}
