/*
 * Shows a group's detail header above its feed, picking tablet or phone variants of both
 * fragments. On phones only, a local broadcast receiver listens for feed-item deletions for as
 * long as the screen lives. It is registered in onCreate and removed in onDestroy, and the
 * registered flag guards the removal. Each deletion triggers a feed resync and a DeleteComplete
 * event. Tapping a feed item opens its detail screen with this group passed along as the parent
 * entity.
 */
package com.salesforce.chatter.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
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
import com.salesforce.chatter.fragment.GroupDetailFragmentPhone;
import com.salesforce.chatter.fragment.GroupDetailFragmentTablet;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.mocha.MochaClient;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;

public class GroupDetailScreen extends BaseDetailScreen {

	/**
	 * Non-null only on phones, from onCreate until onDestroy.
	 */
	private FeedDeletedReceiver feedReceiver;
	/**
	 * True only while feedReceiver is registered with the local broadcast manager, so onDestroy
	 * never unregisters a receiver that was never added.
	 */
	private boolean registered = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!ChatterApp.isTablet()) {
			feedReceiver = new FeedDeletedReceiver();
			// The receiver is registered with the app-local broadcast manager, so it only hears
			// broadcasts sent through that manager inside this process.
			LocalBroadcastManager.getInstance(this).registerReceiver(feedReceiver, new IntentFilter("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED"));
			registered = true;
		}
		showHidePostIcon(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (!ChatterApp.isTablet()) {
			unRegisterFeedDeleteReceiver();
			feedReceiver = null; // hopefully lead to GC
		}
	}

	protected void unRegisterFeedDeleteReceiver() {
		if (registered) { //app crashes if you try to unnecessarily unregister.
			LocalBroadcastManager.getInstance(this).unregisterReceiver(feedReceiver);
			// Clearing the flag turns any later call into a no-op.
			registered = false;
		}
	}

	protected BaseDetailFragment buildDetailFragment() {
		return ChatterApp.isTablet() ? new GroupDetailFragmentTablet() : new GroupDetailFragmentPhone();
	}

	protected PagingListFragment buildListFragment() {
		return ChatterApp.isTablet() ? new EntityFeedListFragment() : new EntityFeedListFragmentPhone();
	}

	/**
	 * The cast holds only on phones, where buildDetailFragment returns GroupDetailFragmentPhone.
	 */
	public void onJoinLeaveClick(View v) {
		((GroupDetailFragmentPhone) mDetailFragment).onJoinLeaveClick(v);
	}

	/**
	 * It is an inner, non-static class so it can call the enclosing screen's onSyncNow.
	 */
	public class FeedDeletedReceiver extends BroadcastReceiver {

		protected final String TAG = ChatterLoggingUtil.getTag(this);

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null && (intent.getAction().equals("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED"))) {
				// The null view means the resync was not started by a tap. DeleteComplete is sent
				// after the resync call so that observers hear of the deletion once a refresh has
				// begun.
				onSyncNow((View) null);
				ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.DeleteComplete);
			} else {
				logger.logp(Level.WARNING, TAG, "onReceive", "Unknown intent received");
			}
		}

	}

	@Override
	protected void launchDetail(final String newFeedItemId, final String newParentId) {
		// The detail intent carries the clicked item and its parent, plus this group's id and name
		// from the detail fragment, so the detail screen knows which group it came from.
		startActivity(Intents.getFeedDetailIntent(this, newFeedItemId, newParentId, false, mDetailFragment.getDetailEntityId(), mDetailFragment.getDetailEntityName()));
	}

	public MochaClient getMochaClient() {
		return super.getMochaClient();
	}

	public void setMochaClient(MochaClient mc) {
		// This writes the inherited field directly, while the getter above goes through the
		// superclass.
		mochaClient = mc;
	}

	@Override
	boolean isExternalEntity() {
		return mDetailFragment.isExternalEntity();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.group_detail_screen;
	}

	@Override
	public void showHasNoData(View view, int messageId) {
		// The list's height is reset to wrap its content, at full width, before the empty message
		// is shown.
		View listView = findViewById(android.R.id.list);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		listView.setLayoutParams(params);

		// The empty view is looked up inside the given view when one is passed, otherwise in the
		// whole activity.
		TextView emptyView = (TextView) (view != null ? view.findViewById(android.R.id.empty) : findViewById(android.R.id.empty));
		emptyView.setText(getString(messageId));
		emptyView.setVisibility(View.VISIBLE);
	}
}
