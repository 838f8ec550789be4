package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;
import com.salesforce.chatter.activity.FeedActionBarTest;
import com.salesforce.chatter.fragment.ChatterAlertDialogFragment;
import com.salesforce.chatter.fragment.ControllableFeedListFragment;
import com.salesforce.chatter.fragment.DeleteDialogFragment;
import com.salesforce.chatter.fragment.OptionsDialogFragment;
import com.salesforce.chatter.fragment.SortDialogFragment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import standin.OrgServer;

/**
 * The feed's jobs: posting, commenting, sharing, deleting and sorting posts. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>The feed's posts and comments: the status composer opened from the feed screen, and a comment on a feed item from the item's page (its footer's comment box), with an @mention it completes; the org stores each.
 * <p>Share a post: a feed item's options, Share, and Post to Your Profile, which the org stores as a feed item.
 * <p>Delete a post: the user's own post, from its page's options, confirmed; the org drops it and so does the user's wall.
 * <p>The feed's sort: the feed screen (LandingScreen) lists the org's posts by their latest activity; its sort button's dialog picks the post date, and the feed comes again from the org in that order.
 * <p>The feed's views: the feed screen, opened with no feed type asked and then turned, opens the To Me feed when it is picked.
 * <p>A dashboard post: the feed screen lists the org's dashboard snapshot post as one, and its row opens the snapshot's screen.
 * <p>The feed screen's action bar (the older one, FeedListScreen's): the org's global quick actions in its row, and all of them in the overflow list that its overflow item opens.
 */
public class FeedTest extends AppTestBase {

