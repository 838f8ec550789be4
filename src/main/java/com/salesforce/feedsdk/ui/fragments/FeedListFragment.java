package com.salesforce.feedsdk.ui.fragments;

import util.StringUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedType;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.SortOrder;
import com.salesforce.feedsdk.events.RecordTypeUpdateEvent;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.instrumentation.AILTNUtil;
import com.salesforce.feedsdk.instrumentation.EventLogger;
import com.salesforce.feedsdk.instrumentation.SalesforceInstrumentationEvent;
import com.salesforce.feedsdk.ui.adapters.FeedListAdapter;
import com.salesforce.feedsdk.ui.adapters.MoreAdapter;
import com.salesforce.feedsdk.ui.adapters.NonInteractiveHeaderDecoration;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.datasource.FeedController;
import com.salesforce.feedsdk.ui.datasource.FeedListController;
import com.salesforce.feedsdk.ui.datasource.FeedSearchController;
import com.salesforce.feedsdk.ui.datasource.ListDataSource;
import com.salesforce.feedsdk.ui.datasource.SwitchableFeedController;
import com.salesforce.feedsdk.ui.layout.SearchBarView;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.utils.AccessibilityUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link FeedListFragment} can provide a feed of any known feed type. The attributes of this list are controlled
 * via the {@code private static final String} values that are used as keys into the creation bundle. See the internal
 * constants for details on exactly what data is customizable.
 *
 * It is recommended to use one of the provided helper methods to create a {@link FeedListFragment} so that one can
 * be certain that the custom parameters above are included.
 */
public class FeedListFragment<T extends FeedController> extends ActionablePagingListFragment implements CellClickListener, LayoutCoordinator.LayoutCoordinatorCallback, SearchView.OnQueryTextListener, ListDataSource.ListDataConsumer {

    public static final String TAG = FeedListFragment.class.getSimpleName();
    private static final String TAG_FEED_SEARCH = "FeedFragment.FeedSearch";
    private static final String ARG_SORT_ORDER = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.sortOrder";
    private static final String ARG_FEED_TYPE = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.feedType";
    private static final String ARG_ENABLE_PULLTOREFRESH = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.enablePullToRefresh";
    private static final String ARG_ENABLE_SEARCH = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.enableSearch";
    private static final String ARG_PAGE_SIZE = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.pageSize";
    public static final String ARG_ENTITY_ID = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.entityId";
    public static final String ARG_ENTITY_NAME = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.entityName";
    private static final String ARG_IS_NEW_POSTS_SHOWN = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.newPostsStatus";
    private static final String ARG_CONTROLLER_TYPE = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.ControllerType";
    private static final String ARG_SHOW_STENCIL_ON_RENDER = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.showStencilOnRender";
    private static final String ARG_FEED_SEARCH_TERM = "com.salesforce.feedsdk.ui.fragments.FeedListFragment.searchTerm";

    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.LAST_MODIFIED;

    private String entityName = "";
    @Nullable
    private String entityId;
    private NonInteractiveHeaderDecoration searchBarDecoration;
    private String controllerClassType;
    private boolean requestSearchFocusOnResume;
    private int pageSize;
    private String searchTerm;
    private SortOrder sortOrder = DEFAULT_SORT_ORDER;
    private FeedType feedType;
    private boolean enablePullToRefresh;
    private boolean enableSearch;
    private boolean showStencilOnRender;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ConstraintLayout searchBarViewContainer;
    private LaserProgressBar laserProgressBar;
    SearchBarView searchBarView;
    private long searchStart = -1;

    /** Creates a new instance of the list fragment with most reasonable defaults:
     * <ul>
     *     <li>{@link FeedType#WHAT_I_FOLLOW}</li>
     *     <li>{@link SortOrder#LAST_MODIFIED}</li>
     * </ul>
     */
    public static FeedListFragment newInstance() {
        return newInstance(FeedType.WHAT_I_FOLLOW, DEFAULT_SORT_ORDER);
    }

    /** Creates a new instance of the List Fragment that is set to the record feed with the passed in context user id.
     *
     * @param entityId   The user on which the record feed is set.
     * @param entityName The name of the user.
     * @return A newly constructed feed.
     */
    public static FeedListFragment newInstance(@NonNull String entityId, @NonNull String entityName) {
        return newInstance(entityId, entityName, DEFAULT_SORT_ORDER);
    }

