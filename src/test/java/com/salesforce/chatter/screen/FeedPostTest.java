package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import standin.OrgServer;

/** The feed's post: the status composer opened from the feed screen, and the post the org stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FeedPostTest {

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
}
