package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** On a tablet, GroupsScreen's All Groups tab is a grid of the org's groups; one joined there is in the My Groups tab's grid. */
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class GroupsGridTest extends AppTestBase {

    @Test
    public void theAllGroupsGridShowsTheOrgsGroups() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        GroupsScreen screen = (GroupsScreen) AppStart.follow(new Intent(ChatterApp.APP, GroupsScreen.class), stack, true);
        Activity groups = AppStart.openTab(screen, screen.getTabForSearch(), stack);
        assertEquals(GroupsScreen.AllGroupsGridActivity.class, groups.getClass());

        GridView grid = groups.findViewById(R.id.grid);
        assertEquals("[Product launch, Group member count: 1, Join]", AppStart.texts(grid).toString());

        // Joined from its cell, the group is in the My Groups tab's grid (MyGroupsGridFragment)
        grid.getChildAt(0).findViewById(R.id.group_join_leave).performClick();
        AppStart.runMainLooper();
        Activity mine = AppStart.openTab(screen, 0, stack);
        assertEquals(GroupsScreen.MyGroupsGridActivity.class, mine.getClass());
        assertEquals("[Product launch, Group member count: 2, Member]", AppStart.texts(mine.findViewById(R.id.grid)).toString());
    }
}
