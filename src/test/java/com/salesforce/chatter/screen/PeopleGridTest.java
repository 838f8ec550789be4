package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * On a tablet, PeopleScreen's Everyone tab is a grid of the org's people; a person opens their page,
 * and one followed there is in the Following tab's grid.
 */
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class PeopleGridTest extends AppTestBase {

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

        // Followed from her page, she is in the Following tab's grid (FollowingGridFragment) after Ann
        // Lee, whom the user follows (org-data.json); nobody
        // follows the user, so the Followers tab's grid (FollowersGridFragment) is empty
        page.findViewById(R.id.follow_unfollow_button).performClick();
        AppStart.runMainLooper();
        page.finish();
        AppStart.follow(null, stack, true);
        Activity following = AppStart.openTab(screen, 0, stack);
        assertEquals(PeopleScreen.FollowingGridActivity.class, following.getClass());
        assertEquals("[Ann Lee, Team lead, Casey Colleague, ]", AppStart.texts(following.findViewById(R.id.grid)).toString());
        Activity followers = AppStart.openTab(screen, 1, stack);
        assertEquals(PeopleScreen.FollowersGridActivity.class, followers.getClass());
        assertEquals("[]", AppStart.texts(followers.findViewById(R.id.grid)).toString());
    }
}
