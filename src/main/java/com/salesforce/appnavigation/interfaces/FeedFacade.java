/*
 * Groups what the app needs from a feed implementation: fragments for the feed and for a single
 * item's details, the feed's listener and manager, a launch builder, and a reset to a new account.
 * It also reports which flavor the facade is and posts actions to an action URL.
 */
package com.salesforce.appnavigation.interfaces;

import flavor.Flavor;

import app.launch.Launchable;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.ui.listeners.FeedListener;

import app.userauth.UserAccountData;

public interface FeedFacade {
    Fragment getFeedFragment();
    Fragment getFeedDetailFragment(final String multiTabId, final String objectId, final String feedUrl);
    FeedListener getFeedListener();

    void resetFeed(UserAccountData newAccount);

    FeedManager getFeedManager();

    Flavor getFacadeType();

    Launchable.Builder getFeedLaunchable();

    /**
     * startProgress is passed through with the request body and the hosting activity.
     */
    void doPostAction(String multiTabId, String actionUrl, String requestBody, Activity activity, boolean startProgress);
}
