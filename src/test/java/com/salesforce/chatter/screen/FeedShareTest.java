package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.ChatterAlertDialogFragment;
import com.salesforce.chatter.fragment.OptionsDialogFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** Share a post: a feed item's options, Share, and Post to Your Profile, which the org stores as a feed item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FeedShareTest {

    /** The org's welcome post and the signed-in user (org-data.json). */
    private static final String FEED_ITEM_ID = "0D50000000000S1AAA";
    private static final String SELF = "005U00000000001AAA";

    @Test
    public void aSharedPostIsStoredOnTheUsersFeed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity item = AppStart.follow(Intents.getFeedDetailIntent(
                ChatterApp.APP, FEED_ITEM_ID, "0050000000000S1AAA", false, null, null, null, false), stack, true);

        item.findViewById(R.id.options).performClick();
        AppStart.runMainLooper();
        AppStart.pick(AppStart.fragment(item, OptionsDialogFragment.class), item.getString(R.string.post_share));
        AppStart.runMainLooper();
        // The share dialog lists its choices under its title
        ListView share = AppStart.modalItems(AppStart.fragment(item, ChatterAlertDialogFragment.class));
        assertEquals("[Rechat share post, Post to Your Profile, Post to a Group, Copy Link]", AppStart.texts(share).toString());
        AppStart.pick(share, "Post to Your Profile");
        AppStart.runMainLooper();

        JSONObject stored = null;
        for (JSONObject one : OrgServer.start().records("FeedItem")) {
            stored = FEED_ITEM_ID.equals(one.optString("OriginalFeedItemId")) ? one : stored;
        }
        assertNotNull(stored);
        assertEquals(SELF, stored.getString("ParentId"));
        assertEquals(SELF, stored.getString("CreatedById"));
    }
}
