package com.salesforce.chatter.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ListFragmentLoadedListener;
import com.salesforce.chatter.R;
import com.salesforce.chatter.SearchableActivity;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.RecordSearchListFragment;
import com.salesforce.chatter.fragment.SearchableFragment;
import com.salesforce.chatterbox.lib.ui.ChatterBoxSearchView;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.util.ActivityHelpers;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * List of records for a given record type.
 */
public class RecordListScreen extends ChatterListScreen implements SearchView.OnQueryTextListener, ListFragmentLoadedListener, View.OnFocusChangeListener, SearchableActivity, MenuItem.OnActionExpandListener, View.OnClickListener, NoNetworkFragment.OnNoNetworkListener, NoNetworkFragment.OnRetryClickedListener {

    static private Logger logger = LogFactory.getLogger(RecordListScreen.class);

    private static final String TAG = RecordListScreen.class.getSimpleName();

    public static final String ARG_RECORD_TYPE = "arg_record_type";
    public static final String ARG_RECORD_LABEL = "arg_record_label";
    public static final String DISABLE_STAGE_LEFT = "disable_stage_left";

    protected ChatterBoxSearchView searchView;
    protected String recordType;
    protected String recordLabel;
    protected String searchTerm;
    protected boolean showCustomListView;

    private boolean replaceSearchFragment = false;

    protected boolean backKeyBeingProcessed = false;

    /**
     * Listens for the refresh-feed-list broadcast for as long as the screen exists; it is
     * registered in onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        /**
         * Called when the refresh feed list broadcast is received.
         * Refreshes the current list fragment, optionally restoring its list position.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both a null intent and any other action are ignored. A broadcast with no action
            // would throw here, but the filter registered in onCreate only lets this one action
            // through.
            if (intent != null && intent.getAction().equals("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST")) {
                if (intent.getBooleanExtra("restoreListPos", false)) {
                    // With "restoreListPos" set, the list keeps its scroll position. Without it,
                    // the list takes a plain refresh through onSyncNow.
                    mListFragment.refreshAndRestoreListPosition();
                } else {
                    onSyncNow((View) null);
                }
            }
        }
    };

    /**
     * Collapse handler for the live search view. It returns false from collapse, so the action
     * view stays expanded and this handler chooses the navigation itself.
     */
    private final MenuItem.OnActionExpandListener expandListener = new MenuItem.OnActionExpandListener() {
        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return true;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            //if we are processing the back key, unexpanding the search view is ok, but we want to stay on this page
            if (backKeyBeingProcessed) {

                //in the case where we are in the process of showing the navigation list, and we receive a clearFocus
                //with the back key, we should close the navigation list instead of finishing
                if (slidingMenuFragment.isNavigationMenuOpen()) {
                    slidingMenuFragment.toggleStageLeft();
                } else {
                    //with search text, close the active search; otherwise leave the screen
                    if (!TextUtil.isEmptyTrimmed(searchView.getQuery())) {
                        handleClosingOfActiveSearchView();
                    } else {
                        finish();
                    }
                }
            } else {
                //pressing the back button while the search has focus should either go back to the file profile, menu, or
                // close the bar - depending on steady state and other views
                if (!getIntent().getBooleanExtra(DISABLE_STAGE_LEFT, false)) {
                    slidingMenuFragment.toggleStageLeft();
                } else {
                    finish();
                }
            }
            // Returning false vetoes the collapse, so the search bar stays in place while the
            // screen toggles the menu or finishes.
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a fresh start the record type and label come from the launch intent. On re-creation
        // they come from the saved bundle, and searchTerm and showCustomListView keep their field
        // defaults.
        if (savedInstanceState == null) {
            final Bundle args = getIntent().getExtras();
            parseIntent(args);

        } else {
            recordType = savedInstanceState.getString(ARG_RECORD_TYPE);
            recordLabel = savedInstanceState.getString(ARG_RECORD_LABEL);
        }

        // the search screen has reason to listen for refresh feed list broadcasts
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST"));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //search screen has reason to receive refresh feed list broadcasts
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set by onNewIntent. The fragment swap is deferred to onResume so that it
        // runs once, after the activity is active again.
        if (replaceSearchFragment) {
            //only replace once after a new intent has been received
            replaceSearchFragment = false;
            replaceSearchFragment();
        }
    }

