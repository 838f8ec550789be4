package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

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

/** The org's groups (GroupsScreen's All Groups tab), and joining one from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class GroupsTest {

    @Test
    public void theGroupsListShowsTheOrgsGroupsAndJoinsOne() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity groups = AppStart.follow(new Intent(ChatterApp.APP, GroupsScreen.AllGroupsListActivity.class), stack, true);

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
    }
}
