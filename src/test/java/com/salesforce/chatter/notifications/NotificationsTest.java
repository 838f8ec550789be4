package com.salesforce.chatter.notifications;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.fragment.SlidingMenuFragment;
import com.salesforce.chatter.screen.SettingsActivity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** The notifications pane of a Chatter screen's sliding menu (NotificationsFragment), in an org with mobile notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class NotificationsTest {

    @Test
    public void aPullListsTheOrgsNotificationsAndMarksThemRead() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        NotificationsFragment pane = AppStart.fragment(screen, NotificationsFragment.class);
        // The user swipes the menu's right pane in; what it shows is seen
        AppStart.fragment(screen, SlidingMenuFragment.class).toggleNotificationsPane(null);
        AppStart.runMainLooper();
        // The pane's pull to refresh (its swipe layout's listener) marks all read, then fetches the list
        pane.refreshPullToRefreshView();
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(pane.listView);
        assertTrue(texts.toString(), texts.contains("Casey Colleague mentioned you: Can you review the quarterly plan?"));
        for (JSONObject notification : OrgServer.start().records("Notification")) {
            assertTrue(notification.toString(), notification.getBoolean("Read"));
        }
    }
}
