package com.salesforce.chatter.screen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.SortDialogFragment;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The feed's sort: the feed screen (LandingScreen) lists the org's posts by their latest activity; its sort
 * button's dialog picks the post date, and the feed comes again from the org in that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FeedSortTest {

    /** An older post with later activity, and a newer one (the signed-in user's, org-data.json). */
    private static final String ACTIVE = "Planning notes for the offsite";
    private static final String NEWER = "Office closed on Monday";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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

    private static JSONObject post(String id, String text, String created, String modified) throws Exception {
        return new JSONObject().put("Id", id).put("ParentId", "005U00000000001AAA").put("CreatedById", "005U00000000001AAA")
                .put("Body", text).put("CreatedDate", created).put("LastModifiedDate", modified);
    }
}
