/*
 * Shows a user's detail above a feed list, choosing phone or tablet fragments by
 * ChatterApp.isTablet. On non-tablets a local broadcast receiver listens for feed-item deletions,
 * re-syncs the screen and then notifies DeleteComplete. onCreate and onDestroy apply the same
 * isTablet test, and the registered flag keeps unregistration to one call. Selecting a feed item
 * starts the feed detail activity, passing the user entity's id and name from the detail fragment.
 */
package com.salesforce.chatter.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.BaseDetailFragment;
import com.salesforce.chatter.fragment.EntityFeedListFragment;
import com.salesforce.chatter.fragment.EntityFeedListFragmentPhone;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.UserInfoDetailFragmentPhone;
import com.salesforce.chatter.fragment.UserInfoDetailFragmentTablet;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;

/**
 * 
 * Activity to show user detail info and a listing of feed items
 * implicated by the user. For example, a user feed and group
 * feeds.
 * 
 */
public class UserInfoDetailScreen extends BaseDetailScreen {
    private FeedDeletedReceiver feedReceiver;
    private boolean registered = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RenderComplete is notified as soon as super.onCreate returns, not after any data loads.
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);
        if(!ChatterApp.isTablet()) {
            feedReceiver = new FeedDeletedReceiver();
            // LocalBroadcastManager delivers only broadcasts sent within this app's process.
            LocalBroadcastManager.getInstance(this).registerReceiver(feedReceiver, new IntentFilter("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED"));
            registered = true;
        }
        showHidePostIcon(true);
    }
    
    /**
     * Method to render view after a screen rotation event when the fragments become available.
     */
    @Override
    public void renderViewAfterRotation() {
        // The list is refreshed after the base rotation handling so the feed reflects current
        // data.
        super.renderViewAfterRotation();
        
        if(mListFragment != null) {
            mListFragment.refresh();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration test in onCreate; if isTablet changed between the two calls,
        // the receiver would not be unregistered.
        if(!ChatterApp.isTablet()) {
            unRegisterFeedDeleteReceiver();
            feedReceiver = null;
            
        }
    }
    
    protected void unRegisterFeedDeleteReceiver() {
        if(registered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(feedReceiver);
            registered = false;
        }
    }
    
    @Override
    protected BaseDetailFragment buildDetailFragment() {
        return ChatterApp.isTablet() ? new UserInfoDetailFragmentTablet() : new UserInfoDetailFragmentPhone();
    }

    @Override
    protected PagingListFragment buildListFragment() {
        return ChatterApp.isTablet() ? new EntityFeedListFragment() : new EntityFeedListFragmentPhone();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.user_detail_screen;
    }
    
    @Override
    boolean isExternalEntity() {
        // Delegates to the detail fragment, which must already be built.
        return mDetailFragment.isExternalEntity();
    }
    
    @Override
    protected void launchDetail(String newFeedItemId, String newParentId) {
        // The current user's entity id and name travel with the feed item and parent ids to the
        // detail screen.
        startActivity(Intents.getFeedDetailIntent(this, newFeedItemId, newParentId, false,
                mDetailFragment.getDetailEntityId(), mDetailFragment.getDetailEntityName()));
    }

    /**
     * Resets the list layout and shows the empty message.
     */
    @Override
    public void showHasNoData(View v, int msgId) {
        // Resizing the list to its content height assumes its parent is a LinearLayout, since
        // LinearLayout.LayoutParams are applied.
        View lv = findViewById(android.R.id.list);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lv.setLayoutParams(params);

        // The empty view is searched under v when given, else in the whole activity; either way
        // the found view must be a TextView.
        TextView emptyView = (TextView) (v != null ? v.findViewById(android.R.id.empty) : findViewById(android.R.id.empty));
        emptyView.setText(getString(msgId));
        emptyView.setVisibility(View.VISIBLE);
    }

    public class FeedDeletedReceiver extends BroadcastReceiver {
	    protected final String TAG = ChatterLoggingUtil.getTag(this);
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && intent.getAction().equals("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED")){
                // A deletion triggers a fresh sync before DeleteComplete is notified to observers.
                onSyncNow((View) null);
                ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.DeleteComplete);
            } else {
                logger.logp(Level.WARNING, TAG,
                        "onReceive", "Unknown intent received");
            }
        }
    }

}
