/*
 * Receives EventBus events for the feed home fragment and turns them into UI work on it. Sticky
 * events for clearing the stack, selected files and reloading are removed as soon as they arrive,
 * so each is handled once. Action bar events show, hide or animate the row and overflow that
 * FeedCursorCallback built into the home view, while publisher drafts and selected files go to the
 * FeedLauncher. Handlers marked MAIN run on the main thread, those marked POSTING on the thread
 * that posted.
 */
package com.salesforce.chatter.feedsdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import actionbar.OverflowDialog;

import feed.events.ActionBarItemClickedEvent;
import feed.events.ActionBarOverflowEvent;
import feed.events.FeedPlaceholder;
import feed.events.FeedPostDraft;
import feed.events.FeedScrollDirectionEvent;
import feed.events.ProgressEvent;
import feed.events.ReloadFeedEvent;

import app.log.AppLogger;

import toolbar.ActionBarHideEvent;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.chatter.feedsdk.util.FeedLauncher;
import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.nativeactionbar.ActionBarOverflow;
import com.salesforce.nativeactionbar.ActionBarRowLayout;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FeedEventSubscriber {
    public final EventBus eventBus;
    public final FeedHomeFragment fragment;
    public final FeatureManager featureManager;
    public final FeedLauncher attachmentHelper;

    public FeedEventSubscriber(EventBus eventBus, FeedHomeFragment fragment, FeatureManager featureManager, FeedLauncher attachmentHelper) {
        this.eventBus = eventBus;
        this.fragment = fragment;
        this.featureManager = featureManager;
        this.attachmentHelper = attachmentHelper;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void clearFeedHomeStack(FeedPlaceholder feedPlaceholder) {
        // Removed before acting, so a later registration does not receive this sticky event again.
        eventBus.removeStickyEvent(feedPlaceholder);

        fragment.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionBarHideEvent(ActionBarHideEvent hideEvent) {
        boolean restore = hideEvent.restore;
        FeedHomeFragment fragment = this.fragment;
        // A restore request starts the action bar animation and skips the hide path.
        if (restore) {
            fragment.feedHomeScreen.startActionBarAnimation();
            return;
        }
        ActionBarRowLayout actionBarRow = fragment.feedHomeScreen.actionBarRowLayout;
        // Hiding applies only while the row exists and is visible.
        if (actionBarRow != null && actionBarRow.getVisibility() == View.VISIBLE) {
            Lazy<ValueAnimator> hideAnimator = actionBarRow.hideAnimator;
            // only run the animator once it has been created
            if (hideAnimator.isInitialized()) {
                hideAnimator.getValue().start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionBarItemClicked(ActionBarItemClickedEvent actionBarItemClickedEvent) {
        // lowerActionBarOverflow is the overflow FeedCursorCallback stored; an item click closes
        // it and runs the same row animation as a restore.
        FeedHomeFragmentView homeView = fragment.feedHomeScreen;
        ((ActionBarOverflow) homeView.lowerActionBarOverflow).hide();
        homeView.startActionBarAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionBarOverflowClicked(ActionBarOverflowEvent overflowEvent) {
        FeedHomeFragment fragment = this.fragment;
        FeedHomeFragmentView homeView = fragment.feedHomeScreen;
        // Without offline mode the overflow is a dialog, so the row is hidden first, in the same
        // way as onActionBarHideEvent.
        if (!featureManager.isOfflineAllowed()) {
            ActionBarRowLayout actionBarRow = homeView.actionBarRowLayout;
            if (actionBarRow != null && actionBarRow.getVisibility() == View.VISIBLE) {
                Lazy<ValueAnimator> hideAnimator = actionBarRow.hideAnimator;
                if (hideAnimator.isInitialized()) {
                    hideAnimator.getValue().start();
                }
            }
        }
        try {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            if (homeView.getLowerActionBarOverflowView() instanceof OverflowDialog && fragmentManager != null) {
                // remove any dialog still showing before showing the overflow again
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                Fragment previous = fragmentManager.findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.i(previous);
                }
                transaction.b(null);
                transaction.o(false);
                // Pending transactions run now, so any earlier removal under the "dialog" tag is
                // done before the new dialog is shown.
                fragmentManager.executePendingTransactions();
                homeView.getLowerActionBarOverflowView().show(fragmentManager, "dialog");
                return;
            }
            // Otherwise the overflow is shown only if it is not already added, so a second click
            // does not add it twice; this cast needs the overflow to be a DialogFragment.
            if (!((DialogFragment) homeView.getLowerActionBarOverflowView()).isAdded()) {
                homeView.getLowerActionBarOverflowView().show(fragmentManager, "dialog");
                return;
            }
        } catch (IllegalStateException e) {
            // IllegalStateException from the fragment operations is logged as a warning and not
            // rethrown.
            AppLogger.logWarningWithCause("IllegalStateException in onLowerActionBarOverflowClicked", e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedScrollDirectionChanged(FeedScrollDirectionEvent aScrollEvent) {
        throw null;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onFileSelectedEvent(FileSelectedEvent event) {
        // Removed first so this sticky event is handled once; it runs on the posting thread.
        eventBus.removeStickyEvent(event);

        // pass up a level so we can launch the feed post with the attachment
        attachmentHelper.openFileAttachment(event);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPublisherEvent(FeedPostDraft feedPostDraft) {
        // Drafts, such as the one FeedRefreshAction posts for a pending publisher, go to the
        // FeedLauncher on the posting thread.
        attachmentHelper.openPublisher(feedPostDraft);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReloadFeed(ReloadFeedEvent reloadEvent) {
        // The sticky event is consumed even when there is no feed fragment to reload.
        eventBus.removeStickyEvent(reloadEvent);
        if (fragment.feedFragment != null) {
            fragment.feedFragment.reloadFeedList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetFeedListTitle(EmptyFeedPlaceholder emptyFeedStream) {
        FeedHomeFragment fragment = this.fragment;
        // Record feeds skip reloading the selected stream.
        if (!fragment.isRecordFeed()) {
            fragment.loadSelectedStream();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onShowProgress(ProgressEvent progressEvent) {
        Activity currentActivity = fragment.getActivity();
        // Shows or hides the progress bar on the fragment's current activity, on the posting
        // thread.
        LaserProgressBar.setLaserVisibility(currentActivity, progressEvent.isVisible());
    }
}
