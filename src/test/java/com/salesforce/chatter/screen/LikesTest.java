package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.CommentListFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.OrgServer;

/**
 * Likes: the jobs of liking a comment, a post's likers, and a comment's likers page. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>A like on a comment, from the comment's row on its feed item's page, its likers, and taking it back.
 * <p>A like on a feed item's page, the item's likers from its likes line, and taking the like back.
 * <p>A comment's likers past the first page (25), loaded as the list scrolls to its end.
 */
public class LikesTest extends AppTestBase {

    /** The org's welcome post, its author and the signed-in user (org-data.json), and a comment on the post. */
    private static final String FEED_ITEM_ID = "0D50000000000S1AAA";
    private static final String AUTHOR = "0050000000000S1AAA";
    private static final String SELF = "005U00000000001AAA";
    private static final String COMMENT_ID = "0D7000000000001AAA";

    @Test
    public void aCommentsLikeIsStoredShownAndTakenBack() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").put("FeedComment", new JSONArray().put(new JSONObject().put("Id", COMMENT_ID)
                .put("FeedItemId", FEED_ITEM_ID).put("CreatedById", AUTHOR).put("CommentBody", "Ask me anything")
                .put("CreatedDate", "2026-12-01T10:00:00.000+0000")));
        AppStart.useOrgData(org, folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            AppStart.start(true, stack);
            Activity item = AppStart.follow(Intents.getFeedDetailIntent(
                    ChatterApp.APP, FEED_ITEM_ID, AUTHOR, false, null, null, null, false), stack, true);
            ListView comments = AppStart.fragment(item, CommentListFragment.class).getListView();
            // The list's first row is the item itself, the second its comment
            comments.getChildAt(1).findViewById(R.id.feed_like_unlike).performClick();
            AppStart.runMainLooper();
            JSONObject like = OrgServer.start().records("FeedLike").get(0);
            assertEquals(COMMENT_ID, like.getString("FeedEntityId"));
            assertEquals(SELF, like.getString("CreatedById"));

            View row = comments.getChildAt(1);
            assertEquals(item.getString(R.string.like_unlike),
                    ((TextView) row.findViewById(R.id.feed_like_unlike)).getText().toString());
            TextView likes = row.findViewById(R.id.feed_like_text);
            ((Spanned) likes.getText()).getSpans(0, likes.length(), ClickableSpan.class)[0].onClick(likes);
            Activity likers = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, true);
            assertEquals("[user, ]", AppStart.texts(((ChatterListScreen) likers).getListView()).toString());

            // Like again on the comment's row takes the like back
            row.findViewById(R.id.feed_like_unlike).performClick();
            AppStart.runMainLooper();
            assertTrue(OrgServer.start().records("FeedLike").isEmpty());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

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

    @Test
    public void aCommentsLikersListLoadsItsNextPage() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        for (int i = 1; i <= 26; i++) {
            String user = String.format("005U000000001%02dAAA", i);
            records.getJSONArray("User").put(new JSONObject().put("Id", user).put("Name", String.format("Liker %02d", i)));
            records.append("FeedLike", new JSONObject().put("Id", String.format("0I0000000000%02dAAA", i))
                    .put("FeedEntityId", COMMENT_ID).put("CreatedById", user));
        }
        AppStart.useOrgData(org, folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            AppStart.start(true, stack);
            Activity likers = AppStart.follow(Intents.getLikersIntent(ChatterApp.APP, COMMENT_ID, "Likers", true), stack, true);
            ListView list = ((ChatterListScreen) likers).getListView();
            // The first page's 25 and the row that asks for more; scrolling to it loads the 26th
            assertEquals(26, list.getAdapter().getCount());
            list.setSelection(25);
            AppStart.runMainLooper();
            assertTrue(AppStart.texts(list).contains("Liker 26"));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
