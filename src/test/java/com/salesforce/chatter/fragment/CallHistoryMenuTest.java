package com.salesforce.chatter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.SettingsActivity;
import com.salesforce.mocha.data.NavMenuItem;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import standin.OrgServer;

/** On a phone, the older sliding menu's Call History row opens the call history, which lists the device's calls. */
public class CallHistoryMenuTest extends AppTestBase {

    @Test
    public void theCallHistoryRowShowsTheDevicesCalls() throws Exception {
        // The org holds a contact the user viewed lately
        OrgServer.start().records("Contact").get(0).put("LastViewedDate", "2026-12-10T09:00:00.000+0000");
        // The org lets data be kept on devices; the device makes calls and holds one in its call log
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        RoboCursor calls = new RoboCursor();
        calls.setColumnNames(Arrays.asList(CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE));
        calls.setResults(new Object[][]{{"Ann Lee", "+15551234", "1700000000000", "1"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(
                CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter(CallLog.Calls.LIMIT_PARAM_KEY, "50").build(), calls);

        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        ExpandableListView list = AppStart.slidingMenu(screen);
        assertEquals("CallHistory", ((NavMenuItem) list.getExpandableListAdapter().getChild(2, 0)).itemType);

        AppStart.clickRow(list, ExpandableListView.getPackedPositionForChild(2, 0));
        Activity history = AppStart.follow(shadowOf(screen).getNextStartedActivity(), stack, true);
        assertEquals("com.salesforce.chatter.screen.CallHistoryActivity", history.getClass().getName());
        AppStart.runMainLooper();
        assertTrue(AppStart.texts(history.getWindow().getDecorView()).toString(),
                AppStart.texts(history.getWindow().getDecorView()).contains("Ann Lee"));

        // The call's row, a number no contact holds, offers to make a contact of it or add it to one
        ListView rows = AppStart.fragment(history, CallHistoryListFragment.class).getListView();
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        AppStart.runMainLooper();
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.modalItems);
        assertEquals(Arrays.asList(history.getString(R.string.call_history_modal_create_contact),
                history.getString(R.string.call_history_modal_add_to_existing_contact)),
                AppStart.texts(actions).subList(AppStart.texts(actions).size() - 2, AppStart.texts(actions).size()));

        // Adding the number to a contact opens the contacts (their plural label is the org's) to pick one,
        // which is handed back for its edit page
        actions.performItemClick(actions.getChildAt(actions.getCount() - 1), actions.getCount() - 1, 0);
        AppStart.runMainLooper();
        Activity contacts = AppStart.follow(shadowOf(history).getNextStartedActivity(), stack, true);
        assertEquals("Contacts", contacts.getIntent().getStringExtra("arg_record_label"));
        ListView picks = AppStart.fragment(contacts, RecordSearchListFragment.class).getListView();
        int ada = 1;
        assertEquals("Ada Lovelace", AppStart.texts(picks.getChildAt(ada)).get(0));
        picks.performItemClick(picks.getChildAt(ada), ada, picks.getItemIdAtPosition(ada));
        assertTrue(contacts.isFinishing());
        assertEquals("003U00000000001AAA", shadowOf(contacts).getResultIntent().getStringExtra("recordId"));
    }
}
