/*
 * Two-pane screen that shows an entity's detail fragment in frag1 and a paging list in frag2, both
 * given the entity id from the last path segment of the intent's data. setView either adopts
 * fragments restored after recreation or builds new ones from the subclass factories. Both a sync
 * and the local refresh broadcast re-render both panes. A no-network signal swaps the detail for a
 * NoNetworkFragment and removes the list until a retry finds a network. The receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.salesforce.chatter.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MenuItem;
import android.widget.ListView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.BaseDetailFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.util.ActivityHelpers;

import javax.annotation.Nullable;

/**
 * Screen Layout with two frags
 */
public abstract class BaseDetailScreen extends ChatterListScreen implements NoNetworkFragment.OnNoNetworkListener,
        NoNetworkFragment.OnRetryClickedListener {

    protected BaseDetailFragment mDetailFragment;

    protected String detailEntityId;


    @Override
    public void onCreate(Bundle state) {

        // The entity id is taken from the intent's data
        if (getIntent().getData() != null) {
            // With no intent data the id stays null, and buildDetailArgs and buildListArgs then
            // pass null as entityId.
            detailEntityId = getIntent().getData().getLastPathSegment();
        }

        super.onCreate(state);

        // This action string must match the one checked in refreshReceiver; both must change
        // together.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST"));
    }

    @Override
    protected void setView() {
        super.setView();

        // ChatterListScreen.setView has already set this layout through getLayoutId and called
        // addListFragment, which is a no-op here; the layout is set again before the fragments are
        // looked up.
        setContentView( getLayoutId() );

        // Reuse fragments restored after recreation instead of stacking fresh copies on them
        Fragment restoredDetail = getSupportFragmentManager().findFragmentById( R.id.frag1 );
        Fragment restoredList = getSupportFragmentManager().findFragmentById( R.id.frag2 );
        // Restored fragments are adopted only when both containers hold the right types; any other
        // mix falls through, and both fragments are rebuilt and replace whatever is there.
        if ( restoredDetail instanceof BaseDetailFragment && restoredList instanceof PagingListFragment ) {
            mDetailFragment = (BaseDetailFragment) restoredDetail;
            mListFragment = (PagingListFragment) restoredList;
            return;
        }

        // Set up detail fragment
        {
            mDetailFragment = buildDetailFragment();
            mDetailFragment.setArguments( buildDetailArgs() );
        }

        // Set up list fragment
        {
            mListFragment = buildListFragment();
            mListFragment.setArguments( buildListArgs() );
        }

        // Both fragments are put in place, replacing anything partially restored in the containers.
        getSupportFragmentManager()
                .beginTransaction()
                .replace( R.id.frag1, mDetailFragment)
                .replace( R.id.frag2, mListFragment)
                .commit();
    }

    /**
     * Turns off ChatterListScreen's single-container setup, since setView here manages frag2
     * itself.
     */
    @Override
    protected void addListFragment() {
        // no-op.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_two_frags;
    }

    protected Bundle buildDetailArgs() {
        Bundle args = new Bundle();
        args.putString( "entityId",   detailEntityId );
        return args;
    }

    protected Bundle buildListArgs() {
        Bundle args = new Bundle();
        args.putString( "entityId",   detailEntityId );
        return args;
    }

    @Override
    protected void renderViewNormal() {
        // The detail starts rendering before the list; ChatterListScreen renders the list only if
        // its fragment is added.
        if ( mDetailFragment != null ) {
            mDetailFragment.startRender();
        }

        super.renderViewNormal();
    }

    @Override
    public void onSyncNow(@Nullable MenuItem mi) {
        // Both panes refresh, and each is skipped while it is still null.
        if ( mListFragment != null )
            mListFragment.refresh();

        if ( mDetailFragment != null )
            mDetailFragment.startRender();
    }

    @Override
    public ListView getListView() {
        return mListFragment != null ? mListFragment.getListView() : null;
    }

    /**
     * The detail fragment found no data and no network: the screen shows that there is none in
     * place of the detail and its list, as the feed item's page does; retry brings them back.
     */
    @Override
    public void onNoNetworkDetected(boolean showNoNetwork, boolean displayDialog) {
        // Ignored while the screen is not visible; commitAllowingStateLoss lets the swap go
        // through even after the state has been saved.
        if (visible && showNoNetwork) {
            getSupportFragmentManager().beginTransaction().remove(mListFragment)
                    .replace(R.id.frag1, new NoNetworkFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onRetryClicked() {
        // Without a network the retry does nothing and the NoNetworkFragment stays in place.
        if (ActivityHelpers.isNetworkAvailable((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
            // Puts the detail back in frag1 and re-adds the list that the no-network swap removed;
            // executePendingTransactions attaches both before onSyncNow refreshes them.
            getSupportFragmentManager().beginTransaction().replace(R.id.frag1, mDetailFragment)
                    .add(R.id.frag2, mListFragment).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            onSyncNow((MenuItem) null);
        }
    }

    public String getDetailEntityId() {
        return detailEntityId;
    }


    public BaseDetailFragment getDetailFragment(){
        return mDetailFragment;
    }

    /**
     * Refreshes the list and detail when a refresh broadcast arrives.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the feed-list refresh action triggers a sync of both panes.
            if (intent != null && intent.getAction().equals("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST")) {

                onSyncNow((MenuItem) null);
            }
        }
    };

    protected abstract BaseDetailFragment buildDetailFragment();

    @Override
    protected abstract PagingListFragment buildListFragment();

    abstract boolean isExternalEntity();
}
