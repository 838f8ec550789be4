/*
 * Shows a cancelable list of actions for one post or comment on the feed item detail screen: add
 * or remove favorite, share and delete. newInstance packs the options into the fragment arguments,
 * onCreate reads them back into fields, and onCreateDialog builds two lists side by side: titles
 * in dialogList and matching callbacks in the detail fragment's action list, each pair added in
 * the same order. A click dismisses the dialog and passes the clicked position to the detail
 * fragment's clickItem. Nothing is listed unless the host activity is a FeedItemDetailScreen
 * holding a FeedItemDetailFragment and a post id was given.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.FeedItemDetailScreen;

import java.util.ArrayList;

public class OptionsDialogFragment extends P1ModalDialog<String> {
    private static final String ARG_POST_ID = "postId";
    private static final String ARG_IS_COMMENT = "isComment";
    private static final String ARG_IS_DELETABLE = "isDeletable";
    private static final String ARG_BOOKMARK_STATUS = "bookmarkStatus";
    private static final String ARG_IS_SHARABLE = "isSharable";
    private static final String ARG_IS_SELF = "isSelf";

    /**
     * Values for bookmarkStatus: DISABLED leaves out the favorite entry, NOT_BOOKMARKED offers the
     * add title and BOOKMARKED the remove title; any other value also adds no entry, because no
     * title is chosen.
     */
    public static final int BOOKMARK_STATUS_DISABLED = 0;
    public static final int BOOKMARK_STATUS_NOT_BOOKMARKED = 1;
    public static final int BOOKMARK_STATUS_BOOKMARKED = 2;

    private String postId;
    private boolean isComment;
    private boolean isDeletable;
    private int bookmarkStatus;
    private boolean isSharable;
    private boolean isSelf;

    /**
     * Everything is stored in the arguments Bundle rather than in fields, so the options outlive
     * the fragment being re-created by the framework and are read again in onCreate.
     */
    public static OptionsDialogFragment newInstance(String postId, boolean isComment, boolean isDeletable,
            int bookmarkStatus, boolean isSharable, boolean isSelf) {
        OptionsDialogFragment odf = new OptionsDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POST_ID, postId);
        args.putBoolean(ARG_IS_COMMENT, isComment);
        args.putBoolean(ARG_IS_DELETABLE, isDeletable);
        args.putInt(ARG_BOOKMARK_STATUS, bookmarkStatus);
        args.putBoolean(ARG_IS_SHARABLE, isSharable);
        args.putBoolean(ARG_IS_SELF, isSelf);
        odf.setArguments(args);
        return odf;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(true);
        Bundle args = getArguments();
        // Without arguments every field keeps its default, so postId stays null and onCreateDialog
        // adds no entries.
        if (args == null) {
            return;
        }
        postId = args.getString(ARG_POST_ID);
        isComment = args.getBoolean(ARG_IS_COMMENT, false);
        isDeletable = args.getBoolean(ARG_IS_DELETABLE, false);
        bookmarkStatus = args.getInt(ARG_BOOKMARK_STATUS, BOOKMARK_STATUS_DISABLED);
        isSharable = args.getBoolean(ARG_IS_SHARABLE, false);
        isSelf = args.getBoolean(ARG_IS_SELF, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialogList is rebuilt on every call, so re-creating the dialog does not repeat titles.
        dialogList = new ArrayList<String>();
        final FeedItemDetailFragment detailFragment = getFeedItemDetailFragment();
        if (detailFragment != null && postId != null) {
            // The old callbacks are cleared so positions in the action list stay in step with
            // dialogList; for example, showing a share-only dialog twice without this would leave
            // two actions against one title.
            if (detailFragment.getActions().size() > 0) {
                detailFragment.getActions().clear();
            }
            if (bookmarkStatus != BOOKMARK_STATUS_DISABLED) {
                String title = null;
                switch (bookmarkStatus) {
                    case BOOKMARK_STATUS_NOT_BOOKMARKED:
                        title = getString(R.string.post_add_favorite);
                        break;
                    case BOOKMARK_STATUS_BOOKMARKED:
                        title = getString(R.string.post_remove_favorite);
                        break;
                }
                // Reached with a null title only for a status outside the three constants, in
                // which case neither list gains an entry, keeping them aligned.
                if (title != null) {
                    dialogList.add(title);
                    // The callback captures this call's detailFragment and postId, so it acts on
                    // the post the dialog was opened for even if the fields change later.
                    detailFragment.getActions().add(new FeedItemDetailFragment.ActionHelper() {
                        @Override
                        public void execute() {
                            detailFragment.toggleBookmark(postId);
                        }
                    });
                }
            }
            if (isSharable) {
                dialogList.add(getString(R.string.post_share));
                detailFragment.getActions().add(new FeedItemDetailFragment.ActionHelper() {
                    @Override
                    public void execute() {
                        detailFragment.rechatFeedItem(postId);
                    }
                });
            }
            if (isDeletable) {
                dialogList.add(getString(R.string.delete));
                detailFragment.getActions().add(new FeedItemDetailFragment.ActionHelper() {
                    @Override
                    public void execute() {
                        // Comments are deleted through the comment list fragment, which is looked
                        // up at the moment the action runs, not when the dialog is built.
                        if (isComment) {
                            getCommentListFragment().deleteComment(postId, isSelf);
                        } else {
                            detailFragment.deleteFeedItem(postId, isSelf);
                        }
                    }
                });
            }
        }

        // Called only after dialogList is filled, since the parent builds the dialog from it.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Returns the host's list fragment only when the host is a FeedItemDetailScreen and that
     * fragment is a CommentListFragment; otherwise null.
     */
    private CommentListFragment getCommentListFragment() {
        Activity screen = getActivity();
        if (screen instanceof FeedItemDetailScreen) {
            PagingListFragment listFragment = ((FeedItemDetailScreen)screen).getListFrag();
            if (listFragment instanceof CommentListFragment) {
                return (CommentListFragment)listFragment;
            }
        }
        return null;

    }

    /**
     * Returns null unless the host is a FeedItemDetailScreen whose detail fragment is a
     * FeedItemDetailFragment; both onCreateDialog and onItemClick depend on this check.
     */
    private FeedItemDetailFragment getFeedItemDetailFragment() {
        Activity screen = getActivity();
        if (screen instanceof FeedItemDetailScreen) {
            BaseDetailFragment detailFragment = ((FeedItemDetailScreen) screen).getDetailFragment();
            if (detailFragment instanceof FeedItemDetailFragment) {
                return (FeedItemDetailFragment) detailFragment;
            }
        }
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int which, long resourceId) {
        Activity act = getActivity();
        // A detached fragment has no activity; the click is then ignored and the dialog stays
        // open.
        if (act == null) {
            return;
        }
        // The dialog is dismissed before the chosen action runs.
        dismiss();
        FeedItemDetailFragment detailFragment = getFeedItemDetailFragment();
        if (detailFragment != null) {
            // which is the clicked position, the same index used when the title and its callback
            // were added together.
            detailFragment.clickItem(which);
        }
        return;
    }

}
