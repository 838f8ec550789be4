package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import standin.OrgServer;

/** The tablet's To Me feed (ToMeFeedListDetailScreen), and a comment from its composer (PostComment) on the item it shows. */
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class PostCommentTest extends AppTestBase {

    @Test
    public void theToMeFeedShowsTheOrgsPostAndItsComposerCommentsOnIt() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        // The tablet header's To Me button (ChatterBar.onAtMeClick) starts the screen so
        ToMeFeedListDetailScreen feed = (ToMeFeedListDetailScreen) AppStart.follow(
                new Intent(main, ToMeFeedListDetailScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), stack, true);
        // It lists the org's welcome post, which it shows beside the list
        assertEquals("[Ann Lee, Welcome to the team: post your questions here, Timestamp days, Like like, Post comment]",
                AppStart.texts(feed.getListView()).toString());
        assertEquals("0D50000000000S1AAA", feed.getFeedItemId());

        feed.onCommentClick(null);
        PostComment post = (PostComment) AppStart.follow(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
        assertEquals(post.getString(R.string.post_title_at_target) + " Ann Lee", post.getActionBar().getTitle().toString());
        post.onCreateOptionsMenu(new RoboMenu(post));
        // Nothing typed: the composer's share stays off
        assertFalse(post.miShare.isEnabled());
        post.statusText.setText("See you there");
        post.onOptionsItemSelected(post.miShare);
        assertEquals(feed, AppStart.follow(null, stack, true));

        JSONObject stored = null;
        for (JSONObject comment : OrgServer.start().records("FeedComment")) {
            stored = "See you there".equals(comment.optString("CommentBody")) ? comment : stored;
        }
        assertNotNull(stored);
        assertEquals("0D50000000000S1AAA", stored.getString("FeedItemId"));
    }

    @Test
    public void theToMeFeedStillShowsThePostOnceTheScreenTurns() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        AppStart.follow(new Intent(main, ToMeFeedListDetailScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), stack, true);
        // The device turns: the screen is made again, and its list (ToMeFeedListFragmentTablet, a
        // retained fragment) is attached to the new screen, which shows the item the list selects
        stack.peek().recreate();
        AppStart.runMainLooper();
        ToMeFeedListDetailScreen feed = (ToMeFeedListDetailScreen) stack.peek().get();
        assertEquals("[Ann Lee, Welcome to the team: post your questions here, Timestamp days, Like like, Post comment]",
                AppStart.texts(feed.getListView()).toString());
        assertEquals("0D50000000000S1AAA", feed.getFeedItemId());
    }
}
