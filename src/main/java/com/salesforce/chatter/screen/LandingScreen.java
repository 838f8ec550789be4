/*
 * Landing screen that switches one feed list between four feeds (followed, to me, bookmarked, all
 * company) and records the chosen navigation position in a serializable Config saved with the
 * instance state. onCreate restores that position, then switches to any feed type requested in the
 * intent. Several receivers set flags that the lifecycle acts on later: refreshOnResume is
 * consumed in onPostResume, and refreshOnUnlock is consumed in onEvent when the app unlocks. Tab
 * switches replace the list fragment in R.id.frag and carry over the current search term. A
 * no-network signal swaps in a NoNetworkFragment, and retry swaps a new feed fragment back in.
 */
package com.salesforce.chatter.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MenuItem;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.util.EventsObservable;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.ControllableFeedListFragment;
import com.salesforce.chatter.fragment.FeedListFragment;
import com.salesforce.chatter.fragment.SearchableListFragment;
import com.salesforce.chatter.push.Notifications;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.contentproviders.FeedListType;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Landing screen hosting the switchable feed lists.
 */
public class LandingScreen extends FeedListScreen implements ControllableFeedListFragment.OnNavigationUpdatedListener,
        NoNetworkFragment.OnNoNetworkListener, NoNetworkFragment.OnRetryClickedListener {
    // Tag used for logging
    protected final String TAG = LandingScreen.class.getSimpleName();

    private static Logger logger = LogFactory.getLogger(LandingScreen.class);

    /**
     * Intent extra key holding the ordinal of the feed type to open.
     */
    public static final String FEED_TYPE = "com.salesforce.chatter.screen.ChatterScreen.FEED_TYPE";

    /**
     * Local broadcast action that makes the next onPostResume run a sync.
     */
    public static final String REFRESH_ON_RESUME = "com.salesforce.chatter.screen.ChatterScreen.REFRESH_ON_RESUME";

    protected CPAsyncQueryHandler query;

    /**
     * current state of the screen stored in a custom class.
     */
    protected static class Config implements Serializable {
        /**
         * Config implements Serializable so it can be stored in the saved-instance Bundle.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Navigation position last passed to onNavigationChanged.
         */
        private int activeFragment = 0;

        public int getActiveFragment() {
            return activeFragment;
        }

        public void setActiveFragment(int activeFragment) {
            this.activeFragment = activeFragment;
        }
    }

    protected Config config;
    protected static final String KEY_CONFIG = "com.salesforce.chatter.screen.config";
    private static final String DEFAULT_TAB_FEED = "Feed";

    private boolean refreshOnResume = false;
    /**
     * Starts true so the first AppUnlocked event reloads the list; logout sets it again.
     */
    private boolean refreshOnUnlock = true;
    /**
     * Tracks commentPostReceiver only, separate from the superclass flag of the same name.
     */
    private boolean registered = false;
    private CommentPostReceiver commentPostReceiver;
    private FeedListType currentFeedType = FeedListType.MY_CHATTER;

    /**
     * Broadcast receiver for notifications that we need to set the refresh flag.
     */
    private final BroadcastReceiver refreshResumeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Only sets a flag; the sync happens in onPostResume, after the screen is resumed
            // again.
            refreshOnResume = true;
        }
    };

    /**
     * Receiver for notifications that the user has logged out from this app.
     */
    private final BroadcastReceiver logoutEventReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (config != null) {
                // Resets the saved tab to the followed feed, so a later restore opens that feed.
                config.setActiveFragment(FeedListType.MY_CHATTER.ordinal());
                currentFeedType = FeedListType.MY_CHATTER;
            }
            clientManager = null;
            mListFragment.clearList();
            // The list is emptied now and reloaded on the next unlock through onEvent.
            refreshOnUnlock = true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = new CPAsyncQueryHandler(getContentResolver());

        // Set Source Tab this is the Main Feed screen
        ChatterApp.APP.setSourceTab(DEFAULT_TAB_FEED);

        // -1 means no feed type was requested. The check at the end of onCreate then keeps the
        // restored tab.
        int requestedFeedType = -1;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras exist but carry no feed type, the followed feed's ordinal is used as the
            // request.
            requestedFeedType = extras.getInt(LandingScreen.FEED_TYPE,
                    FeedListType.MY_CHATTER.ordinal());
            if (requestedFeedType == FeedListType.TO_ME.ordinal()) {
                // The comment receiver is registered only when the to-me feed is requested; a
                // posted comment then forces a sync on the next resume.
                commentPostReceiver = new CommentPostReceiver();
                registerReceiver(commentPostReceiver, new IntentFilter(
                        "com.salesforce.chatter.INTENT_COMMENT_POSTED"));
                registered = true;
            }
        }

        if (savedInstanceState != null) {
            config = (Config) savedInstanceState.getSerializable(KEY_CONFIG);
            // A missing config, or any stored position other than the followed feed's ordinal,
            // sets currentFeedType to TO_ME.
            if (config == null || config.getActiveFragment() != FeedListType.MY_CHATTER.ordinal()) {
                currentFeedType = FeedListType.TO_ME;
            } else {
                currentFeedType = FeedListType.MY_CHATTER;
            }
        } else {
            config = new Config();
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(logoutEventReceiver,
                new IntentFilter("com.salesforce.chatter.ChatterApp.LOGOUT_EVENT"));

        // Switches to the requested tab when one was requested and it differs from the restored
        // one. When they are equal, onNavigationChanged would return early anyway.
        if (requestedFeedType != -1 && currentFeedType.ordinal() != requestedFeedType) {
            // Example: on a fresh start currentFeedType is MY_CHATTER; if the intent asks for
            // TO_ME's ordinal, the two differ and the to-me fragment replaces the default list.
            onNavigationChanged(requestedFeedType);
        }

        ChatterLoginActivity.setShowSignups(this, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the active position so onCreate can pick the feed type after recreation.
        outState.putSerializable(KEY_CONFIG, config);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches this screen as the navigation listener, since the fragment may have been
        // rebuilt.
        if (mListFragment != null) {
            ((ControllableFeedListFragment) mListFragment).setOnNavigationUpdatedListener(this);
        }
        AnalyticsHelper.tagScreenChanged("Main Feed");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // If we have a pending refresh request from another screen,
        // do it now.
        if (refreshOnResume) {
            // The pending refresh runs before the receiver is registered below, so a request
            // raised during this resume is handled next time.
            onSyncNow((MenuItem) null);
            refreshOnResume = false;
        }

        // Listen for any future refresh requests
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshResumeReceiver,
                new IntentFilter(LandingScreen.REFRESH_ON_RESUME));
    }

    /*
     * We kept the current intent with this instance we must ensure the data is refreshed
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Only a notification launch while the to-me feed is showing arms a refresh for
        // onPostResume.
        if (currentFeedType == FeedListType.TO_ME) {
            if (Intents.isLaunchFromNotification(intent)) {
                refreshOnResume = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshResumeReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutEventReceiver);
        } catch (IllegalStateException ex) {
            // Unregistering a receiver that is not registered can throw; this is logged so that
            // teardown goes on.
            logger.logp(Level.WARNING, TAG, "onDestroy", "Observer has already been unregistered", ex);
        }

        unRegisterCommentPostReceiver();
        commentPostReceiver = null;
    }

    @Override
    public void onSyncNow(@Nullable MenuItem mi) {
        if (currentFeedType == FeedListType.TO_ME) {
            // Syncing the to-me feed also clears its feed notifications.
            Notifications.clearAllFeedNotifications(this);
        }

        super.onSyncNow(mi);
    }

    @Override
    protected void launchDetail(String newFeedItemId, String newParentId) {
        // The three non-default feeds pass their own feed type to the detail screen; any other
        // type uses the superclass's detail launch.
        if (currentFeedType == FeedListType.TO_ME) {
            startActivity(Intents.getFeedDetailIntent(this, newFeedItemId, newParentId, false,
                    null, null, FeedListType.TO_ME));
        } else if (currentFeedType == FeedListType.ALL_COMPANY) {
            startActivity(Intents.getFeedDetailIntent(this, newFeedItemId, newParentId, false,
                    null, null, FeedListType.ALL_COMPANY));
        } else if (currentFeedType == FeedListType.BOOKMARKED) {
            startActivity(Intents.getFeedDetailIntent(this, newFeedItemId, newParentId, false,
                    null, null, FeedListType.BOOKMARKED));
        } else {
            super.launchDetail(newFeedItemId, newParentId);
        }
    }

    /**
     * Broadcast receiver for notifications that a comment has been posted.
     */
    public class CommentPostReceiver extends BroadcastReceiver {
        protected final String TAG = CommentPostReceiver.class.getSimpleName();

        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("com.salesforce.chatter.INTENT_COMMENT_POSTED")) {
                refreshOnResume = true;
            } else {
                logger.logp(Level.WARNING, TAG, "onReceive", "Unknown intent received");
            }
        }
    }

    protected void unRegisterCommentPostReceiver() {
        if (registered) {
            this.unregisterReceiver(commentPostReceiver);
            registered = false;
        }
    }

    @Override
    public void onEvent(EventsObservable.Event evt) {
        super.onEvent(evt);
        // Reloads once per arming: the flag is cleared so later unlocks do nothing until logout
        // sets it again.
        if (evt.getType() == EventsObservable.EventType.AppUnlocked && refreshOnUnlock) {
            mListFragment.refresh();
            refreshOnUnlock = false;
        }
    }

    @Override
    public void onNavigationChanged(int position) {
        // persist the state
        config.setActiveFragment(position);

        // Stays null when the tab is already shown or the position is not 0 to 3, and then no
        // fragment transaction happens.
        ControllableFeedListFragment frag = null;

        Bundle b = new Bundle();
        // Makes the new fragment load from the server as soon as it starts.
        b.putBoolean("com.salesforce.chatter.fragment.FeedListFragment.refreshOnStart", true);

        String oldSearchTerm = null;
        
        if (mListFragment instanceof FeedListFragment) {
            // The current search term moves to the new fragment, and the old one is marked as
            // having a selected search result.
            oldSearchTerm = ((FeedListFragment)mListFragment).getSearchTerm();
            ((FeedListFragment)mListFragment).setSearchResultSelected(true);
        }

        switch (position) {
            case 0:
                // Already viewing this tab (e.g. after a search completed):
                // remove the cached list state and keep the current fragment.
                if (this.currentFeedType == FeedListType.MY_CHATTER) {
                    // Same tab again: only the cached list state is dropped, and the current
                    // fragment stays. The config update above has already run.
                    FeedListFragment.forgetListState();
                    return;
                }
                AnalyticsHelper.FEED_SESSION.setAttribute("Viewed 'What I Follow'",
                        true);
                // Example: from MY_CHATTER, position 2 builds a fragment on "bookmarked/current"
                // and "bookmarked/before" and sets currentFeedType to BOOKMARKED, while config
                // holds 2.
                frag = ControllableFeedListFragment.newInstance(b,
                      "current",
                      "before",
                      position,
                      R.id.empty,
                      R.string.empty_generic_feed_message,
                      oldSearchTerm,
                      true);
                currentFeedType = FeedListType.MY_CHATTER;
                break;
            case 1:
                if (this.currentFeedType == FeedListType.TO_ME) {
                    FeedListFragment.forgetListState();
                    return;
                }
                AnalyticsHelper.FEED_SESSION.setAttribute("Viewed 'To Me'", true);
                frag = ControllableFeedListFragment.newInstance(b,
                      "feedFilter/current",
                      "feedFilter/before",
                      position,
                      R.id.empty,
                      R.string.empty_tome_feed_message,
                      oldSearchTerm,
                      true);
                // Opening the to-me feed clears the feed notifications.
                Notifications.clearAllFeedNotifications(this);
                currentFeedType = FeedListType.TO_ME;
                break;
            case 2:
                if (this.currentFeedType == FeedListType.BOOKMARKED) {
                    FeedListFragment.forgetListState();
                    return;
                }
                AnalyticsHelper.FEED_SESSION.setAttribute("Viewed 'Bookmarked'",
                        true);
                frag = ControllableFeedListFragment.newInstance(b,
                      "bookmarked/current",
                      "bookmarked/before",
                      position,
                      R.id.empty,
                      R.string.empty_bookmarked_feed_message,
                      oldSearchTerm,
                      true);
                currentFeedType = FeedListType.BOOKMARKED;
                break;
            case 3:
                if (this.currentFeedType == FeedListType.ALL_COMPANY) {
                    FeedListFragment.forgetListState();
                    return;
                }
                AnalyticsHelper.FEED_SESSION.setAttribute("Viewed 'All Company'",
                        true);
                frag = ControllableFeedListFragment.newInstance(b,
                      "allcompany/current",
                      "allcompany/before",
                      position,
                      R.id.empty,
                      R.string.empty_generic_feed_message,
                      oldSearchTerm,
                      true);
                currentFeedType = FeedListType.ALL_COMPANY;
                break;
        }

        if (null != frag) {
            FragmentManager mgr = getSupportFragmentManager();
            FragmentTransaction tx = mgr.beginTransaction();
            tx.replace(R.id.frag, frag);
            // mListFragment is switched before the commit, so the rest of the screen sees the new
            // fragment at once.
            mListFragment = frag;
            // Allows the commit even after the state has been saved; the change may then be lost
            // on restore.
            tx.commitAllowingStateLoss();
            frag.setOnNavigationUpdatedListener(this);
        }

    }

    @Override
    public void onBackPressed() {
        // Is the navigation menu open
        boolean navMenuOpen = false;
        if (slidingMenuFragment != null && slidingMenuFragment.isNavigationMenuOpen()) {
            navMenuOpen = true;
        }

        // Back leaves the screen if the navigation menu is open, if the list is not searchable, or
        // if resetSearchResultsIfActive returns false; otherwise it only clears the active search.
        if (navMenuOpen || !(mListFragment instanceof SearchableListFragment)
                || !((SearchableListFragment) mListFragment).resetSearchResultsIfActive()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRetryClicked() {
        // When Retrying, check if a network is actually available.
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // Nothing happens while the network is still unavailable, and the no-network fragment
        // stays in place.
        if (ActivityHelpers.isNetworkAvailable(cm)) {
            // create a new list fragment
            if (mListFragment instanceof ControllableFeedListFragment) {
                // The new fragment uses the default feed paths and position 0, and keeps the
                // previous search term.
                mListFragment =  ControllableFeedListFragment.newInstance(getIntent().getExtras(),
                        "current",
                        "before",
                        0, 
                        R.id.empty,
                        R.string.empty_generic_feed_message,
                        ((ControllableFeedListFragment)mListFragment).getSearchTerm(),
                        true);
                // Swap the listFragment so we trigger another load
                getSupportFragmentManager().beginTransaction().replace(R.id.frag, mListFragment)
                        .commitAllowingStateLoss();
                // Runs the replace now, so the new fragment is attached before its listener is set
                // and it is refreshed.
                getSupportFragmentManager().executePendingTransactions();
                // Reset all the listeners and refresh
                if (mListFragment instanceof ControllableFeedListFragment) {
                    ((ControllableFeedListFragment)mListFragment).setOnNavigationUpdatedListener(this);
                    mListFragment.refresh();
                }
            }
        }
    }

    @Override
    public void onNoNetworkDetected(boolean show, boolean partial) {
        // Acts only while the screen is visible and only when show is true; the feed fragment in
        // R.id.frag is replaced, and onRetryClicked later swaps a feed back in.
        if (visible) {
            if (show) {
                // hide all fragments and host a NoNetworkFragment
                getSupportFragmentManager().beginTransaction().replace(R.id.frag, new NoNetworkFragment(),
                        NoNetworkFragment.class.getSimpleName()).commitAllowingStateLoss();
            }
        }
    }

}
