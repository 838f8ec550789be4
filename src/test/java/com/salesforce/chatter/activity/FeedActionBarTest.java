package com.salesforce.chatter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import actionbar.OverflowDialog;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.feedsdk.FeedHomeFragment;
import com.salesforce.nativeactionbar.ActionBarRowLayout;
import com.salesforce.nitro.data.model.LexAppItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.OrgServer;

/**
 * The feed's action bar, in an org without Lightning on mobile: the navigation menu's Feed item
 * opens the feed home, whose row shows the org's global quick actions (the org server answers the
 * PlatformAction query) as far as its slots go, then the overflow item; the overflow item opens
 * the overflow sheet, which lists every action.
 */
public class FeedActionBarTest extends AppTestBase {

    public static final List<String> ACTIONS = Arrays.asList("Post", "New Task", "New Contact", "Log a Call", "New Event");

    @Test
    public void theOverflowItemListsEveryAction() throws Exception {
        try {
            FeedHomeFragment home = openOverflow(NoLightningStartTest.withoutLightning(), folder);
            OverflowDialog sheet = (OverflowDialog) home.feedHomeScreen.lowerActionBarOverflow;
            assertTrue(sheet.getDialog().isShowing());
            // the host lays out no dialog list, so its rows are read from its adapter
            ListView list = sheet.requireView().findViewById(R.id.dialog_list);
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < list.getCount(); i++) {
                labels.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.action_name)).getText().toString());
            }
            assertEquals(ACTIONS, labels);
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /** A link in a post opens where it points: an escaped "&" in its query stays escaped. */
    @Test
    public void aPostLinkKeepsItsEscapedQuery() throws Exception {
        try {
            FeedHomeFragment home = openOverflow(NoLightningStartTest.withoutLightning(), folder);
            String link = "https://example.com/search?q=R%26D&page=2";
            assertEquals(link, home.feedFragment.sanitizeLink(link).toString());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /** The org with global quick actions for phones of those labels (its PlatformAction records). */
    public static JSONObject globalActions(JSONObject org, List<String> labels) throws Exception {
        JSONArray actions = new JSONArray();
        for (int i = 0; i < labels.size(); i++) {
            actions.put(new JSONObject().put("Id", "0JVT0000000000" + i).put("ActionListContext", "Global")
                    .put("SourceEntity", "Global").put("DeviceFormat", "Phone").put("Type", "QuickAction")
                    .put("ApiName", "Global.Action" + i).put("Label", labels.get(i)).put("Subtype", "Create"));
        }
        org.getJSONObject("records").put("PlatformAction", actions);
        return org;
    }

    /**
     * Starts the app on the org with the five global actions, opens the feed home, checks its row
     * (three actions, then the overflow item) and taps the overflow item.
     */
    static FeedHomeFragment openOverflow(JSONObject org, TemporaryFolder folder) throws Exception {
        AppStart.useOrgData(globalActions(org, ACTIONS), folder);
        android.app.Activity main = AppStart.start(true);
        LexAppItem item = AppStart.menuItem("Standard");
        item.setStandardType("Feed");
        AppStart.openMenuItem(main, item);
        AppStart.runMainLooper();

        // four slots: three actions, then the overflow item
        FeedHomeFragment home = AppStart.fragment(main, FeedHomeFragment.class);
        ActionBarRowLayout row = home.feedHomeScreen.actionBarRowLayout;
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(Arrays.asList("Post", "New Task", "New Contact", ""), AppStart.texts(row));

        row.findViewById(R.id.overflow_icon).performClick();
        AppStart.runMainLooper();
        return home;
    }
}