    /**
     * Resets every intent-driven field first, so that extras missing from a new intent do not
     * carry over values from the previous one. A null bundle leaves the defaults: nulls, and the
     * custom list view shown.
     */
    private void parseIntent(Bundle args) {
        recordType = null;
        recordLabel = null;
        searchTerm = null;
        showCustomListView = true;

        if (args != null) {
            recordType = args.getString(ARG_RECORD_TYPE);
            recordLabel = args.getString(ARG_RECORD_LABEL);
            searchTerm = args.getString("ARG_SEARCH_TERM");
            showCustomListView = args.getBoolean("ARG_SHOW_CUSTOM_LIST_VIEW", showCustomListView);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stores nothing from the intent beyond these fields. getIntent() still returns the
        // original launch intent, so DISABLE_STAGE_LEFT is still read from the first intent.
        parseIntent(intent.getExtras());
        replaceSearchFragment = true;
        // This dereferences searchView, so it assumes the options menu has already created one.
        setQueryHintId();//may have reparsed the recordType, which means we should retranslate the search name
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (shoulAddSearchViewOnCreate()) {
            addSearchView(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    protected void addSearchView(Menu menu) {
        // create search view menu item
        final MenuItem searchMenuItem = menu.add(Menu.NONE, R.id.cb__action_search, Menu.NONE, R.string.cb__action_search);
        searchView = new ChatterBoxSearchView(this);
        // COLLAPSE_ACTION_VIEW lets the item collapse on back; expandActionView below opens the
        // search field at once.
        searchMenuItem.setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        setQueryHintId();
        searchView.setOnQueryTextListener(this);
        searchView.setOnQueryTextFocusChangeListener(this);
        searchMenuItem.setOnActionExpandListener(expandListener);
        searchMenuItem.expandActionView();
    }

    /**
     * A tappable placeholder that takes the search item's place while the query is empty. Tapping
     * it rebuilds the real search view through onClick.
     */
    protected void addInactiveSearchView(Menu menu) {
        final MenuItem searchMenuItem = menu.add(Menu.NONE, R.id.cb__action_search, Menu.NONE, R.string.cb__action_search);
        searchMenuItem.setActionView(R.layout.cb__search_inactive).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // The activity itself handles expand and collapse here. This is separate from
        // expandListener, which is used for the live search view.
        searchMenuItem.setOnActionExpandListener(this);
        View searchView = searchMenuItem.getActionView();
        searchView.setOnClickListener(this);
        searchMenuItem.expandActionView();
    }

    protected boolean shoulAddSearchViewOnCreate() {
        return true;
    }

    protected void setQueryHintId() {
        searchView.setQueryHint(getString(R.string.search_salesforce));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_RECORD_TYPE, recordType);
        outState.putString(ARG_RECORD_LABEL, recordLabel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.record_list;
    }

    @Override
    protected PagingListFragment buildListFragment() {
        logger.logp(Level.INFO, TAG, "buildListFragment",
                "returned new fragment ");

        // The record type is passed to the fragment as the search category.
        Bundle args = new Bundle();
        args.putString("ARG_SEARCH_TERM", searchTerm);
        args.putString("ARG_SEARCH_CATEGORY", recordType);
        args.putString(ARG_RECORD_LABEL, recordLabel);
        args.putBoolean("ARG_SHOW_CUSTOM_LIST_VIEW", showCustomListView);
        PagingListFragment frag = createListFragment();
        frag.setArguments(args);
        return frag;
    }

    protected PagingListFragment createListFragment() {
        return new RecordSearchListFragment();
    }

    @Override
    protected void renderViewNormal() {
        return; //overriding our set-upped up in base class, intentionally no-op
    }

    @Override
    public void onSyncNow(MenuItem menuItem) {
        // Looks up the fragment by container id rather than mListFragment, so whatever fragment is
        // currently shown is refreshed. If no list fragment is attached, nothing happens.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.frag);
        if (frag instanceof PagingListFragment) {
            ((PagingListFragment) frag).refresh();
        }
    }

    protected void replaceSearchFragment() {
        Bundle args = new Bundle();
        // The search term from the new intent becomes the new fragment's search term. Without one,
        // the query currently typed in the search view is used, or null when no search view has
        // been built yet.
        args.putString("ARG_SEARCH_TERM", searchTerm != null ? searchTerm : (searchView != null ? searchView.getQuery().toString() : null));
        args.putString("ARG_SEARCH_CATEGORY", recordType);
        args.putString(ARG_RECORD_LABEL, recordLabel);
        args.putBoolean("ARG_SHOW_CUSTOM_LIST_VIEW", showCustomListView);
        FragmentManager fm = getSupportFragmentManager();
        PagingListFragment frag = createListFragment();
        frag.setArguments(args);
        FragmentTransaction tx = fm.beginTransaction();
        tx.replace(R.id.frag, frag);
        // The old fragment goes on the back stack, so back returns to it.
        // onFragmentPoppedOffBackStack then restores recordType.
        tx.addToBackStack(null);
        // mListFragment is updated before the commit. Callbacks such as onQueryTextChange
        // therefore target the new fragment right away.
        mListFragment = frag;
        // Allowing state loss lets this run even after state has been saved, but the transaction
        // may be lost if the activity is then re-created.
        tx.commitAllowingStateLoss();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_out);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frag);
        if (fragment instanceof SearchableFragment) {
            SearchableFragment searchableFragment = (SearchableFragment) fragment;
            searchableFragment.performSearch(query, null);
        }
        // Returning false leaves the default submit handling in place, which for SearchView
        // includes hiding the keyboard.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typed text filters the loaded list locally, on every keystroke. A full search runs only
        // on submit.
        if (mListFragment instanceof RecordSearchListFragment) {
            RecordSearchListFragment recordSearchListFragment = (RecordSearchListFragment) mListFragment;
            recordSearchListFragment.onFilterList(newText);
        }
        return true;
    }

    @Override
    public void onListFragmentLoaded() {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean retVal;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Marks that a BACK event is being dispatched, for the collapse handlers it may
            // trigger synchronously. The flag is reset right after the dispatch returns.
            backKeyBeingProcessed = true;
            retVal = super.dispatchKeyEvent(event);
            backKeyBeingProcessed = false;
        } else {
            retVal = super.dispatchKeyEvent(event);
        }
        return retVal;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {

        //if we are processing the back key and the navigation menu is not open,
        //unexpanding the search view is ok, but we want to exit this page
        if (backKeyBeingProcessed && !slidingMenuFragment.isNavigationMenuOpen()) {
            // Back with no open menu leaves through onBackPressed, which may pop a replaced search
            // fragment before the screen is finished.
            onBackPressed();
        } else {
            //pressing the back button while the search has focus should either go back to the file profile, menu, or close the bar - depending on steady state and other views
            if (!getIntent().getBooleanExtra(DISABLE_STAGE_LEFT, false)) {
                slidingMenuFragment.toggleStageLeft();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Assumes the action view is the inactive layout, because this listener is attached only
        // in addInactiveSearchView.
        final TextView textView = (TextView) item.getActionView().findViewById(R.id.hint_text);
        textView.setText(getString(R.string.search_salesforce));
        return true;
    }

    @Override
    public void onClick(View v) {
        // menu is null until the base class has built the options menu. Until then the tap does
        // nothing.
        if (menu != null) {
            menu.removeItem(R.id.cb__action_search);
            addSearchView(menu);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only loss of focus matters. If the navigation menu is open, it is closed; if the query
        // is blank, the live search view is swapped for the placeholder.
        if (!hasFocus) {
            if (slidingMenuFragment.isNavigationMenuOpen()) {
                slidingMenuFragment.toggleStageLeft();
            } else if (TextUtil.isEmptyTrimmed(searchView.getQuery())) {
                replaceSearchViewWithInactiveView();
            }
        }
    }

    protected void handleClosingOfActiveSearchView() {
        onBackPressed();//we need to call onBackPressed() of super class here
    }

    protected void replaceSearchViewWithInactiveView() {
        if (menu != null) {
            menu.removeItem(R.id.cb__action_search);
            addInactiveSearchView(menu);
        }
    }

    @Override
    public void onSearchResultsLoaded() {
    }

    @Override
    public void onFragmentPoppedOffBackStack(String sobjectName) {

        // Takes the fragment that is visible again after the pop, so that later filter and search
        // calls reach it.
        mListFragment = (PagingListFragment) getSupportFragmentManager().findFragmentById(R.id.frag);

        // An empty sobjectName means the pop landed on the all-types search. recordType is
        // cleared, and the results are wiped as well when no query is typed.
        if (TextUtil.isEmptyTrimmed(sobjectName) && !TextUtil.isEmptyTrimmed(recordType)) {
            // we were in a specific type of search, and popped back to the 'all' search fragment
            recordType = null;
            if (searchView != null && TextUtil.isEmptyTrimmed(searchView.getQuery())) {
                //remove all results
                clearSearchResults();
            }
        } else if (!TextUtil.isEmptyTrimmed(sobjectName) && (TextUtil.isEmptyTrimmed(recordType) || (!recordType.equals(sobjectName)))) {
            //we popped back a to a specific type of search
            recordType = sobjectName;
        }
    }

    /**
     * Clear out all search results from this screen
     */
    protected void clearSearchResults() {
        if (mListFragment instanceof RecordSearchListFragment) {
            RecordSearchListFragment recordSearchListFragment = (RecordSearchListFragment) mListFragment;
            recordSearchListFragment.clearList();
            recordSearchListFragment.resetSearchResults();
        }
    }

    @Override
    public void onRetryClicked() {
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (ActivityHelpers.isNetworkAvailable(cm)) {

            // These defaults make the rebuilt fragment refresh when the current fragment is not a
            // search list, which includes the no-network placeholder.
            boolean isShowingMRU = true;
            String searchTerm = null;

            if (mListFragment instanceof RecordSearchListFragment) {
                isShowingMRU = ((RecordSearchListFragment) mListFragment).isShowingMRU();
                searchTerm = ((RecordSearchListFragment) mListFragment).getSearchTerm();
            }

            mListFragment = buildListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.frag, mListFragment).commitAllowingStateLoss();
            // Runs the replace at once, so the new fragment is attached before refresh or
            // performSearch is called on it.
            getSupportFragmentManager().executePendingTransactions();

            if (mListFragment instanceof RecordSearchListFragment) {
                RecordSearchListFragment searchFragment = (RecordSearchListFragment)mListFragment;

                if (isShowingMRU) {
                    searchFragment.refresh();
                } else {
                    searchFragment.performSearch(searchTerm, null);
                }
            }
        }
    }

    @Override
    public void onNoNetworkDetected(boolean noNetwork, boolean doNetworkActivity) {
        // The list is swapped for the no-network fragment only while the screen is visible. Its
        // retry calls back into onRetryClicked.
        if (visible && noNetwork) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frag, new NoNetworkFragment()).commitAllowingStateLoss();
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.NoNetworkDetected);
        }
    }
}