    /** The org's welcome post and the signed-in user (org-data.json). */
    private static final String FEED_ITEM_ID = "0D50000000000S1AAA";
    private static final String SELF = "005U00000000001AAA";
    /** A post of the signed-in user's on their own wall (org-data.json). */
    private static final String POST = "0D50000000000S2AAA";
    private static final String TEXT = "Moving desks on Friday";
    /** An older post with later activity, and a newer one (the signed-in user's, org-data.json). */
    private static final String ACTIVE = "Planning notes for the offsite";
    private static final String NEWER = "Office closed on Monday";
    /** A dashboard whose component's snapshot the user posted. */
    private static final String DASHBOARD = "01Z000000000001AAA";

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
    public void theFeedScreensActionBarShowsTheOrgsGlobalActions() throws Exception {
        List<String> actions = new ArrayList<>(FeedActionBarTest.ACTIONS);
        actions.add("New Opportunity");
        LandingScreen feed = feedWithGlobalActions(actions);

        // Under the feed, the row: four of the org's six actions, then the overflow item
        View row = feed.findViewById(R.id.action_bar_row);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(actions.subList(0, 4), AppStart.texts(row));

        // The overflow item opens the overflow list, which lists every action
        row.findViewById(R.id.actionbar_row_overflow_background).performClick();
        AppStart.runMainLooper();
        assertTrue(feed.actionBarOverflowView.getDialog().isShowing());
        ListView list = feed.actionBarOverflowView.requireView().findViewById(R.id.action_bar_overflow_list);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            labels.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.actionbar_overflow_action_name))
                    .getText().toString());
        }
        assertEquals(actions, labels);
    }

    /** On a tall screen the overflow list is as high as all its actions, so the last one shows whole. */
    @Test
    @Config(qualifiers = "h800dp")
    public void theOverflowListShowsEveryActionWholeWhenTheScreenHasRoom() throws Exception {
        List<String> actions = new ArrayList<>(FeedActionBarTest.ACTIONS);
        actions.add("New Opportunity");
        LandingScreen feed = feedWithGlobalActions(actions);

        feed.findViewById(R.id.action_bar_row).findViewById(R.id.actionbar_row_overflow_background).performClick();
        AppStart.runMainLooper();
        ListView list = feed.actionBarOverflowView.requireView().findViewById(R.id.action_bar_overflow_list);
        int row = feed.getResources().getDimensionPixelSize(R.dimen.height_footer)
                + feed.getResources().getDimensionPixelSize(R.dimen.border_width_thin);
        assertEquals(actions.size() * row + list.getPaddingTop(), list.getLayoutParams().height);
    }

    /** Starts the app on an org with these global actions and opens the feed screen. */
    private LandingScreen feedWithGlobalActions(List<String> actions) throws Exception {
        AppStart.useOrgData(FeedActionBarTest.globalActions(AppStart.orgData(), actions), folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        return (LandingScreen) AppStart.follow(AppStart.screenIntent(LandingScreen.class.getName()), stack, true);
    }

    /** A global action of the org's that has no subtype is still in the feed screen's action bar row. */
    @Test
    public void theFeedScreensActionBarShowsAnActionWithNoSubtype() throws Exception {
        JSONObject org = FeedActionBarTest.globalActions(AppStart.orgData(), FeedActionBarTest.ACTIONS);
        org.getJSONObject("records").getJSONArray("PlatformAction").getJSONObject(0).remove("Subtype");
        AppStart.useOrgData(org, folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        LandingScreen feed = (LandingScreen) AppStart.follow(AppStart.screenIntent(LandingScreen.class.getName()), stack, true);

        assertEquals(FeedActionBarTest.ACTIONS, AppStart.texts(feed.findViewById(R.id.action_bar_row)));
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

    @Test
    public void theUsersPostIsDeletedOnceConfirmed() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("FeedItem").put(new JSONObject().put("Id", POST).put("ParentId", SELF)
                .put("CreatedById", SELF).put("Body", TEXT).put("CreatedDate", "2026-12-02T09:00:00.000+0000")
                .put("LastModifiedDate", "2026-12-02T09:00:00.000+0000"));
        AppStart.useOrgData(org, folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        UserInfoDetailScreen wall = (UserInfoDetailScreen) AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                .setData(Uris.personDetailUri(SELF)), stack, true);
        ListView posts = wall.getListView();
        assertTrue(AppStart.texts(posts).contains(TEXT));

        // The wall's row opens the post's page, whose options offer Delete to its creator
        posts.getChildAt(posts.getHeaderViewsCount()).performClick();
        Activity item = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, true);
        item.findViewById(R.id.options).performClick();
        AppStart.runMainLooper();
        AppStart.pick(AppStart.fragment(item, OptionsDialogFragment.class), item.getString(R.string.delete));
        AppStart.runMainLooper();
        AppStart.pick(AppStart.fragment(item, DeleteDialogFragment.class), item.getString(R.string.delete));
        AppStart.runMainLooper();

        for (JSONObject one : OrgServer.start().records("FeedItem")) {
            assertNotEquals(POST, one.getString("Id"));
        }
        assertEquals(wall, AppStart.follow(null, stack, true));
        assertFalse(AppStart.texts(wall.getListView()).contains(TEXT));
    }

    @Test
    public void aSortChoiceListsTheFeedInThatOrder() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("FeedItem")
                .put(post("0D50000000000S2AAA", ACTIVE, "2026-12-02T09:00:00.000+0000", "2026-12-06T09:00:00.000+0000"))
                .put(post("0D50000000000S3AAA", NEWER, "2026-12-04T09:00:00.000+0000", "2026-12-04T09:00:00.000+0000"));
        AppStart.useOrgData(org, folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        LandingScreen feed = (LandingScreen) AppStart.follow(AppStart.screenIntent(LandingScreen.class.getName()), stack, true);
        List<String> shown = AppStart.texts(feed.getListView());
        assertTrue(shown.toString(), shown.indexOf(ACTIVE) >= 0 && shown.indexOf(ACTIVE) < shown.indexOf(NEWER));

        feed.findViewById(R.id.sort_btn).performClick();
        AppStart.runMainLooper();
        AppStart.pick(AppStart.fragment(feed, SortDialogFragment.class), feed.getString(R.string.feed_sort_postdate));
        AppStart.runMainLooper();
        shown = AppStart.texts(feed.getListView());
        assertTrue(shown.toString(), shown.indexOf(NEWER) >= 0 && shown.indexOf(NEWER) < shown.indexOf(ACTIVE));
    }

    /** The feed screen, opened with no feed type asked, is turned; To Me picked then opens the To Me feed. */
    @Test
    public void toMePickedAfterATurnOpensTheToMeFeed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        AppStart.follow(AppStart.screenIntent(LandingScreen.class.getName()), stack, true);
        stack.peek().recreate();
        AppStart.runMainLooper();
        LandingScreen feed = (LandingScreen) stack.peek().get();
        // To Me is picked in the view picker (its second row)
        ((ControllableFeedListFragment) feed.getListFrag()).setSelected(1);
        AppStart.runMainLooper();
        // The list is the To Me feed's (ControllableFeedListFragment's uri suffix argument)
        assertEquals("feedFilter/current", feed.getListFrag().getArguments().getString("uriSuffix"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDashboardPostsRowOpensItsSnapshot() throws Exception {
        Bitmap snapshot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        snapshot.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        snapshot.compress(Bitmap.CompressFormat.PNG, 100, png);
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        records.put("Dashboard", new JSONArray().put(new JSONObject().put("Id", DASHBOARD).put("Title", "Pipeline review")
                .put("RunningUserId", "0050000000000S1AAA").put("LastRefreshDate", "2026-12-05T09:00:00.000+0000")));
        records.put("DashboardComponent", new JSONArray().put(new JSONObject().put("Id", "01a000000000001AAA")
                .put("Name", "Open deals by stage").put("DashboardId", DASHBOARD)));
        records.getJSONArray("FeedItem").put(post("0D50000000000S2AAA", "Deals this quarter", "2026-12-05T10:00:00.000+0000",
                "2026-12-05T10:00:00.000+0000").put("Type", "DashboardComponentSnapshot").put("RelatedRecordId", "01a000000000001AAA")
                .put("Snapshot", Base64.getEncoder().encodeToString(png.toByteArray())));
        AppStart.useOrgData(org, folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        LandingScreen feed = (LandingScreen) AppStart.follow(AppStart.screenIntent(LandingScreen.class.getName()), stack, true);

        // The post's row shows its component, the dashboard's refresh and whom it is seen as
        TextView component = null;
        for (int i = 0; i < feed.getListView().getChildCount() && component == null; i++) {
            component = feed.getListView().getChildAt(i).findViewById(R.id.feed_dashboard_title);
        }
        assertNotNull(AppStart.texts(feed.getListView()).toString(), component);
        assertEquals("Open deals by stage", component.getText().toString());
        List<String> row = AppStart.texts((View) component.getParent());
        assertTrue(row.toString(), row.containsAll(List.of("Deals this quarter", "As of Dec 5, 2026 9:00 AM", "Dashboard viewing: Ann Lee")));

        // A tap opens the dashboard's snapshot, under the dashboard's name
        component.performClick();
        Activity preview = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, true);
        assertEquals(DashboardPreviewScreen.class, preview.getClass());
        assertEquals("Pipeline review", ((TextView) preview.findViewById(R.id.feed_title)).getText().toString());
        // and its image view shows the snapshot, which the app's image fetcher takes from the org over HTTPS
        SimpleDraweeView image = preview.findViewById(R.id.dashboard_full_view);
        AppStart.runMainLooperUntil(() -> image.getHierarchy().hasImage());
        Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Drawable drawable = image.getHierarchy().getTopLevelDrawable();
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(shown));
        assertEquals(Color.GREEN, shown.getPixel(4, 4));
    }

    private static JSONObject post(String id, String text, String created, String modified) throws Exception {
        return new JSONObject().put("Id", id).put("ParentId", "005U00000000001AAA").put("CreatedById", "005U00000000001AAA")
                .put("Body", text).put("CreatedDate", created).put("LastModifiedDate", modified);
    }
}
