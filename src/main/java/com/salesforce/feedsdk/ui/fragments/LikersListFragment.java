package com.salesforce.feedsdk.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.feedsdk.AbstractLikersListController;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.LikersHeaderViewmodel;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.ui.adapters.LikersListAdapter;
import com.salesforce.feedsdk.ui.adapters.MoreAdapter;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.datasource.ListDataSource;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.layout.LikersListHeaderView;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;

import java.util.ArrayList;

/**
 *  This fragment shows the like-activity for a specific item
 */
public class LikersListFragment extends PagingListFragment<LayoutComponentModel> implements LayoutCoordinator.LayoutCoordinatorCallback, ListDataSource.ListDataConsumer {
    public static final String TAG = LikersListFragment.class.getSimpleName();

    public final static String ARG_ENTITY_ITEM_ID = "com.salesforce.feedsdk.ui.fragments.LikersListFragment.entityId";

    // The layout coordinator manages a collection of the Entities on display
    protected final FeedLayoutCoordinator layoutCoordinator = new FeedLayoutCoordinator(this);
    // The DataSource keeps that collection updated
    protected ListDataSource likersListDataSource;

    private LikersListHeaderView headerView;
    AbstractLikersListController likersListController;
    private String entityId;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last known view size, returned when the view is gone; zero until the view has been measured
     * once.
     */
    private float cachedViewWidth = 0;
    private float cachedViewHeight = 0;

    // public no-arg constructor required for instantiating a fragment; any state that needs to be preserved
    // after a re-instantiation must be in the Bundle instance
    public LikersListFragment() {
    }


    /**
     * Static accessor used from the UI-thread runnable in showRefreshing.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(LikersListFragment likersListFragment) {
        return likersListFragment.swipeRefreshLayout;
    }

    @NonNull
    public static LikersListFragment newInstance(@NonNull String entityId) {
        LikersListFragment fragment = new LikersListFragment();

        Bundle args = new Bundle();
        args.putString(ARG_ENTITY_ITEM_ID, entityId);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Comes from ListDataConsumer
     * @param newLayoutModels the layout models
     */
    @Override
    public void addLayoutModels(final ArrayList<LayoutComponentModel> newLayoutModels) {
        // A null list is logged as "null" but still passed to the adapter.
        logInfo(TAG, "Adding detail models of size " + ((newLayoutModels == null) ? "null" : newLayoutModels.size()));
        adapter.addData(newLayoutModels);
        // Marks the page as finished so paging can request the next one and any saved scroll
        // position is restored.
        doneLoading();
        showRefreshing(false);
    }

    /**
     * Apply the provided branding (background color below header)
     * @param viewRoot the fragment's root view
     * @param branding The branding context contains all the themable colors
     */
    @Override
    public void applyBranding(View viewRoot, FeedBranding branding) {
        super.applyBranding(viewRoot, branding);

        View containerView = viewRoot.findViewById(FeedResources.Ids.feedsdk_likers_container);
        containerView.setBackgroundColor(branding.getColor(BrandingColor.BACKGROUND));
    }

    // Callbacks required for interface but not needed here
    @Override
    public void confirmPlatformAction(LayoutAction layoutAction) {
    }

    @Override
    public MoreAdapter createAdapter() {
       return new LikersListAdapter(new ArrayList<LayoutComponentModel>(), this.feedCellClickListener, layoutCoordinator);
    }

    /**
     * Comes from ListDataConsumer
     * @param position the layout model in layoutModels list
     */
    @Override
    public void deleteLayoutModelAtIndex(int position) {
    }

    /**
     * Error callback from the controller
     * @param err the Error object
     */
    @Override
    public void error(com.salesforce.feedsdk.Error err) {
        // Errors are dropped silently when no feed listener is registered.
        if (feedMgr.getFeedListener() != null) {
            feedMgr.getFeedListener().onError(err);
        }
    }

    @Override
    public void fetchNextPage() {
        likersListController.getNextPageOfLikes();
    }

    /**
     *
     * @return the layout id
     */
    @Override
    public @LayoutRes
    int getLayoutId() {
        return FeedResources.layout.feedsdk_likers_list;
    }

    public float getViewHeight() {
        View view = getView();
        // Refreshes the cache only when the view exists; otherwise the previous value, possibly
        // zero, is returned.
        if (view != null) cachedViewHeight = view.getHeight();
        else logWarning(TAG, "Request view height but view not set.");
        return cachedViewHeight;
    }

    public float getViewWidth() {
        View view = getView();
        if (view != null) cachedViewWidth = view.getWidth();
        else logWarning(TAG, "Request view width but view not set.");
        return cachedViewWidth;
    }

