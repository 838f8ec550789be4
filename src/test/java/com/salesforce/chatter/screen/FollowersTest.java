package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A user's followers and the people a user follows, as the org answers them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FollowersTest {

    /** Casey Colleague follows Ann Lee (org-data.json). */
    private static final String ANN = "0050000000000S1AAA";
    private static final String CASEY = "005U00000000002AAA";

    @Test
    public void aUsersFollowersAndFollowingAreListed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity followers = AppStart.follow(Intents.getFollowersIntent(ChatterApp.APP, ANN, "Followers"), stack, true);
        ListView list = ((ChatterListScreen) followers).getListView();
        assertEquals("[Casey Colleague, ]", AppStart.texts(list).toString());

        Activity following = AppStart.follow(Intents.getFollowingIntent(ChatterApp.APP, CASEY, "Following"), stack, true);
        list = ((ChatterListScreen) following).getListView();
        assertEquals("[Ann Lee, Team lead]", AppStart.texts(list).toString());
    }
}
