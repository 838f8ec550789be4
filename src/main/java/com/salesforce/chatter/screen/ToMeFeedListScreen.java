/*
 * Shows the direct-messages list in a single-pane screen and defers refreshes until the screen is
 * back in front. The receiver registered in onCreate only sets refreshOnResume when a
 * comment-posted broadcast arrives. The next onResume then calls onSyncNow and clears the flag, so
 * several broadcasts while paused lead to one sync. onDestroy unregisters the receiver at most
 * once through the registered flag.
 */
package com.salesforce.chatter.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.ToMeFeedListFragment;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;

/**
 * Screen that shows the Directs Messages list
 */
public class ToMeFeedListScreen  extends FeedListScreen {

    private CommentPostReceiver commentPostReceiver;
    /**
     * Guards unregisterReceiver, which throws for a receiver that is not registered.
     */
    private boolean registered = false;
    private boolean refreshOnResume = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentPostReceiver = new CommentPostReceiver();
        registerReceiver(commentPostReceiver, new IntentFilter("com.salesforce.chatter.INTENT_COMMENT_POSTED"));
        registered = true;
        showHidePostIcon(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        if(refreshOnResume) {
            onSyncNow((android.view.View) null);
            refreshOnResume = false;
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        unRegisterCommentPostReceiver();
        commentPostReceiver = null;
    }

    protected void unRegisterCommentPostReceiver() {
        if(registered) {
            unregisterReceiver(commentPostReceiver);
            registered = false;
        }
    }
    
    @Override
    protected PagingListFragment buildListFragment() {
        return new ToMeFeedListFragment();
    }
    
    public class CommentPostReceiver extends BroadcastReceiver {
	    protected final String TAG = ChatterLoggingUtil.getTag(this);
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && intent.getAction().equals("com.salesforce.chatter.INTENT_COMMENT_POSTED")){
                // No sync happens here; onResume picks up the flag the next time the screen
                // resumes.
                refreshOnResume = true;  
            } else {
                logger.logp(Level.WARNING, TAG,
                        "onReceive", "Unknown intent received");
            }
        }
    }
}
