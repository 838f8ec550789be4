/*
 * Runs a blocking group search for the entity picker. getEntityViewModels creates one
 * GroupSearchCompletionListener on the first search, using the feed manager's user context,
 * community id and feed listener, and reuses it after that. Each search is sent through a
 * GroupSearchCompleter. The calling thread then waits on a latch until the delegate reports
 * completions or an error, and the listener's latch and last completions are shared by all
 * searches.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.GroupSearchCompleter;
import com.salesforce.feedsdk.GroupSearchCompleterDelegate;
import com.salesforce.feedsdk.UserContext;
import com.salesforce.feedsdk.ui.listeners.FeedListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * A {@link EntityPickerFragment} subclass that shows search suggestions for groups
 */
public class GroupPickerFragment extends EntityPickerFragment {


    /**
     * Log tag passed to logInfo for each search.
     */
    public static final String TAG = GroupPickerFragment.class.getSimpleName();
    /**
     * Built lazily on the first search and never replaced, so its target id and community id come
     * from that first call.
     */
    private GroupSearchCompletionListener groupCompleter;

    @NonNull
    public static GroupPickerFragment newInstance(int resultCode, @NonNull EntityId targetId) {
        // The request code and target id go into the fragment arguments so they survive fragment
        // re-creation.
        GroupPickerFragment fragment = new GroupPickerFragment();
        Bundle args = new Bundle();
        args.putInt("com.salesforce.feedsdk.ui.fragments.EntityPickerFragment.requestcode", resultCode);
        args.putParcelable("com.salesforce.feedsdk.ui.fragments.EntityPickerFragment.targetid", targetId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Synchronized so that only one listener gets created and only one search waits on the shared
     * latch at a time.
     */
    @Override
    public synchronized ArrayList<EntityViewModel> getEntityViewModels(@NonNull EntityId
                                                                                  targetId,
                                                                          @NonNull String groupPrefix) {

        logInfo(TAG, "searching for a group");
        // Later calls with a different targetId still use the completer built for the first one.
        if (groupCompleter == null) {
            UserContext context = feedMgr.getUserContext();
            String communityId = feedMgr.getCommunityId();
            FeedListener listener = feedMgr.getFeedListener();
            groupCompleter = new GroupSearchCompletionListener(context, targetId, communityId, listener);
        }

        return groupCompleter.getSearchResults(groupPrefix);
    }

    @Override
    @StringRes
    public int getSearchHintID() {
        return FeedResources.string.feedsdk_search_group_hint;
    }

    /**
     * A {@link GroupSearchCompleterDelegate} that collects the group search completions
     * as {@link EntityViewModel} instances
     */
    public static class GroupSearchCompletionListener extends
            GroupSearchCompleterDelegate {

        /**
         * Created with this object as its delegate, so results arrive through updatedCompletions
         * or error.
         */
        private final GroupSearchCompleter completer;
        private final String commId;
        /**
         * The listener is held weakly, and error reports are dropped once it has been collected.
         */
        private final WeakReference<FeedListener> listener;
        /**
         * Overwritten by each callback and returned by getSearchResults once the latch opens.
         */
        private ArrayList<EntityViewModel>  completions;
        /**
         * Count of one, so the first callback of a search releases the waiting caller, and it is
         * replaced after every wait.
         */
        private CountDownLatch latch = new CountDownLatch(1);

        public GroupSearchCompletionListener(UserContext userContext, @Nullable EntityId targetId, String commId, FeedListener listener) {
            // A null target id is passed through as a null identifier instead of being
            // dereferenced.
            if (targetId == null) {
                completer = GroupSearchCompleter.create(userContext, null, this);
            } else {
                completer = GroupSearchCompleter.create(userContext,
                        targetId.getIdentifier(), this);
            }
            this.commId = commId;
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void updatedCompletions(ArrayList<EntityViewModel> completions, String tag) {
            // The delegate's list is stored as given and returned to the caller.
            this.completions = completions;
            latch.countDown();
        }

        @Override
        public void error(com.salesforce.feedsdk.Error err) {
            // Set to an empty list so that a failed search returns an empty list rather than the
            // previous results or null.
            completions = new ArrayList<>();
            latch.countDown();
            FeedListener listener = this.listener.get();
            if (listener != null) {
                listener.onError(err);
            }
        }

        // Blocks until the delegate reports completions or an error, then resets the latch
        // for the next search.
        public ArrayList<EntityViewModel> getSearchResults(String groupPrefix) {
            try {
                completer.searchWithText(groupPrefix, commId, true);
                latch.await();
            } catch (InterruptedException e) {
                // an interrupted search returns no completions and keeps the interrupt status
                Thread.currentThread().interrupt();
                return new ArrayList<>();
            } finally {
                // Without this reset the latch would stay at zero after the first search, and
                // later awaits would return at once with stale completions.
                latch = new CountDownLatch(1);
            }
            // These are the completions reported by the delegate that released the latch.
            return completions;
        }
    }
}
