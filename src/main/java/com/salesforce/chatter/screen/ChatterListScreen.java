package com.salesforce.chatter.screen;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.FeedListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.mobile.analytics.SalesforceEvent;

import javax.annotation.Nullable;

public abstract  class ChatterListScreen extends ChatterScreen  {

	protected PagingListFragment	mListFragment;
	
	public static final String EXTRA_TITLE = "com.salesforce.chatter.screen.ChatterListScreen.EXTRA_TITLE";

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		String title = getIntent().getStringExtra(EXTRA_TITLE);
		if(title != null){
			showTitle(title);
		}
	}

	@Override
	protected void setView() {
		super.setView();
		setContentView( getLayoutId() );
		addListFragment();
	}

	protected void addListFragment() {
		// After a configuration change the fragment manager has already restored the fragment, so
		// it is reused rather than added a second time.
		Fragment currentFrag = getSupportFragmentManager().findFragmentById( R.id.frag );
		if(currentFrag == null){
			mListFragment = buildListFragment();
			getSupportFragmentManager()
			.beginTransaction()
			.add( R.id.frag, mListFragment )
			.commit();
		} else if (currentFrag instanceof PagingListFragment){
			this.mListFragment = (PagingListFragment) currentFrag;
		}
	}

	@Override
	protected void renderViewNormal() {
	    // Rendering is skipped until the fragment is attached to this activity.
	    if (mListFragment != null && mListFragment.isAdded()) {
	        mListFragment.startRender();
	    }
	}
	
	protected abstract PagingListFragment buildListFragment();

    protected int getLayoutId() {
        return R.layout.main_one_frag;
    }

	public void selectFeedItem(String itemId, String parentId,
			int position) {
		// Assertions are normally disabled on Android, so a non-feed list fails at the cast below
		// instead.
		assert(mListFragment instanceof FeedListFragment);
		((FeedListFragment)mListFragment).onClickFeedItem(position);
        SalesforceEvent.emit("FeedItemDetail", itemId);
        launchDetail(itemId, parentId);
	}

	/**
	 * A feed item picked by its id and its parent's: its detail opens (the tablet's detail screens
	 * show it beside the list instead).
	 */
	public void selectFeedItem(String title, String feedItemId, String entityId) {
		launchDetail(feedItemId, entityId);
	}

	/**
	 * Used for launching the full feed item detail screen.
	 * @param newFeedItemId the id of feed item that will be shown in the detail pane.
	 * @param newParentId the id of the parent of the {@code newFeedItemId}
	 */
	protected void launchDetail(String newFeedItemId, String newParentId) {
		startActivity(Intents.getFeedDetailIntent(this, newFeedItemId, newParentId, false, null, null));
	}

	@Override
	public void onSyncNow(@Nullable MenuItem mi) {
		if ( mListFragment != null ) 
		mListFragment.refresh();
	}

	public ListView getListView(){
		// Throws NullPointerException if no list fragment has been set.
		return mListFragment.getListView();
	}
	
	public PagingListFragment getListFrag() {
		return mListFragment;
	}
	
	public void onLikeUnlike(View v) {
		((FeedListFragment)mListFragment).onLikeUnlike(v);
	}
}
