package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** A group's page: the group as the org answers, and joining it from the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class GroupDetailTest {

    /** The org's public group and the signed-in user (org-data.json). */
    private static final String GROUP = "0F9000000000001AAA";
    private static final String SELF = "005U00000000001AAA";

    @Test
    public void aGroupsPageShowsTheGroupAndJoinsIt() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity page = AppStart.follow(new Intent(ChatterApp.APP, GroupDetailScreen.class)
                .setData(Uris.groupDetailUri(GROUP)), stack, true);

        assertEquals("Product launch", ((TextView) page.findViewById(R.id.group_name)).getText().toString());
        TextView join = page.findViewById(R.id.group_join_leave);
        assertEquals(page.getString(R.string.join), join.getText().toString());

        join.performClick();
        AppStart.runMainLooper();
        JSONObject member = null;
        for (JSONObject one : OrgServer.start().records("CollaborationGroupMember")) {
            member = SELF.equals(one.optString("MemberId")) ? one : member;
        }
        assertNotNull(member);
        assertEquals(GROUP, member.getString("CollaborationGroupId"));
        assertEquals(page.getString(R.string.member), join.getText().toString());
    }
}
