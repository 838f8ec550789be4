/*
 * Shows a feed list with a header control bar, whose drop-down picks a feed view and whose sort
 * button opens a sort dialog, plus an optional inline search box, and switches between results and
 * an empty view. newInstance packs the arguments that onCreate reads into fields and the starting
 * feed URI; onCreateView then inflates the control bar, builds the view-picker list and creates
 * the SlideAnimation on the drop-down's first layout. The drop-down's open state lives in the tag
 * of mDropDown, set by updateDropDown and read by isControlBarOpen, and the click handlers keep it
 * in step with SlideAnimation and the host's action bar. Searches, sort changes and refreshes go
 * back through performSearch or refresh, and postOnQueryResult re-adds the header views, scrolls
 * past them and ends the performance events. The hosting activity must implement
 * NoNetworkFragment.OnNoNetworkListener and is cast to FeedListScreen by the control bar handlers.
 */
package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedSortOrder;
import com.salesforce.chatter.R;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.chatter.screen.FeedListScreen;
import com.salesforce.chatterbox.lib.ui.ChatterBoxSearchView;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mobile.analytics.EventLogger;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.S1IdUtil;
import com.salesforce.util.TestContext;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed list with a control bar for picking the feed view and sort order, and
 * an optional inline search view. Handles displaying the empty view when
 * there is no data.
 */
