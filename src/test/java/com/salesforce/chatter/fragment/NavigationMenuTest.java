/*
 * One Robolectric test starts the app, follows an intent to the settings screen and drives that
 * screen's sliding menu, an expandable list whose rows are reached by group and child index. Group
 * 0, child 0 is the Feed row. In group 2, child 0 is the Feedback row, child 1 is Settings and
 * child 2 is Accounts. Each click's result is read either from the next activity intent the screen
 * started or from a fragment it now shows.
 */
package com.salesforce.chatter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.screen.SettingsActivity;
import com.salesforce.chatter.screen.SingleRecordTypeScreen;
import com.salesforce.feedbackengine.R;
import com.salesforce.feedbackengine.ui.FeedbackDialogFragment;
import com.salesforce.mocha.data.NavMenuItem;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The older sliding menu of a Chatter screen: it lists the org's menu, its Feed row opens the feed (LandingScreen), its Provide feedback row the feedback dialog, and an object's row its records (SingleRecordTypeScreen). */
public class NavigationMenuTest extends AppTestBase {

    @Test
    public void theMenuListsTheOrgsItemsAndItsRowsOpenTheFeedAndAnObjectsRecords() throws Exception {
        // Every AppStart call that starts a screen gets this deque, so each screen's controller
        // joins the same stack.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        ExpandableListView list = AppStart.slidingMenu(screen);
        // The adapter's children are cast to NavMenuItem so that their label and itemType fields
        // can be checked directly.
        NavMenuItem feed = (NavMenuItem) list.getExpandableListAdapter().getChild(0, 0);
        assertEquals("Feed", feed.label);
        assertEquals("Settings", ((NavMenuItem) list.getExpandableListAdapter().getChild(2, 1)).label);

        // A packed position holds the group and child indexes in one long, the form that clickRow
        // takes here.
        AppStart.clickRow(list, ExpandableListView.getPackedPositionForChild(0, 0));
        // The feed intent is only checked, not followed, and reading it removes it from the queue,
        // so the later lookup sees only the Accounts click's intent.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.salesforce.chatter.screen.LandingScreen", started.getComponent().getClassName());

        // Its Provide feedback row asks for the user's feedback
        assertEquals("Feedback", ((NavMenuItem) list.getExpandableListAdapter().getChild(2, 0)).itemType);
        AppStart.clickRow(list, ExpandableListView.getPackedPositionForChild(2, 0));
        // The click's posted work runs here, before the dialog fragment is looked up.
        AppStart.runMainLooper();
        FeedbackDialogFragment feedback = AppStart.fragment(screen, FeedbackDialogFragment.class);
        // The expected header is the string resource formatted with the app's label from the
        // package manager.
        assertTrue(AppStart.texts(feedback.getView()).contains(screen.getString(R.string.feedback_dialog_header,
                screen.getApplicationInfo().loadLabel(screen.getPackageManager()))));
        feedback.dismiss();
        // An object's row (Accounts) opens its list of records, with the org's recent accounts
        assertEquals("Accounts", ((NavMenuItem) list.getExpandableListAdapter().getChild(2, 2)).label);
        AppStart.clickRow(list, ExpandableListView.getPackedPositionForChild(2, 2));
        // Unlike the Feed intent, this one is followed, so the Accounts screen is really created
        // and pushed onto the stack.
        Activity accounts = AppStart.follow(shadowOf(screen).getNextStartedActivity(), stack, true);
        assertEquals(SingleRecordTypeScreen.class, accounts.getClass());
        List<String> texts = AppStart.texts(accounts.getWindow().getDecorView());
        // The collected texts are the failure message, so a missing account name shows what the
        // screen did list.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Global Media", "Acme Corporation")));
    }
}
