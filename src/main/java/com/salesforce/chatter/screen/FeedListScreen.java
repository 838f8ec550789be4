/*
 * Hosts a single feed list below a row of action-bar items that are read from a content provider
 * through a cursor loader. On create it registers local broadcast receivers for feed refresh and,
 * unless a subclass opts out, for feed-item deletion; onDestroy unregisters them. When the
 * action-bar cursor arrives, the row and an overflow dialog are filled from it, and a content
 * observer restarts the loader when the data changes. Feed scroll direction, resume and overflow
 * clicks slide the row up or down, unless it has been disabled.
 */
package com.salesforce.chatter.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.ActionBarClickListener;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.FeedScrollListener;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.ControllableFeedListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.contentproviders.ActionBarProvider;
import com.salesforce.contentproviders.database.ListCursorWrapper;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.ui.ActionBarOverflowView;
import com.salesforce.ui.ActionBarRowLayout;
import com.salesforce.ui.adapter.ActionBarOverflowAdapter;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base screen class for screens containing a <b>single</b> feed list.
 */
public abstract class FeedListScreen extends ChatterListScreen implements
        LoaderManager.LoaderCallbacks<Cursor>, FeedScrollListener, ActionBarClickListener {
    // Tag used for logging
    final String TAG = FeedListScreen.class.getSimpleName();

    /**
     * Loader id used both to start the action-bar load and to tell its callbacks apart from any
     * other loader.
     */
    protected static final int ACTION_BAR_LOADER_ID = 200;

    static Logger logger = LogFactory.getLogger(FeedListScreen.class);

    /**
     * True only while feedReceiver is registered, so it is never unregistered twice.
     */
    private boolean registered = false;
    /**
     * When false, showActionBar and hideActionBar do nothing and the row stays where it is.
     */
    private boolean isActionBarEnabled = true;

    private FeedDeletedReceiver feedReceiver;

    ActionBarRowLayout actionBarRow;
    ActionBarOverflowView actionBarOverflowView;

    /**
     * Broadcast receiver for notifications that we need to refresh this
     * feed list.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        // With the restoreListPos extra set, the list refreshes and keeps its scroll position;
        // otherwise a full sync runs.
        public void onReceive(Context context, Intent intent) {
            if (intent != null
                    && intent.getAction().equals("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST")) {
                if (intent.getBooleanExtra("restoreListPos", false)) {
                    mListFragment.refreshAndRestoreListPosition();
                } else {
                    // The cast picks the View-taking overload of onSyncNow.
                    onSyncNow((View) null);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listen for notifications if we aren't handling deletes ourselves
        if (subClassHandlesDelete() == false) {
            // The receiver is created and registered only when the subclass does not handle
            // deletes itself; onDestroy checks the same hook before unregistering.
            feedReceiver = new FeedDeletedReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(feedReceiver,
                    new IntentFilter("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED"));
            registered = true;
        }

        // Listen for refresh intents
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST"));

        // Reuses the action-bar loader if one already exists for this id; otherwise onCreateLoader
        // builds it.
        getSupportLoaderManager().initLoader(ACTION_BAR_LOADER_ID, null, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (subClassHandlesDelete() == false) {
            // Guarded by the registered flag, so it is harmless if a subclass already unregistered
            // the receiver.
            unRegisterFeedDeleteReceiver();
            feedReceiver = null;
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    public void onResume() {
        super.onResume();
        // Slides the row back into view in case scrolling hid it before the screen was left.
        showActionBar();
    }

    @Override
    protected void setView() {
        super.setView();
        setContentView(getLayoutId());
    }

    /**
     * Subclasses may call this early; the flag makes the later call from onDestroy a no-op.
     */
    protected void unRegisterFeedDeleteReceiver() {
        if (registered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(feedReceiver);
            registered = false;
        }
    }

    /**
     * Hook for subclasses: returning true skips the FeedDeletedReceiver.
     */
    protected boolean subClassHandlesDelete() {
        return false;
    }

    @Override
    protected PagingListFragment buildListFragment() {
        // Default list: the intent's extras, the "current" and "before" feed paths, navigation
        // position 0, and the generic empty-feed message.
        return ControllableFeedListFragment.newInstance(getIntent().getExtras(),
                "current",
                "before",
                0,
                R.id.empty,
                R.string.empty_generic_feed_message,
                null,
                true);
    }

    /**
     * Called after an action bar has been clicked
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActionBarHelper.onActivityResult(requestCode, resultCode, data, this);
    }

    public void showHasNoData(View v, int msg) {
        // Searches inside the given view when one is passed, otherwise in the whole activity
        // layout; if no such view is found, nothing happens.
        TextView noData = (TextView) (v != null
                ? v.findViewById(R.id.no_data)
                : findViewById(R.id.no_data));

        if (noData != null) {
            noData.setVisibility(View.VISIBLE);
            noData.setText(msg);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        Loader<Cursor> cursorLoader = null;

        switch (id) {
            case ACTION_BAR_LOADER_ID:
                // The timing event started here is ended in onLoadFinished once the items are on
                // screen.
                SalesforcePerfEvent.start("ActionBarMainFeedLoad",
                        ChatterPerfEvents.FROM_START_UNKNOWN);
                cursorLoader = new CursorLoader(this,
                        ActionBarProvider.GLOBAL_URI, null, null, null, null);
                break;
            default:
                // Other ids get a null loader.
                break;
        }

        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        if (loader.getId() == ACTION_BAR_LOADER_ID) {

            ListCursorWrapper<ActionBarItem> actionBarItems = ListCursorWrapper
                    .fromContentProviderCursor(data);

            // A null wrapper ends here, so no UI is set up and the perf event is not ended.
            if (actionBarItems == null) {
                return;
            }

            setUpActionBarUI(actionBarItems.getList());
            // When the provider data changes, the observer restarts the loader, and this method
            // then runs again with the new cursor.
            actionBarItems.registerContentObserver(new ActionBarContentObserver(new Handler()));

            SalesforcePerfEvent.end("ActionBarMainFeedLoad",
                    ChatterPerfEvents.FROM_START_UNKNOWN);
        }
    }

    @SuppressWarnings("deprecation")
    void setUpActionBarUI(List<ActionBarItem> actionBarData) {

        // With no items the row is left as it is in the layout.
        if (actionBarData == null || actionBarData.size() <= 0) {
            return;
        }

        actionBarRow = (ActionBarRowLayout) findViewById(R.id.action_bar_row);
        if (actionBarRow == null) {
            return;
        }

        actionBarRow.setVisibility(View.VISIBLE);
        actionBarRow.addItems(actionBarData);

        ActionBarOverflowAdapter overflowAdapter = new ActionBarOverflowAdapter(this,
                R.layout.actionbar_overflow_action_item, actionBarData);

        // The overflow dialog gets its own adapter over the same list the row shows.
        actionBarOverflowView = new ActionBarOverflowView();
        actionBarOverflowView.setAdapter(overflowAdapter);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The row may be null if no items were ever set up.
        if (actionBarRow != null) {
            actionBarRow.clearItems();
        }
    }

    private class ActionBarContentObserver extends ContentObserver {

        public ActionBarContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            reload();
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            reload();
        }

        /**
         * restartLoader discards the old loader and calls onCreateLoader again for a fresh cursor.
         */
        private void reload() {
            getSupportLoaderManager().restartLoader(ACTION_BAR_LOADER_ID, null,
                    FeedListScreen.this);
        }
    }

    public void onOverflowClick(View view) {

        if (actionBarOverflowView == null) {
            return;
        }
        // Hides the row while the overflow dialog is shown; closeActionBarOverflow shows it again.
        hideActionBar();

        try {

            // Remove any previous dialog and commit explicitly before showing the overflow
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            ft.commit();
            // Runs the removal now, so the old "dialog" fragment is gone before a new one is shown
            // under the same tag.
            getSupportFragmentManager().executePendingTransactions();
            actionBarOverflowView.show(getSupportFragmentManager(), "dialog");
        } catch (IllegalStateException ex) {
            // A fragment commit after the activity state has been saved throws
            // IllegalStateException; here it is only logged, and the dialog is not shown.
            logger.logp(Level.WARNING, TAG, "onOverflowClick", "IllegalStateException in onOverflowClick", ex);
        }

    }

    @Override
    public void onFeedScrollDirectionChanged(Direction direction) {

        // Scrolling up hides the row and scrolling down shows it; other directions leave it alone.
        if (direction == Direction.UP) {

            hideActionBar();

        } else if (direction == Direction.DOWN) {

            showActionBar();
        }
    }

    public void showActionBar() {

        if (actionBarRow == null || isActionBarEnabled == false) {
            return;
        }

        actionBarRow.slideUp();
    }

    public void hideActionBar() {

        if (actionBarRow == null || isActionBarEnabled == false) {
            return;
        }

        actionBarRow.slideDown();
    }

    public void setIsActionBarEnabled(boolean isEnabled) {
        // Does not move the row by itself; it only gates later show and hide calls.
        isActionBarEnabled = isEnabled;
    }

    @Override
    public void onActionBarClick() {
        closeActionBarOverflow();
    }

    private void closeActionBarOverflow() {
        actionBarOverflowView.hide();
        showActionBar();
    }

    /**
     * Broadcast receiver for notifications that a feed item has been deleted.
     */
    public class FeedDeletedReceiver extends BroadcastReceiver {
        protected final String TAG = FeedDeletedReceiver.class.getSimpleName();
        public void onReceive(Context context, Intent intent) {
            if (intent != null
                    && intent.getAction().equals("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED")) {
                logger.logp(Level.INFO, TAG, "onReceive", "Feed item deleted");
                // Reloads the list but keeps the scroll position, then tells observers that the
                // delete is complete.
                mListFragment.refreshAndRestoreListPosition();
                ActivityEventsObservable.get().notifyEvent(
                        ActivityEventsObservable.EventType.DeleteComplete);
            } else {
                logger.logp(Level.WARNING, TAG, "onReceive", "Unknown intent received for deleted feed item");
            }
        }
    }

}
