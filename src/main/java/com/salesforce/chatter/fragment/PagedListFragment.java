package com.salesforce.chatter.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.salesforce.androidsdk.security.SAppScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.ActivityEventsNotifier;
import com.salesforce.chatter.ChatterActivityEvent;
import com.salesforce.chatter.LoadMorePosition;
import com.salesforce.chatter.MoreCursorAdapter;
import com.salesforce.chatter.R;
import com.salesforce.util.NetworkUtils;

import analytics.InstrumentationLogger;
import app.component.AppComponentHolder;
import loader.ContentLoader;
import loader.CursorLoader2;
import app.log.AppLogger;

/**
 * Generic list fragment supporting the "paged more-at-end" component structure.
 *
 * This type of list uses a fixed page size and shows a "more" row at the end of the list.
 * Clicking that row or scrolling to the end of the list loads the next page.
 */
public abstract class PagedListFragment extends RowTypeListFragment
        implements AbsListView.OnScrollListener {

    private static final int PAGE_LOADER_ID = 101;

    public MoreCursorAdapter adapter;

    /** The "loading" view appended to the list. */
    public View loadingFooter;

    /** Whether a next-page query is running; startLoadMore sets it and onLoadFinished or onPause clears it. */
    public boolean loading;

    @Override
    public CursorAdapter createAdapter(Cursor newCursor) {
        adapter = new MoreCursorAdapter(getActivity(), newCursor, rows, this, R.layout.paged_list_fragment_adapter,
                25, LoadMorePosition.MoreAtEnd, hasMoreAtEnd());
        return adapter;
    }

    public boolean hasMoreAtEnd() {
        return true;
    }

    @Override
    public CursorLoader2 onCreateLoader(int id, Bundle params) {
        if (id == PAGE_LOADER_ID) {
            // ensure the "loading" view is redrawn
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // load with paging query
            return new ContentLoader(getActivity(), buildPagingUri(), getProjection(), null, null);
        }
        else {
            return super.onCreateLoader(id, params);
        }
    }

    public abstract Uri buildPagingUri();

    @Override
    public void onLoaderReset(CursorLoader2 loader) {
        if (loader.getId() != PAGE_LOADER_ID && adapter != null) {
            adapter.swapCursor(null);
            adapter = null;
        }
    }

    @Override
    public void onLoadFinished(final CursorLoader2 loader, Cursor newCursor) {
        loading = false;

        if (loader.getId() == PAGE_LOADER_ID){
            final boolean hasNetwork = NetworkUtils.isConnected((ConnectivityManager) AppComponentHolder.component().chatterApp().getSystemService(Context.CONNECTIVITY_SERVICE));
            if (newCursor == null && !hasNetwork) {
                NetworkUtils.showToast(getActivity(), getText(R.string.paged_list_toast_message), Toast.LENGTH_SHORT, false);
            }

            synchronized (this) {
                // remove the loading state
                setLoadingState(getView(), false);
                try {
                    if (loadingFooter != null) {
                        loadingFooter.setVisibility(View.INVISIBLE);
                    }
                    loadingFooter = null;

                    // Swap new cursor in
                    if (newCursor != null) {
                        MoreCursorAdapter moreAdapter = this.adapter;
                        synchronized (moreAdapter) {
                            moreAdapter.setCursorKeepingMore(newCursor, moreAdapter.loadMorePosition);
                        }
                        this.adapter.notifyDataSetChanged();
                        mCursor = this.adapter.getCursor();
                    }
                } finally {
                    ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.PagingQueryComplete);
                }
            }
        } else {
            super.onLoadFinished(loader, newCursor);
        }
    }

    public void onRowClicked(int pos) {
        // do nothing by default
    }

    @Override
    public final void onListItemClick(ListView l, View v, int pos, long id) {
        pos -= l.getHeaderViewsCount();
        if (adapter != null && adapter.isMoreItem(pos)) {
            // start paging
            startLoadMore(v);
            return;
        } else {
            onRowClicked(pos);
        }
    }

    /**
     * starts loading the next page and uses the view to show the progress bar
     * @param loadMoreView more row view in the list
     */
    public final synchronized void startLoadMore(View loadMoreView) {
        if (loading) {
            AppLogger.logDebug("More query already running");
        } else {
            loading = true;
            // If the progress view is present, make it visible
            loadingFooter = loadMoreView.findViewById(R.id.progress_bar_container_grow);
            if (loadingFooter != null) {
                loadingFooter.setVisibility(View.VISIBLE);
            }
            getLoaderManager().restartLoader(PAGE_LOADER_ID, null, this);
        }
    }

    // AbsListView.OnScrollListener callbacks
    @Override
    public final void onScroll(AbsListView view, int visibleFirst, int visibleCount, int totalCount) {
        if (adapter != null && totalCount > 0 && adapter.hasMoreItems()) {
            int visibleLast = visibleFirst + visibleCount;

            if (visibleLast + 1 >= totalCount) { //if you scroll to the bottom

                // check for screen lock
                SAppScreenLockManager screenLockManager = (SAppScreenLockManager) SelbeDexAbstractSDKManager.getInstance().getScreenLockManager();

                if (screenLockManager.d) {
                    return;
                }

                InstrumentationLogger.logEvent(null, "FeedLoadMore", null);
                startLoadMore(getListView());

            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Do Nothing
    }

    @Override
    public void onPause() {
        super.onPause();
        getLoaderManager().destroyLoader(PAGE_LOADER_ID);
        synchronized (this) {
            loading = false;
            if (loadingFooter != null) {
                loadingFooter.setVisibility(View.INVISIBLE);
            }
            loadingFooter = null;
        }
    }
}
