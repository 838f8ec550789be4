/*
 * Base list fragment that shows the rows of a content URI through a CursorAdapter built by the
 * subclass. startLoader runs loader 100 on `mURI`, and its result goes through onLoadFinished to
 * onQueryResult. There the fragment swaps in the new cursor and adapter, closes the cursor it held
 * before, and may restore the saved scroll position. setLoadingState drives a delayed progress
 * display and a timeout on `mHandler`, and saveScrollPosition and restoreScrollPosition keep the
 * visible rows across reloads and pauses.
 */
package com.salesforce.chatter.fragment;

import com.salesforce.chatter.R;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import logging.CursorUtils;
import logging.ProtectedCursorWrapper;
import loader.ContentLoader;
import loader.CursorLoader2;
import app.log.AppLogger;
import rx.MainThreadScheduler;

import com.salesforce.android.common.ui.SFXToastMessage;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.chatter.ActivityEventsNotifier;
import com.salesforce.chatter.ChatterActivityEvent;
import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.MoreCursorAdapter;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.contentproviders.database.ProtectedCloseCursor;

import java.util.ArrayList;

import javax.inject.Inject;
import com.google.common.collect.ImmutableSet;

public abstract class CursorListFragment extends ListFragment implements ComponentCallbacks2, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Static, so one pending toast is shared by every instance; it is shown whenever any of them
     * pauses or finishes loading.
     */
    public static SFXToastMessage pendingToast;
    public SwipeRefreshLayout refreshLayout;
    /**
     * The cursor this fragment owns: it is closed when a newer result replaces it, and again in
     * onDestroy.
     */
    public Cursor mCursor;
    public boolean mIsLoading;
    public boolean mRestorePosition;
    @Inject
    BridgeProvider bridgeProvider;
    public Handler mHandler;
    public Uri mURI;
    /**
     * -1 in all three means no position is saved; restoreScrollPosition checks only the last
     * position.
     */
    public int mSavedFirstPosition;
    public int mSavedLastPosition;
    public int mSavedTopOffset;
    /**
     * Posted on `mHandler` by setLoadingState and removed before each new post, so at most one of
     * each is pending.
     */
    public final UiUpdateRunnable retryRunnable;
    public final UiUpdateRunnable showProgressRunnable;
    public final UiUpdateRunnable timeoutRunnable;

    public CursorListFragment() {
        this.mSavedFirstPosition = -1;
        this.mSavedLastPosition = -1;
        this.mSavedTopOffset = -1;
        this.retryRunnable = new UiUpdateRunnable(this, 1);
        this.showProgressRunnable = new UiUpdateRunnable(this, 0);
        this.timeoutRunnable = new UiUpdateRunnable(this, 2);
    }

    public int getEmptyMessageId() {
        return R.string.cursor_list_text;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLogger.logDebug("Entering onActivityCreated");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        AppLogger.logDebug("Entering onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.logDebug("Entering onCreate");
        // Bound to the looper of the thread that creates the fragment. setLoadingState needs a
        // non-null view, so the handler is never used before onCreate.
        this.mHandler = new Handler(Looper.myLooper());
    }

    @Override
    public void onDestroy() {
        AppLogger.logDebug("Entering onDestroy");
        // A ProtectedCloseCursor gets reallyClose() after close(), so that type is also shut down
        // through its own method.
        Cursor cursor = this.mCursor;
        if (cursor != null) {
            cursor.close();
            Cursor cursor2 = this.mCursor;
            if (cursor2 instanceof ProtectedCloseCursor) {
                ((ProtectedCloseCursor) cursor2).reallyClose();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        AppLogger.logDebug("Entering onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.logDebug("Entering onPause");
        saveScrollPosition();
        if (pendingToast != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                SFXToaster.show(activity, pendingToast);
            }
        }
        // Destroying loader 100 here means the next startLoader finds no loader and goes through
        // initLoader.
        LoaderManager.getInstance(this).destroyLoader(100);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.logDebug("Entering onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.logDebug("Entering onStop");
    }

    @Override
    public void onTrimMemory(int level) {
    }

    /**
     * Subclass hook; the generic callback below casts and forwards here.
     */
    public void onLoaderReset(CursorLoader2 loader) {
    }

    // The loader callbacks of the interface; every loader this fragment creates is a CursorLoader2.
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        onLoaderReset((CursorLoader2) loader);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        onLoadFinished((CursorLoader2) loader, cursor);
    }

    /**
     * Called once per non-null query result; the adapter must be built on the cursor passed in,
     * because that is the cursor this fragment will close later.
     */
    public abstract CursorAdapter createAdapter(Cursor cursor);

    public void onLoadFinished(CursorLoader2 loader, Cursor cursor) {
        setLoadingState(getView(), false);
        this.mIsLoading = false;
        // Results from loaders other than 100 only end the loading state; the subclass handles
        // them in its own override.
        if (loader.getId() == 100) {
            onQueryResult(cursor);
        }
    }

    public void onQueryResult(Cursor cursor) {
        Uri uri = this.mURI;
        // Any URI containing "search" is replaced by a fixed text in the log, so search terms do
        // not end up in the log.
        AppLogger.logWarning("Entering onQueryResult for " + (uri != null
                ? uri.toString().contains("search") ? "Contains sensitive search term, remove from log for security"
                : uri.toString() : null));
        // A result that arrives after detach is closed at once, because nothing would take
        // ownership of it.
        if (getActivity() == null) {
            AppLogger.logWarning("Not attached");
            CursorUtils.closeQuietly(cursor);
        } else if (cursor == null) {
            AppLogger.logWarning("Null cursor received");
            onCursorLoaded(cursor);
        } else {
            // The old owned cursor is closed before the new one is set up, so at most one owned
            // cursor stays open.
            Cursor oldCursor = this.mCursor;
            if (oldCursor != null) {
                CursorUtils.closeQuietly(oldCursor);
                this.mCursor = null;
            }
            // Every cursor kept by this fragment is a ProtectedCloseCursor, which is what
            // onDestroy's reallyClose check relies on.
            if (!(cursor instanceof ProtectedCloseCursor)) {
                cursor = new ProtectedCursorWrapper(cursor);
            }
            CursorAdapter adapter = createAdapter(cursor);
            ListAdapter previousAdapter = getListAdapter();
            setListAdapter(adapter);
            // CursorAdapter.changeCursor(null) closes the old adapter's cursor. This is skipped
            // when createAdapter returns the same adapter, which would otherwise close the cursor
            // it has just been given.
            if ((previousAdapter instanceof CursorAdapter) && previousAdapter != adapter) {
                ((CursorAdapter) previousAdapter).changeCursor(null);
            }
            if (this.mRestorePosition) {
                // Posted to the list view so the restore runs after the new adapter has been laid
                // out.
                getListView().post(new FragmentRunnable(this, 0));
                this.mRestorePosition = false;
            }
            this.mCursor = cursor;
            onCursorLoaded(cursor);
            onDataLoaded(cursor);
        }
    }

    /**
     * The list now shows the loaded data (after onCursorLoaded): subclasses report it.
     */
    public void onDataLoaded(Cursor cursor) {
    }

    /**
     * Runs for null, empty and filled results alike. RenderComplete is dispatched and the
     * pull-to-refresh spinner stopped on every path.
     */
    public void onCursorLoaded(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                CursorUtils.closeQuietly(cursor);
            }
            showEmptyState();
        }
        ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.RenderComplete);
        if ((isAdded() ? getActivity() : null) != null && this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Skips saved positions that no longer fit the new data, then clears all three values.
     * Example: 20 adapter rows, a header view and a "more" row give a total of 22. With more
     * items, a saved last position of 22 is dropped and 21 is restored; without more items, the
     * total is 21, a saved 21 is kept and 22 is dropped.
     */
    public final void restoreScrollPosition() {
        if (this.mSavedLastPosition != -1) {
            MoreCursorAdapter adapter = getAdapter();
            if (adapter == null) {
                this.mSavedFirstPosition = -1;
                this.mSavedTopOffset = -1;
                this.mSavedLastPosition = -1;
                return;
            }
            ListView listView = getListView();
            int extra = 0;
            // The view R.id.cursor_list_fragment_view adds one row to the count.
            if (getView().findViewById(R.id.cursor_list_fragment_view) != null) {
                extra = 0 + 1;
            }
            if (adapter.hasMoreItems()) {
                extra++;
            }
            int total = extra + adapter.getCount();
            if ((!adapter.hasMoreItems() && this.mSavedLastPosition > total) || (adapter.hasMoreItems() && this.mSavedLastPosition >= total)) {
                this.mSavedFirstPosition = -1;
                this.mSavedTopOffset = -1;
                this.mSavedLastPosition = -1;
                return;
            }
            // A successful restore does not clear the saved values, so a later reload can apply
            // them again.
            listView.setSelectionFromTop(this.mSavedFirstPosition, this.mSavedTopOffset);
        }
    }

    /**
     * Hands the list's adapter another cursor (null empties the list, as a stopping screen does);
     * the cursor given up stays open, this fragment closes the ones it owns (mCursor).
     */
    public final void swapCursor(Cursor cursor) {
        ListAdapter adapter = getListAdapter();
        if (adapter instanceof CursorAdapter) {
            ((CursorAdapter) adapter).swapCursor(cursor);
        }
    }

    /**
     * Returns null when the view, the list or the adapter is not there yet, or when the adapter is
     * no MoreCursorAdapter; callers treat null as "nothing to save or restore".
     */
    public final MoreCursorAdapter getAdapter() {
        if (getView() == null) {
            return null;
        }
        ListView listView = getListView();
        if (listView == null) {
            return null;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return null;
        }
        // ListView wraps its adapter, for example once headers or footers are added, so the
        // MoreCursorAdapter is looked up inside the wrapper first.
        if (adapter instanceof WrapperListAdapter
                && ((WrapperListAdapter) adapter).getWrappedAdapter() instanceof MoreCursorAdapter) {
            return (MoreCursorAdapter) ((WrapperListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof MoreCursorAdapter) {
            return (MoreCursorAdapter) adapter;
        }
        return null;
    }

    public final void saveScrollPosition() {
        MoreCursorAdapter adapter = getAdapter();
        if (adapter != null) {
            ListView listView = getListView();
            // With no rows laid out, the previously saved values are kept unchanged.
            if (listView.getChildCount() == 0) {
                AppLogger.logWarning("No children in view, not saving position");
                return;
            }
            this.mSavedFirstPosition = listView.getFirstVisiblePosition();
            this.mSavedLastPosition = listView.getLastVisiblePosition();
            // When the last visible row is the trailing "more" row, the last position is moved
            // back one. Example: 20 data rows with the "more" row at index 20 save 19.
            if (adapter.hasMoreItems() && this.mSavedLastPosition == adapter.getCount()) {
                this.mSavedLastPosition--;
            }
            View firstChild = listView.getChildAt(0);
            this.mSavedTopOffset = firstChild != null ? firstChild.getTop() : 0;
        }
    }

    /**
     * Clears the saved position so the reload is not scrolled back. startLoader then saves the
     * position again, so the reset only lasts when no rows are on screen.
     */
    public final void refresh() {
        setLoadingState(getView(), true);
        this.mSavedFirstPosition = -1;
        this.mSavedTopOffset = -1;
        this.mSavedLastPosition = -1;
        startLoader();
    }

    public final void setUri(Uri uri) {
        AppLogger.logDebug("URI: " + (uri != null
                ? uri.toString().contains("search") ? "Contains sensitive search term, remove from log for security"
                : uri.toString() : null));
        this.mURI = uri;
    }

    @Override
    public final void startActivity(Intent intent) {
        ImmutableSet types = FeedItemTypes.ALL_TYPES;
        super.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        ImmutableSet types = FeedItemTypes.ALL_TYPES;
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing once the fragment is detached. If the fragment has no view, the empty view is
     * looked up in the activity.
     */
    public void showEmptyState() {
        View emptyState;
        Activity activity = isAdded() ? getActivity() : null;
        if (activity != null) {
            View view = getView();
            if (view != null) {
                emptyState = view.findViewById(android.R.id.empty);
            } else {
                emptyState = activity.findViewById(android.R.id.empty);
            }
            if (emptyState instanceof TextView) {
                TextView emptyText = (TextView) emptyState;
                // 0 is View.VISIBLE.
                emptyText.setVisibility(0);
                emptyText.setText(getEmptyMessageId());
            }
            setLoadingState(getView(), false);
        }
    }

    /**
     * Needs both a view and an activity; otherwise no runnable is posted or cancelled, and no
     * toast is shown.
     */
    public void setLoadingState(View view, boolean isLoading) {
        if (view != null && getActivity() != null) {
            // Both runnables are cancelled first, so repeated calls restart the delays instead of
            // stacking them.
            this.mHandler.removeCallbacks(this.showProgressRunnable);
            this.mHandler.removeCallbacks(this.timeoutRunnable);
            if (isLoading) {
                // Progress shows only if loading takes longer than 600 ms; the timeout runnable
                // fires after 9000 ms unless the load finishes first.
                this.mHandler.postDelayed(this.showProgressRunnable, 600);
                this.mHandler.postDelayed(this.timeoutRunnable, 9000);
                return;
            }
            if (pendingToast != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    SFXToaster.show(activity, pendingToast);
                }
            }
            // When loading ends, OfflinePreferencesPushHandler runs through a Completable on the
            // main thread scheduler.
            io.reactivex.Completable.fromAction(new OfflinePreferencesPushHandler(this)).subscribeOn(MainThreadScheduler.get()).subscribe();
        }
    }

    /**
     * With no URI set, nothing happens, not even the loading indicator.
     */
    public final void startLoader() {
        if (this.mURI != null) {
            setLoadingState(getView(), true);
            saveScrollPosition();
            if (getActivity() != null) {
                this.mIsLoading = true;
                // restartLoader drops the previous query and runs a new one; initLoader would hand
                // back the data an existing loader already has.
                if (LoaderManager.getInstance(this).getLoader(100) != null) {
                    LoaderManager.getInstance(this).restartLoader(100, null, this);
                } else {
                    LoaderManager.getInstance(this).initLoader(100, null, this);
                }
            }
        }
    }

    /**
     * Ignores the id and the arguments: every loader built here queries `mURI`, so setUri must be
     * called before startLoader.
     */
    @Override
    public CursorLoader2 onCreateLoader(int id, Bundle args) {
        CursorLoader2 loader = new ContentLoader(getActivity(), this.mURI, getProjection(), null, null);
        // prepare() is called before the loader is handed to the LoaderManager.
        loader.prepare();
        return loader;
    }

    public final String[] getProjection() {
        ArrayList<String> projection = new ArrayList<>();
        // "_id" always comes first because CursorAdapter needs a column with that name; subclasses
        // append theirs after it.
        projection.add("_id");
        addProjection(projection);
        return (String[]) projection.toArray(new String[projection.size()]);
    }

    public abstract void addProjection(ArrayList<String> projection);
}
