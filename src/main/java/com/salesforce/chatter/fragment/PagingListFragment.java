/*
 * Base for cursor-backed lists that load their rows one page at a time. makeAndBindAdapter builds
 * a PagingCursorAdapter from overridable hooks for the more-row layout, page size, more-row
 * position and smart paging. A new page is requested either by scrolling near the end or by
 * tapping the more row; onMoreClicked guards with isRunningQuery, shows the row's progress bar and
 * restarts the NEXT_PAGE_LOADER_ID loader, whose CursorLoader queries getUriForNextPage.
 * onLoadFinished clears the guard, appends the page through onPageQueryComplete and passes every
 * other loader id to the parent. Subclasses must supply getUriForNextPage.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.LoadMorePosition;
import com.salesforce.chatter.MoreCursorAdapter;
import com.salesforce.chatter.PagingCursorAdapter;
import com.salesforce.chatter.R;
import com.salesforce.contentproviders.database.ProtectedCloseCursor;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.util.ActivityHelpers;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public abstract class PagingListFragment extends MultiRowLayoutListFragment implements
    AbsListView.OnScrollListener {
    /**
     * Loader id that marks the next-page query apart from the parent's loaders in onCreateLoader
     * and onLoadFinished.
     */
    protected static final int NEXT_PAGE_LOADER_ID = 101;
    public static final int PAGE_SIZE_DEFAULT = 25;
    public static final int PAGE_SIZE_PAGING_DISABLED = -1;

    private static Logger logger = LogFactory.getLogger(PagingListFragment.class);

    protected PagingCursorAdapter adapter;

    private View moreProgressBar;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        startRender();
    }

    /**
     * hdr is not used; this method and initDetailHeaderScroll both only register this fragment as
     * the scroll listener.
     */
    protected void initAutoScroll(ListView listView, @Nullable View hdr) {
        listView.setOnScrollListener(this);
    }

    protected void initDetailHeaderScroll(ListView listView, View hdr) {
        listView.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Load the next page once the end of the list comes into view
        if (adapter != null && totalItemCount > 0 && adapter.hasMore()) {
            // Fires when the last visible row is at most one row from the end: with first 20,
            // visible 4 and total 25, 20+4+1=25 reaches 25. onScroll runs repeatedly while
            // scrolling, so onMoreClicked's isRunningQuery check keeps this to one request at a
            // time; nothing loads while the passcode lock is up.
            if ((firstVisibleItem + visibleItemCount + 1) >= totalItemCount
                    && !SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager().isLocked()) {
                SalesforceEvent.emit("FeedLoadMore");
                // The list view itself is passed, so showMoreProgress looks for the progress bar
                // anywhere in the list.
                onMoreClicked(getListView());
            }
        }
    }

    /**
     * This implements the the OnScrollListener interface so that derived classes don't have to.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    protected int getMoreLayoutId() {
        return R.layout.more_row;
    }

    protected int getPageSize() {
        return PAGE_SIZE_DEFAULT;
    }

    protected LoadMorePosition getMoreType() {
        return LoadMorePosition.MoreAtEnd;
    }

    /**
     * Default off; the value is handed to the adapter at creation only.
     */
    protected boolean useSmartPaging() {
        return false;
    }

    @Override
    protected CursorAdapter makeAndBindAdapter(Cursor cursor, boolean hasLayouts) {
        // rowTypes and getCursorTagName come from the parent; every hook is read once here, so
        // overrides must not change their answers later.
        adapter = new PagingCursorAdapter(getActivity(), cursor, rowTypes, this, getMoreLayoutId(),
            getPageSize(), getMoreType(), getCursorTagName(), isEmptyWithNoRows(), useSmartPaging());
        return adapter;
    }

    protected boolean isEmptyWithNoRows() {
        return true;
    }

    /**
     * CursorAdapter.changeCursor closes the old cursor; a ProtectedCloseCursor is told not to
     * allow closing during the swap and allowed again afterwards. c must not be null, since its
     * count is read, and an empty cursor switches the list to its no-data state.
     */
    protected void changeCursor(Cursor c) {
        // Get autoclosing cursor, disable closing it
        ProtectedCloseCursor ncCursor = null;
        if (currentCursor instanceof ProtectedCloseCursor) {
            ncCursor = (ProtectedCloseCursor) currentCursor;
            ncCursor.setAllowClose(false);
        }

        adapter.changeCursor(c);

        if (ncCursor != null) {
            ncCursor.setAllowClose(true);
        }

        startManagingCursor(c);

        if (c.getCount() == 0) {
            showHasNoData();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows are subtracted first: a tap at position 3 under one header is row 2.
        int correctedPos = position - l.getHeaderViewsCount();
        // The more row triggers paging instead of a row click.
        if (adapter != null && adapter.isMoreItem(correctedPos)) {
            onMoreClicked(v);
        } else {
            onListRowClick(l, v, correctedPos, id);
        }
    }

    /**
     * @param l ListView object that user click
     * @param v View object that user click
     * @param position Position of the view user click, excluding header views
     * @param id Row ID of the item that was clicked
     */
    protected void onListRowClick(ListView l, View v, int position, long id) {
        // Do nothing by default
        // Sub classes can override this
    }

    /**
     * synchronized with onPageQueryComplete; isRunningQuery stays set until onLoadFinished clears
     * it for any loader.
     */
    protected synchronized void onMoreClicked(View v) {
        if (isRunningQuery) {
            logger.logp(Level.INFO, TAG, "onMoreClicked", "More query already running");
        } else {
            isRunningQuery = true;

            showMoreProgress(v);
            // restartLoader drops the previous loader of this id, so a fresh CursorLoader is made
            // with the next page's URI.
            getLoaderManager().restartLoader(NEXT_PAGE_LOADER_ID, null, this);
        }
    }

    /**
     * The finally block sends PagingQueryComplete even if adding rows throws; a null cursor only
     * hides the progress bar.
     */
    protected synchronized void onPageQueryComplete(Cursor c) {
        try {
            hideMoreProgress();
            if (c != null) {
                addMorePageRows(c);
            }
        } finally {
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.PagingQueryComplete);
        }
    }

    protected void addMorePageRows(Cursor c) {
        adapter.addRows(c);
        adapter.notifyDataSetChanged();
        // Registers whatever cursor the adapter holds after addRows.
        startManagingCursor(adapter.getCursor());
    }

    protected void showMoreProgress(View v) {
        // Looked up inside the tapped view and kept in a field so hideMoreProgress can reach it
        // when the query returns; if the view has no such bar nothing is shown.
        moreProgressBar = v.findViewById(R.id.progress_bar);
        if (moreProgressBar != null) {
            moreProgressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideMoreProgress() {
        if (moreProgressBar != null) {
            moreProgressBar.setVisibility(View.INVISIBLE);
        }
        // Cleared so a later call does not touch a view from an earlier request.
        moreProgressBar = null;
    }

    public PagingCursorAdapter getPagingAdapter() {
        return adapter;
    }

    protected abstract Uri getUriForNextPage();

    /**
     * The single-row queries the lists run when one row changes (a person followed, a group
     * joined), answered to the handler that each list adds for them.
     */
    protected CPAsyncQueryHandler query;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, from the activity's ContentResolver, so the fragment must
        // already be attached.
        query = new CPAsyncQueryHandler(getActivity().getContentResolver());
        super.onCreate(savedInstanceState);
    }

    /**
     * Whether the rows show the member badge; only the lists that list members or joinable
     * groups do.
     */
    protected boolean getShouldBindMemberBadge() {
        return false;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle data) {

        Loader<Cursor> loader;
        if (id == NEXT_PAGE_LOADER_ID) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Uses the list's raw select columns with no selection, arguments or sort order.
            loader = new CursorLoader(getActivity(), getUriForNextPage(), getRawSelectColumns(),
                null, null, null);
        } else {
            loader = super.onCreateLoader(id, data);
        }
        return (loader);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Cleared for every loader id, not only the next-page one.
        isRunningQuery = false;

        if (loader.getId() == NEXT_PAGE_LOADER_ID) {
            boolean networkUnavailable = !ActivityHelpers
                .isNetworkAvailable((ConnectivityManager) ChatterApp.APP
                    .getSystemService(Context.CONNECTIVITY_SERVICE));
            // The no-network toast shows only when the page came back null; onPageQueryComplete
            // still runs either way to hide the progress bar.
            if (data == null && networkUnavailable) {
                ActivityHelpers
                    .showToast(getActivity(), getText(R.string.radio_error), Toast.LENGTH_SHORT);
            }

            onPageQueryComplete(data);
        } else {
            super.onLoadFinished(loader, data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Dropping the adapter makes onScroll and onListItemClick skip their paging checks until a
        // new one is bound.
        adapter = null;
    }
}
