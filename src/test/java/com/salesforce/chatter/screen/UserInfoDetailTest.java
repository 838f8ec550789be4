package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** A user's page: the person as the org answers, and following them from the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class UserInfoDetailTest {

    /** Casey Colleague and the signed-in user (org-data.json). */
    private static final String CASEY = "005U00000000002AAA";
    private static final String SELF = "005U00000000001AAA";

    @Test
    public void aUsersPageShowsThePersonAndFollowsThem() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity page = AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                .setData(Uris.personDetailUri(CASEY)), stack, true);

        // The page shows the person above the person's posts (none)
        assertEquals("Casey Colleague", ((TextView) page.findViewById(R.id.user_info_name)).getText().toString());
        assertTrue(AppStart.texts(page.getWindow().getDecorView()).containsAll(
                Arrays.asList("Casey Colleague", page.getString(R.string.no_updates))));
        TextView follow = page.findViewById(R.id.follow_unfollow_button);
        assertEquals(page.getString(R.string.person_follow), follow.getText().toString());

        follow.performClick();
        AppStart.runMainLooper();
        JSONObject subscription = null;
        for (JSONObject one : OrgServer.start().records("EntitySubscription")) {
            subscription = CASEY.equals(one.optString("ParentId")) ? one : subscription;
        }
        assertNotNull(subscription);
        assertEquals(SELF, subscription.getString("SubscriberId"));
        assertEquals(page.getString(R.string.person_following), follow.getText().toString());

        // One's own page offers no following of oneself
        Activity own = AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                .setData(Uris.personDetailUri(SELF)), stack, true);
        assertEquals(View.GONE, own.findViewById(R.id.follow_unfollow_button).getVisibility());
    }
}