public class ControllableFeedListFragment extends FeedListFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    
    private static Logger logger = LogFactory.getLogger(ControllableFeedListFragment.class);
    
    /**
     * Record count that results must exceed in postOnQueryResult to hide the empty view, and the
     * count reported when a search ends without a network.
     */
    public static final int ZERO_RECORDS = 0;
    
    /**
     * Argument keys are written by newInstance and read back in onCreate and onCreateView;
     * EXTRA_SEARCH_TERM is only written when search is enabled.
     */
    private static final String EXTRA_URI_SUFFIX = "uriSuffix";

    private static final String EXTRA_NEXT_PAGE_URI_SUFFIX = "nextPageUriSuffix";

    private static final String EXTRA_CURRENTLY_SELECTED_NAV_INDEX = "currNavInd";

    private static final String EXTRA_EMPTY_VIEW_ID = "emptyViewResId";

    private static final String EXTRA_EMPTY_TEXT = "com.salesforce.chatter.EMPTY_TEXT";

    private static final String EXTRA_SEARCH_ENABLED = "com.salesforce.chatter.SEARCH_ENABLED";

    private static final String EXTRA_SEARCH_TERM = "searchTerm";

    /**
     * Sort choices in dialog order: index i here is position i in mSortOrderStrings, in the sort
     * dialog and in the result of getCurrentSortIndex.
     */
    private static final FeedSortOrder[] SORT_ORDER = new FeedSortOrder[] { FeedSortOrder.FEEDSORT_CREATEDDATE,
            FeedSortOrder.FEEDSORT_CREATEMODIFIED };

    /**
     * Labels for SORT_ORDER, built on first use by getSortOrderStrings and then cached.
     */
    private String[] mSortOrderStrings;

    /**
     * Header view holding the drop-down arrow, the view picker text, the sort button and the
     * navigation list; onQueryTextSubmit removes it and postOnQueryResult adds it back.
     */
    View mControlBar;

    /**
     * Arrow image whose tag also stores the Boolean open state of the drop-down.
     */
    ImageView mDropDown;

    private ImageView sortButton;

    private TextView mViewPicker;

    /**
     * Created on the first layout of the drop-down view in onCreateView; null until then.
     */
    private SlideAnimation mSlideAnimation;

    /**
     * Labels of the feed views shown in the picker, taken from the internal or external array by
     * getNavigationItems.
     */
    private String[] mNavigationItems;

    /**
     * Index into mNavigationItems of the current view; it sets the picker text and which row shows
     * a checkmark.
     */
    private int mCurrentlySelected;

    private OnNavigationUpdatedListener navigationUpdatedListener;

    private String[] mSortItems;

    /**
     * Both arrays are loaded from resources in onCreate; getNavigationItems picks one of them
     * based on isNotInternal.
     */
    private String[] mInternalNavigationItems;

    private String[] mExternalNavigationItems;
    
    /**
     * Looked up by the resource ID passed as EXTRA_EMPTY_VIEW_ID; hidden when results arrive and
     * while the drop-down is open.
     */
    private View mEmptyView;
    
    /**
     * The host activity, cast in onAttach; told when the feed is empty and no network is
     * available.
     */
    private NoNetworkFragment.OnNoNetworkListener listener;

    private boolean mSearchEnabled;

    private SearchView mSearchView;

    private View mSearchFooterView;

    /**
     * Feed path used for the starting feed URI, search URIs and the sort-change URI; next-page
     * feed URIs append mNextPageUriSuffix instead.
     */
    private String mUriSuffix;

    private String mNextPageUriSuffix;

    private int mEmptyTextId;

    private ListView mFeedListView;

    /**
     * List position selected after results load, so the first two rows start scrolled out of view.
     */
    private static final int CONTROL_BAR_HEADER_OFFSET = 2;

    private View mSlideView;

    private static final int ANIMATION_TIME_MILLIS = 300;

    /**
     * Pixel height of the search footer when it is not padding out a short list.
     */
    private static final int LAYOUT_PARAM_SMALL_HEIGHT = 1;
    
    /**
     * True when the user is external or the community is not internal; computed in onCreate and
     * updated by orgSettingsReceiver.
     */
    private boolean isNotInternal = false;

    
    /**
     * Set in onCreate and cleared in onResume, so onResume can tell a fresh start from a return to
     * an existing fragment.
     */
    public boolean fullStartupLifecycle = false;


    /**
     * Writes every argument into the given extras, or into a new Bundle when extras is null, so
     * the caller's Bundle is changed in place. The search term is stored only when search is
     * enabled, which is why onCreate reads it only then. Example: searchEnabled false with
     * searchTerm "sales" leaves EXTRA_SEARCH_TERM out, so the fragment takes no term from its
     * arguments.
     */
    public static ControllableFeedListFragment newInstance(Bundle extras, String feedsUri, String nextPageSuffix, int selectedNavigationItem,
            int emptyViewResId, int emptyResId, @Nullable String searchTerm, boolean searchEnabled) {
        Bundle bundle = extras;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(EXTRA_URI_SUFFIX, feedsUri);
        bundle.putString(EXTRA_NEXT_PAGE_URI_SUFFIX, nextPageSuffix);
        bundle.putInt(EXTRA_CURRENTLY_SELECTED_NAV_INDEX, selectedNavigationItem);
        bundle.putInt(EXTRA_EMPTY_VIEW_ID, emptyViewResId);
        bundle.putInt(EXTRA_EMPTY_TEXT, emptyResId);
        bundle.putBoolean(EXTRA_SEARCH_ENABLED, searchEnabled);
        if (searchEnabled) {
            bundle.putString(EXTRA_SEARCH_TERM, searchTerm);
        }

        ControllableFeedListFragment fragment = new ControllableFeedListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ControllableFeedListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullStartupLifecycle = true;
        // Listens for the org-ready local broadcast so the navigation list can switch between
        // internal and external items; unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(orgSettingsReceiver,
                new IntentFilter("com.salesforce.chatter.connect.organization.ready"));
        isNotInternal  = AppComponentHolder.component().orgSettingsProvider().isExternalUser() || !S1IdUtil.isInternalCommunity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUriSuffix = bundle.getString(EXTRA_URI_SUFFIX);
            mNextPageUriSuffix = bundle.getString(EXTRA_NEXT_PAGE_URI_SUFFIX);
            // Runs before the label arrays below are loaded; resetNavigationItems in onCreateView
            // clears mNavigationItems and picks again once they are.
            setNavigationItems();
            mEmptyTextId = bundle.getInt(EXTRA_EMPTY_TEXT);
            setSortOrderItems();
            setSearchEnabled(bundle.getBoolean(EXTRA_SEARCH_ENABLED));
            if (mSearchEnabled) {
                if (bundle.containsKey(EXTRA_SEARCH_TERM)) {
                    searchTerm = bundle.getString(EXTRA_SEARCH_TERM);
                }
            }
            // Without this key mCurrentlySelected keeps its default of 0, the first view.
            if (bundle.containsKey(EXTRA_CURRENTLY_SELECTED_NAV_INDEX)) {
                mCurrentlySelected = bundle.getInt(EXTRA_CURRENTLY_SELECTED_NAV_INDEX);
            }
        }
       
        
        mInternalNavigationItems = getResources().getStringArray(R.array.feed_action_list);
        mExternalNavigationItems = getResources().getStringArray(R.array.feed_action_list_external);
        // The starting feed URI carries the sort order saved for this activity, so the first load
        // matches the entry the sort dialog shows as checked.
        setBaseUri(Uris.feedUri(mUriSuffix, true, FeedSortOrder.getSelectedSortOrder(getActivity()).toString()));
    }

    @Override
    public void onResume()  {
        super.onResume();
        // fullStartupLifecycle was set in onCreate, so this branch runs only when onResume follows
        // no onCreate, such as a return to an existing fragment.
        if (!fullStartupLifecycle) {
           //End the main feed event when resuming without a fresh onCreate
           EventLogger.getInstance().endEvent("MainFeedNative")
               .addType(4)
               .from(ChatterPerfEvents.FROM_START_FOREGROUND)
               .log();
             ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.EptEnded);
        }
        // Cleared so that the next resume without an onCreate ends the main feed event.
        fullStartupLifecycle = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        logger.logp(Level.INFO, TAG, "onAttach", "Entering onAttach");
        try {
            // The cast fails at attach time with a message naming the activity, instead of at the
            // first no-network callback.
            listener = (NoNetworkFragment.OnNoNetworkListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnNoNetworkListener");
        }
    }

    // Re-run the active search after refreshing
    @Override
    public void refresh() {
        super.refresh();
        // After super.refresh, a non-blank active term is searched again through performSearch,
        // which skips the length check and perf event start done in onQueryTextSubmit.
        if (!TextUtil.isEmptyTrimmed(getSearchTerm())) {
            performSearch(getSearchTerm(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The empty view's ID comes from the arguments rather than a fixed resource.
        mEmptyView = view.findViewById(getArguments().getInt(EXTRA_EMPTY_VIEW_ID));
        final Activity act = getActivity();
        mFeedListView = (ListView) view.findViewById(android.R.id.list);

        // Called before mControlBar is inflated, so the search view is added as a header alone and
        // the control bar goes below it next.
        addSearchView(act);

        pullToRefreshView = (PullToRefreshBase) view.findViewById(R.id.pull_to_refresh_view);
        mControlBar = inflater.inflate(R.layout.cb__list_control_bar, null, false);
        // Header order is now the search view, when enabled, then the control bar.
        mFeedListView.addHeaderView(mControlBar);


        // Rebuilds the picker items from the now-loaded arrays and returns the control bar's
        // navigation list.
        final ListView mBarListView = resetNavigationItems();
        if (mBarListView != null) {

            mSlideView = mControlBar.findViewById(R.id.dropdown_view);
            // The animation needs the view's layout params and the screen height, so it is built
            // on the first layout pass; the null check keeps later layouts from replacing it.
            mSlideView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                        int oldBottom) {
                    if (mSlideAnimation == null) {
                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        act.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                        // The full screen height in pixels becomes the open height of the
                        // drop-down, for example 1920 on a 1080x1920 screen.
                        int ht = displaymetrics.heightPixels;
                        mSlideAnimation = new SlideAnimation(mSlideView, ANIMATION_TIME_MILLIS, ht);
                        // Starts closed at height 0 with a down arrow.
                        mSlideAnimation.collapseImmediate();
                        updateDropDown(false);
                        mBarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

                                // pos is the row in the navigation list; picking the current view
                                // only closes the drop-down, and without a listener nothing else
                                // changes.
                                if (navigationUpdatedListener != null && pos != mCurrentlySelected) {
                                    setSelected(pos);
                                }
                                mSlideAnimation.toggle();
                                updateDropDown(false);
                                ((FeedListScreen) act).setIsActionBarEnabled(true);
                                ((FeedListScreen) act).showActionBar();
                            }
                        });
                    }
                }
            });

            View.OnClickListener clickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The open state is read before toggling: an open bar is closing, so the
                    // action bar is re-enabled and shown; a closed bar is opening, so the action
                    // bar is hidden and disabled.
                    final boolean isDown = isControlBarOpen();
                    if (isDown) {
                        ((FeedListScreen) act).setIsActionBarEnabled(true);
                        ((FeedListScreen) act).showActionBar();
                    } else {
                        ((FeedListScreen) act).hideActionBar();
                        ((FeedListScreen) act).setIsActionBarEnabled(false);
                    }
                    // The arrow is set to the new state first, then the animation flips to match.
                    updateDropDown(!isDown);
                    mSlideAnimation.toggle();
                }
            };
            mDropDown = (ImageView) mControlBar.findViewById(R.id.dropdown);
            mDropDown.setOnClickListener(clickListener);
            mDropDown.setContentDescription(getString(R.string.accessibility_feed_view_options));
            mViewPicker = (TextView) mControlBar.findViewById(R.id.view_picker);
            mViewPicker.setOnClickListener(clickListener);
            updateCurrentlySelectedViewDetails();             
            sortButton = (ImageView) mControlBar.findViewById(R.id.sort_btn);
            sortButton.setContentDescription(getString(R.string.accessibility_sort_feed));

            // Without sort labels the sort button is hidden and has no click handler.
            if (mSortItems != null && mSortItems.length > 0) {
                sortButton.setVisibility(View.VISIBLE);
                sortButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The drop-down is closed at once, without animation, before the sort
                        // dialog opens.
                        mSlideAnimation.collapseImmediate();
                        ((FeedListScreen) act).setIsActionBarEnabled(true);
                        ((FeedListScreen) act).showActionBar();
                        updateDropDown(false);
                        handleSortButtonClicked();
                    }
                });
            } else {
                sortButton.setVisibility(View.GONE);
            }
        }

        return view;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(orgSettingsReceiver);
    }

    /**
     * Tells the listener first, then records the index, passes it to setSelection and updates the
     * picker text. navigationUpdatedListener must be set; the item-click path checks this before
     * calling.
     */
    public void setSelected(int position) {
        navigationUpdatedListener.onNavigationChanged(position);
        mCurrentlySelected = position;
        setSelection(position);
        updateCurrentlySelectedViewDetails();
    }

    /**
     * The tag written here is the only open or closed state that isControlBarOpen reads; the arrow
     * points up when open.
     */
    void updateDropDown(boolean isOpen) {
        if (isOpen) {
            mDropDown.setImageResource(R.drawable.chevronup__color_text_icon_default);
        } else {
            mDropDown.setImageResource(R.drawable.chevrondown__color_text_icon_default);
        }
        mDropDown.setTag(isOpen);
    }

    private void updateCurrentlySelectedViewDetails() {
        // mCurrentlySelected must be a valid index into mNavigationItems.
        mViewPicker.setText(mNavigationItems[mCurrentlySelected]);
    }

    /**
     * Nothing happens unless sort labels and a navigation listener both exist. The dialog opens
     * with the saved sort checked and reports the picked position to onSortChanged.
     */
    private void handleSortButtonClicked() {
        if (mSortItems != null && navigationUpdatedListener != null) {
            int checkedItem = getCurrentSortIndex();
            P1ModalDialog<String> dialog = SortDialogFragment.getInstance(mSortItems, checkedItem,
                    new SortDialogFragment.OnSortOrderChangedListener() {
                        
                        @Override
                        public void onSortOrderChanged(int position) {
                            ControllableFeedListFragment.this.onSortChanged(position);
                        }
                    });                      
            dialog.show(getFragmentManager(), "dialog");
        }
    }

    /**
     * Implemented by the host to switch the feed when a different view row is picked.
     */
    public interface OnNavigationUpdatedListener {
        public void onNavigationChanged(int position);
    }

    public void setOnNavigationUpdatedListener(OnNavigationUpdatedListener navigationUpdatedListener) {
        this.navigationUpdatedListener = navigationUpdatedListener;
    }

    private void setSortOrderItems() {
        mSortItems = getSortOrderStrings();
    }

    /**
     * When a list adapter is already set, its items are replaced by the navigation labels and it
     * is told the data changed.
     */
    private void setNavigationItems() {

        mNavigationItems = getNavigationItems();
        @SuppressWarnings("unchecked")
        ArrayAdapter<CharSequence> adapter = (ArrayAdapter<CharSequence>) getListAdapter();
        if (adapter != null) {

            adapter.clear();
            adapter.addAll(mNavigationItems);
            adapter.notifyDataSetChanged();
        }
    }

    private void setSearchEnabled(boolean searchEnabled) {
        mSearchEnabled = searchEnabled;
    }

    /**
     * Returning false leaves text changes to the SearchView; searches start only on submit.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Queries of one character or less after trimming are rejected: " a " trims to "a" (length
        // 1) and shows the toast, while "ab" is searched.
        if (TextUtil.isEmptyTrimmed(query) || (query.trim().length() <= 1)) {
            // invalid query, show a toast and exit
            ActivityHelpers.showToast(getActivity(), R.string.record_search_term_too_short, 0);
        } else {
            // valid query, start query
            setListAdapter(null);
            // The old results and the control bar header are removed before the search;
            // postOnQueryResult adds the header back.
            mFeedListView.removeHeaderView(mControlBar);
            //Start a basic perf event to measure feed search
            SalesforcePerfEvent.start("Search.Feed", null, ChatterPerfEvents.FROM_EMPTY);
            performSearch(query, null);
        }
        
        // Returning false lets the SearchView carry on with its default submit handling.
        return false;
    }

    @Override
    public void performSearch(String query, @Nullable KeyEvent keyEvent) {
        // Only blank queries are rejected here, since refresh and onSortChanged call this directly
        // with the stored term.
        if (TextUtil.isEmptyTrimmed(query)) {
            // invalid query, show a toast and exit
            ActivityHelpers.showToast(getActivity(), R.string.record_search_term_too_short, 0);
        } else {
            // An open drop-down is closed without animation before the search runs.
            if (isControlBarOpen()) {
                mSlideAnimation.collapseImmediate();
                updateDropDown(false);
            }
            super.performSearch(query, keyEvent);
        }
    }
    
    @Override
    protected Uri getSearchUri(String query) {
        // Passes true here, while both getUriForNextPage overloads pass false for search pages.
        return Uris.feedSearchUri(query, mUriSuffix, true);
    }
    
    @Override
    protected Uri getUriForNextPage() {
        // While a search term is set, paging uses the search URI with false in place of true;
        // otherwise the inherited URI is used.
        return searchTerm != null ? Uris.feedSearchUri(searchTerm, mUriSuffix, false) : super.getUriForNextPage();
    }
    
    @Override
    protected Uri getUriForNextPage(String nextPageUrl, boolean isLastPage) {
        Uri uri;
        // Searches page through the same search URI; otherwise the next feed page is requested
        // from the FeedItem provider.
        if (searchTerm != null) {
            uri = Uris.feedSearchUri(searchTerm, mUriSuffix, false);
        } else {
            // Example: suffix "feeds/news", isLastPage false and a nextPageUrl give
            // feeds/news?isAfterLastPage=false&nextPageUrl=...&sortOrder=<saved order> under the
            // provider authority; the suffix is appended as an already-encoded path while
            // nextPageUrl is encoded as a query value.
            Uri.Builder builder = Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem").buildUpon()
                    .appendEncodedPath(mNextPageUriSuffix)
                    .appendQueryParameter("isAfterLastPage", String.valueOf(isLastPage))
                    .appendQueryParameter("nextPageUrl", nextPageUrl)
                    .appendQueryParameter("sortOrder", FeedSortOrder.getSelectedSortOrder(getActivity()).toString());
            uri = builder.build();
        }
        return uri;
    }
    
    @Override
    protected int getNoDataStringId() {
        // Resource ID from EXTRA_EMPTY_TEXT, shown by showHasNoData when no search is active.
        return mEmptyTextId;
    }

    @Override
    public boolean onClose() {

        // Returning false lets the SearchView go on to clear and close itself after the results
        // are reset.
        resetSearchResults();

        return false;
    }


    /**
     * Does nothing unless search is enabled. The search view and its footer are built once; each
     * call then reattaches listeners, expands the box and re-adds header and footer so the search
     * view sits above the control bar and the footer stays last. Called from onCreateView and
     * again when non-empty results arrive.
     */
    private void addSearchView(Context ctx) {
        if (mSearchEnabled) {
            if (mSearchView == null) {
                mSearchView = new ChatterBoxSearchView(ctx, R.drawable.cb__search_input_inline);
                mSearchView.setQueryHint(getString(R.string.find_in_feed));
                if (searchTerm != null) {
                    mSearchView.setQuery(searchTerm, false);
                }
                mSearchFooterView = new LinearLayout(ctx);
                // Starts at the small height; the layout listener below grows it.
                mSearchFooterView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LAYOUT_PARAM_SMALL_HEIGHT));
                mFeedListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                            int oldBottom) {
                        // The footer grows only when no search is active and the list shows its
                        // last row; otherwise it shrinks back to 1 pixel.
                        if (searchTerm == null && mFeedListView.getLastVisiblePosition() >= mFeedListView.getCount() - 1) {

                            // Child index is last visible minus first visible minus one, the row
                            // just above the last visible one. Example: positions 3 to 9 visible
                            // give child 5, position 8. The footer height becomes the list height
                            // less that row's height, leaving room below a short feed.
                            View lastItemView = mFeedListView.getChildAt(mFeedListView.getLastVisiblePosition() - mFeedListView.getFirstVisiblePosition() - 1);

                            if (lastItemView != null) {
                                mSearchFooterView.getLayoutParams().height = mFeedListView.getHeight() - lastItemView.getHeight();
                            }

                        } else {
                            mSearchFooterView.getLayoutParams().height = LAYOUT_PARAM_SMALL_HEIGHT;
                        }
                    }
                });
            }

            mSearchView.setOnQueryTextListener(this);
            mSearchView.setOnCloseListener(this);
            // Shown expanded rather than as an icon, without keeping input focus.
            mSearchView.setIconified(false);
            mSearchView.clearFocus();

            //Remove search view if already added, and add again to the top
            mFeedListView.removeHeaderView(mSearchView);
            // removeHeaderView reports whether the control bar was a header, so it is re-added
            // below the search view only if it was there before.
            boolean hasControlBar = false;
            if (mControlBar != null) {
                hasControlBar = mFeedListView.removeHeaderView(mControlBar);
            }
            mFeedListView.addHeaderView(mSearchView);

            if (hasControlBar) {
                mFeedListView.addHeaderView(mControlBar);
            }

            //Remove footer view, if already added and add again to the bottom
            mFeedListView.removeFooterView(mSearchFooterView);
            // Removing first keeps a single footer and places it after any other footers.
            mFeedListView.addFooterView(mSearchFooterView);

        }
    }

    /**
     * Used when the feed is empty with no search term, so no search box stays over an empty feed.
     */
    private void removeSearchView() {
        if (mSearchView != null) {
            getListView().removeHeaderView(mSearchView);
        }
        if (mSearchFooterView != null) {
            getListView().removeFooterView(mSearchFooterView);
        }
    }

    @Override
    protected void postOnQueryResult(Cursor newData) {
        super.postOnQueryResult(newData);

        // Removing first keeps one copy of the control bar and moves it to the end of the headers,
        // restoring it after onQueryTextSubmit removed it.
        mFeedListView.removeHeaderView(mControlBar);
        mFeedListView.addHeaderView(mControlBar);
        // Only non-empty results re-add the search view and hide the empty view and progress bar;
        // empty results leave them as they are here.
        if (mEmptyView != null && newData != null && newData.getCount() > ZERO_RECORDS) {

            addSearchView(getActivity());
            mEmptyView.setVisibility(View.GONE);
            showProgressBar(getView(), false);
        }

        // Scroll past the header views to the first item in the list
        // Do not do this when using pull to refresh
        if (searchTerm == null && pullToRefreshView != null &&
                (pullToRefreshView.getState() != PullToRefreshBase.State.REFRESHING &&
                        pullToRefreshView.getState() != PullToRefreshBase.State.MANUAL_REFRESHING)) {
            // Selecting position 2 scrolls the first two rows out of view; this is skipped during
            // a search and while pull to refresh is refreshing, and didScroll is reset to false
            // after the jump.
            mFeedListView.setSelection(CONTROL_BAR_HEADER_OFFSET);
            didScroll.set(false);
        }

        if (searchTerm != null) {
            ConnectivityManager cm;
            JSONObject json;
            // A test value can replace the system ConnectivityManager with null.
            Boolean disableNetworkInTest = (Boolean)TestContext.getInstance(ChatterApp.isTestRun).getTestValue(getClass().getName(), "Disable_network");
            if (Boolean.TRUE.equals(disableNetworkInTest)) {
                cm = null;
            }
            else {
                cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            // With a network the search perf event ends with the result count and status Ok,
            // otherwise with zero records and a connection error status; the returned JSON is also
            // pushed to the test context.
            if(ActivityHelpers.isNetworkAvailable(cm)) {
                json = SalesforcePerfEvent.end("Search.Feed", createJSONDataForEPTFeedSearch(newData.getCount(), "Ok"), ChatterPerfEvents.FROM_EMPTY);
            } else {
                json = SalesforcePerfEvent.end("Search.Feed", createJSONDataForEPTFeedSearch(ZERO_RECORDS, "Error: No connection"), ChatterPerfEvents.FROM_EMPTY);
            }
            TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(getClass().getName(), "Search.Feed", json);
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.EptEnded);

        }
        //Measuring Feed search time
        SalesforceEvent.markEnd("FeedSearch", System.currentTimeMillis());

    }

    /**
     * Builds {"data":{"Status":status,"Number of records":recordCount}}, for example (12, "Ok")
     * gives {"data":{"Status":"Ok","Number of records":12}}; on a JSONException it returns null.
     */
    private JSONObject createJSONDataForEPTFeedSearch(int recordCount, String status) {
        JSONObject returnedJSON = new JSONObject();
        JSONObject innerJSON = new JSONObject();
        try {
            innerJSON.put("Status", status);
            innerJSON.put("Number of records", recordCount);
            returnedJSON.put("data", innerJSON);
        } catch (JSONException e) {
            returnedJSON = null;
        }
        return returnedJSON;
    }

    /**
     * While searching, the empty text is the no-results message with the term in bold; otherwise
     * it is the configured empty text and the search view is removed. The empty view is made
     * visible only when a network is available; otherwise the host's no-network callback runs
     * instead.
     */
    @Override
    protected void showHasNoData() {
        super.showHasNoData();
        if (mEmptyView != null) {
            TextView emptyTextView = (TextView) mEmptyView.findViewById(R.id.no_data);
            if (emptyTextView != null) {
                if (searchTerm != null) {
                    Set<CharacterStyle> searchTermStyle = new HashSet<CharacterStyle>(Arrays.asList(new StyleSpan(Typeface.BOLD)));
                    SpannableStringBuilder formattedString = TextUtil.getFormattedStringWithMultipleSubstitution(
                            getString(R.string.record_search_no_results_global), searchTerm, searchTermStyle, null, null);
                    emptyTextView.setText(formattedString);
                } else {
                    emptyTextView.setText(getString(getNoDataStringId()));
                    removeSearchView();
                }
            }

            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            if(ActivityHelpers.isNetworkAvailable(cm)) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            else if (listener != null) {
                listener.onNoNetworkDetected(true, false);
            }
        }
    }

    /**
     * Chooses once and caches; resetNavigationItems clears the cache to force a new choice after
     * isNotInternal changes.
     */
    protected String[] getNavigationItems() {
        if (mNavigationItems == null) {
            if (isNotInternal) {
                mNavigationItems = mExternalNavigationItems;
            } else {
                mNavigationItems = mInternalNavigationItems;
            }
        }
        return mNavigationItems;
    }

    /**
     * Labels follow SORT_ORDER order and are built once per fragment.
     */
    protected String[] getSortOrderStrings() {

        if (mSortOrderStrings == null) {
            mSortOrderStrings = new String[SORT_ORDER.length];
            for (int i = 0; i < SORT_ORDER.length; i++) {
                mSortOrderStrings[i] = getString(SORT_ORDER[i].getResourceId());

            }
        }
        return mSortOrderStrings;
    }

    /**
     * Stores the picked position as the sort order, then either re-runs the active search or
     * points the base URI at the feed with getCached=false and the new sort order and refreshes
     * behind a progress bar. Example: picking position 1 with no search saves it, rebuilds the URI
     * with sortOrder set to the newly saved value and reloads.
     */
    public void onSortChanged(int position) {
        AnalyticsHelper.FEED_SESSION.setAttribute("Sort Order Changed", true);
        FeedSortOrder.setSelectedSortOrder(getActivity(), position);
        if (searchTerm != null) {
            performSearch(searchTerm, null);
        } else {
            setBaseUri(Uri.withAppendedPath(Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), mUriSuffix).buildUpon()
                    .appendQueryParameter("getCached", Boolean.FALSE.toString())
                    .appendQueryParameter("sortOrder", FeedSortOrder.getSelectedSortOrder(getActivity()).toString())
                    .build());
            showProgressBar(getView(), true, false);
            refresh();
            ((FeedListScreen) getActivity()).showActionBar();
        }
    }

    /**
     * Matches by label rather than by enum value; returns 0, the created-date entry, when there is
     * no activity or no label matches.
     */
    public int getCurrentSortIndex() {
        Context ctx = getActivity();
        if (ctx != null) {
            String currentSortOrder = getString(FeedSortOrder.getSelectedSortOrder(ctx).getResourceId());
            for (int i = 0; i < SORT_ORDER.length; i++) {
                String sortOrder = getString(SORT_ORDER[i].getResourceId());
                // If sort index matches setting, display as selected.
                if (currentSortOrder.equals(sortOrder)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * A missing or non-Boolean tag, as before the first updateDropDown call, counts as closed.
     */
    private boolean isControlBarOpen() {
        Object tag = mDropDown.getTag();
        return (tag instanceof Boolean) && ((Boolean) tag).booleanValue();
    }

    /**
     * Clears the cached items so getNavigationItems picks again from the current isNotInternal,
     * then gives the control bar's list a new adapter. Returns null when the control bar is not
     * inflated yet; the item click listener set in onCreateView stays on the same ListView.
     */
    private ListView resetNavigationItems() {
        ListView mBarListView = null;
        mNavigationItems = null;
        getNavigationItems();
        if (mControlBar != null) {
            mBarListView = (ListView) mControlBar.findViewById(android.R.id.list);
            ArrayAdapter<CharSequence> adapter = new ViewPickerAdapter(getActivity(), mNavigationItems);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mBarListView.setAdapter(adapter);
        }
        return mBarListView;
    }

    /**
     * Holds a row's name and checkmark views and is stored in the row's tag, so recycled rows skip
     * findViewById.
     */
    public static class ViewHolder {

        private final CheckedTextView name;

        private final ImageView checkmark;

        @SuppressLint("WrongViewCast")
        public ViewHolder(View v) {
            name = (CheckedTextView) v.findViewById(R.id.name);
            checkmark = (ImageView) v.findViewById(R.id.checkmark);
        }
    }

    /**
     * Shows each label and marks the row at mCurrentlySelected with a checkmark and checked state.
     */
    private class ViewPickerAdapter extends ArrayAdapter<CharSequence> {

        private final LayoutInflater inf;

        public ViewPickerAdapter(Context context, CharSequence[] objects) {
            super(context, R.layout.cb__list_control_row, R.id.name, Arrays.asList(objects));
            inf = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder h;

            // New rows are inflated and get a holder; recycled rows reuse the holder from their
            // tag.
            if (convertView == null) {
                convertView = inf.inflate(R.layout.cb__list_control_row, parent, false);
                h = new ViewHolder(convertView);
                convertView.setTag(h);
            } else {
                h = (ViewHolder) convertView.getTag();
            }

            CharSequence pickerText = getItem(position);

            h.name.setText(pickerText);

            // Both branches set the state, since a recycled row keeps whatever an earlier position
            // left on it.
            if (position == mCurrentlySelected) {
                h.checkmark.setVisibility(View.VISIBLE);
                h.name.setChecked(true);
            } else {
                h.checkmark.setVisibility(View.GONE);
                h.name.setChecked(false);
            }

            return convertView;
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // A null observer is ignored instead of being passed to the superclass.
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }

    }

    /**
     * Animates the drop-down view's height between 0 and mEndHeight by writing its layout params
     * each frame; isOpen records the direction of the last toggle or collapse.
     */
    private class SlideAnimation extends Animation {

        private final View mView;

        private final int mEndHeight;

        private final ViewGroup.LayoutParams mLayoutParams;

        private boolean isOpen = false;

        /**
         * Visibility of the empty view saved when the drop-down opens.
         */
        private int mEmptyVisibility = View.GONE;

        public SlideAnimation(View view, int duration, int maxHeight) {
            setDuration(duration);
            mView = view;
            mEndHeight = maxHeight;
            mLayoutParams = view.getLayoutParams();
        }

        /**
         * The empty view is hidden while the drop-down is open and restored to its earlier visibility after it closes.
         * isOpen flips before the animation restarts, so applyTransformation grows the view when
         * opening and shrinks it when closing.
         */
        public void toggle() {
            if (!isOpen) {
                mEmptyVisibility = mEmptyView.getVisibility();
                mEmptyView.setVisibility(View.GONE);
            }
            isOpen = !isOpen;
            // reset lets the same Animation object start again after it has ended.
            reset();
            mView.startAnimation(this);
            mView.requestLayout();
            if (!isOpen) {
                mEmptyView.setVisibility(mEmptyVisibility);
            }
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Example with mEndHeight 1920: opening at 0.25 gives 480, closing at 0.25 gives 1440;
            // at 1.0 the end height of 1920 or 0 is set directly.
            if (interpolatedTime < 1.0f) {
                if (isOpen) {
                    mLayoutParams.height = (int) (mEndHeight * interpolatedTime);
                } else {
                    mLayoutParams.height = (int) (mEndHeight * (1 - interpolatedTime));
                }
            } else {
                if (isOpen) {
                    mLayoutParams.height = mEndHeight;
                } else {
                    mLayoutParams.height = 0;
                }
            }
            mView.requestLayout();
        }

        /**
         * Closes with no animation and sets isOpen false so the next toggle opens; the empty
         * view's visibility is not restored here.
         */
        public void collapseImmediate() {
            isOpen = false;
            mLayoutParams.height = 0;
            mView.requestLayout();
        }

    }

    @Override
    public void onQueryResult(Object cookie, Cursor newData) {
        super.onQueryResult(cookie, newData);
        // The stage-left and main feed measurements end only once no query is still running.
        if (!isRunningQuery) {
           eptEndFeedFromStageLeft();
        }
    }


    /**
     * Ends both measurements, using the current time as the stage-left end mark.
     */
    protected static void eptEndFeedFromStageLeft() {
        // End the stage-left-to-feed and main feed measurements
        SalesforceEvent.markEnd("StageLeft2Feed", System.currentTimeMillis());
        EventLogger.getInstance().endEvent("MainFeedNative")
        .from(ChatterPerfEvents.FROM_START_STAGE_LEFT)
        .log();
    }

    /**
     * Registered in onCreate for the org-ready local broadcast and unregistered in onDestroy.
     */
    private final BroadcastReceiver orgSettingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same test that onCreate uses for isNotInternal.
            final boolean isExternal = AppComponentHolder.component().orgSettingsProvider().isExternalUser() || !S1IdUtil.isInternalCommunity();
            
            // The navigation list is rebuilt only when the not-internal status actually changes.
            // Without an activity, the change is stored but the list is not rebuilt.
            if (isExternal != isNotInternal) {
                isNotInternal = isExternal;
                if (getActivity() != null) {                
                   resetNavigationItems();
                } else {
                    logger.logp(Level.WARNING, TAG, "orgSettingsReceiver.onReceive", "Activity for receiver has been destroyed. Cannot reset navigation items.");                   
                }
            }
        }
    };

}
