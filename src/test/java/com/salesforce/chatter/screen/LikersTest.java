package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** A like on a feed item's page, the item's likers from its likes line, and taking the like back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class LikersTest {

    /** The org's welcome post and the signed-in user (org-data.json). */
    private static final String FEED_ITEM_ID = "0D50000000000S1AAA";
    private static final String SELF = "005U00000000001AAA";

    @Test
    public void aLikeIsStoredAndTheLikersAreListed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity item = AppStart.follow(Intents.getFeedDetailIntent(
                ChatterApp.APP, FEED_ITEM_ID, "0050000000000S1AAA", false, null, null, null, false), stack, true);
        // Nobody likes the post yet: there is no likes line to open
        assertEquals(View.GONE, item.findViewById(R.id.feed_like_text).getVisibility());

        item.findViewById(R.id.feed_like_unlike).performClick();
        AppStart.runMainLooper();
        JSONObject like = null;
        for (JSONObject one : OrgServer.start().records("FeedLike")) {
            like = SELF.equals(one.optString("CreatedById")) ? one : like;
        }
        assertNotNull(like);
        assertEquals(FEED_ITEM_ID, like.getString("FeedItemId"));

        TextView likes = item.findViewById(R.id.feed_like_text);
        ((Spanned) likes.getText()).getSpans(0, likes.length(), ClickableSpan.class)[0].onClick(likes);
        Activity likers = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, true);
        assertEquals("[user, ]", AppStart.texts(((ChatterListScreen) likers).getListView()).toString());

        // Like again on the item's page takes the like back
        item.findViewById(R.id.feed_like_unlike).performClick();
        AppStart.runMainLooper();
        for (JSONObject one : OrgServer.start().records("FeedLike")) {
            assertNotEquals(SELF, one.optString("CreatedById"));
        }
    }
}