    public void initLikersList(final FeedManager feedMgr) {
        // notify the listener of the screen event and configure the layout coordinator
        if (feedMgr.getFeedListener() != null) {
            // Sent on every call, including repeated renders.
            feedMgr.getFeedListener().onScreenEvent(new ScreenEvent(ScreenEvent.ScreenEventType.Informational, ScreenEvent.ScreenEventVisibilityRequest.Visible, ScreenEvent.ScreenEventVisibilityRequest.Hidden));
        }

        layoutCoordinator.configure(FeedPlatform.getAppContext(), feedMgr.getDesignResources(), feedMgr);
        View rootView = getView();

        // The header is set up only when the view and its header container are present.
        LinearLayout headerContainer = null;
        if (rootView != null) {
            headerContainer = rootView.findViewById(FeedResources.Ids.feedsdk_likers_header_container);
        }

        if (headerContainer != null) {
            //Set Header view
            LikersHeaderViewmodel model = new LikersHeaderViewmodel("Header");
            headerView = headerContainer.findViewById(FeedResources.Ids.feedsdk_likers_list_header_view);
            headerView.setLayoutCoordinator(layoutCoordinator);
            headerView.setViewModel(model);
        }

        // instantiate the list datasource if it hasn't been created already
        if (likersListDataSource == null) {
            likersListDataSource = new ListDataSource(this, FeedPlatform.LOGGER, layoutCoordinator);
            // Relies on entityId having been restored from the bundle first; restoreState runs
            // during onCreateView, before rendering.
            likersListController = AbstractLikersListController.createLikersListControllerWithContext(feedMgr.getUserContext(), entityId, likersListDataSource, layoutCoordinator.factory);
        }

        // once the view is laid out, pass its size to the layout coordinator and load the first page
        if (rootView != null) {
            final View myView = rootView;
            myView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The measured view width is passed as max width, so rows fit the current
                    // orientation.
                    layoutCoordinator.setMaxWidthAndViewHeight(getViewWidth(),
                                                               getViewHeight());
                    // Passes false here, while pull to refresh passes true.
                    likersListController.getFirstPageOfLikes(false);
                    // Ensure it is called only once
                    myView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Comes from ListDataConsumer
     * @param layoutModelsToInsert the new layout models
     * @param index the index in the list
     */
    @Override
    public void insertLayoutModels(final ArrayList<LayoutComponentModel> layoutModelsToInsert, int index) {
    }

    /**
     * Callback for offline event; not needed here
     * @param online new online state
     */
    @Override
    public void offlineDetected(boolean online) {
    }

    /**
     * Handle view creation
     * @param inflater The inflater used to inflate the layout resource
     * @param container the container that's supposed to hold this layout
     * @param savedInstanceState prior saved state of this object
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and sets up the list; refresh wiring is added on top
        // of that.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set up pull to refresh
        if (view != null) {
            // The layout must contain this refresh view, or the cast target is null and the next
            // line fails.
            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(FeedResources.Ids.feedsdk_refreshLayout);
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            refreshLikersList();
                        }
                    });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Null when no render happened, so there may be nothing to release.
        if (likersListController != null) {
            likersListController.releasePlatform();
        }
        super.onDestroy();
    }

    // Callback for pull to refresh
    public void refreshLikersList() {
        showRefreshing(true);
        // Assumes the list was initialised; before the first render the controller is still null.
        likersListController.getFirstPageOfLikes(true);
    }

    @Override
    public void renderView(@Nullable View view) {
        logInfo(TAG, "renderView called");

        initLikersList(feedMgr);
    }

    /**
     * Call this from any overriding class to deliver the savedInstanceState bundle to the fragment
     * @param savedInstanceState
     */
    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Prefers the saved state and falls back to the fragment arguments set by newInstance, as
        // the helper's name suggests.
        entityId = getStringFromBundle(ARG_ENTITY_ITEM_ID, savedInstanceState);
    }

    /**
     * Not needed here
     * @param commentBarHidden true if the comment bar is being hidden, false if it is being put up
     */
    @Override
    public void setCommentBarHidden(boolean commentBarHidden) {
    }

    /**
     * Comes from ListDataConsumer
     * @param newLayoutModels the new layout models
     */
    @Override
    public void setLayoutModels(final ArrayList<LayoutComponentModel> newLayoutModels) {
        logInfo(TAG, "Setting detail models of size " + ((newLayoutModels == null) ? "null" : newLayoutModels.size()));
        // Replaces the whole list, unlike addLayoutModels which appends a page.
        adapter.swapData(newLayoutModels);
        doneLoading();
        showRefreshing(false);
    }

    @Override
    public void setLoadMoreAvailable(boolean available) {
        adapter.setHasNextPage(available);
    }

    /**
     * Comes from ListDataConsumer
     * @param newContentAvailable true if there is new content
     */
    @Override
    public void setNewContentAvailable(final boolean newContentAvailable) {
    }

    /**
     * Not needed here
     * @param hidden true if the search bar is being hidden, false if it is being put up
     */
    @Override
    public void setSearchBarHidden(boolean hidden) {
    }

    public void showRefreshing(final boolean shouldShow) {
        final Activity activity = this.getActivity();
        // Data callbacks can arrive after the fragment is detached; then there is no activity and
        // nothing is updated.
        if (activity == null) {
            return;
        }

        // Posted to the UI thread because data source callbacks may come from another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getSwipeRefreshLayout(LikersListFragment.this).setRefreshing(shouldShow);
            }
        });
    }

    /**
     *
     * @param show a flag to indicate whether or not to show the stencil
     */
    @Override
    public void showStencil(boolean show) {
    }

    /**
     * Not needed here
     * @param entityID the unique ID of the loaded item
     * @param channel the channel the item was loaded on
     */
    @Override
    public void success(String entityID, String channel) {
    }

    // Not needed here
    @Override
    public void swapEntity(final EntityId idA, final EntityId idB) {}

    @Override
    public void updateElement(ArrayList<String> entityIdParams, final boolean success) {}

    /**
     * Comes from ListDataConsumer
     * @param newLayoutModel the new layout model
     * @param i the index in the list
     */
    @Override
    public void updateLayoutModel(LayoutComponentModel newLayoutModel, int i) { }

}