    /** Creates a new instance of the List Fragment that is set to the correct feed type and sort order.
     *
     * @param feedType  The feed type that should be shown.
     * @param sortOrder The sort order of the results.
     * @return A newly constructed feed.
     */
    public static FeedListFragment newInstance(@NonNull FeedType feedType, @NonNull SortOrder sortOrder) {
        return newInstance(feedType, sortOrder, null, null);
    }

    /** Creates a new instance of the List Fragment that is set to the correct feed type, sort order and context user id.
     *
     * @param feedType   The feed type that should be shown.
     * @param sortOrder  The sort order of the results.
     * @param entityId   The user on which the record feed is set.
     * @param entityName The name of the user.
     * @return A newly constructed feed.
     */
    public static FeedListFragment newInstance(@NonNull FeedType feedType, @NonNull SortOrder sortOrder, @Nullable String entityId, @Nullable String entityName) {
        return newInstance(feedType, sortOrder, entityId, entityName, true, true);
    }

    /** Creates a new instance of the List Fragment that is set to the correct feed type, sort order and context user id.
     *
     * @param feedType          The feed type that should be shown.
     * @param sortOrder         The sort order of the results.
     * @param entityId          The user on which the record feed is set.
     * @param entityName        The name of the user.
     * @param allowPullToRefresh Allows pull-to-refresh if set to true.
     * @param enableSearch Enables the search bar.
     * @return A newly constructed feed.
     */
    public static FeedListFragment newInstance(@NonNull FeedType feedType, @NonNull SortOrder sortOrder, @Nullable String entityId, @Nullable String entityName, boolean allowPullToRefresh, boolean enableSearch) {
        // A null entityId becomes "me" so the key always carries a record id. The page size of 0
        // is stored as-is in the key and the arguments.
        entityId = entityId == null ? "me" : entityId;
        FeedListKey feedListKey = new FeedListKey(feedType, sortOrder, entityId, 0);
        return newInstance(feedListKey, entityName, allowPullToRefresh, enableSearch);
    }

    /** Creates a new instance of the List Fragment that is set to the correct feed list key and context user id.
     *
     * @param listKey           The unique key for the FeedList's Controller to retrieve posts
     * @param entityName        The name of the user.
     * @return A newly constructed feed.
     */
    public static FeedListFragment newInstance(@NonNull FeedListKey listKey, @Nullable String entityName) {
        return newInstance(listKey, entityName, true, true);
    }

    /** Creates a new instance of the List Fragment that is set to the correct feed list key, context user id and pull-to-refresh settings.
     *
     * @param listKey           The unique key for the FeedList's Controller to retrieve posts
     * @param entityName        The name of the user.
     * @param enablePullToRefresh Allows pull-to-refresh if set to true.
     * @param enableSearch Enables the search bar.
     * @return A newly constructed feed.
     */
    public static FeedListFragment newInstance(@NonNull FeedListKey listKey, @Nullable String entityName, boolean enablePullToRefresh, boolean enableSearch) {
        FeedListFragment<FeedListController> feedList = new FeedListFragment<>();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SORT_ORDER, listKey.getSortOrder());
        args.putSerializable(ARG_FEED_TYPE, listKey.getFeedType());
        args.putInt(ARG_PAGE_SIZE, listKey.getPageSize());
        args.putString(ARG_CONTROLLER_TYPE, FeedListController.class.getName());
        // The field is set on the new instance as well as in the arguments, so the controller type
        // is available right away. restoreState later reassigns it from the bundle key.
        feedList.controllerClassType = FeedListController.class.getName();
        args.putString(ARG_ENTITY_ID, listKey.getRecordId());
        if (entityName != null) {
            args.putString(ARG_ENTITY_NAME, entityName);
        }
        args.putBoolean(ARG_ENABLE_PULLTOREFRESH, enablePullToRefresh);
        args.putBoolean(ARG_ENABLE_SEARCH, enableSearch);
        feedList.setArguments(args);

