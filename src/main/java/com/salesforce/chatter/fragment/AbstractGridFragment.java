/*
 * Shows a subclass-chosen content URI as a paged grid. A base loader (id 0) loads the first page
 * and a next-page loader (id 1) appends further pages when scrolling reaches the bottom. Rows go
 * through a PlainPagingCursorAdapter with a single RowType, so rowType must be set before any
 * loader builds its projection. isRunningQuery is shared by startRender, onAutoLoadNextPage and
 * both load-finished paths, and stops a new page load from starting while one is still running.
 * Subclasses supply the layout, base URI and page size, and an async handler set up in onCreate
 * re-queries single entities. Refresh and both search calls restart the base loader.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.PlainPagingCursorAdapter;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.IChatterScreen;
import com.salesforce.contentproviders.database.ProtectedCloseCursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The base implementation for grid Fragments for the Chatter client.
 *
 */
abstract public class AbstractGridFragment extends Fragment implements
        RowTypeCursorAdapter.RowTypeResolver, LoaderManager.LoaderCallbacks<Cursor>,
        AbsListView.OnScrollListener, RefreshableFragment, SearchableFragment {
    private static Logger logger = LogFactory
            .getLogger(AbstractGridFragment.class);

    /**
     * Rebuilt by makeAndBindAdapter on each base load and set to null by onLoaderReset; paging and
     * next-page URIs read it.
     */
    protected PlainPagingCursorAdapter adapter;
    /**
     * The one row type used for every row; getRawSelectColumns reads its columns, so it must be
     * set before a loader is created.
     */
    RowType rowType;

    /**
     * Records the items that have a click action pending.
     */
    protected Map<String, Boolean> pendingButtonClicks = new HashMap<>();

    private ViewGroup rootView;

    protected final String TAG = AbstractGridFragment.class.getSimpleName();

    private GridView gridView;

    /**
     * The cursor last passed to startManagingCursor; the next base load closes it before binding
     * the new one.
     */
    protected Cursor currentCursor;

    protected String searchTerm;

    /**
     * Set by startRender and onAutoLoadNextPage and cleared when a load result arrives; a
     * next-page load is only started while it is false.
     */
    private boolean isRunningQuery;

    /**
     * Loader ids that onCreateLoader and onLoadFinished use to tell the first page from later
     * pages.
     */
    final int BASE_LOADER_ID = 0;
    final int NEXT_PAGE_LOADER_ID = 1;

    /**
     * The "More" row which is showed at the end of the list when we're loading
     * more rows.
     */
    private View moreRow;

    /**
     * We keep a reference to the last URI we rendered, if it changes in
     * onResume() then we know we have to re-render.
     */
    private Uri uriRendered;

    public AbstractGridFragment() {
        super();
        // Retaining the instance keeps fields such as adapter and uriRendered across configuration
        // changes.
        this.setRetainInstance(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.logp(Level.INFO, TAG, "onCreate", "Entering onCreate");
        query = new CPAsyncQueryHandler(getActivity().getContentResolver());
        // The handler casts the cookie to String, so startSingleEntityQuery must pass the entity
        // id as the cookie; the returned id is kept so queries can target this handler.
        singleEntityQueryId = query.addHandler(new CPAsyncQueryHandler.QueryResultHandler() {
            @Override
            public void onQueryResult(Object cookie, Cursor cursor) {
                onSingleEntityQueryResult((String) cookie, cursor);
            }
        });
    }

    /**
     * The single-row queries the grid runs when one of its entities changes (followed, joined);
     * the cookie is the entity's id.
     */
    protected CPAsyncQueryHandler query;
    protected int singleEntityQueryId;

    /**
     * Queries one entity's row again, answered to onSingleEntityQueryResult.
     */
    protected abstract void startSingleEntityQuery(String id);

    /**
     * The entity's row came back; grids that show it put it in place.
     */
    protected void onSingleEntityQueryResult(String id, Cursor c) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renders again only if the base URI changed since the last render; while uriRendered is
        // still null, nothing happens here.
        if (uriRendered != null && !getBaseUri().equals(uriRendered)) {
            startRender();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard for this fragment's view whenever the fragment pauses.
        hideKeyboard(this.getView());
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        logger.logp(Level.INFO, TAG, "onAttach", "Entering onAttach");
    }

    @Override
    public void refresh() {
        // restartLoader discards the old base loader and queries again; startRender's initLoader
        // then finds this loader rather than creating another.
        getLoaderManager().restartLoader(BASE_LOADER_ID, null, this);
        startRender();
    }

    public void startRender() {
        IChatterScreen screen = getScreen();
        // When the fragment is not added, nothing is started and uriRendered keeps its old value.
        if (screen != null) {
            isRunningQuery = true;
            uriRendered = getBaseUri();
            renderGridView(uriRendered);
        }
    }

    protected final void renderGridView(Uri queryUri) {
        // initLoader reuses an existing loader with this id, and onCreateLoader reads getBaseUri
        // itself to choose the URI.
        getLoaderManager().initLoader(BASE_LOADER_ID, null, this);

    }

    protected IChatterScreen getScreen() {
        // The cast requires the host activity to implement IChatterScreen.
        return isAdded() ? (IChatterScreen) getActivity() : null;
    }

    protected abstract int getPageSize();

    /**
     * The columns to select: _id followed by the row type's columns.
     */
    final protected String[] getRawSelectColumns() {
        // _id comes first, as CursorAdapter needs that column; columns {name, title} give {_id,
        // name, title}.
        ArrayList<String> cols = new ArrayList<>();

        cols.add("_id");

        for (String f : rowType.columns.getColumns()) {
            cols.add(f);
        }

        return cols.toArray(new String[cols.size()]);
    }

    /**
     * The base uri for this fragment.
     */
    protected abstract Uri getBaseUri();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        logger.logp(Level.INFO, TAG, "onCreateView", "Entering onCreateView");
        View view = inflateLayout(inflater);

        // The layout must contain a GridView with id grid.
        gridView = (GridView) view.findViewById(R.id.grid);

        // Inflated without a parent; only showMoreRow attaches it to the root.
        moreRow = inflater.inflate(R.layout.more_grid_row, null);
        gridView.setOnScrollListener(this);

        // showMoreRow gives its children RelativeLayout params, so the root is expected to be a
        // RelativeLayout.
        rootView = (ViewGroup) view;

        return view;
    }

    /**
     * Keeps the given cursor as the current one and shows or hides the no-data
     * view depending on whether it has rows.
     */
    public void startManagingCursor(Cursor c) {
        currentCursor = c;

        // An empty cursor shows the no-data view; any rows show the grid.
        showHideNoData(c.getCount() == 0);
    }

    protected void changeCursor(Cursor c) {
        ProtectedCloseCursor ncCursor = null;
        // CursorAdapter.changeCursor closes the cursor it replaces; turning allowClose off around
        // that call keeps a ProtectedCloseCursor open, and it is turned back on afterwards.
        if (currentCursor instanceof ProtectedCloseCursor) {
            ncCursor = (ProtectedCloseCursor) currentCursor;
            ncCursor.setAllowClose(false);
        }

        adapter.changeCursor(c);
        if (ncCursor != null) {
            ncCursor.setAllowClose(true);
        }
        startManagingCursor(c);
    }

    public void onInitialPageLoaded(Cursor cursor) {

        logger.logp(Level.WARNING, TAG, "onQueryResult", "Entering onQueryResult");
        // When detached, the result is ignored and isRunningQuery is left as it was.
        if (this.getActivity() == null) {
            logger.logp(Level.WARNING, TAG, "onQueryResult", "Not attached");
        } else if (cursor == null) {
            logger.logp(Level.WARNING, TAG, "onQueryResult", "Null cursor received");
            // A null result still clears the flag and sends RenderComplete, so listeners are not
            // left waiting.
            isRunningQuery = false;

            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);
        } else {
            if (currentCursor != null) {
                // The previous page's cursor is closed before the new adapter takes over.
                currentCursor.close();
                currentCursor = null;
            }

            CursorAdapter adapter = makeAndBindAdapter(cursor);

            ListAdapter oldAdapter = gridView.getAdapter();
            gridView.setAdapter(adapter);
            // The old adapter is set to a null cursor only after the grid has the new one, which
            // closes the cursor it held.
            if (oldAdapter instanceof CursorAdapter
                    && oldAdapter != adapter) {
                ((CursorAdapter) oldAdapter).changeCursor(null);
            }

            startManagingCursor(cursor);

            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);

            // The empty view is hidden only when the loaded cursor has rows.
            if (cursor != null && cursor.getCount() != 0) {
                rootView.findViewById(android.R.id.empty).setVisibility(View.GONE);
            }

            isRunningQuery = false;
        }
    }

    protected void showHideNoData(boolean hasNoData) {
        // The no-data message needs an attached screen, but the grid's visibility is updated
        // either way.
        if (hasNoData && (getScreen() != null)) {
            getScreen().showHasNoData(getView(), R.string.no_results_found);
        }

        ChatterScreen.showHide(getActivity(), !hasNoData, R.id.grid);
    }

    /**
     * The uri of the next page of results.
     */
    protected Uri getUriForNextPage() {
        return Uri.withAppendedPath(getBaseUri(), "page/" + adapter.getNextPageNumber());
    }

    protected synchronized void onPageQueryComplete(Cursor c) {
        // The finally block clears isRunningQuery and sends PagingQueryComplete even for a null
        // cursor or a thrown exception, so paging can start again.
        try {
            hideMoreRow();
            if (c == null) {
                return;
            }

            addMorePageRows(c);

            startManagingCursor(adapter.getCursor());
        } finally {
            isRunningQuery = false;
            ActivityEventsObservable.get().notifyEvent(
                    ActivityEventsObservable.EventType.PagingQueryComplete);
        }
    }

    protected void addMorePageRows(Cursor c) {
        // The adapter merges the page into its own cursor, and that merged cursor becomes the one
        // tracked.
        adapter.addRows(c);
        startManagingCursor(adapter.getCursor());
    }

    /**
     * Show the more row below the grid, shrinking the grid to make room for it.
     */
    protected void showMoreRow() {

        // The grid shrinks by the height of the more row's first child; a grid 800 px high with a
        // 60 px child becomes 740 px, with the more row filling the bottom 60 px.
        rootView.addView(moreRow);
        rootView.findViewById(android.R.id.empty).setVisibility(View.GONE);

        int moreRowheight = (((ViewGroup) moreRow).getChildAt(0))
                .getLayoutParams().height;

        // Width 0 together with the left and right align rules stretches the view across the
        // parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0,
                gridView.getHeight() - moreRowheight);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        gridView.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(0, moreRowheight);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        moreRow.setLayoutParams(params);
    }

    protected void hideMoreRow() {

        // The view is removed without requesting layout; the following setLayoutParams call
        // triggers it, and the grid again fills the parent through four align rules.
        rootView.removeViewInLayout(moreRow);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        gridView.setLayoutParams(params);
    }

    protected CursorAdapter makeAndBindAdapter(Cursor cursor) {
        // A single-element list, since getItemRowType returns rowType for every row.
        List<RowType> rowTypes = Arrays.asList(new RowType[] { rowType });

        adapter = new PlainPagingCursorAdapter(getActivity(), cursor, rowTypes, this, getPageSize(), null, true);

        return adapter;
    }

    @Override
    public RowType getItemRowType(Cursor c, List<RowType> rowTypes) {
        return rowType;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Loads when the last visible item is the last item; first 40, visible 10 and total 50
        // trigger a load.
        if ((adapter != null) && (totalItemCount > 0) && adapter.hasMore()) {
            if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                onAutoLoadNextPage();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    private synchronized void onAutoLoadNextPage() {
        // synchronized with onPageQueryComplete, so the flag check and set cannot interleave with
        // clearing it.
        if (!isRunningQuery && adapter.hasMore()) {
            isRunningQuery = true;
            showMoreRow();
            // restartLoader makes a new loader each time, so the next-page URI is read again with
            // the adapter's current page number.
            getLoaderManager().restartLoader(NEXT_PAGE_LOADER_ID, null, this);
        } else {
            logger.logp(Level.INFO, TAG, "onMoreClicked", "More query already running");
        }
    }

    /**
     * Marks a click action as pending for the given item.
     */
    public void onButtonClicked(String targetID) {
        pendingButtonClicks.put(targetID, true);
    }

    public boolean isClickActionPending(String targetID) {
        return pendingButtonClicks.containsKey(targetID);
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    /**
     * Called when the search view is closed and the activity needs to restore
     * the search results back to their prior state before the search view was
     * opened.
     */
    @Override
    public void resetSearchResults() {
        // Clears the search term and reloads from the base loader.
        searchTerm = null;
        refresh();
    }

    @Override
    public void performSearch(String query, KeyEvent event) {
        setSearchTerm(query);
        refresh();
    }

    abstract protected View inflateLayout(LayoutInflater inflater);

    // ---------------
    // LoaderCallbacks
    // ---------------

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri baseUri = getBaseUri();
        // The loader id picks the next-page URI or the base URI; both use the same projection with
        // no selection or sort order.
        return (id == NEXT_PAGE_LOADER_ID)
                ? new CursorLoader(getActivity(),
                getUriForNextPage(), getRawSelectColumns(), null, null, null)
                : new CursorLoader(getActivity(),
                baseUri, getRawSelectColumns(), null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        int loaderId = loader.getId();
        // Base-loader results replace the whole grid, while next-page results are appended.
        if (loaderId == BASE_LOADER_ID) {
            onInitialPageLoaded(data);
        }
        if (loaderId == NEXT_PAGE_LOADER_ID) {
            onPageQueryComplete(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The grid's adapter lets go of the base cursor, which the loader closes after this call.
        if (loader.getId() == BASE_LOADER_ID && adapter != null) {
            adapter.swapCursor(null);
            currentCursor = null;
        }
        // adapter is dropped on any loader reset, so onScroll's null check stops paging until the
        // next base load builds a new adapter.
        adapter = null;
    }
}
