package com.salesforce.chatter.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.SettingsActivity;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.OrgServer;

/** Pulling the older sliding menu to refresh reloads the org's settings (ConnectOrgSettingsProvider) and keeps its offline edit flag. */
public class NavigationRefreshTest extends AppTestBase {

    @Test
    public void pullingTheMenuReloadsTheOrgsOfflineEditSetting() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        // The returned list is ignored; the call is made only for its effect on the screen.
        AppStart.slidingMenu(screen);
        assertFalse(ChatterApp.APP.getOrgSettings().features.offlineEditEnabled);

        // The org turns offline edits on; the menu's pull asks the org again
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("offlineEditEnabled", true);
        // The stageleft_list view is cast to PullToRefreshBase, and setRefreshing starts a refresh
        // as a user's pull would.
        NavigationFragment nav = AppStart.fragment(screen, NavigationFragment.class);
        ((PullToRefreshBase<?>) nav.getView().findViewById(R.id.stageleft_list)).setRefreshing();
        // The reload's posted work runs before the setting is read again.
        AppStart.runMainLooper();
        assertTrue(ChatterApp.APP.getOrgSettings().features.offlineEditEnabled);
    }
}
