package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** The org's groups (GroupsScreen's All Groups tab), joining one from the list, and its row opening its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class GroupsTest {

    @Test
    public void theGroupsListShowsTheOrgsGroupsAndJoinsOne() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        GroupsScreen screen = (GroupsScreen) AppStart.follow(new Intent(ChatterApp.APP, GroupsScreen.class), stack, true);
        Activity groups = AppStart.openTab(screen, screen.getTabForSearch(), stack);

        ListView list = ((ChatterListScreen) groups).getListView();
        assertEquals("[Product launch, Group member count: 1, Join]", AppStart.texts(list).toString());
        Button join = list.getChildAt(0).findViewById(R.id.group_join_leave);
        join.performClick();
        AppStart.runMainLooper();
        JSONObject member = null;
        for (JSONObject one : OrgServer.start().records("CollaborationGroupMember")) {
            member = "005U00000000001AAA".equals(one.optString("MemberId")) ? one : member;
        }
        assertNotNull(member);
        assertEquals(groups.getString(R.string.member), join.getText().toString());

        // The row opens the group's page
        list.getChildAt(0).performClick();
        Activity page = AppStart.follow(shadowOf(groups).getNextStartedActivity(), stack, true);
        assertEquals("Product launch", ((TextView) page.findViewById(R.id.group_name)).getText().toString());
    }
}
