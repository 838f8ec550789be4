package com.salesforce.chatter.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.NoLightningStartTest;
import com.salesforce.chatter.fragment.SlidingMenuFragment;
import com.salesforce.chatter.screen.SettingsActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.OrgServer;

/**
 * The notifications pane of a Chatter screen's sliding menu (NotificationsFragment), in an org with mobile notifications;
 * and the main screen's network error receiver (ReceiverRegistrar's), which tells of the pane's failed call.
 */
public class NotificationsTest extends AppTestBase {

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

    @Test
    public void anUnreachableServerIsToldInAToast() throws Exception {
        // In an org without Lightning on mobile the main screen holds the notifications pane
        AppStart.useOrgData(NoLightningStartTest.withoutLightning(), folder);
        FragmentActivity main = (FragmentActivity) AppStart.start(true);
        NotificationsFragment pane = (NotificationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.base_page_right_drawer);
        // The user hears what shows, as with a screen reader on
        AccessibilityManager reader = main.getSystemService(AccessibilityManager.class);
        shadowOf(reader).setEnabled(true);

        // The device is online, but the org's server is out of reach: marking all read fails with an I/O error
        OrgServer.stop();
        pane.refreshPullToRefreshView();
        AppStart.runMainLooper();

        // The main screen's network error receiver tells of it once, in the app's toast, with the error's message
        List<String> told = new ArrayList<>();
        for (AccessibilityEvent event : shadowOf(reader).getSentAccessibilityEvents()) {
            if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
                told.add(event.getText().get(0).toString());
            }
        }
        assertEquals(1, told.size());
        assertTrue(told.get(0), told.get(0).startsWith(main.getString(R.string.network_radio_error) + " Failed to connect"));
    }
}
