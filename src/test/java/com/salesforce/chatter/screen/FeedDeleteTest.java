package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;
import com.salesforce.chatter.fragment.DeleteDialogFragment;
import com.salesforce.chatter.fragment.OptionsDialogFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** Delete a post: the user's own post, from its page's options, confirmed; the org drops it and so does the user's wall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FeedDeleteTest {

    /** The signed-in user (org-data.json) and a post of theirs on their own wall. */
    private static final String SELF = "005U00000000001AAA";
    private static final String POST = "0D50000000000S2AAA";
    private static final String TEXT = "Moving desks on Friday";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
}
