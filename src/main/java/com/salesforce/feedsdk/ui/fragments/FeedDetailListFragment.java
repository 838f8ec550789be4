/*
 * Shows a feed item with its comments in a paging list with optional pull-to-refresh. On attach it
 * finds a CommentFocuser and a ListDataConsumer in its parent fragment or context.
 * makeDatasourceAndController builds a ListDataSource that reports to that consumer, plus a
 * controller for this item. The consumer then passes model changes back through setLayoutModels,
 * insertLayoutModels and the other list methods. Delete-confirmation, comment and load-more
 * actions are handled here, while other actions go to the superclass. Automatic paging and footer
 * events are turned off, so more comments load only on an explicit request.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.feedsdk.AbstractFeedDetailController;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.LoggingPlatformService;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.instrumentation.AILTNUtil;
import com.salesforce.feedsdk.instrumentation.EventLogger;
import com.salesforce.feedsdk.instrumentation.SalesforceInstrumentationEvent;
import com.salesforce.feedsdk.ui.adapters.FeedDetailAdapter;
import com.salesforce.feedsdk.ui.adapters.MoreAdapter;
import com.salesforce.feedsdk.ui.datasource.FeedDetailListController;
import com.salesforce.feedsdk.ui.datasource.ListDataSource;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;

import java.util.ArrayList;

public class FeedDetailListFragment extends ActionablePagingListFragment
        implements LayoutCoordinator.LayoutCoordinatorCallback, CellClickListener {

    /**
     * The TAG for the FeedDetailListFragment class
     */
    public static final String TAG = FeedDetailListFragment.class.getSimpleName();

    /**
     * The name key for passed argument that contains the feed item id
     */
    public static final String ARG_FEED_ITEM_ID = "com.salesforce.feedsdk.ui.fragments.FeedDetailListFragment.feedItemId";
    /**
     * Read in onCreateView, where a missing value counts as true.
     */
    public static final String ARG_ALLOW_REFRESH = "com.salesforce.feedsdk.ui.fragments.FeedDetailListFragment.allowRefresh";

    /**
     * Set in onAttach. It stays null if neither the parent nor the context implements the
     * interface, and the data source is then built with null.
     */
    private ListDataSource.ListDataConsumer listDataConsumer;

    private EntityId feedItemId;

    /**
     * Pull refresh UI component
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in onAttach. The comment action needs a parent or context that implements
     * CommentFocuser.
     */
    private CommentFocuser commentFocuser;

    LoggingPlatformService loggingPlatformService;

    /**
     * Lets the parent move focus to the comment composer
     */
    public interface CommentFocuser {
        void onCommentButtonTapped();
    }

    /**
     * Get a new instance of the FeedDetailListFragment
     *
     * @deprecated
     * consider using {@link #newInstance(EntityId, boolean)} instead
     * @param feedItemId feedItem id to load as detail item
     * @param allowRefresh true if to allow refresh, false otherwise
     * @return a new FeedDetailListFragment instance
     */
    @Deprecated
    public static FeedDetailListFragment newInstance(@NonNull String feedItemId, boolean allowRefresh) {
        return newInstance(EntityId.newInstance(feedItemId), allowRefresh);
    }

    /**
     * Get a new instance of the FeedDetailListFragment
     *
     * @param feedItemId id of feedItem to load as detail item
     * @param allowRefresh true if to allow refresh, false otherwise
     * @return a new FeedDetailListFragment instance
     */
    public static FeedDetailListFragment newInstance(@NonNull EntityId feedItemId, boolean allowRefresh) {
        if (feedItemId == null) {
            throw new IllegalArgumentException("feedItemId can NOT be null!");
        }
        FeedDetailListFragment bundleFragment = new FeedDetailListFragment();

        // Set directly as well as in the arguments, so the id can be used before restoreState runs
        // and can still be recovered after recreation.
        bundleFragment.feedItemId = feedItemId;

        Bundle args = new Bundle();
        args.putParcelable(ARG_FEED_ITEM_ID, feedItemId);
        args.putBoolean(ARG_ALLOW_REFRESH, allowRefresh);
        bundleFragment.setArguments(args);

        return bundleFragment;
    }

    @Override
    public int getLayoutId() {
        return FeedResources.layout.feedsdk_detail_comment_list;
    }

    @Override
    public void renderView(@Nullable View view) {
        // Nothing renders until both the view and the feed manager exist.
        if ((view != null) && (feedMgr != null)) {
            logInfo(TAG, "renderView called");
            if (feedMgr.getFeedListener() != null) {
                // Tells the feed listener that the FeedDetail screen is showing, passing a Visible
                // and a Hidden visibility request.
                feedMgr.getFeedListener().onScreenEvent(
                        new ScreenEvent(ScreenEvent.ScreenEventType.FeedDetail,
                                ScreenEvent.ScreenEventVisibilityRequest.Visible,
                                ScreenEvent.ScreenEventVisibilityRequest.Hidden));
            }
           initFeedAndRefresh(feedMgr, view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View configuredView = super.onCreateView(inflater, container, savedInstanceState);
        // Kept in the inherited rootView field as a ViewGroup for the superclass's use.
        rootView = (ViewGroup) configuredView;

        if (configuredView != null) {
            swipeRefreshLayout = configuredView.findViewById(FeedResources.Ids.feedsdk_refreshLayout);

            if (swipeRefreshLayout != null) {
                // Pull-to-refresh is enabled unless the refresh flag was explicitly stored as
                // false.
                boolean allowRefresh = getBooleanFromBundle(ARG_ALLOW_REFRESH, savedInstanceState, true);
                if (allowRefresh) {
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull to refresh passes true, so cached data is bypassed.
                            refresh(true);
                        }
                    });
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        }

        return configuredView;
    }

    /**
     * Request a refresh of the list of data being displayed by this fragment
     *
     * @param isCacheBypassed if you would like to disregard cached data or not on this refresh request
     */
    public void refresh(boolean isCacheBypassed) {
        // Does nothing until a controller exists. The spinner set here is cleared by
        // setLayoutModels or error.
        if (controller != null) {
            showRefreshing(true);
            controller.refresh(isCacheBypassed);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        feedItemId = (EntityId) getParcelableFromBundle(ARG_FEED_ITEM_ID, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
        // The item id is written before the superclass saves its own state.
        if (outState != null) {
            outState.putParcelable(ARG_FEED_ITEM_ID, feedItemId);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void makeDatasourceAndController() {
        logInfo(TAG, "Detail list creating controller");

        // The data source is created first because the detail controller is built around it and
        // sends results through it to the consumer.
        listDataSource = new ListDataSource(listDataConsumer, loggingPlatformService, layoutCoordinator);
        AbstractFeedDetailController feedDetailController = AbstractFeedDetailController.createFeedItemDetailControllerWithContextEntityId(
                feedMgr.getUserContext(), feedItemId, listDataSource, layoutCoordinator.factory);
        controller = new FeedDetailListController(feedDetailController);
    }

    @Override
    public MoreAdapter<LayoutComponentModel> createAdapter() {
        // The adapter starts empty and is filled later by setLayoutModels.
        return new FeedDetailAdapter(new ArrayList<LayoutComponentModel>(), feedCellClickListener, layoutCoordinator);
    }

    @Override
    public boolean shouldNotifyFooterEvents() {
        // Returning false here and in shouldAutoLoadNextPage means the next page loads only
        // through fetchNextPage or the load-more action.
        return false;
    }

    @Override
    public boolean shouldAutoLoadNextPage() {
        return false;
    }


    ////////////////////////////////////////////////////////////////////////////
    // Methods from implementing interface(s)
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void fetchNextPage() {
        logInfo(TAG, "Loading next page of comments");

        // Needs makeDatasourceAndController to have created the controller.
        controller.loadNextPage();
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        // Needs the refresh layout found in onCreateView. Refresh, errors and full model sets all
        // call this.
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setLayoutModels(ArrayList<LayoutComponentModel> layoutModels) {
        logInfo(TAG, "Setting detail models of size "
                + ((layoutModels == null) ? "null" : layoutModels.size()));

        // Replaces the whole list, marks loading done and stops the spinner, then ends the
        // FeedDetail pageview event that logFirstLoadStarted began.
        adapter.swapData(layoutModels);
        doneLoading();
        showRefreshing(false);

        EventLogger.getInstance().endAILTNEvent("FeedDetail",
                null, SalesforceInstrumentationEvent.pageObjectFor("FeedDetail"),
                null, "pageview");
    }

    public void insertLayoutModels(ArrayList<LayoutComponentModel> layoutModels, int position) {
        logInfo(TAG, "Inserting detail models of size "
                + ((layoutModels == null) ? "null" : layoutModels.size())
                + " at index "
                + position);

        // A null batch is logged and then ignored, so the adapter and scroll position stay
        // unchanged.
        if (layoutModels == null) {
            return;
        }

        adapter.insertData(layoutModels, position, true);
        // Scrolls to the bottom after every insert so the new rows come into view.
        scrollToLastCommentItem();
    }

    public void scrollToLastCommentItem() {
        View rootView = getView();

        if (rootView != null) {
            RecyclerView recyclerview = rootView.findViewById(FeedResources.Ids.feedsdk_recycler_view);
            // The last item sits at one less than the count; for example, with 5 items the scroll
            // target is position 4.
            recyclerview.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void updateElement(ArrayList<String> layoutIds, boolean refreshData) {
        // No op - nothing to do
    }

    @Override
    public void logFirstLoadStarted() {
        EventLogger.
                getInstance().
                startAILTNEvent("FeedDetail",
                        null, SalesforceInstrumentationEvent.pageObjectFor("FeedDetail"),
                        null, "pageview");
    }

    @Override
    public boolean onCellClicked(@NonNull ArrayList<String> clickPayload, @Nullable String clickType) {
        // No op - nothing to do
        return false;
    }

    public void deleteLayoutModelAtIndex(int component) {
        logInfo(TAG, "deleting element at " + component);
        // The id is read before any removal, while the index still points at the element.
        String feedElementId = adapter.getDataIdentifierAt(component);
        // Index 0 is the feed item itself, so deleting it notifies the listener with its id and
        // closes the screen. Any other index removes one comment row; for example, index 3 removes
        // the fourth row.
        if (component == 0) {
            if (feedMgr.getFeedListener() != null) {
                feedMgr.getFeedListener().onFeedItemDeleted(feedElementId);
            }
            feedContainer.removeTopChild(getId(), getTag());
        } else {
            adapter.removeItemAt(component);
            adapter.notifyItemRemoved(component);
        }
    }

    public void error(com.salesforce.feedsdk.Error feedError) {
        if (feedMgr.getFeedListener() != null) {
            feedMgr.getFeedListener().onError(feedError);
        }
        // The spinner is stopped before the error is shown, so a failed refresh does not stay in
        // the refreshing state.
        showRefreshing(false);
        handleError(feedError);
    }

    public void swapEntity(EntityId oldEntityId, EntityId newEntityId) {
        // Only a swap of this fragment's own item, matched by identifier, replaces the stored id.
        if (feedItemId.getIdentifier().equals(oldEntityId.getIdentifier())) {
            feedItemId = newEntityId;
        }
    }

    /**
     * Handles delete, comment and load-more actions here and passes any other action on.
     *
     * @param action LayoutAction
     * @return true if the action was able to be performed, false otherwise
     */
    @Override
    public boolean onAction(@NonNull LayoutAction action) {
        AILTNUtil.logLayoutAction(action.getActionId(), action.getTarget());

        String actionId = action.getActionId();
        switch (actionId) {
            case "action_confirm_delete_comment":
            case "action_confirm_delete_others_comment":
                // Confirmed deletions of your own or others' comments are passed to the layout
                // coordinator, and true is returned.
                this.layoutCoordinator.handleAction(action);
                return true;
            case "comment_feed_element_action":
                // The comment button asks the parent to focus the composer instead of acting in
                // this fragment.
                commentFocuser.onCommentButtonTapped();
                return true;
            case "FSLoadMoreCommentsAction":
                // The load-more row is the only place paging is triggered from the list, since
                // auto paging is off.
                controller.loadNextPage();
                return true;
            default:
                return super.onAction(action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only logs when the feed manager is missing; attaching continues.
        if (feedMgr == null) {
            logError("feedManager was null, call initFeedAndRefresh after creating feedManager");
        }

        this.commentFocuser = getImplementer(CommentFocuser.class, getParentFragment(), context);
        this.listDataConsumer = getImplementer(ListDataSource.ListDataConsumer.class, getParentFragment(), context);
    }

    @Override
    public void logError(@NonNull String infoMsg) {
        logError(TAG, infoMsg);
    }

    @Override
    public void onDetach() {
        // Ask the controller to release the platform since the FeedFragment is detached.
        if (controller != null) {
            // The platform is released before the superclass detaches.
            controller.releasePlatform();
        }

        super.onDetach();
    }
}
