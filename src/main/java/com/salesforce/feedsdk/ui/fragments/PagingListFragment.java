/*
 * Base for list fragments that load data in pages as the user scrolls and keep the scroll position
 * across re-creation. onCreateView inflates the subclass layout, restores saved state, and
 * attaches a lazily created adapter, a linear layout manager and a scroll listener. Each scroll
 * calls loadNextPageIfNeeded, which sets isFetchingMore and asks the subclass to fetchNextPage.
 * The subclass must then call doneLoading or onPageLoadError to clear the flag, or no later page
 * is requested. doneLoading also applies any saved scroll position once data has arrived.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.ui.adapters.MoreAdapter;

public abstract class PagingListFragment<Model> extends ClickableFeedFragment {

    /**
     * Distance from the end of the list that triggers a fetch: with 20 items, the fetch starts
     * once item index 15 is visible.
     */
    private static final int FETCH_NEXT_PAGE_AT_ITEM = 5;
    private static final String ARG_LIST_POSITION = "com.salesforce.feedsdk.ui.fragments.PagingListFragment.listPosition";

    /**
     * Saved scroll position kept until a page finishes loading, because restoring it before the
     * rows exist would not reach the old offset.
     */
    private Parcelable scrollstate;

    /**
     * Guards against repeated fetches while a page request is outstanding.
     */
    protected boolean isFetchingMore = false;

    protected MoreAdapter<Model> adapter;
    protected RecyclerView recyclerView;

    public PagingListFragment() {
    }

    // Called when a page has finished loading.
    public void doneLoading() {
        isFetchingMore = false;
        if (scrollstate != null && recyclerView != null) {
            // We have completed loading the page and can restore the scroll state.
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollstate);
            scrollstate = null;
        }
    }

    public abstract @LayoutRes
    int getLayoutId();

    public int getRecyclerViewId() {
        return FeedResources.Ids.feedsdk_recycler_view;
    }

    abstract public MoreAdapter<Model> createAdapter();

    abstract public void fetchNextPage();

    public void loadNextPageIfNeeded(int lastItemVisible, int listSize) {
        // For example, with listSize 30 and lastItemVisible 26, 26 >= 25 holds, so one fetch
        // starts and further scrolls are ignored until the flag clears.
        if (shouldAutoLoadNextPage() && (lastItemVisible >= (listSize - FETCH_NEXT_PAGE_AT_ITEM)) && !isFetchingMore) {
                isFetchingMore = true;
                fetchNextPage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);

        // Called before the list is built so that a saved scroll position is ready for
        // doneLoading.
        restoreState(savedInstanceState);

        recyclerView = view.findViewById(getRecyclerViewId());

        // The adapter is kept across view re-creation, so loaded rows survive without refetching.
        if (adapter == null) {
            adapter = createAdapter();
        }

        recyclerView.setAdapter(adapter);

        // Disable change animations
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        final LinearLayoutManager linearLayoutMgr = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutMgr);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
                   @Override
                   public void onScrollStateChanged(RecyclerView recyclerView, int newState) { }

                   @Override
                   public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                   {
                       int lastItemVisible = linearLayoutMgr.findLastVisibleItemPosition();
                       int listSize = linearLayoutMgr.getItemCount();
                       loadNextPageIfNeeded(lastItemVisible, listSize);
                   }
               }
        );

        return view;
    }

    public void onPageLoadError() {
        // Clearing the flag lets the next scroll retry the fetch.
        isFetchingMore = false;
    }

    /**
     *  Saves the scroll position of the list.
     */
    @Override
    public void onSaveInstanceState(@Nullable Bundle state) {
        // Stores the layout manager's own state under ARG_LIST_POSITION, the key that restoreState
        // reads back.
        if (state != null && recyclerView != null) {
            state.putParcelable(ARG_LIST_POSITION,  recyclerView.getLayoutManager().onSaveInstanceState());
        }
        super.onSaveInstanceState(state);
    }

    /**
     * Restore state after device reconfigure.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // This reads the same key already read in onCreateView, so the pending scroll position
        // ends up the same.
        restoreState(savedInstanceState);
    }

    /**
     * Call this from any overriding class to deliver the savedInstanceState bundle to the fragment
     */
    @Override
    public void restoreState(@Nullable Bundle state) {
        if (state != null) {
            scrollstate = state.getParcelable(ARG_LIST_POSITION);
        }
    }

    public boolean shouldAutoLoadNextPage() {
        // Auto-loading is off until an adapter exists and reports another page.
        return adapter != null && adapter.hasNextPage();
    }

}
