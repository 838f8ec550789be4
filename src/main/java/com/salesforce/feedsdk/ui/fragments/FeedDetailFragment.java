/*
 * Shows one feed item's detail screen, made of two child fragments keyed by the same feed item id:
 * a comment list and a comment publisher. The id comes from the arguments bundle and is read back
 * in restoreState from onCreateView. renderView either creates both children or, after recreation,
 * looks them up and re-brands them. List data callbacks are passed on to the list child, and
 * publishing callbacks show or hide a laser progress bar. Edit actions on comments are checked
 * against the publisher's state and may raise a discard dialog before the editor opens; any other
 * action is passed up to the parent fragment or activity.
 */
package com.salesforce.feedsdk.ui.fragments;

import dialog.AlertDialogBuilder;
import util.StringUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.datasource.ListDataSource;
import com.salesforce.feedsdk.ui.listeners.CommentPublishingStatusListener;
import com.salesforce.feedsdk.ui.listeners.DiscardDialogListener;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutComponentModel;

import java.util.ArrayList;

/**
 * The list child finds this fragment through the parent-fragment lookup in its onAttach, so this
 * class must keep the CommentFocuser and ListDataConsumer interfaces for comment focus and list
 * data to reach it.
 */
public class FeedDetailFragment extends ClickableFeedFragment implements
        ListDataSource.ListDataConsumer, CellClickListener, FeedDetailListFragment.CommentFocuser, CommentPublishingStatusListener,
        DiscardDialogListener {
    /**
     * The TAG for the FeedDetailFragment
     */
    public static final String TAG = FeedDetailFragment.class.getSimpleName();

    /**
     * The argument key string for the feed item's id value
     */
    public static final String ARG_FEED_ITEM_ID = "com.salesforce.feedsdk.ui.fragments.FeedDetailCommentFragment.feeditemid";

    /**
     * The argument key for the view visibility of the comment bar
     */
    public static final String ARG_COMMENT_BAR_VISIBILITY = "com.salesforce.feedsdk.ui.fragments.FeedDetailFragment.commentBarVisibility";

    /**
     * Set only in renderView. Methods that use it without a null check need renderView to have run
     * first.
     */
    private FeedDetailListFragment detailListFragment;
    /**
     * Null until renderView runs. After recreation it is found again through the child fragment
     * manager, because this field is not restored.
     */
    private CommentPublisherFragment commentPublisherFragment;

    /**
     * Read from the bundle in restoreState and replaced in swapEntity when the backing entity
     * changes.
     */
    private EntityId feedItemId;

    /**
     * Kept only on the instance and never saved to a bundle, so it affects just the first render
     * of a newly created fragment.
     */
    private boolean isCommenting = false;

    /**
     * Null if the inflated layout has no progress bar, which is why every use checks it.
     */
    private LaserProgressBar laserProgressBar;

    /**
     * Get a new instance of the FeedDetailFragment
     *
     * @param feedItemId FeedItem id to load as detail item
     * @param isCommenting Opens the comment composer directly upon rendering if this is true.
     * @deprecated
     * consider using {@link #newInstance(EntityId, boolean)} instead
     * @return a new FeedDetailFragment instance
     */
    @Deprecated
    public static FeedDetailFragment newInstance(@NonNull String feedItemId, boolean isCommenting) {
        return newInstance(EntityId.newInstance(feedItemId), isCommenting);
    }

    /**
     * Get a new instance of the FeedDetailFragment
     *
     * @param feedItemId feedItemId to load as detail item
     * @param isCommenting Opens the comment composer directly upon rendering if this is true.
     * @return a new FeedDetailFragment instance
     */
    public static FeedDetailFragment newInstance(@NonNull EntityId feedItemId, boolean isCommenting) {
        // @NonNull is not enforced at runtime, so an explicit check gives a clear error instead of
        // a later failure.
        if (feedItemId == null) {
            throw new IllegalArgumentException("feedItemId can NOT be null!");
        }
        FeedDetailFragment bundleFragment = new FeedDetailFragment();

        Bundle args = new Bundle();
        // Stored under the same key that onSaveInstanceState writes and restoreState reads.
        args.putParcelable(ARG_FEED_ITEM_ID, feedItemId);
        bundleFragment.setArguments(args);

        // Not put into the arguments, so if the system recreates the fragment the composer will
        // not open automatically.
        bundleFragment.isCommenting = isCommenting;
        return bundleFragment;
    }

    @Override
    public void showStencil(boolean show) {
        if (laserProgressBar != null) {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            int vis = (show) ? View.VISIBLE : View.GONE;
            laserProgressBar.setVisibility(vis);
        }

        // Needs detailListFragment to be set by renderView first.
        detailListFragment.showStencil(com.salesforce.feedsdk.R.id.feedsdk_stencil_loading_container, show);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        final View configuredView =
                inflater.inflate(FeedResources.layout.feedsdk_detail_container, container, false);

        if (configuredView != null) {
            laserProgressBar =
                    (LaserProgressBar) configuredView.findViewById((FeedResources.Ids.feedsdk_laser_progress_bar));
            if (laserProgressBar != null) {
                // Starts hidden and is shown only by showStencil or by a comment publish starting.
                laserProgressBar.setVisibility(View.GONE);
            }
        }
        // Sets feedItemId, which renderView and swapEntity read.
        restoreState(savedInstanceState);

        return configuredView;
    }

    @Override
    public void onStart() {
        super.onStart();

        View commentBarView = getCommentBarView();

        if (commentBarView != null) {
            Bundle args = getArguments();

            if (args != null) {
                // Defaults to VISIBLE when onStop has not yet recorded a value, so the bar's
                // visibility carries across a stop and start of the same instance.
                int visibility = args.getInt(ARG_COMMENT_BAR_VISIBILITY, View.VISIBLE);
                commentBarView.setVisibility(visibility);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (getCommentBarView() != null) {
            Bundle args = getArguments();

            if (args != null) {
                // Written into the arguments rather than outState, so onStart of this same
                // instance can read it back.
                args.putInt(ARG_COMMENT_BAR_VISIBILITY, getCommentBarView().getVisibility());
            }
        }
    }

    @Override
    public boolean onBackButtonPress() {
        if (commentPublisherFragment != null) {
            // Returns whatever the publisher decides. With no publisher yet, it returns false so
            // the caller handles back itself.
            return commentPublisherFragment.onBackButtonPress();
        } else {
            return false;
        }
    }

    @Override
    public void renderView(@Nullable View view) {
        detailListFragment =
                (FeedDetailListFragment) getChildFragmentManager().findFragmentById(FeedResources.Ids.feedsdk_detail_frag);

        // A null result means no list child is registered in the container yet, so both children
        // are built fresh. Otherwise they are reused.
        if (detailListFragment == null) {
            detailListFragment = FeedDetailListFragment.newInstance(feedItemId, true);
            commentPublisherFragment = CommentPublisherFragment.newInstance(feedItemId, feedMgr.isSalesforceFileEnabled());
            // The keyboard request is handed over once and the flag is then cleared, so later
            // renders will not reopen the composer.
            commentPublisherFragment.setShowKeyboard(isCommenting);
            isCommenting = false;

            FragmentManager fm = getChildFragmentManager();
            a_2 ft = StringUtils.beginTransaction(fm, fm);

            ft.h(FeedResources.Ids.feedsdk_detail_frag, detailListFragment, null, 1);
            ft.h(FeedResources.Ids.feedsdk_comment_publisher_frag, commentPublisherFragment, null, 1);
            ft.o(false);
        } else {
            // The child fragments already exist, so only the publisher reference is recovered and
            // both are re-branded against the current root view.
            commentPublisherFragment = (CommentPublisherFragment) getChildFragmentManager().findFragmentById(FeedResources.Ids.feedsdk_comment_publisher_frag);
            detailListFragment.renderAndBrandView(getView());
            commentPublisherFragment.renderAndBrandView(getView());
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        feedItemId = (EntityId) getParcelableFromBundle(ARG_FEED_ITEM_ID, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current id, including one replaced by swapEntity, so restoreState gets the
        // latest value.
        outState.putParcelable(ARG_FEED_ITEM_ID, feedItemId);
    }

    @Override
    public void onCommentButtonTapped() {
        if (commentPublisherFragment != null) {
            // Reached when the list child's comment action calls CommentFocuser.
            commentPublisherFragment.showKeyboardAndTakeFocus();
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Methods from implementing interface(s)
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onAction(@NonNull LayoutAction action) {

        String actionId = action.getActionId();
        logInfo(TAG, "onAction called for " + actionId);

        switch (actionId) {
            case "feedsdk_action_edit_comment":
            case "feedsdk_action_edit_answer":
                // Editing is checked before composing, so an unfinished edit gets the edit-discard
                // message even if a draft also exists. Only when neither is in progress does the
                // editor open directly.
                if (commentPublisherFragment.isEditing()) {
                    showDiscardConfirmation(action, FeedResources.string.feedsdk_publisher_discard_edit);
                } else if (commentPublisherFragment.isComposing()) {
                    showDiscardConfirmation(action,
                            FeedResources.string.feedsdk_comment_composer_discard_comment);
                } else {
                    // The action's target is the id of the comment or answer to edit.
                    showEditCommentComposer(EntityId.newInstance(action.getTarget()));
                }
                return true;
            default:
                // Looks for a CellClickListener in the parent fragment or activity. If none is
                // found, it returns false.
                CellClickListener clickListener = getImplementer(CellClickListener.class, getParentFragment(), getActivity());
                return clickListener != null && clickListener.onAction(action);
        }
    }

    @Override
    public boolean onCellClicked(@NonNull ArrayList<String> elements, @Nullable String clickType) {
        // This Fragment shouldn't need to handle cell clicks
        return false;
    }

    @Override
    public boolean onCellLongClicked(@NonNull String elementId) {
        // This Fragment shouldn't need to handle long clicks
        return false;
    }

    @Override
    public void onCommentPublishingStart() {
        // With offline mode enabled, the progress bar is never shown for publishing.
        if (!FeedPlatform.isOfflineEnabled()) {
            logInfo(TAG, "comment publishing started");

            if (laserProgressBar != null) {
                laserProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCommentPublishingEnd() {
        logInfo(TAG, "comment publishing ended");

        Context context = getContext();
        // Without a context there is no main looper to post to, so the bar is left as it is.
        if (context == null) {
            return;
        }
        // Posts to the main looper so the view is changed on the UI thread, whatever thread
        // delivered the callback.
        Handler mainHandler = new Handler(context.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!FeedPlatform.isOfflineEnabled() && laserProgressBar != null) {
                    laserProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void offlineDetected(boolean offlineDetected) {
        // Do nothing
    }

    @Override
    public void error(com.salesforce.feedsdk.Error feedError) {
        // Passes the error to the list child, which notifies the feed listener and stops the
        // refresh spinner.
        detailListFragment.error(feedError);
    }

    @Override
    public void addLayoutModels(ArrayList<LayoutComponentModel> layoutComponentModels) {
        // This fragment is the list's ListDataConsumer, so model changes arrive here and are
        // passed straight to the list child.
        detailListFragment.addLayoutModels(layoutComponentModels);
    }

    @Override
    public void deleteLayoutModelAtIndex(int index) {
        detailListFragment.deleteLayoutModelAtIndex(index);
    }

    @Override
    public void insertLayoutModels(ArrayList<LayoutComponentModel> layoutComponentModels, int index) {
        detailListFragment.insertLayoutModels(layoutComponentModels, index);
    }

    @Override
    public void setLoadMoreAvailable(boolean loadMoreAvailable) {
        // This Fragment doesn't show load more, ever.
    }

    @Override
    public void setNewContentAvailable(boolean newContentAvailable) {
        // This Fragment doesn't show new content button, ever.
    }

    @Override
    public void setLayoutModels(ArrayList<LayoutComponentModel> layoutComponentModels) {
        detailListFragment.setLayoutModels(layoutComponentModels);
    }

    @Override
    public void success(String action, String newElementId) {
        switch (action) {
            // Only mute and unmute results reach the feed listener, with the affected element id.
            // All other actions are ignored.
            case "feedsdk_mute_post":
                if (feedMgr.getFeedListener() != null) {
                    feedMgr.getFeedListener().onFeedItemMuted(newElementId);
                }
                break;
            case "feedsdk_unmute_post":
                if (feedMgr.getFeedListener() != null) {
                    feedMgr.getFeedListener().onFeedItemUnmuted(newElementId);
                }
                break;
            default:
                // no op
        }
    }

    @Override
    public void updateLayoutModel(LayoutComponentModel layoutComponentModel, int index) {
        detailListFragment.updateLayoutModel(layoutComponentModel, index);
    }

    @Override
    public void swapEntity(EntityId oldEntityId, EntityId newEntityId) {
        // Ids are compared by identifier string, not by object. Only a swap of this screen's own
        // item updates both children.
        if (feedItemId.getIdentifier().equals(oldEntityId.getIdentifier())) {
            feedItemId = newEntityId;
            detailListFragment.swapEntity(oldEntityId, newEntityId);
            commentPublisherFragment.swapEntity(oldEntityId, newEntityId);
        }
    }

    @Override
    public void setCommentBarHidden(final boolean hidden) {
        View commentBarView = getCommentBarView();
        logInfo(TAG, "set comment bar to " + ((hidden) ? "hidden" : "shown"));

        if (commentBarView != null) {
            int visibility = (hidden) ? View.GONE : View.VISIBLE;
            // View.findViewById first matches the view itself, so this sets the visibility of the
            // comment bar container.
            commentBarView.findViewById(FeedResources.Ids.feedsdk_comment_publisher_frag).setVisibility(visibility);
        }
    }

    @Override
    public void setSearchBarHidden(boolean hidden) {
    }

    @Nullable
    private View getCommentBarView() {
        // getView is null before onCreateView returns and after the view is destroyed, so callers
        // must handle a null result.
        View rootView = getView();
        View commentBarView = null;

        if (rootView != null) {
            commentBarView = rootView.findViewById(FeedResources.Ids.feedsdk_comment_publisher_frag);
        }

        return commentBarView;
    }

    @Override
    public void applyBranding(View view, FeedBranding branding) {
        super.applyBranding(view, branding);
        // The comment bar gets the alternate background colour. The view passed in must contain
        // the publisher container, or the next line fails.
        int commentBarColor = branding.getColor(BrandingColor.BACKGROUND_ALT);
        View commentBarView = view.findViewById(FeedResources.Ids.feedsdk_comment_publisher_frag);
        commentBarView.setBackgroundColor(commentBarColor);
    }

    private void showEditCommentComposer(EntityId itemId) {
        if (commentPublisherFragment != null) {
            commentPublisherFragment.startEditComment(itemId);
        }
    }

    private void showDiscardConfirmation(final LayoutAction action,
                                         @StringRes int messageId) {
        // getString and the dialog need an attached fragment, so the dialog is skipped while
        // detached.
        if (!isAdded()) {
            return;
        }

        AlertDialog discardEditDialog = new AlertDialogBuilder(getContext()).create();
        String message = getString(messageId);
        discardEditDialog.setMessage(message);
        discardEditDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(FeedResources.string.feedsdk_publisher_discard), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Discarding drops the current edit or draft and then opens the editor on the
                // comment that was tapped.
                commentPublisherFragment.discardEditedComment();
                showEditCommentComposer(EntityId.newInstance(action.getTarget()));
            }
        });
        discardEditDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(FeedResources.string.feedsdk_cancel_label), new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        discardEditDialog.show();
    }

    public void onMentionSelected(EntityViewModel entityViewModel) {
        // Looks the publisher up from the child fragment manager instead of using the field; the
        // local variable hides the field.
        CommentPublisherFragment commentPublisherFragment = (CommentPublisherFragment) getChildFragmentManager().findFragmentById(FeedResources.Ids.feedsdk_comment_publisher_frag);
        if (commentPublisherFragment != null) {
            commentPublisherFragment.mentionSelected(entityViewModel);
        }
    }

    @Override
    public void onDiscardClicked() {
        // Removes this screen from the feed container, identified by its container id and tag.
        feedContainer.removeTopChild(getId(), getTag());
    }
}
