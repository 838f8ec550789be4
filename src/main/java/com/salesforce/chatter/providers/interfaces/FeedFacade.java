package com.salesforce.chatter.providers.interfaces;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.ui.listeners.FeedListener;

import app.facade.FacadeType;
import app.launch.Launchable;
import app.userauth.UserAccountData;

/**
 * The feed as the rest of the app sees it: feed fragments, listener, manager, launchable, and
 * posting to a feed url.
 */
public interface FeedFacade {
    Fragment getFeedFragment();

    Fragment getFeedDetailFragment(String multiTabId, String objectId, String feedUrl);

    FeedListener getFeedListener();

    /**
     * Called with the new account when the feed has to be reset for it.
     */
    void resetFeed(UserAccountData newAccount);

    FeedManager getFeedManager();

    FacadeType getFacadeType();

    Launchable.Builder getFeedLaunchable();

    void doPostAction(String multiTabId, String actionUrl, String requestBody, Activity activity, boolean startProgress);
}
