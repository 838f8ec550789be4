/*
 * A paging list fragment of layout component models that routes user actions on feed items. Taps,
 * long presses, chevrons and confirmed deletions reach onAction either directly or as
 * LayoutActionPerformedEvent posts on the default EventBus, which the fragment receives only
 * between onResume and onPause. initFeedAndRefresh configures the layout coordinator and has the
 * subclass build the data source and controller once. After the first layout pass it hands the
 * measured recycler size to the coordinator, then configures the controller on a worker thread.
 * Page results come back through addLayoutModels and updateLayoutModel, and scroll direction
 * becomes screen events for the feed listener.
 */
package com.salesforce.feedsdk.ui.fragments;

import dialog.AlertDialogBuilder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.text2.StringHelper;

import io.reactivex.Observable;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.ErrorDomain;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.events.LayoutActionPerformedEvent;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.logging.LogUtil;
import com.salesforce.feedsdk.ui.adapters.ActionDialogAdapter;
import com.salesforce.feedsdk.ui.adapters.MoreAdapter;
import com.salesforce.feedsdk.ui.datasource.AbstractListController;
import com.salesforce.feedsdk.ui.datasource.ListDataSource;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.layout.FeedLayoutLocalizer;
import com.salesforce.feedsdk.util.FeedSchedulers;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutTextSize;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ActionablePagingListFragment extends PagingListFragment<LayoutComponentModel> implements CellClickListener, LayoutCoordinator.LayoutCoordinatorCallback {
    /**
     * Tag given both to the action adapter and to the bottom sheet when it is shown.
     */
    public static final String ACTION_DIALOG_TAG = "ACTION_DIALOG";
    public static final String TAG = "ActionablePagingListFragment";
    /**
     * Built in the constructor and used whenever the feed manager supplies no scroll listener of
     * its own.
     */
    private final RecyclerView.OnScrollListener defaultScrollListener;
    protected AbstractListController controller;
    protected ListDataSource listDataSource;
    protected FeedLayoutCoordinator layoutCoordinator;
    /**
     * Last measured recycler size, starting at 0, so the size getters can still answer after the
     * view is gone.
     */
    private float cachedRecyclerViewHeight;
    private float cachedRecyclerViewWidth;
    protected PublisherFragment.PublisherHost publisherHost;
    /**
     * Kept in a field so the same instance that was added can later be removed from the recycler.
     */
    private RecyclerView.OnScrollListener scrollListener;
    protected ViewGroup rootView;
    private final int SCROLL_ALLOWANCE;

    public enum ScrollState {
        Up,
        Down,
        Unchanged
    }

    /**
     * When false, the scroll listener is removed instead of attached, so scrolling sends no screen
     * events.
     */
    public abstract boolean shouldNotifyFooterEvents();

    public abstract void showRefreshing(boolean refreshing);

    public abstract void logError(String message);

    /**
     * Expected to set listDataSource and controller; if listDataSource stays null,
     * initFeedAndRefresh stops before any layout work.
     */
    public abstract void makeDatasourceAndController();

    public abstract void logFirstLoadStarted();

    /**
     * Dismisses the sheet, then posts the chosen action, which comes back through
     * onEventMainThread to onAction while a fragment is registered.
     */
    public static void onDialogActionSelected(FeedBottomSheetDialogFragment feedBottomSheetDialogFragment, ArrayList actions, View view, int position, String tag) {
        feedBottomSheetDialogFragment.dismiss();
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new LayoutActionPerformedEvent((LayoutAction) actions.get(position)));
    }

    public ActionablePagingListFragment() {
        this.SCROLL_ALLOWANCE = 10;
        // Created here with this fragment as its callback, so it exists before initFeedAndRefresh
        // configures it.
        this.layoutCoordinator = new FeedLayoutCoordinator(this);
        this.cachedRecyclerViewWidth = 0.0f;
        this.cachedRecyclerViewHeight = 0.0f;
        this.defaultScrollListener = new RecyclerView.OnScrollListener() {
            // Direction of the latest onScrolled call; it starts Unchanged, so a state change
            // before any scroll sends nothing.
            ScrollState scroll = ScrollState.Unchanged;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ActionablePagingListFragment.this.feedMgr.getFeedListener() != null) {
                    // Ordinal 0 is Up and 1 is Down by enum order, so reordering ScrollState
                    // changes the request sent; Up asks for Visible, Down for Hidden, and
                    // Unchanged sends no event.
                    int ordinal = this.scroll.ordinal();
                    if (ordinal == 0) {
                        ActionablePagingListFragment.this.feedMgr.getFeedListener().onScreenEvent(new ScreenEvent(ScreenEvent.ScreenEventType.FeedList, ScreenEvent.ScreenEventVisibilityRequest.Unchanged, ScreenEvent.ScreenEventVisibilityRequest.Visible));
                    } else if (ordinal == 1) {
                        ActionablePagingListFragment.this.feedMgr.getFeedListener().onScreenEvent(new ScreenEvent(ScreenEvent.ScreenEventType.FeedList, ScreenEvent.ScreenEventVisibilityRequest.Unchanged, ScreenEvent.ScreenEventVisibilityRequest.Hidden));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only moves of more than 10 pixels per callback count as a direction: dy 25 gives
                // Down, dy -4 gives Unchanged, so a slow final scroll resets the state.
                if (dy > 10) {
                    this.scroll = ScrollState.Down;
                } else if (dy < -10) {
                    this.scroll = ScrollState.Up;
                } else {
                    this.scroll = ScrollState.Unchanged;
                }
            }
        };
        this.scrollListener = this.defaultScrollListener;
    }

    public void addLayoutModels(ArrayList<LayoutComponentModel> arrayList) {
        // Appends the page, then ends the loading state and stops the refresh indicator.
        this.adapter.addData(arrayList);
        doneLoading();
        showRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutActionPerformedEvent layoutActionPerformedEvent) {
        // Delivered on the main thread; the action sheet and the delete confirmation both reach
        // onAction this way.
        onAction(layoutActionPerformedEvent.mLayoutAction);
    }

    public void updateLayoutModel(LayoutComponentModel layoutComponentModel, int position) {
        // Replaces the one model at that position instead of appending.
        this.adapter.swapData(layoutComponentModel, position);
    }

    public float getRecyclerViewHeight() {
        // Re-reads and caches the size whenever the recycler exists; without it, the last cached
        // value is returned, 0 if none was ever measured.
        View view = this.recyclerView;
        if (view != null) {
            this.cachedRecyclerViewHeight = (float) view.getHeight();
        } else {
            logWarning(TAG, "Request view height but view not set.");
        }
        return this.cachedRecyclerViewHeight;
    }

    public float getRecyclerViewWidth() {
        View view = this.recyclerView;
        if (view != null) {
            this.cachedRecyclerViewWidth = (float) view.getWidth();
        } else {
            logWarning(TAG, "Request view width but view not set.");
        }
        return this.cachedRecyclerViewWidth;
    }

    public void handleError(com.salesforce.feedsdk.Error error) {
        MoreAdapter<LayoutComponentModel> moreAdapter;
        // Only an HTTP-domain error with code 418 clears the list, by swapping in an empty list;
        // null errors, other errors and a missing adapter change nothing.
        if (error != null && error.getDomain() == ErrorDomain.HTTP && error.getErrorCode() == 418 && (moreAdapter = this.adapter) != null) {
            moreAdapter.swapData(new ArrayList<>());
        }
    }

    public void initFeedAndRefresh(FeedManager feedManager, @Nullable final View view) {
        if (feedManager.getFeedRestClient() != null) {
            // Runs on every call, even when the fragment is already set up.
            setupOnRecyclerListener();
            // listDataSource acts as the set-up flag: the first call configures and builds, later
            // calls only hide the loading stencil.
            if (this.listDataSource == null) {
                this.layoutCoordinator.configure(FeedPlatform.getAppContext(), feedManager.getDesignResources(), feedManager);
                makeDatasourceAndController();
                if (this.listDataSource == null) {
                    return;
                }
                if (view != null) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removing itself first makes this run only on the first layout pass,
                            // when the recycler's size is first known.
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ActionablePagingListFragment.this.logFirstLoadStarted();
                            ActionablePagingListFragment actionablePagingListFragment = ActionablePagingListFragment.this;
                            // The size reaches the coordinator before the controller is configured
                            // below.
                            actionablePagingListFragment.layoutCoordinator.setMaxWidthAndViewHeight(actionablePagingListFragment.getRecyclerViewWidth(), ActionablePagingListFragment.this.getRecyclerViewHeight());
                            // Configure the controller off the main thread once the view has been measured
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(() -> ActionablePagingListFragment.this.controller.configure());
                            // shutdown still lets the one submitted task run, then lets the thread
                            // end.
                            executor.shutdown();
                        }
                    });
                } else {
                    logWarning(TAG, "View was null. Unable to set global layout listener");
                }
            } else {
                showStencil(R.id.feedsdk_stencil_loading_container, false);
            }
        } else {
            throw new IllegalStateException("Feed container must have a valid RestClient");
        }
    }

    private void setupOnRecyclerListener() {
        View view = getView();
        if (!(this.feedMgr == null || view == null)) {
            // A listener from the feed manager takes priority over the default.
            this.scrollListener = this.feedMgr.getFeedListScrollListener();
            if (this.scrollListener == null) {
                this.scrollListener = this.defaultScrollListener;
            }
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.feedsdk_recycler_view);
            if (recyclerView != null) {
                if (shouldNotifyFooterEvents()) {
                    // Removing before adding keeps a single registration, since this runs on every
                    // onResume and every initFeedAndRefresh.
                    recyclerView.removeOnScrollListener(this.scrollListener);
                    recyclerView.addOnScrollListener(this.scrollListener);
                } else {
                    recyclerView.removeOnScrollListener(this.scrollListener);
                }
            }
        }
    }

    public void showActionDialogForPlatformActions(ArrayList<LayoutAction> actions) {
        // A null action list shows no sheet.
        if (actions != null) {
            FeedBottomSheetDialogFragment feedBottomSheetDialogFragment = new FeedBottomSheetDialogFragment();
            // Row clicks pass the same list to onDialogActionSelected, so the clicked position
            // indexes these actions.
            feedBottomSheetDialogFragment.setAdapter(new ActionDialogAdapter(new FeedLayoutLocalizer(getContext()), this.feedMgr.getDesignResources().getFeedBranding(), actions, (view, position, tag) -> onDialogActionSelected(feedBottomSheetDialogFragment, actions, view, position, tag), ACTION_DIALOG_TAG, this.feedMgr.getDesignResources().getDPTextSize(LayoutTextSize.MEDIUM)));
            feedBottomSheetDialogFragment.show(getFragmentManager(), ACTION_DIALOG_TAG);
        }
    }

    @Override
    public boolean onAction(@NonNull LayoutAction layoutAction) {
        String actionId = layoutAction.getActionId();
        switch (actionId) {
            case "feedsdk_action_share_feed_element_to_myfollower":
                // Uses publisherHost, which is set only while attached, and shares the target for
                // the current account's user with empty text.
                this.publisherHost.showSharePublisher(EntityId.newInstance(this.feedMgr.getUserContext().accountInfo().getUserId()), "", EntityId.newInstance(layoutAction.getTarget()));
                return true;
            case "feedsdk_action_initiate_delete_post":
                // The feed listener can take over the deletion by returning true; otherwise the
                // coordinator handles it and false is returned.
                if (this.feedMgr.getFeedListener() != null && this.feedMgr.getFeedListener().onFeedItemInitiateDelete(layoutAction.getTarget())) {
                    return true;
                }
                this.layoutCoordinator.handleAction(layoutAction);
                return false;
            case "share_tappable_component_id":
                showActionDialogForPlatformActions(layoutAction.getSubActions());
                return true;
            case "feedsdk_action_copy_link_feed_element": {
                Context context = getContext();
                if (context != null) {
                    // The link is the instance URL, a slash and the target: instance "base" and
                    // target "abc" give "base/abc". It is copied, then the listener is told; with
                    // no context, nothing is copied but true is still returned.
                    String str = this.feedMgr.getFeedRestClient().getInstanceUrl() + "/" + layoutAction.getTarget();
                    StringHelper.copyToClipboard(context, str);
                    if (this.feedMgr.getFeedListener() != null) {
                        this.feedMgr.getFeedListener().onCopyLink(str, layoutAction.getTarget());
                    }
                }
                return true;
            }
            case "feedsdk_action_initiate_delete_answer":
            case "feedsdk_action_initiate_delete_comment":
                if (this.feedMgr.getFeedListener() != null && this.feedMgr.getFeedListener().onCommentInitiateDelete(layoutAction.getTarget())) {
                    return true;
                }
                this.layoutCoordinator.handleAction(layoutAction);
                return false;
            case "feedsdk_unmute_post":
            case "feedsdk_unbookmark_post":
            case "action_confirm_delete_post":
            case "feedsdk_mute_post":
            case "feedsdk_bookmark_post":
            case "action_confirm_delete_ghost_post":
            case "action_confirm_delete_others_comment":
            case "action_confirm_delete_others_post":
            case "action_confirm_delete_comment":
                // Goes straight to the coordinator; the confirm ids get here again after the
                // dialog's delete button reposts them.
                this.layoutCoordinator.handleAction(layoutAction);
                return true;
            case "action_comment_chevron":
            case "action_feed_header_chevron":
                // The listener can consume the chevron; otherwise the sub-actions sheet is shown
                // and false is returned.
                if (this.feedMgr.getFeedListener() != null && this.feedMgr.getFeedListener().onChevronClicked(layoutAction.getTarget())) {
                    return true;
                }
                showActionDialogForPlatformActions(layoutAction.getSubActions());
                return false;
            case "feedsdk_action_edit_feed":
                this.publisherHost.showEditPublisher(EntityId.newInstance(layoutAction.getTarget()));
                return true;
            case "feedsdk_action_share_feed_element_to_group":
                this.publisherHost.showGroupShareDialog(EntityId.newInstance(layoutAction.getTarget()));
                return true;
            default: {
                // Unknown ids go to a CellClickListener that getImplementer finds from the parent
                // fragment or activity; false when none is found.
                CellClickListener cellClickListener = getImplementer(CellClickListener.class, getParentFragment(), getActivity());
                return cellClickListener != null && cellClickListener.onAction(layoutAction);
            }
        }
    }

    @Override
    public void confirmPlatformAction(LayoutAction layoutAction) {
        String actionId = layoutAction.getActionId();
        // Maps each confirm id to its alert title; any other id shows nothing.
        switch (actionId) {
            case "action_confirm_delete_others_comment":
                showConfirmation(layoutAction, R.string.feedsdk_delete_others_comment_alert_title);
                break;
            case "action_confirm_delete_others_post":
                showConfirmation(layoutAction, R.string.feedsdk_delete_others_post_alert_title);
                break;
            case "action_confirm_delete_comment":
                showConfirmation(layoutAction, R.string.feedsdk_delete_comment_alert_title);
                break;
            case "action_confirm_delete_post":
            case "action_confirm_delete_ghost_post":
                showConfirmation(layoutAction, R.string.feedsdk_delete_post_alert_title);
                break;
            default:
                break;
        }
    }

    private void showConfirmation(final LayoutAction layoutAction, @StringRes int resId) {
        // Skipped when not added, since the fragment's getString needs an attached context.
        if (isAdded()) {
            AlertDialog create = new AlertDialogBuilder(getContext()).create();
            String string = getString(resId);
            create.setMessage(string);
            // Delete reposts the same action on the EventBus, so it returns through
            // onEventMainThread to onAction, where confirm ids reach the coordinator.
            create.setButton(-1, getString(R.string.feedsdk_delete_label), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    EventBus eventBus = EventBus.getDefault();
                    eventBus.post(new LayoutActionPerformedEvent(layoutAction));
                }
            });
            create.setButton(-2, getString(R.string.feedsdk_cancel_label), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Cancel only closes the dialog and posts nothing.
                    dialogInterface.dismiss();
                }
            });
            create.show();
        }
    }

    @Override
    public boolean onCellLongClicked(@NonNull String itemId) {
        // Copying is allowed when there is no feed listener or the listener agrees.
        if (this.feedMgr.getFeedListener() == null || this.feedMgr.getFeedListener().userTryingToCopyShouldBeAllowed()) {
            Context context = getContext();
            if (this.controller != null) {
                String plainTextForItem = this.controller.getPlainTextForItem(itemId);
                // Null or blank text copies nothing and returns false.
                if (plainTextForItem != null && !StringHelper.isBlank(plainTextForItem)) {
                    StringHelper.copyToClipboard(context, plainTextForItem);
                    String string = context.getString(R.string.feedsdk_copypaste_copy_success);
                    if (this.feedMgr.getFeedListener() != null) {
                        // The success message goes through the listener when one exists, otherwise
                        // a short toast.
                        this.feedMgr.getFeedListener().showMessage(string, 1);
                    } else {
                        Toast.makeText(context, string, 0).show();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDetach() {
        // Cleared on detach and resolved again on the next attach.
        this.publisherHost = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved from the parent fragment or the context through getImplementer.
        this.publisherHost = getImplementer(PublisherFragment.PublisherHost.class, getParentFragment(), context);
        if (this.feedMgr == null) {
            // Only logs; feedMgr must be set before initFeedAndRefresh runs.
            logError("feedManager was null, call initFeedAndRefresh after creating feedManager");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus eventBus = EventBus.getDefault();
        // Events are received only while resumed; the scroll listener is applied again each time.
        eventBus.register(this);
        setupOnRecyclerListener();
    }

    @Override
    public void onPause() {
        EventBus eventBus = EventBus.getDefault();
        // Mirrors onResume, so nothing is delivered while paused.
        eventBus.unregister(this);
        super.onPause();
    }

    public void showStencil(@IdRes final int stencilViewId, final boolean visible) {
        // Switches to the main thread, so callers may use any thread; a missing view or id is
        // skipped, true shows the view and false hides it.
        Observable.just(Boolean.valueOf(visible)).observeOn(FeedSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean bool) {
                View view = ActionablePagingListFragment.this.getView();
                if (view != null) {
                    View findViewById = view.findViewById(stencilViewId);
                    if (findViewById != null) {
                        findViewById.setVisibility(bool.booleanValue() ? 0 : 8);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                // Failures are logged with their stack trace and not rethrown.
                ActionablePagingListFragment.this.logError(ActionablePagingListFragment.TAG, "Error in showStencil");
                LogUtil.printStacktrace(ActionablePagingListFragment.TAG, (short) 4, FeedPlatform.LOGGER, th);
            }
        });
    }
}
