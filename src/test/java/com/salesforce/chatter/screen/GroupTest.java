package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * Groups: the jobs of a group's details, joining and leaving groups, and the groups list. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>A group's page: the group as the org answers, and joining it from the page.
 * <p>A group's members, from the group's page on a tablet, and a user's groups, from the user's page, with leaving one from the list, in an org where the signed-in user owns a group and is a member of another.
 * <p>The org's groups (GroupsScreen's All Groups tab), joining one from the list, and its row opening its page.
 */
public class GroupTest extends AppTestBase {

    /** The org's public group (GROUP, LAUNCH), the signed-in user and the user's own group (org-data.json). */
    private static final String GROUP = "0F9000000000001AAA";
    private static final String SELF = "005U00000000001AAA";
    private static final String LAUNCH = "0F9000000000001AAA";
    private static final String REVIEW = "0F9000000000002AAA";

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

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void aGroupsMembersAndAUsersGroupsAreListedAndOneIsLeft() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        records.getJSONArray("CollaborationGroup").put(new JSONObject().put("Id", REVIEW).put("Name", "Design review")
                .put("CollaborationType", "Public").put("OwnerId", SELF));
        records.getJSONArray("CollaborationGroupMember")
                .put(new JSONObject().put("Id", "0FB000000000002AAA").put("CollaborationGroupId", LAUNCH).put("MemberId", SELF))
                .put(new JSONObject().put("Id", "0FB000000000003AAA").put("CollaborationGroupId", REVIEW).put("MemberId", SELF));
        AppStart.useOrgData(org, folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            AppStart.start(true, stack);
            Activity page = AppStart.follow(new Intent(ChatterApp.APP, GroupDetailScreen.class)
                    .setData(Uris.groupDetailUri(LAUNCH)), stack, true);
            page.findViewById(R.id.group_members_cell).performClick();
            Activity members = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, true);
            assertEquals("[Ann Lee, Team lead, user, ]",
                    AppStart.texts(((ChatterListScreen) members).getListView()).toString());

            // The group's owner opens the owner's page
            page.findViewById(R.id.group_owner).performClick();
            Activity owner = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, true);
            assertEquals("Ann Lee", ((TextView) owner.findViewById(R.id.person_name)).getText().toString());

            // The user's page (tablet) opens the user's groups from its groups cell
            Activity user = AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                    .setData(Uris.personDetailUri(SELF)), stack, true);
            assertEquals("2", ((TextView) user.findViewById(R.id.profile_groups)).getText().toString());
            user.findViewById(R.id.profile_groups_cell).performClick();
            Activity groups = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, true);
            ListView list = ((ChatterListScreen) groups).getListView();
            assertEquals("[Design review, Group member count: 1, Group owner, Product launch, Group member count: 2, Member]",
                    AppStart.texts(list).toString());
            // The owner can't leave their own group
            assertFalse(list.getChildAt(0).findViewById(R.id.group_join_leave).isEnabled());

            Button leave = list.getChildAt(1).findViewById(R.id.group_join_leave);
            leave.performClick();
            AppStart.runMainLooper();
            for (JSONObject member : OrgServer.start().records("CollaborationGroupMember")) {
                assertFalse(LAUNCH.equals(member.optString("CollaborationGroupId")) && SELF.equals(member.optString("MemberId")));
            }
            assertEquals(groups.getString(R.string.join), leave.getText().toString());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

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
