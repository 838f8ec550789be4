package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.WrapperListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.android.common.ui.SFXToast;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.FeedContentObserver;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.MoreCursorAdapter;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.IChatterScreen;
import com.salesforce.contentproviders.Uris;
import com.salesforce.contentproviders.database.FeedLikeObserver;
import com.salesforce.contentproviders.database.FlatMergeCursor;
import com.salesforce.contentproviders.database.ProtectedCloseCursor;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Common scaffolding for querying and rendering content provider query results in a list.
 */
public abstract class AbstractListFragment extends ListFragment
        implements RefreshableFragment, 
        LoaderManager.LoaderCallbacks<Cursor>, 
        FeedLikeObserver {

    /**
     * Row id to select once, when the next query result is bound; moveToInitialSelectedItem clears
     * it after one use.
     */
    public String initialSelectedItem;

    protected static final int BASE_LOADER_ID = 100;
    /**
     * Delays in milliseconds. The progress bar only appears if loading is still running after 600
     * ms, and the timeout toast after 9000 ms.
     */
    private static final int LOADING_SPINNER_THRESHOLD = 600;
    private static final int LOADING_TOAST_THRESHOLD = 9000;
    private static final int PULL_TO_REFRESH_TIMEOUT = 30000; // 30 seconds

    
    private static Logger logger = LogFactory.getLogger(AbstractListFragment.class);
    /**
     * Static, so it is shared by every instance of this fragment; any instance's onPause or hide
     * path may cancel a toast shown by another.
     */
    private static SFXToast loadingToast;
    protected final String TAG = AbstractListFragment.class.getSimpleName();

    /** 
     * the currently used cursor
     */
    protected Cursor currentCursor;
    
    private RefreshFeedContentObserver feedObserver;
    private String cursorTagName;

    /**
     * the uri that is queried
     */
    private Uri uri;
    protected String selection;

    protected LikeChanges likeChangesListener;

    protected boolean isRunningQuery;

    protected boolean restoreListPosition;

    protected PullToRefreshBase pullToRefreshView;

    private Handler spinnerTaskHandler;

    /**
     * Fallback for pull to refresh: the indicator is stopped only if it is still in a refreshing
     * state when the timer fires, so a refresh that already completed is left alone.
     */
    private Runnable ptrTimeoutTask = new Runnable() {
        @Override
        public void run() {
                if (pullToRefreshView != null
                        && (pullToRefreshView.getState() == PullToRefreshBase.State.REFRESHING || pullToRefreshView.getState() == PullToRefreshBase.State.MANUAL_REFRESHING)) {
                    // render progress completed if we are still refreshing when the timer expires
                    pullToRefreshView.onRefreshComplete();
                }
            }
    };

    private Runnable loadingSpinnerTask = new Runnable() {
        @Override
        public void run() {
            LaserProgressBar.setLaserVisibility(getActivity(), true);
        }
    };

    private Runnable loadingToastTask = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                loadingToast = ActivityHelpers.showToast(getActivity(), R.string.network_request_timeout,
                        Toast.LENGTH_LONG);
            }
        }
    };

    /**
     * When feed item comments change, the offsets for this fragment's tagged cursor are recorded
     * and the visible rows are redrawn. The cursor is not requeried.
     */
    private final class RefreshFeedContentObserver extends ContentObserver {

        public RefreshFeedContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            FeedContentObserver.addOffsetsForCursor(getFeedCommentHookUriKey(), getCursorTagName());
            getListView().invalidateViews();
        }
    };


    /**
     * -1 means no saved position. restoreListPosition checks bottomVisiblePos against -1 before
     * doing anything.
     */
    protected int topVisiblePos = -1;
    protected int bottomVisiblePos = -1;
    protected int topOffset = -1;

    /**
     * Make the Fragment retain its state across config changes.
     */
    public AbstractListFragment() {
        // The fragment instance survives configuration changes, so fields such as currentCursor,
        // uri and the saved list positions carry over to the new activity.
        setRetainInstance(true);

    }

    public void setInitialSelectedItem(String initialSelectedItem) {
        this.initialSelectedItem = initialSelectedItem;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        logger.logp(Level.INFO, TAG, "onAttach", "Entering onAttach");

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.logp(Level.INFO, TAG, "onCreate", "Entering onCreate");
        spinnerTaskHandler = new Handler();
    }

    /**
     * Inflates the given layout and wires up its pull to refresh view, if there is one.
     */
    protected View createView(LayoutInflater inflater, int resId, @Nullable ViewGroup container) {
        // The cast assumes that, when the layout has a pull to refresh view, the hosting activity
        // is a ChatterScreen.
        View v = inflater.inflate(resId, container);
        pullToRefreshView = (PullToRefreshBase) v.findViewById(R.id.pull_to_refresh_view);
        if (pullToRefreshView != null) {
            pullToRefreshView.setShowViewWhileRefreshing(true);
            ChatterScreen screen = (ChatterScreen) getActivity();
            screen.setPullToRefreshView(pullToRefreshView);
            pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshBase refreshView) {
                    ((ChatterScreen) refreshView.getContext()).onSyncNow((View) null);
                    AnalyticsHelper.tagPullToRefresh();
                    SalesforceEvent.markStart("FeedRefresh", System.currentTimeMillis());

                    // set a 30 second timer to stop rendering refresh view if we don't get a success/error callback
                    spinnerTaskHandler.removeCallbacks(ptrTimeoutTask);
                    spinnerTaskHandler.postDelayed(ptrTimeoutTask, PULL_TO_REFRESH_TIMEOUT);
                }
            });
        }
        return v;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        logger.logp(Level.INFO, TAG, "onActivityCreated", "Entering onActivityCreated");

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        logger.logp(Level.INFO, TAG, "onStart", "Entering onStart");

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
        logger.logp(Level.INFO, TAG, "onPause", "Entering onPause");

        // The position is saved on pause so that a later refreshAndRestoreListPosition can scroll
        // back to it.
        saveCurrentListPosition();

        if (loadingToast != null) {
            loadingToast.cancel(getActivity());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
        logger.logp(Level.INFO, TAG, "onStop", "Entering onStop");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        logger.logp(Level.INFO, TAG, "onDestroy", "Entering onDestroy");
        if (currentCursor != null) {
            // close() alone may not release a ProtectedCloseCursor, so reallyClose() is also
            // called to free it when the fragment is destroyed.
            currentCursor.close();
            if (currentCursor instanceof ProtectedCloseCursor) {
                ((ProtectedCloseCursor) currentCursor).reallyClose();
            }
        }
        super.onDestroy();

        // Only unregistered if setupFeedHooks registered an observer. The resolver may be null
        // here, and then only the cursor name is unregistered.
        if (feedObserver != null) {
            final ContentResolver contentResolver = getContentResolver();

            if (contentResolver != null) {
                contentResolver.unregisterContentObserver(feedObserver);
            }
            FeedContentObserver.unregisterCursorName(getCursorTagName());
        }

        if (likeChangesListener != null) {
            likeChangesListener.onDestroy();
            likeChangesListener = null;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {
        super.onDetach();

        logger.logp(Level.INFO, TAG, "onDetach", "Entering onDetach");
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args) {
        Uri uri = getUri();
        return new CursorLoader(getActivity(), uri, getRawSelectColumns(), getSelection(), null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    	// Only the BASE_LOADER_ID loader is bound to the list; results from any other loader id
    	// are ignored apart from clearing the flag.
    	isRunningQuery = false;
    	if (loader.getId() == BASE_LOADER_ID) {
        	onQueryResult(null, cursor);
    	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
    
    /**
     * Calls onQueryResult, and Behaves the same as if newCursor were true, see below for details.
     */
    public void onQueryResult(@Nullable Object cookie, @Nullable Cursor cursor) {
        onQueryResult(cookie, cursor, true); 
    }
    
    /**
     * Bind the given cursor to the list, closing the old one if necessary. Cursors that are not
     * already flat are wrapped in a flat one. A null cursor only runs the post-processing.
     * 
     * @param cursor {@link Cursor} the cursor that was queried
     * @param newCursor set to whether this is a new set of data, or a refresh of previous data
     */
    protected void onQueryResult(@Nullable Object cookie, @Nullable Cursor cursor, final boolean newCursor) {
        if (uri != null) {
            logger.logp(Level.WARNING, TAG, "onQueryResult", "Entering onQueryResult for " + uri.toString());
        } else {
            logger.logp(Level.WARNING, TAG, "onQueryResult", "Entering onQueryResult for null uri");
        }
        // A result that arrives after detach is dropped without post-processing, so the pull to
        // refresh indicator and the render-complete event are not triggered.
        if (getActivity() == null) {
            logger.logp(Level.WARNING, TAG, "onQueryResult", "Not attached");
            return;
        } else if (cursor == null) {
            logger.logp(Level.WARNING, TAG, "onQueryResult", "Null cursor received");
            // A null cursor still runs post-processing, so the refresh indicator stops and
            // listeners hear that rendering is done.
            postOnQueryResult(cursor);
            return;
        }
        if (currentCursor != null) {
            // The previous cursor is closed before binding. A ProtectedCloseCursor only gets
            // reallyClose() in onDestroy.
            currentCursor.close();
            currentCursor = null;
        }

        // Some Cursor's are already flat, don't re-flatten:
        if (!(cursor instanceof ProtectedCloseCursor)) {
            final FlatMergeCursor fmc = new FlatMergeCursor(cursor);
            cursor = fmc;
        }
        // Clear our property/post-query state:
        clearPostQueryOverrideState(newCursor);

        // Ordering: the override state is cleared before the subclass builds the adapter, and the
        // old adapter's cursor is detached only after the new adapter is installed.
        final CursorAdapter newAdapter = makeAndBindAdapter(cursor, newCursor);
        final ListAdapter oldAdapter = getListAdapter();
        setListAdapter(newAdapter);
        moveToInitialSelectedItem(cursor);
        if (oldAdapter instanceof CursorAdapter) {
            // If the subclass reused the same adapter, its cursor is not reset, because that would
            // unbind the data that was just set.
            if (oldAdapter != newAdapter) {
                ((CursorAdapter) oldAdapter).changeCursor(null);
            }
        }
        if (restoreListPosition) {

            // The restore is posted so that it runs after the list has laid out the new adapter's
            // rows.
            getListView().post(new Runnable() {
                @Override
                public void run() {
                    restoreListPosition();
                }
            });

            restoreListPosition = false;
        }
        startManagingCursor(cursor);

        postOnQueryResult(cursor);
    }

    /**
     * Post-processing of the query result. The result may be null.
     */
    protected void postOnQueryResult(@Nullable final Cursor cursor) {
        // showHasNoData runs only for a non-null, empty result.
        if ((cursor != null) && (cursor.getCount() == 0)) {
            showHasNoData();
        }
        onDone();

        ChatterScreen screen = (ChatterScreen) getScreen();

        if (screen != null) {
            // stop the pull to refresh indicator
            if (pullToRefreshView != null) {
                pullToRefreshView.onRefreshComplete();
                SalesforceEvent.markEnd("FeedRefresh", System.currentTimeMillis());
            }
        }
    }

    public void clearList() {
        setListAdapter(null);
    }


    private void moveToInitialSelectedItem(Cursor cursor) {
        if (initialSelectedItem != null) {

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("id");
                // Every row is scanned, so with duplicate ids the last match decides the
                // selection. If there is no "id" column, getColumnIndex returns -1.
                while (!cursor.isAfterLast()) {
                    String currentId = cursor.getString(columnIndex);
                    if (currentId != null && currentId.equals(initialSelectedItem)) {
                        getListView().setSelection(cursor.getPosition());
                    }
                    cursor.moveToNext();
                }
            }

            // make sure we only do this once
            initialSelectedItem = null;
        }
    }

    /**
     * This is called when the current query-result set is empty; this is
     * <b>not</b> called if the result is null.
     */
    protected void showHasNoData() {
        final IChatterScreen scr = getScreen();
        if (scr != null) {
            scr.showHasNoData(getView(), getNoDataStringId());
            showProgressBar(getView(), false);
        }
    }

    /**
     * What string resource should be displayed if we have no data
     * @return the string resource id
     */
    protected int getNoDataStringId() {
        return R.string.no_results_found;
    }


    /**
     * Called when the rendering is done - this is called for subclasses so they can do something after the
     * rendering is over
     */
    protected void onDone() {
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);
    }

    protected void setUriNotCached() {
        Uri originalUri = getUri();
        String uriStrWithNoParameters = originalUri.toString();
        // Only URIs with a query string after the first character are rebuilt. Every parameter
        // except "getCached" is copied, keeping the original values; a repeated key appends only
        // its first value, once for each time the key appears.
        if (uriStrWithNoParameters.indexOf('?') > 0) {
            uriStrWithNoParameters = uriStrWithNoParameters.substring(0, uriStrWithNoParameters.indexOf('?'));
            
            final Set<String> allQueryParameters = uri.getQueryParameterNames();
            Uri.Builder uriWithoutCachedParameter = Uri.parse(uriStrWithNoParameters).buildUpon();
            String key;
            for (Iterator<String> it = allQueryParameters.iterator(); it.hasNext();) {
                key = it.next();
                if(!"getCached".equals(key)) {
                   uriWithoutCachedParameter.appendQueryParameter(key, originalUri.getQueryParameter(key));
                }
            }         
            
            setUri(Uri.parse(uriWithoutCachedParameter.build().toString()));
        }
    }

    public IChatterScreen getScreen() {
        final Activity act = getActivity();
        // Null while the fragment is not added or when the activity is not an IChatterScreen, so
        // callers must check.
        return ((isAdded()) && (act instanceof IChatterScreen)) ? ((IChatterScreen) act) : null;
    }

    @Override
    public void refresh() {
        resetListPosition();
        startRender();
    }
    public void refreshAndRestoreListPosition() {
            restoreListPosition = true;
            startRender();
    }

    /**
     * Keep the given cursor as the current one.
     * 
     * @param cursor {@link Cursor}
     */
    public void startManagingCursor(@Nullable Cursor cursor)
    {
        currentCursor = cursor;
    }

    @Override
    public void userLikeChanged(String feedItemId, String likeId, final boolean userLikes, final int newLikeCount) {
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.LikeChanged);

        // Only redraws when the fragment is resumed.
        if (isResumed()) {
            getListView().invalidateViews();
        }
    }

    protected ContentResolver getContentResolver() {
        final Activity act = getActivity();
        return (act == null)? null : act.getContentResolver();
    }

    private void hookFeedItemComments() {
        feedObserver = new RefreshFeedContentObserver(new Handler());

        final ContentResolver contentResolver = getContentResolver();
        if (contentResolver != null) {
            contentResolver.registerContentObserver(Uri.withAppendedPath(
                    Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), getFeedCommentHookUriKey()),
                    true, feedObserver);
        }
    }

    /**
     * Call this to clear out any overrides of the previous results, the caller needs to explicitly
     * control this so the sub-class doesn't get confused.
     *
     * @param newCursor whether a new set of data was received
     */
    protected void clearPostQueryOverrideState(boolean newCursor) {
        if (newCursor) {
            if (likeChangesListener != null) {
                likeChangesListener.clear();
            }
        }
    }

    /**
     * Tag name of the cursor whose feed content changes are tracked by the feed hooks.
     */
    protected final String getCursorTagName() {
        return cursorTagName;
    }

    /**
     * Key appended to the feed item authority uri to observe feed item comment changes.
     * @return the key, null by default
     */
    protected String getFeedCommentHookUriKey() {
        return null;
    }

    protected LikeChanges getLikeListener() {
        if (likeChangesListener == null) {
            startListeningForLikeChanges();
        }
        return likeChangesListener;
    }

    protected MoreCursorAdapter getMoreCursorAdapter() {
        MoreCursorAdapter moreCursorAdapter = null;
        View v = getView();

        if (v != null) {
            ListView lv = getListView();
            if (lv != null && lv.getAdapter() != null) {
                if (lv.getAdapter() instanceof WrapperListAdapter &&
                    ((WrapperListAdapter) lv.getAdapter()).getWrappedAdapter() instanceof MoreCursorAdapter)
                {
                    // this is for pull to refresh adapter (wrapper adapter)
                    moreCursorAdapter = (MoreCursorAdapter) ((WrapperListAdapter) lv.getAdapter()).getWrappedAdapter();
                } else if (lv.getAdapter() instanceof MoreCursorAdapter) {
                    moreCursorAdapter = (MoreCursorAdapter) lv.getAdapter();
                }
            }
        }

        return moreCursorAdapter;
    }


    /**
     * Get the select list that is to be queried
     *
     * @return the list of columns, starting with "_id"
     */
    protected final String[] getRawSelectColumns() {
        ArrayList<String> temp = new ArrayList<String>();
        // "_id" must be present for the adapter to function properly
        temp.add("_id");
        addSelectList(temp);
        return temp.toArray(new String[temp.size()]);
    }
    /**
     * Add the column names to be queried.
     * @param selectListHolder the list to add the columns to
     */
    protected abstract void addSelectList(List<String> selectListHolder);

    /**
     * Create the adapter to work with the given cursor. It is called from onQueryResult() after
     * the previous state has been cleared.
     * @param cursor the cursor to bind
     * @param newCursor whether this is a new set of data
     * @return the adapter for the list
     */
    protected abstract CursorAdapter makeAndBindAdapter(final Cursor cursor, final boolean newCursor);

    /**
     * The source URI of the query
     * @return the uri
     */
    protected Uri getUri() {
        return uri;
    }

    /**
     * Save the current list position and start the query that populates the list.
     */
    protected final void renderListView(Uri uri) {
        // The position is saved before the query, so that refreshAndRestoreListPosition has a
        // position to restore after the result arrives.
        saveCurrentListPosition();
        makeInitialQuery();
    }
    
    /**
     * start the query on the loader 
     */
    protected void makeInitialQuery() {
        Activity currentContext = getActivity(); 
        if (currentContext != null) {
            isRunningQuery = true;
            LoaderManager loaderManager = getLoaderManager();
            // If a loader already exists, it is restarted so that the current uri and selection
            // are queried again; initLoader would reuse its old result.
            Loader<Cursor> loader = loaderManager.getLoader(BASE_LOADER_ID);
            if (loader != null) {
                loaderManager.restartLoader(BASE_LOADER_ID, null, this);
            } else {
                loaderManager.initLoader(BASE_LOADER_ID, null, this);
            }
        }
    }

    /**
     * Set the tag name of the cursor whose feed content changes are tracked by the feed hooks.
     *
     * @param tagName the cursor tag name
     */
    protected final void setCursorTagName(String tagName) {
        cursorTagName = tagName;
    }

    protected void setupFeedHooks() {
        // These asserts only run when assertions are enabled. Otherwise a null key or tag passes
        // through to registration.
        assert getFeedCommentHookUriKey() != null;
        assert getCursorTagName() != null;
        hookFeedItemComments();
    }
    

    protected void setUri(Uri uri) {
        logger.logp(Level.INFO, TAG, "setUri", "URI: " + (uri==null?"null":uri.toString()));
        this.uri = uri;

    }

    protected void setSelection(@Nullable String selection) {
        logger.logp(Level.INFO, TAG, "setSelection", "selection " + selection);
        this.selection = selection;
    }
    protected String getSelection(){
        return this.selection;
    }

    /**
     * Start listening for like change events so we can update our rows
     */
    protected void startListeningForLikeChanges() {
        likeChangesListener = new LikeChanges(this);
        likeChangesListener.onCreate();
    }

    public void startRender()
    {
        Uri uri = getUri();
        // With no uri set, nothing is queried.
        if (uri != null) {
            renderListView(uri);
        }
    }

    /**
     * save the postion of the currently visible items
     */
    protected void saveCurrentListPosition() {
        MoreCursorAdapter moreCursorAdapter = getMoreCursorAdapter();
        if (moreCursorAdapter != null) {
            ListView lv = getListView();
            if (lv.getChildCount() == 0) {
                logger.logp(Level.WARNING, TAG, "saveCurrentListPosition",
                        "No children in view, not saving position");
            } else {

                topVisiblePos = lv.getFirstVisiblePosition();
                bottomVisiblePos = lv.getLastVisiblePosition();

                // don't count the trailing "more" row as a visible item
                if (moreCursorAdapter.hasMoreItems() && bottomVisiblePos == moreCursorAdapter.getCount()) {
                    bottomVisiblePos--;
                }

                View v = lv.getChildAt(0);
                topOffset = (v == null) ? 0 : v.getTop();
            }
        }
    }

    public void restoreListPosition() {
        if (bottomVisiblePos != -1) {
            MoreCursorAdapter moreCursorAdapter = getMoreCursorAdapter();
            if (moreCursorAdapter == null) {
                resetListPosition();
            } else {
                ListView lv = getListView();
                int offset = 0;
                // The offset adds 1 for a pull to refresh header and 1 for a "more" row, so the
                // saved bottom position is checked against the adapter count plus these extra
                // rows.
                if (getView().findViewById(R.id.pull_to_refresh_view) != null) {
                    offset++;
                }
                if (moreCursorAdapter.hasMoreItems()) {
                    offset += 1;
                }
                int countAndOffset = moreCursorAdapter.getCount() + offset;

                // If the saved position no longer fits the new data, it is cleared instead of
                // applied.
                if ((!moreCursorAdapter.hasMoreItems() && bottomVisiblePos > countAndOffset) || (moreCursorAdapter.hasMoreItems() && bottomVisiblePos >= countAndOffset)) {
                    resetListPosition();
                } else {
                    lv.setSelectionFromTop(topVisiblePos, topOffset);
                }
            }
        }
    }

    private void resetListPosition() {
        topVisiblePos = -1;
        topOffset = -1;
        bottomVisiblePos = -1;
    }

    /**
     * Displays an indeterminate progress bar.
     * 
     * @param view {@link View} the view with the progress bar
     * @param showProgressBar {@link Boolean} true to show the progress bar, false to hide it.
     */
    protected void showProgressBar(@Nullable View view, boolean showProgressBar) {
        showProgressBar(view, showProgressBar, true);
    }

    /**
     * Displays an indeterminate progress bar.
     * 
     * @param view {@link View} the view with the progress bar
     * @param showProgressBar {@link Boolean} true to show the progress bar, false to hide it.
     * @param showTimeoutOnNetworkError true to show a timeout toast if loading takes too long
     */
    protected void showProgressBar(@Nullable View view, boolean showProgressBar, boolean showTimeoutOnNetworkError) {
        if ((view == null) || (getActivity() == null)) {
            return;
        }

        // Pending spinner and toast tasks are always cancelled first, so show and hide calls
        // cannot leave stale delayed tasks behind.
        spinnerTaskHandler.removeCallbacks(loadingSpinnerTask);
        spinnerTaskHandler.removeCallbacks(loadingToastTask);

        if (showProgressBar) {
            spinnerTaskHandler.postDelayed(loadingSpinnerTask, LOADING_SPINNER_THRESHOLD);
            if (showTimeoutOnNetworkError) {
                spinnerTaskHandler.postDelayed(loadingToastTask, LOADING_TOAST_THRESHOLD);
            }
        } else {

            if (loadingToast != null) {
                loadingToast.cancel(getActivity());
            }
            // Hiding is posted to the UI thread, so this path may be called from other threads.
            // The showing path posts to spinnerTaskHandler, which runs on the thread that called
            // onCreate.
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    LaserProgressBar.setLaserVisibility(getActivity(), false);
                }
            });
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Every activity started from this fragment gets the launched-from-native extra.
        super.startActivity(Intents.addLaunchedFromNativeExtra(intent));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(Intents.addLaunchedFromNativeExtra(intent), requestCode);
    }
}
