package com.salesforce.chatter.screen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The feed with no network: with nothing kept, the feed screen (LandingScreen) shows the no-network
 * page, whose Retry lists the org's posts once the network is back, and All Company lists the org's;
 * offline again, the feed screen and its All Company list the posts they kept. The feed screen with its item
 * beside the list (FeedListDetailScreen) shows the no-network page in the item's pane, still there once the
 * device turns, and its Retry brings the item's pane back once the network is.
 */
public class FeedOfflineTest extends AppTestBase {

    /** The colleague's welcome post (org-data.json). */
    private static final String POST = "Welcome to the team: post your questions here";

    @Test
    public void offlineFeedShowsNoNetworkThenKeptPosts() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LandingScreen feed = (LandingScreen) AppStart.follow(AppStart.screenIntent(LandingScreen.class.getName()), stack, true);
        NoNetworkFragment noNetwork = AppStart.fragment(feed, NoNetworkFragment.class);
        assertTrue(noNetwork != null && AppStart.texts(noNetwork.getView()).contains(feed.getString(R.string.cb__retry)));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        noNetwork.getView().findViewById(R.id.cb__retry).performClick();
        AppStart.runMainLooper();
        List<String> shown = AppStart.texts(feed.getListView());
        assertTrue(shown.toString(), shown.contains(POST));
        shown = allCompany(feed);
        assertTrue(shown.toString(), shown.contains(POST));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        feed = (LandingScreen) AppStart.follow(AppStart.screenIntent(LandingScreen.class.getName()), stack, true);
        shown = AppStart.texts(feed.getListView());
        assertTrue(shown.toString(), shown.contains(POST) && AppStart.fragment(feed, NoNetworkFragment.class) == null);
        shown = allCompany(feed);
        assertTrue(shown.toString(), shown.contains(POST));
    }

    @Test
    public void theItemsNoNetworkPageOutlastsATurnAndRetryBringsTheItemBack() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        AppStart.follow(AppStart.screenIntent(FeedListDetailScreen.class.getName()), stack, true);
        // The network goes; the item's pane finds no data and says so (BaseDetailFragment's callback)
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((FeedListDetailScreen) stack.peek().get()).onNoNetworkDetected(true, false);
        AppStart.runMainLooper();
        assertNotNull(AppStart.fragment(stack.peek().get(), NoNetworkFragment.class));

        // The device turns: the screen is made again with the no-network page in the item's pane
        stack.peek().recreate();
        AppStart.runMainLooper();
        FeedListDetailScreen feed = (FeedListDetailScreen) stack.peek().get();
        NoNetworkFragment noNetwork = AppStart.fragment(feed, NoNetworkFragment.class);
        assertNotNull(noNetwork);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        noNetwork.getView().findViewById(R.id.cb__retry).performClick();
        AppStart.runMainLooper();
        assertNull(AppStart.fragment(feed, NoNetworkFragment.class));
        assertTrue(feed.getFeedItemDetailFragment().isVisible());
    }

    /** Picks All Company in the feed's view picker (the control bar's drop-down); answers the list's texts. */
    private static List<String> allCompany(LandingScreen feed) throws InterruptedException {
        String allCompany = feed.getResources().getStringArray(R.array.feed_action_list)[3];
        AppStart.pick((ListView) feed.findViewById(R.id.dropdown_view).findViewById(android.R.id.list), allCompany);
        AppStart.runMainLooper();
        List<String> shown = AppStart.texts(feed.getListView());
        assertTrue(shown.toString(), shown.contains(allCompany));
        return shown;
    }
}
