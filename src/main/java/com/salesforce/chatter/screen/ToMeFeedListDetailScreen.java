/*
 * Runs the direct-messages screen as a list with a right pane holding the selected feed item and
 * its comments. When isTabletLandscape reports false, only one pane shows at a time: selecting an
 * item swaps to the right pane, and the back key or back button swaps back. A receiver registered
 * in onCreate and removed in onDestroy refreshes the list whenever a comment-posted broadcast
 * arrives. Flags set by the post and comment clicks and checked across onPause and onResume decide
 * when the list's new-message state is reset. Comment deletes go from onDeleteComment, which
 * stores the target URI, through a confirm dialog to an asynchronous content-provider delete
 * followed by a sync.
 */
package com.salesforce.chatter.screen;

import android.app.AlertDialog;
import android.content.AsyncQueryHandler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.CommentDeleteHandler;
import com.salesforce.chatter.fragment.CommentListFragment;
import com.salesforce.chatter.fragment.FeedItemDetailFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.ToMeFeedListFragment;
import com.salesforce.chatter.fragment.ToMeFeedListFragmentTablet;
import com.salesforce.chatter.providers.contracts.CommentContract;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;

/**
 * Screen that shows the Directs Messages list and details
 */
public class ToMeFeedListDetailScreen  extends FeedListDetailScreen implements CommentDeleteHandler{

    /**
     * Starts true and is cleared by setView when restored fragments are found, or through
     * setFirstLoad; while true, renderRightPane does nothing and renderRightPaneAfterRotation only
     * restarts the existing right-side fragments.
     */
    private boolean firstLoad = true;

    private FrameLayout rightPane;
    private FrameLayout leftPane;
    private CommentPostReceiver commentPostReceiver;
    /**
     * Set just before a post or comment launch and cleared in each onResume, so the pause caused
     * by that launch does not mark new messages for reset.
     */
    private boolean postOrCommentLaunch = false;
    /**
     * Set by a pause not caused by a post or comment launch, and consumed by the next onResume.
     */
    private boolean resetNewMessages = false;
    /**
     * Makes unRegisterCommentPostReceiver act once, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private boolean registered = false;
    
    /**
     * Written by onDeleteComment and read by the delete dialog's positive button, so it holds the
     * last comment the user asked to delete.
     */
    private Uri commentUri;
    /**
     * Built once in onCreate and reused for every delete request.
     */
    AlertDialog deleteDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Create delete dialog
        deleteDialog = buildDeleteDialog();
        
        feedListType = FeedListType.TO_ME;
        commentPostReceiver = new CommentPostReceiver();
        // The action string must match the check in CommentPostReceiver.onReceive, or every
        // broadcast would be logged as unknown.
        registerReceiver(commentPostReceiver, new IntentFilter("com.salesforce.chatter.INTENT_COMMENT_POSTED"));
        registered = true;
        showHidePostIcon(false);

