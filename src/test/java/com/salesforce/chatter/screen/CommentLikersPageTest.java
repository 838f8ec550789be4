package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;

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

/** A comment's likers past the first page (25), loaded as the list scrolls to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class CommentLikersPageTest {

    private static final String COMMENT_ID = "0D7000000000001AAA";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