        return feedList;
    }

    /** Creates a new instance of the List Fragment that is set to the record feed with the passed in context user id.
     *
     * @param entityId   The user on which the record feed is set.
     * @param entityName The name of the user.
     * @param sortOrder  The sort order of the results.
     * @return A newly constructed feed.
     */
    public static FeedListFragment newInstance(@NonNull String entityId, @NonNull String entityName, @NonNull SortOrder sortOrder) {
        return newInstance(FeedType.RECORD_FEED, sortOrder, entityId, entityName);
    }

    /**
     * Return a newly constructed instance that shows hashtag search results.
     *
     * @param sortOrder  The sort order by which the search result should be sorted.
     * @param searchTerm The search term used to query hashtags.
     * @return The newly constructed FeedListFragment instance of a hashTag search.
     */
    public static FeedListFragment newHashtagSearchInstance(@NonNull SortOrder sortOrder, @NonNull String searchTerm) {
        FeedListFragment feedList = new FeedListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTROLLER_TYPE, FeedSearchController.class.getName());
        args.putSerializable(ARG_SORT_ORDER, sortOrder);
        args.putString(ARG_FEED_SEARCH_TERM, searchTerm);
        args.putString(ARG_ENTITY_ID, null);
        args.putString(ARG_ENTITY_NAME, null);
        args.putSerializable(ARG_FEED_TYPE, FeedType.ALL_COMPANY);
        args.putBoolean(ARG_SHOW_STENCIL_ON_RENDER, false);
        // the search bar of the feed list is disabled for this instance
        args.putBoolean(ARG_ENABLE_SEARCH, false);
        feedList.setArguments(args);
        feedList.controllerClassType = FeedSearchController.class.getName();
        // This flag is never put in the bundle, so only a freshly built instance requests focus.
        // An instance recreated from saved state does not.
        feedList.requestSearchFocusOnResume = true;
        return feedList;
    }

    /**
     * Return a newly configured instance of the FeedListFragment of the specified attributes
     *
     * @param feedType   The type of feed
     * @param sortOrder  The sort order of the feed list
     * @param entityId   The base entity id
     * @param entityName The base entity name
     * @return The newly configured FeedListFragment instance of a Feed Search.
     */
    public static FeedListFragment newSearchInstance(@NonNull FeedType feedType, @NonNull SortOrder sortOrder, @Nullable String entityId, @Nullable String entityName) {
        FeedListFragment feedList = new FeedListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTROLLER_TYPE, FeedSearchController.class.getName());

        // The id and name keys are written only when present. restoreState then keeps the field's
        // current value, which is null for the id and "" for the name.
        if (entityId != null) {
            args.putString(ARG_ENTITY_ID, entityId);
        }
        if (entityName != null) {
            args.putString(ARG_ENTITY_NAME, entityName);
        }

        args.putSerializable(ARG_FEED_TYPE, feedType);
        args.putSerializable(ARG_SORT_ORDER, sortOrder);
        args.putBoolean(ARG_SHOW_STENCIL_ON_RENDER, false);
        feedList.setArguments(args);
        feedList.controllerClassType = FeedSearchController.class.getName();
        // Search instances ask for keyboard focus on their first onResume only; onResume clears
        // the flag.
        feedList.requestSearchFocusOnResume = true;

        return feedList;
    }

    /**
     * The key is rebuilt from the current fields on every call, so it reflects whatever
     * restoreState last applied.
     */
    private FeedListKey getFeedListKey() {
        return new FeedListKey(this.feedType, this.sortOrder, this.entityId, this.pageSize);
    }

    @Override
    public MoreAdapter<LayoutComponentModel> createAdapter() {
        return new FeedListAdapter(new ArrayList<>(), feedCellClickListener, layoutCoordinator);
    }

    @Override
    public int getLayoutId() {
        return R.layout.feedsdk_feed_list;
    }

    @Override
    public void makeDatasourceAndController() {
        logInfo(TAG, "Feed list creating controller");
        listDataSource = new ListDataSource(this, FeedPlatform.LOGGER, layoutCoordinator);
        FeedListKey feedListKey = getFeedListKey();
        try {
            // The controller is created reflectively from the stored class name. If the class
            // cannot be loaded, the error is only logged and controller stays unset, which
            // reloadFeed checks before use.
            Class controllerClass = Class.forName(this.controllerClassType);
            controller = new SwitchableFeedController<>(controllerClass, feedMgr, feedListKey, listDataSource, layoutCoordinator.factory);
        } catch (ReflectiveOperationException e) {
            logError(e.getMessage());
        }
    }

    @Override
    public void applyBranding(View view, FeedBranding branding) {
        super.applyBranding(view, branding);
        swipeRefreshLayout.setBackgroundColor(branding.getColor(BrandingColor.BACKGROUND));
        searchBarView.applyBranding(branding);
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
        super.restoreState(savedState);
        // A null result leaves the existing field value in place rather than clearing it.
        String _entityId = getStringFromBundle(ARG_ENTITY_ID, savedState);
        if (_entityId != null) {
            this.entityId = _entityId;
        }
        String _entityName = getStringFromBundle(ARG_ENTITY_NAME, savedState);

        if (_entityName != null) {
            this.entityName = _entityName;
        }

        pageSize = getIntFromBundle(ARG_PAGE_SIZE, savedState);
        Serializable _sortOrder = getSerializableFromBundle(ARG_SORT_ORDER, savedState);

        // instanceof is false for null, so the null check adds nothing. Any other type leaves
        // DEFAULT_SORT_ORDER in place.
        if (_sortOrder != null && _sortOrder instanceof SortOrder) {
            this.sortOrder = (SortOrder) _sortOrder;
        }

        Serializable _feedType = getSerializableFromBundle(ARG_FEED_TYPE, savedState);

        if (_feedType != null && _feedType instanceof FeedType) {
            this.feedType = (FeedType) _feedType;
        }
        // A missing key means true for pull-to-refresh, search and stencil. Factory methods that
        // need false must store it explicitly.
        this.enablePullToRefresh = getBooleanFromBundle(ARG_ENABLE_PULLTOREFRESH, savedState, true);

        this.enableSearch = getBooleanFromBundle(ARG_ENABLE_SEARCH, savedState, true);
        this.controllerClassType = getStringFromBundle(ARG_CONTROLLER_TYPE, savedState);
        this.showStencilOnRender = getBooleanFromBundle(ARG_SHOW_STENCIL_ON_RENDER, savedState, true);
        String search = getStringFromBundle(ARG_FEED_SEARCH_TERM, savedState);
        if (search != null) {
            this.searchTerm = search;
        }
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
        if (outState != null) {
            outState.putString(ARG_ENTITY_ID, entityId);
            View root = this.rootView;
            // Records whether the new-posts button was showing, so onCreateView can restore it
            // after recreation. With no root view this saves false.
            outState.putBoolean(ARG_IS_NEW_POSTS_SHOWN, root != null && root.findViewById(R.id.feedsdk_new_posts_button).getVisibility() == View.VISIBLE);
            outState.putString(ARG_FEED_SEARCH_TERM, searchTerm);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        if (parentView != null) {
            final View newPostBtn = parentView.findViewById(R.id.feedsdk_new_posts_button);
            //if previously, there was new content displayed, keep the display as is.
            newPostBtn.setVisibility((savedInstanceState != null && savedInstanceState.getBoolean(ARG_IS_NEW_POSTS_SHOWN)) ? View.VISIBLE : View.GONE);
            newPostBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is hidden before loading so it cannot be pressed twice for the
                    // same batch. The list then scrolls to the top, where new content is inserted.
                    newPostBtn.setVisibility(View.GONE);
                    controller.loadNewContent();
                    recyclerView.smoothScrollToPosition(0);
                }
            });

            // Set up swipe to refresh
            this.swipeRefreshLayout = (SwipeRefreshLayout) parentView.findViewById(R.id.feedsdk_refreshLayout);
            this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    AILTNUtil.logPullToRefreshFeedList();
                    reloadFeed();
                }
            });

            // The layout stays in place for the refresh spinner even when the pull gesture is
            // disabled.
            this.swipeRefreshLayout.setEnabled(enablePullToRefresh);
            // rootView and searchBarView must be assigned before handleSearchBar, which uses both.
            this.rootView = (ViewGroup) parentView;

            searchBarViewContainer = parentView.findViewById(R.id.feedsdk_search_bar_view_container);
            searchBarView = this.searchBarViewContainer.findViewById(R.id.feedsdk_search_bar_view);
            searchBarView.setHint(getString(R.string.feedsdk_search_feed_hint));
            handleSearchBar();

            laserProgressBar = parentView.findViewById(R.id.feedsdk_feed_list_laser_progress_bar);
            // The progress bar is optional in the layout; it starts hidden and is shown only while
            // a search term is being searched.
            if (laserProgressBar != null) {
                laserProgressBar.setVisibility(View.GONE);
            }
        }

        return parentView;
    }

    @Override
    public void setLayoutModels(ArrayList<LayoutComponentModel> data) {
        logInfo(TAG, "setLayoutModels for " + feedType + ". listSize " + (data == null ? "null" : data.size()));

        adapter.swapData(data);
        // Only search result lists jump back to the top, because each result set replaces the
        // previous one.
        if (FeedSearchController.class.getName().equals(this.controllerClassType)) {
            // scroll to top
            this.recyclerView.scrollToPosition(0);
            // searchStart is positive only after a query submit. Resetting it to -1 makes the
            // timing log once per submit, not on later data swaps.
            if (searchStart > 0) {
                logInfo(TAG, "Feed search took " + (System.currentTimeMillis() - searchStart) + "ms.");
                searchStart = -1;
            }
        }
        // doneLoading also clears the refresh spinner and the search loading indicators.
        doneLoading();
        EventLogger.getInstance().endAILTNEvent("Feed.Refresh", null, null, null, "performance");
        JSONObject feedFilters;
        try {
            feedFilters = new JSONObject();
            feedFilters.put("feedtype", feedType.name());
            feedFilters.put("feedtypeId", this.entityId);
            // Closes the page view opened in logFirstLoadStarted, tagged with the feed type and
            // entity id.
            EventLogger.getInstance().endAILTNEvent("MainFeed", feedFilters, SalesforceInstrumentationEvent.pageObjectFor("MainFeed"), null, "pageview");
        } catch (JSONException e) {
            logWarning(TAG, "Failed to create performance feed filter.");
        }
    }

    @Override
    public void insertLayoutModels(ArrayList<LayoutComponentModel> data, int index) {
        logInfo(TAG, "insertLayoutModels called");

        // The scroll offset must be read before inserting, since the insert changes it. A list
        // that was not at the top is told to keep the user's position.
        boolean wasScrolledToTop = this.recyclerView.computeVerticalScrollOffset() == 0;
        showRefreshing(true);
        adapter.insertData(data, index, !wasScrolledToTop);
        showRefreshing(false);

    }

    @Override
    public void addLayoutModels(ArrayList<LayoutComponentModel> data) {
        logInfo(TAG, "addLayoutModels for " + feedType + ". listSize " + (data == null ? "null" : data.size()));
        super.addLayoutModels(data);
    }

    @Override
    public void updateLayoutModel(LayoutComponentModel layoutComponentModel, int index) {
        logInfo(TAG, "updateLayoutModel for " + feedType + " at index " + index);
        super.updateLayoutModel(layoutComponentModel, index);
    }

    @Override
    public void deleteLayoutModelAtIndex(int index) {
        logInfo(TAG, "deleteLayoutModelAtIndex called with index " + index);

        String identifier = adapter.getDataIdentifierAt(index);
        // If the feed listener returns true, it has taken over the deletion and the adapter is
        // left unchanged.
        if (feedMgr.getFeedListener() != null && feedMgr.getFeedListener().onFeedItemDeleted(identifier)) {
            return;
        }

        adapter.removeItemAt(index);
        // The item is removed from the data first, then the notify is sent, so the RecyclerView
        // sees a consistent count.
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void swapEntity(EntityId entityId, EntityId chatterLikeId) {

    }

    @Override
    public void updateElement(ArrayList<String> scopes, boolean value) {

    }

    @Override
    public void showRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void offlineDetected(boolean isOffline) {
        logInfo(TAG, "offlineDetected called. " + (isOffline ? "is offline" : ""));
    }

    @Override
    public void logFirstLoadStarted() {
        EventLogger.getInstance().startAILTNEvent("MainFeed", null, SalesforceInstrumentationEvent.pageObjectFor("MainFeed"), null, "pageview");
    }

    @Override
    public void doneLoading() {
        super.doneLoading();
        showRefreshing(false);
        hideFeedSearchBlueLaserIfVisible();
    }

    @Override
    public boolean onAction(@NonNull LayoutAction action) {
        logInfo(TAG, "onAction for " + action.getActionId());
        AILTNUtil.logLayoutAction(action.getActionId(), action.getTarget());
        return super.onAction(action);
    }

    @Override
    public boolean onCellClicked(@NonNull ArrayList<String> identifiers, @Nullable String tag) {
        if (identifiers != null && identifiers.size() > 0 && tag == null) {
            AILTNUtil.logExpandListFeedItem(identifiers.get(0));
        }
        CellClickListener delegate = getImplementer(CellClickListener.class, getParentFragment(), getActivity());
        return delegate != null && delegate.onCellClicked(identifiers, tag);
    }

    @Override
    public void fetchNextPage() {
        controller.loadNextPage();
    }

    @Override
    public void setLoadMoreAvailable(boolean canLoadMore) {
        adapter.setHasNextPage(canLoadMore);
    }

    @Override
    public void setNewContentAvailable(boolean isNewContentAvailable) {
        logInfo(TAG, "setNewContentAvailable for " + feedType);
        Activity activity = getActivity();

        if (activity != null) {
            // The button is looked up through the activity rather than rootView, so nothing
            // happens once the fragment is detached.
            View newButtonView = activity.findViewById(R.id.feedsdk_new_posts_button);
            if (newButtonView != null) {
                // The margin is set before the button becomes visible, so it does not appear over
                // the search bar.
                adjustNewButtonPosition(activity);
                newButtonView.setVisibility(isNewContentAvailable ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void setCommentBarHidden(boolean isBarHidden) {
    }

    @Override
    public void setSearchBarHidden(boolean isBarHidden) {
        logInfo(TAG, "setSearchBarHidden for " + feedType + " ");

        if (isBarHidden) {
            recyclerView.removeItemDecoration(searchBarDecoration);
        }
    }

    private void adjustNewButtonPosition(@NonNull Activity activity) {
        logInfo(TAG, "adjustNewButtonPosition for " + feedType);
        View button = activity.findViewById(R.id.feedsdk_new_posts_button);

        if (button != null) {
            ConstraintLayout.LayoutParams lparams = (ConstraintLayout.LayoutParams) button.getLayoutParams();
            // The margin starts at the small spacing value. When the search bar header is visible
            // on a non-search list, the container height is added; for example 8 px spacing plus a
            // 56 px bar gives 64 px.
            int topMargin = getResources().getDimensionPixelOffset(R.dimen.slds_spacing_small);

            // The header visibility comes from the search bar decoration, so a list without that
            // decoration keeps only the base margin.
            if (searchBarDecoration != null && searchBarViewContainer != null && searchBarDecoration.isHeaderVisible()
                    && !FeedSearchController.class.getName().equals(controllerClassType)) {
                // if the search bar is visible then move the button down by the height of the searchBarViewContainer
                topMargin += searchBarViewContainer.getMeasuredHeight();
            }

            lparams.setMargins(lparams.leftMargin, topMargin, lparams.rightMargin, lparams.bottomMargin);
            button.setLayoutParams(lparams);
        }
    }

    @Override
    public void renderView(@Nullable View view) {
        logInfo(TAG, "renderView called");

        if (feedMgr.getFeedListener() != null) {
            switch (feedType) {
                case STREAM:
                    feedMgr.getFeedListener().onScreenEvent(new ScreenEvent(ScreenEvent.ScreenEventType.Stream,
                            ScreenEvent.ScreenEventVisibilityRequest.Visible,
                            ScreenEvent.ScreenEventVisibilityRequest.Hidden));
                    break;
                default:
                    if (FeedSearchController.class.getName().equals(controllerClassType)) {
                        // Search lists show or hide the loading stencil according to the flag from
                        // the arguments. Search instances store false, so no stencil appears for
                        // them.
                        showStencil(R.id.feedsdk_stencil_loading_container, showStencilOnRender);
                        feedMgr.getFeedListener().onScreenEvent(new ScreenEvent(ScreenEvent.ScreenEventType.Search,
                                ScreenEvent.ScreenEventVisibilityRequest.Visible,
                                ScreenEvent.ScreenEventVisibilityRequest.Hidden));
                    } else {
                        feedMgr.getFeedListener().onScreenEvent(new ScreenEvent(ScreenEvent.ScreenEventType.FeedList,
                                ScreenEvent.ScreenEventVisibilityRequest.Visible,
                                ScreenEvent.ScreenEventVisibilityRequest.Visible));
                    }
                    break;
            }
        }
        // The feed is initialised before any saved search term is re-run, so the controller is
        // ready for the search call.
        initFeedAndRefresh(feedMgr, view);

        // A non-null searchTerm means a search was saved or passed in, such as a hashtag term. It
        // is run again with the final flag set to true, and the laser bar is shown until
        // doneLoading or error hides it.
        if (this.searchTerm != null) {
            SwitchableFeedController feedController = (SwitchableFeedController) controller;
            feedController.search(this.searchTerm, getFeedListKey(), feedMgr.getCommunityId(), true);
            if (laserProgressBar != null) {
                laserProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleSearchBar() {
        // With search disabled, the container is removed from the layout entirely and no listeners
        // are attached.
        if (!enableSearch) {
            rootView.removeView(searchBarViewContainer);
            return;
        }

        // if we're in a search result list, then let's enable the SearchView features
        if (FeedSearchController.class.getName().equals(this.controllerClassType)) {
            searchBarView.setOnQueryTextListener(this);
        } else {
            ViewGroup parentRoot = (ViewGroup) searchBarViewContainer.getParent();

            // This branch runs only while the container is still a direct child of rootView. After
            // it is removed, later calls skip the setup.
            if (rootView.equals(parentRoot)) {
                AccessibilityUtils accessibilityUtil = new AccessibilityUtils();
                // With spoken accessibility feedback on, the bar stays in the layout as a button
                // that opens search. Otherwise it is removed from the layout and drawn as a list
                // header decoration.
                if (accessibilityUtil.isAccessibilityServiceFeedbackSpokenEnabled(FeedPlatform.getAppContext())) {
                    searchBarView.setAccessibilityClickListener(searchAccessabilityClick);
                    searchBarView.disableSearchInput();
                } else {
                    rootView.removeView(searchBarViewContainer);
                }

                // if we're in the mode where we place a search bar within the recyclerview then it'll be setup here
                if (recyclerView == null) {
                    // recyclerView may not be bound yet when this runs from onCreateView, so it is
                    // looked up here.
                    recyclerView = this.rootView.findViewById(getRecyclerViewId());
                }
                // The Stream feed never gets the header decoration. The touch listener is added
                // together with the decoration, because it forwards taps on the drawn header.
                if (enableSearch && feedType != FeedType.STREAM && !accessibilityUtil.isAccessibilityServiceFeedbackSpokenEnabled(FeedPlatform.getAppContext())) {
                    searchBarDecoration = new NonInteractiveHeaderDecoration(this.searchBarViewContainer);
                    searchBarDecoration.setHeaderVisibilityListener(visibilityChanged);
                    recyclerView.addOnItemTouchListener(searchClickListener);
                    recyclerView.addItemDecoration(searchBarDecoration);
                }
            }
        }
    }

    @Override
    public boolean shouldNotifyFooterEvents() {
        // Stream feeds and search result lists do not report footer events.
        return feedType != FeedType.STREAM && !FeedSearchController.class.getName().equals(this.controllerClassType);
    }

    @Override
    public void success(String operationId, String responseData) {
        // Only the mute and unmute operations are forwarded to the listener; other operation ids
        // are ignored.
        switch (operationId) {

            case "feedsdk_unmute_post":
                if (feedMgr.getFeedListener() != null) {
                    feedMgr.getFeedListener().onFeedItemUnmuted(responseData);
                }

                break;
            case "feedsdk_mute_post":
                if (feedMgr.getFeedListener() != null) {
                    feedMgr.getFeedListener().onFeedItemMuted(responseData);
                }

                break;
            default:
        }
    }

    @Override
    public void error(com.salesforce.feedsdk.Error error) {
        // The search loading indicators are hidden first so they do not keep spinning while the
        // error is shown.
        hideFeedSearchBlueLaserIfVisible();

        if (feedMgr.getFeedListener() != null) {
            feedMgr.getFeedListener().onError(error);
        }

        showRefreshing(false);
        handleError(error);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before focusing, so focus is requested only once per instance.
        if (requestSearchFocusOnResume) {
            requestSearchFocusOnResume = false;
            searchBarView.requestSearchFocused();
        }
        // Publish the current entity so that listeners can sync up their record type
        EventBus.getDefault().post(new RecordTypeUpdateEvent(EntityId.newInstance(getEntityId()), getEntityName()));
    }

    @Override
    public boolean onQueryTextSubmit(String searchTerm) {
        // Starts the timer that setLayoutModels logs once the results arrive.
        searchStart = System.currentTimeMillis();
        if (searchBarView != null) {
            searchBarView.showLoadingIndicator(true);
        }
        SwitchableFeedController feedController = (SwitchableFeedController) controller;
        // A submitted query passes false as the final flag, while a saved term re-run from
        // renderView passes true.
        feedController.search(searchTerm, getFeedListKey(), feedMgr.getCommunityId(), false);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String searchTerm) {
        // Unchanged text is ignored. Any real change clears the old results, and the new term is
        // used by reloadFeed and kept in the saved state. Returning false leaves the SearchView's
        // default handling in place.
        if (searchTerm.equals(this.searchTerm)) {
            return false;
        }
        this.searchTerm = searchTerm;
        SwitchableFeedController feederController = (SwitchableFeedController) controller;
        feederController.clearSearchResults();
        return false;
    }

    private ActionProvider.VisibilityListener visibilityChanged = new ActionProvider.VisibilityListener() {
        @Override
        public void onActionProviderVisibilityChanged(boolean isVisible) {
            // Re-positions the new-posts button whenever the search header shows or hides.
            adjustNewButtonFor(FeedListFragment.this, getActivity());
        }
    };

    private final RecyclerView.OnItemTouchListener searchClickListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // A negative position means the touch was not on any list item, as happens over the
            // header decoration.
            int pos = rv.getChildLayoutPosition(child);

            // only handle the event if it was on top of the search bar
            if (pos < 0 && e.getAction() == MotionEvent.ACTION_UP && e.getY() <= searchBarView.getHeight() && e.getX() >= searchBarView.getX()
                    && e.getX() <= searchBarView.getX() + searchBarView.getWidth()) {
                // if header is clicked, then we'll switch to the search list view
                FeedListFragment feedSearch = newSearchInstance(getFeedTypeOf(FeedListFragment.this), getSortOrderOf(FeedListFragment.this), getEntityIdOf(FeedListFragment.this), getEntityNameOf(FeedListFragment.this));
                openSearchFragment(FeedListFragment.this, feedSearch);
                // Returning true consumes the gesture so the list does not also handle the tap.
                return true;
            }

            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    public static FeedType getFeedTypeOf(FeedListFragment feedListFragment) {
        return feedListFragment.feedType;
    }

    public static SortOrder getSortOrderOf(FeedListFragment feedListFragment) {
        return feedListFragment.sortOrder;
    }

    public static String getEntityIdOf(FeedListFragment feedListFragment) {
        return feedListFragment.entityId;
    }

    public static String getEntityNameOf(FeedListFragment feedListFragment) {
        return feedListFragment.entityName;
    }

    public static void adjustNewButtonFor(FeedListFragment feedListFragment, FragmentActivity activity) {
        feedListFragment.adjustNewButtonPosition(activity);
    }

    public static void openSearchFragment(FeedListFragment feedListFragment, FeedListFragment searchList) {
        // The search list is added to the back stack under TAG_FEED_SEARCH, so going back returns
        // to this feed.
        feedListFragment.addFragmentToBackStack(searchList, TAG_FEED_SEARCH);
    }

    private void addFragmentToBackStack(@NonNull Fragment fragment, @Nullable String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        androidx.fragment.app.a_2 fragmentTransaction = StringUtils.beginTransaction(fragmentManager, fragmentManager);

        // 4097: fragment open transition
        fragmentTransaction.h = 4097;
        fragmentTransaction.j(fragment, this.getId(), tag);
        fragmentTransaction.b(null);
        fragmentTransaction.o(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are cleared so the destroyed view hierarchy is not retained. Code
        // that runs later must tolerate these being null.
        rootView = null;
        searchBarViewContainer = null;
    }

    @Override
    public void onDetach() {
        // The controller is deactivated and released only when it exists; creation may have failed
        // in makeDatasourceAndController.
        if (this.controller != null) {
            this.controller.setActive(false);
            this.controller.releasePlatform();
        }

        super.onDetach();
    }

    @Override
    public void showStencil(boolean shouldShow) {
        showStencil(R.id.feedsdk_stencil_loading_container, shouldShow);
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    @Override
    public void logError(@NonNull String message) {
        logError(TAG, message);
    }

    public void reloadFeed() {
        if (controller == null) {
            // Reached when reflective controller creation failed or has not run yet.
            logError("User tried to refresh feed, but controller was not set up. Refresh ignored");
            return;
        }
        View root = this.rootView;
        if (root != null) {
            // The new-posts button is hidden because the refresh will bring the new content in.
            root.findViewById(R.id.feedsdk_new_posts_button).setVisibility(View.GONE);
        }

        // Opens the performance event that setLayoutModels closes when data arrives.
        EventLogger.getInstance().startAILTNEvent("Feed.Refresh", null, null, null, "performance");
        showRefreshing(true);

        // A search list re-runs its query, using "" when no term has been entered yet. Once the
        // view is destroyed, the search container is null and a plain refresh runs instead.
        if (FeedSearchController.class.getName().equals(this.controllerClassType) && this.searchBarViewContainer != null) {
            SwitchableFeedController feedController = (SwitchableFeedController) controller;
            feedController.search(searchTerm != null ? searchTerm : "", getFeedListKey(), feedMgr.getCommunityId(), false);
        } else {
            controller.refresh(false);
        }
    }

    private void hideFeedSearchBlueLaserIfVisible() {
        if (FeedSearchController.class.getName().equals(this.controllerClassType)) {
            if (searchBarView != null) {
                searchBarView.showLoadingIndicator(false);
            }

            if (laserProgressBar != null) {
                laserProgressBar.setVisibility(View.GONE);
            }
        }
    }

    private final View.OnClickListener searchAccessabilityClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FeedListFragment feedSearch = newSearchInstance(getFeedTypeOf(FeedListFragment.this), getSortOrderOf(FeedListFragment.this), getEntityIdOf(FeedListFragment.this), getEntityNameOf(FeedListFragment.this));
            openSearchFragment(FeedListFragment.this, feedSearch);
        }
    };
}
