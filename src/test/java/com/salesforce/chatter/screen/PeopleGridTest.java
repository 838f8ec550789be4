package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** On a tablet, PeopleScreen's Everyone tab is a grid of the org's people; a person opens their page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class, qualifiers = "sw800dp-w1280dp-h800dp-land")
public class PeopleGridTest {

    @Test
    public void theEveryoneGridShowsAndOpensTheOrgsPeople() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        PeopleScreen screen = (PeopleScreen) AppStart.follow(new Intent(ChatterApp.APP, PeopleScreen.class), stack, true);
        Activity people = AppStart.openTab(screen, screen.getTabForSearch(), stack);
        assertEquals(PeopleScreen.EveryoneGridActivity.class, people.getClass());

        GridView grid = people.findViewById(R.id.grid);
        assertEquals("[Ann Lee, Team lead, Casey Colleague, , user, ]", AppStart.texts(grid).toString());

        grid.getChildAt(1).performClick();
        Activity page = AppStart.follow(shadowOf(people).getNextStartedActivity(), stack, true);
        assertEquals(UserInfoDetailScreen.class, page.getClass());
        assertEquals("Casey Colleague", ((TextView) page.findViewById(R.id.person_name)).getText().toString());
    }
}
