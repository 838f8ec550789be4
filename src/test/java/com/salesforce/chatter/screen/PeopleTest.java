package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.OrgServer;

/**
 * People: the org's people, a user's followers and following, and a user's page. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>The people of the org (PeopleScreen's Everyone tab), a search among them, and opening one of them.
 * <p>A user's followers and the people a user follows, as the org answers them.
 * <p>A user's page: the person as the org answers, and following them from the page; once the device turns, the
 * page shows what it showed, not a second page over the first.
 */
public class PeopleTest extends AppTestBase {

    /** Ann Lee, and Casey Colleague and the signed-in user, who follow her (org-data.json). */
    private static final String ANN = "0050000000000S1AAA";
    private static final String CASEY = "005U00000000002AAA";
    private static final String SELF = "005U00000000001AAA";

    @Test
    public void thePeopleListShowsSearchesAndOpensTheOrgsPeople() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        PeopleScreen screen = (PeopleScreen) AppStart.follow(new Intent(ChatterApp.APP, PeopleScreen.class), stack, true);
        Activity people = AppStart.openTab(screen, screen.getTabForSearch(), stack);

        ListView list = ((ChatterListScreen) people).getListView();
        assertEquals("[Ann Lee, Team lead, Casey Colleague, , user, ]", AppStart.texts(list).toString());

        // A search in the list's own field leaves the people whose name holds the term; a blank
        // one is no search, and lists everyone again
        EditText search = people.findViewById(R.id.people_search_text);
        search.setText("cas");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.runMainLooper();
        assertEquals("[Casey Colleague, ]", AppStart.texts(list).toString());
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.runMainLooper();
        assertEquals("[Ann Lee, Team lead, Casey Colleague, , user, ]", AppStart.texts(list).toString());

        // A person opens on the person's record home (Ann Lee, org-data.json)
        list.getChildAt(0).performClick();
        Intent started = shadowOf(people).getNextStartedActivity();
        assertEquals(AuraBaseScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("0050000000000S1AAA", started.getStringExtra("entityId"));
    }

    @Test
    public void aUsersFollowersAndFollowingAreListed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity followers = AppStart.follow(Intents.getFollowersIntent(ChatterApp.APP, ANN, "Followers"), stack, true);
        ListView list = ((ChatterListScreen) followers).getListView();
        assertEquals("[Casey Colleague, , user, ]", AppStart.texts(list).toString());

        Activity following = AppStart.follow(Intents.getFollowingIntent(ChatterApp.APP, CASEY, "Following"), stack, true);
        list = ((ChatterListScreen) following).getListView();
        assertEquals("[Ann Lee, Team lead]", AppStart.texts(list).toString());
    }

    @Test
    public void aUsersPageShowsThePersonAndFollowsThem() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity page = AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                .setData(Uris.personDetailUri(CASEY)), stack, true);

        // The page shows the person above the person's posts (none)
        assertEquals("Casey Colleague", ((TextView) page.findViewById(R.id.user_info_name)).getText().toString());
        assertTrue(AppStart.texts(page.getWindow().getDecorView()).containsAll(
                Arrays.asList("Casey Colleague", page.getString(R.string.no_updates))));
        TextView follow = page.findViewById(R.id.follow_unfollow_button);
        assertEquals(page.getString(R.string.person_follow), follow.getText().toString());

        follow.performClick();
        AppStart.runMainLooper();
        JSONObject subscription = null;
        for (JSONObject one : OrgServer.start().records("EntitySubscription")) {
            subscription = CASEY.equals(one.optString("ParentId")) ? one : subscription;
        }
        assertNotNull(subscription);
        assertEquals(SELF, subscription.getString("SubscriberId"));
        assertEquals(page.getString(R.string.person_following), follow.getText().toString());

        // One's own page offers no following of oneself
        Activity own = AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                .setData(Uris.personDetailUri(SELF)), stack, true);
        assertEquals(View.GONE, own.findViewById(R.id.follow_unfollow_button).getVisibility());
    }

    @Test
    public void aUsersPageIsNotStackedTwiceAfterATurn() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity page = AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                .setData(Uris.personDetailUri(CASEY)), stack, true);
        List<String> shown = AppStart.texts(page.getWindow().getDecorView());
        assertEquals(1, Collections.frequency(shown, page.getString(R.string.no_updates)));

        // The device turns: the screen is made again, with the page's fragments it kept
        stack.peek().recreate();
        AppStart.runMainLooper();
        page = stack.peek().get();
        assertEquals(shown, AppStart.texts(page.getWindow().getDecorView()));
    }
}
