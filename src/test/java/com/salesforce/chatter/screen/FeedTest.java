package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.CompletionInfo;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import standin.OrgServer;

/**
 * The feed's posts and comments: the status composer opened from the feed screen, and a comment on
 * a feed item from the item's page (its footer's comment box), with an @mention it completes; the
 * org stores each. Each test starts the app as a new process does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FeedTest {

    /** The org's welcome post (org-data.json). */
    private static final String FEED_ITEM_ID = "0D50000000000S1AAA";

    @After
    public void endProcess() {
        AppStart.endProcess();
    }

    @Test
    public void aTextPostIsStoredByTheOrgAndAnEmptyOneCannotBeShared() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FeedListDetailScreen feed = (FeedListDetailScreen) AppStart.follow(
                AppStart.screenIntent(FeedListDetailScreen.class.getName()), stack, true);

        feed.onPostClick(null);
        Intent composer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PostStatus post = (PostStatus) AppStart.follow(composer, stack, true);
        // The host shows the composer's menu (its action bar's share)
        post.onCreateOptionsMenu(new RoboMenu(post));
        // Nothing typed: the composer's share stays off
        assertFalse(post.miShare.isEnabled());

        post.statusText.setText("Lunch at noon in the big room");
        assertTrue(post.miShare.isEnabled());
        post.onOptionsItemSelected(post.miShare);
        assertEquals(feed, AppStart.follow(null, stack, true));

        JSONObject stored = null;
        for (JSONObject item : OrgServer.start().records("FeedItem")) {
            stored = "Lunch at noon in the big room".equals(item.optString("Body")) ? item : stored;
        }
        assertNotNull(stored);
        // To the user's own feed
        assertEquals(stored.getString("CreatedById"), stored.getString("ParentId"));
    }

    @Test
    public void aCommentOnAFeedItemIsStoredByTheOrg() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FeedItemDetailScreen item = (FeedItemDetailScreen) AppStart.follow(Intents.getFeedDetailIntent(
                ChatterApp.APP, FEED_ITEM_ID, "0050000000000S1AAA", false, null, null, null, false), stack, true);

        // The item's page shows the post as the org answers it
        assertEquals("Welcome to the team: post your questions here",
                ((TextView) item.findViewById(R.id.feed_detail)).getText().toString());

        // "@Ca" in the comment box: AtMentionProvider asks the org for the names that start so
        item.footerText.append("@Ca");
        AppStart.runMainLooper();
        assertEquals("Casey Colleague", ((TextView) item.footerText.getAdapter().getView(0, null, null)
                .findViewById(android.R.id.text1)).getText().toString());
        // The host's window has no focus, so the list that a device opens here is opened for it; pick its row
        item.footerText.showDropDown();
        item.footerText.onCommitCompletion(new CompletionInfo(0, 0, null));
        item.footerText.append("count me in");
        item.findViewById(R.id.button_footer_send).performClick();
        AppStart.runMainLooper();

        JSONObject stored = null;
        for (JSONObject comment : OrgServer.start().records("FeedComment")) {
            stored = FEED_ITEM_ID.equals(comment.optString("FeedItemId")) ? comment : stored;
        }
        assertNotNull(stored);
        assertEquals("@Casey Colleague count me in", stored.getString("CommentBody"));
    }
}