        // Either pane stays null if the layout lacks that id; every pane-swap check tests both for
        // null, so such a layout falls through to the default back and select handling.
        leftPane = (FrameLayout) findViewById(R.id.feed_list);
        rightPane = (FrameLayout) findViewById(R.id.right_pane);
    }

    @Override
    protected void setView() {
        addHeadlessFragments();
        setContentView(R.layout.to_me_feed_detail_screen);

        // These lookups find fragments only when the activity is recreated from saved state; on a
        // fresh start they return null.
        mListFragment = (PagingListFragment) getSupportFragmentManager().findFragmentById(R.id.feed_list);
        mFeedItemFragment = (FeedItemDetailFragment) getSupportFragmentManager().findFragmentByTag(FEED_ITEM_TAG);
        mCommentListFragment = (CommentListFragment) getSupportFragmentManager().findFragmentById(R.id.comment_list);
        
        // Restored fragments mean the right pane already has content to show, so firstLoad is
        // turned off and renderRightPane goes ahead.
        if(mListFragment != null && mFeedItemFragment != null && mListFragment != null) {

            firstLoad = false;
            
        } else {

            // On a fresh start all three fragments are added in one transaction; the feed item
            // fragment gets FEED_ITEM_TAG so the lookup above finds it by tag after recreation.
            mListFragment = buildListFragment();
            mFeedItemFragment = buildFeedItemFragment();
            mCommentListFragment = buildCommentListFragment();
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.add(R.id.feed_list, mListFragment)
            .add(R.id.feed_item, mFeedItemFragment, FEED_ITEM_TAG)
            .add(R.id.comment_list, mCommentListFragment)
            .commit();

        }
    }

    /**
     * Hide the right pane if it's not already hidden (and that we're not on a large tablet
     * in landscape mode)
     */
    @Override
    public void hidePaneinPortrait() {
        if(!ChatterScreen.isTabletLandscape(this)) {
            findViewById(R.id.right_pane).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: the user switches apps, onPause sets resetNewMessages, and on return onResume
        // resets the list's new-message state. Launching a post or comment skips this.
        if(!postOrCommentLaunch) {
            resetNewMessages = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume so the next pause is judged on its own.
        postOrCommentLaunch = false;
        if(resetNewMessages) {
            // The cast requires mListFragment to be a ToMeFeedListFragment.
            if(mListFragment != null) {
                ((ToMeFeedListFragment)mListFragment).resetNewMessages(); 
            }
            resetNewMessages = false;
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is torn down, because a dialog still showing
        // when its activity is destroyed leaks its window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        super.onDestroy();

        unRegisterCommentPostReceiver();
        commentPostReceiver = null;
    }

    public boolean getFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In single-pane mode with the detail showing, Back returns to the list and the event is
        // consumed; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !ChatterScreen.isTabletLandscape(this) && leftPane != null && rightPane != null &&
                rightPane.getVisibility() == View.VISIBLE) {
            rightPane.setVisibility(View.GONE);
            leftPane.setVisibility(View.VISIBLE);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackClick(View v) {
        // The on-screen back button follows the same rule as the Back key in onKeyDown.
        if(!ChatterScreen.isTabletLandscape(this) && leftPane != null && rightPane != null &&
                rightPane.getVisibility() == View.VISIBLE) {
            rightPane.setVisibility(View.GONE);
            leftPane.setVisibility(View.VISIBLE);
        } else {
            super.onBackClick(v);
        }
    }

    @Override
    public void selectFeedItem(String itemId, String newFeedItemId, String newParentId) {
        // Selections through the inherited signature always count as user selections and so switch
        // panes.
        selectFeedItem(itemId, newFeedItemId, newParentId, true);
    }

    /**
     * Passing false for userSelect updates the right pane's content without switching panes.
     */
    public void selectFeedItem(String itemId, String newFeedItemId, String newParentId, boolean userSelect) {
        super.selectFeedItem(itemId, newFeedItemId, newParentId);
            
        if(!ChatterScreen.isTabletLandscape(this) && leftPane != null && rightPane != null && userSelect) {
            rightPane.setVisibility(View.VISIBLE);
            leftPane.setVisibility(View.GONE);
        }
    }

    public class CommentPostReceiver extends BroadcastReceiver {
	    protected final String TAG = ChatterLoggingUtil.getTag(this);
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any other action is only logged; a matching one refreshes the list
            // at once, even while paused.
            if(intent != null && intent.getAction().equals("com.salesforce.chatter.INTENT_COMMENT_POSTED")){
                if(mListFragment != null) {
                    mListFragment.refresh();
                } 
            } else {
                logger.logp(Level.WARNING, TAG,
                        "onReceive", "Unknown intent received");
            }
        }
    }

    protected void unRegisterCommentPostReceiver() {
        if(registered) {
            unregisterReceiver(commentPostReceiver);
            registered = false;
        }
    }
    
    @Override
    protected PagingListFragment buildListFragment() {
        return new ToMeFeedListFragmentTablet(this);
    }

    @Override
    protected void renderRightPaneAfterRotation() {
        if(!firstLoad) {
            super.renderRightPaneAfterRotation();
        } else {
            // we haven't selected any feed items, so we don't want to auto-load
            // that feed item, but we should refresh
            if(mFeedItemFragment != null) {
                mFeedItemFragment.startRender();
            }
            if(mCommentListFragment != null) {
                mCommentListFragment.startRender();
            }
        }
    }


    @Override
    protected void renderRightPane() { 
        if(!firstLoad) {
            super.renderRightPane();
        }
    }

    @Override
    protected boolean handlesDeleteComment() {
        return true;
    }
    
    @Override
    public void onDeleteComment(View v) {
        logger.logp(Level.INFO, TAG,
                "onDeleteComment", "Delete clicked for comment " + v.getTag());
        // The clicked view's tag must be a String comment id; tag "abc" gives AUTHORITY_URI/abc.
        commentUri = Uri.withAppendedPath(CommentContract.AUTHORITY_URI, (String)v.getTag());
        deleteDialog.show();
    }
    
    private void performCommentDelete(Uri comment) {
        Toast.makeText(this, R.string.comments_deleting, Toast.LENGTH_SHORT).show(); 
        // AsyncQueryHandler runs the delete on a worker thread and calls onDeleteComplete back on
        // this thread, which then syncs whatever the deleted-row count is.
        AsyncQueryHandler q = new AsyncQueryHandler(getContentResolver()) {
            @Override
            protected void onDeleteComplete(int token, Object cookie, int result) {
                onSyncNow((View) null);
            }
        };
        // Token 1 and a null cookie are unused by the callback; null selection and arguments
        // delete just the row the URI names.
        q.startDelete(1, null, comment, null, null);
    }
    
    private AlertDialog buildDeleteDialog() {
        return new AlertDialog.Builder(this)
            .setMessage(R.string.comments_delete_confirm)
            .setPositiveButton(R.string.comments_delete, new DialogInterface.OnClickListener() { 
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button is only meant to follow onDeleteComment; if no URI was recorded,
                    // it throws instead of deleting.
                    if (commentUri == null) {
                        throw new NullPointerException("Comment Uri was not found");
                    }
                    
                    performCommentDelete(commentUri);
                }
            })
            .setNegativeButton(R.string.comment_cancel, null)
            .create();
    }
    
    @Override
    public void onPostClick(View v) {
        // Set before super launches the post screen, so the onPause that follows does not mark new
        // messages for reset.
        postOrCommentLaunch = true;
        super.onPostClick(v);
    }

    @Override
    public void onCommentClick(View v) {
        // Same role as in onPostClick, for the comment screen.
        postOrCommentLaunch = true;
        super.onCommentClick(v);
    }
}
