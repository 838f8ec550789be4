/*
 * Shows the record list for one record type, with a record header fragment in the frame
 * R.id.frag_header whose view is also inserted as a header row at the top of the list. The header
 * row is added after post-create, on the next list load after a new intent or a retry, and when
 * search text is cleared or the active search view closes. It is removed when search results load.
 * The search menu item uses the inactive search view, and a no-network fragment is swapped in or
 * out whenever connectivity is reported.
 */
package com.salesforce.chatter.screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.RecordHeaderFragment;
import com.salesforce.chatter.fragment.RecordSearchListFragment;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

/**
 * Activity class used when the record list needs to show only data for a particular record type.
 */
public class SingleRecordTypeScreen
extends RecordListScreen
implements MenuItem.OnActionExpandListener,View.OnClickListener{

	/**
	 * Set by onNewIntent and onRetryClicked and used once by onListFragmentLoaded, so the header
	 * row is added again after the reload that follows those events.
	 */
	private boolean attachHeader = false;
    /**
     * The header row now in the list, or null; addRecordHeader removes it before adding a new one
     * so the list does not hold two copies.
     */
    private View recordHeaderView;
	public RecordHeaderFragment recordHeaderFragment;
    /**
     * Created in onCreate so that onNoNetworkDetected, which removes this fragment first on every
     * call, has one to remove even on its first call.
     */
    private Fragment noNetworkFragment;
    /**
     * Last query text seen by onQueryTextChange, kept to spot the change from some text to empty
     * text.
     */
    String oldSearchString = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		noNetworkFragment = new NoNetworkFragment();
        super.onCreate(savedInstanceState);
		ActivityHelpers.allowRotationIfNeeded(this);
    }
        
    /**
     * We don't want the support lib SearchView -- we will be using the special record type search view.
     * we will use addInactiveSearchView instead.
     */
    @Override
    protected boolean shoulAddSearchViewOnCreate() {
        return false;
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inactive search view stands in for the search view that shoulAddSearchViewOnCreate
        // turns off; returning true shows the menu.
        addInactiveSearchView(menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		attachHeader = true;
    }
    
    @Override
    public void onListFragmentLoaded() {
        super.onListFragmentLoaded();
		if (attachHeader) {
			// The flag is cleared before attaching, so later loads with no new intent or retry
			// leave the header as it is.
			attachHeader = false;
			addRecordHeader();
		}
    }

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		super.onFocusChange(v, hasFocus);
		if( hasFocus ) {
			AnalyticsHelper.tagScreenChanged("Search - Records");
		}
	}

    
    @Override
    protected int getLayoutId() {
        return R.layout.single_record_view;
    }
    
    @Override
    protected void setQueryHintId() {
        if (searchView != null) {
            // The hint is the search_record_type format filled with the current recordLabel.
            searchView.setQueryHint(getString(R.string.search_record_type, recordLabel));
        }
    }
    
    @Override
    protected void setView() {
        super.setView();
        // A new header fragment is built each time setView runs, and addRecordHeader and
        // onNewRecordClick use this newest reference.
        recordHeaderFragment = (RecordHeaderFragment) RecordHeaderFragment.newInstance(recordType, recordLabel);
        
        // Overriding the new button visibility if the intent asks for it.
        Bundle extras = getIntent().getExtras();
        // The extra is copied into the fragment's arguments before the transaction commits, so the
        // fragment can read it from its arguments.
        if (extras != null && extras.containsKey("new_button_visibility_override")) {
            recordHeaderFragment.getArguments().putBoolean("new_button_visibility_override", extras.getBoolean("new_button_visibility_override"));
        }
        
        // commit only schedules the add, so the header view is attached to the list later, in
        // onPostCreate.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.frag_header, recordHeaderFragment)
            .commit();
    }
    
	@Override
	protected PagingListFragment createListFragment() {
		return new RecordSearchListFragment();
	}
    
	@Override
	protected void replaceSearchFragment() {
	   super.replaceSearchFragment();
	   // replace, not add, so the frame ends up holding only the new header fragment.
	   recordHeaderFragment = (RecordHeaderFragment) RecordHeaderFragment.newInstance(recordType, recordLabel);
	   getSupportFragmentManager().beginTransaction()
	       .replace(R.id.frag_header, recordHeaderFragment)
	       .commit();
	   replaceSearchView();
	}
    
    private void replaceSearchView() {
        // menu must already be built by onCreateOptionsMenu; the old search item is removed first
        // so it is replaced rather than added again.
        menu.removeItem(R.id.cb__action_search);

        addInactiveSearchView(menu);
    }
	
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        
        // Does nothing unless both the list fragment and the header fragment exist and the list
        // fragment is added.
        addRecordHeader();
    }
    
	public void addRecordHeader() {
	    if ((mListFragment != null) && (recordHeaderFragment != null)) {
            if (recordHeaderView != null) 
                removeRecordHeader();
            recordHeaderView = recordHeaderFragment.getHeaderView();
            if (mListFragment.isAdded()) {
                ListView listView = mListFragment.getListView();
                if (listView != null) {
                    // the header is added while no adapter is set, then the adapter is restored
                    ListAdapter la = listView.getAdapter();
                    // Clearing the adapter before addHeaderView and restoring it afterwards keeps
                    // this working on ListView versions that refuse header views once an adapter
                    // is set.
                    listView.setAdapter(null);
                    listView.addHeaderView(recordHeaderView);
                    listView.setAdapter(la);
                }
            }
	    }
	}

    private void removeRecordHeader() {
        // When the list fragment or its ListView is unavailable, recordHeaderView is kept, so a
        // later addRecordHeader still tries to remove it first.
        if ((mListFragment != null) && (recordHeaderFragment != null) && mListFragment.isAdded()) {
            ListView listView = mListFragment.getListView();
            if (listView != null) {
                listView.removeHeaderView(recordHeaderView);
                recordHeaderView = null;
            }
        }
    }

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		super.onMenuItemActionExpand(item);
		TextView hintText = (TextView)item.getActionView().findViewById(R.id.hint_text);
		// A non-blank search term is shown in place of the hint; a blank or whitespace-only term
		// falls back to the record-type hint.
		if (!TextUtil.isEmptyTrimmed(searchTerm)) {
			hintText.setText(searchTerm);
		} else {
			hintText.setText(getString(R.string.search_record_type, recordLabel));
		}
		return true;
	}

	public void setNewRecordLabel(String newLabel) {
		recordLabel = newLabel;
		// hint_text is found only while that view is in the layout; otherwise the new label is
		// just stored for later hints.
		TextView hintText = (TextView)this.findViewById(R.id.hint_text);
		if (hintText != null) {
			hintText.setText(getString(R.string.search_record_type, recordLabel));
		}
	}

    @Override
    protected void handleClosingOfActiveSearchView() {
        addRecordHeader();
        replaceSearchViewWithInactiveView();
        clearSearchResults();
    }
    
    /**
     * The record header is not shown above search results.
     */
    @Override
    public void onSearchResultsLoaded() {
        removeRecordHeader();
    }
    
	/* if we clear search text, go back to full list
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
        // Example: "acc" goes to the base search; then "" after "acc" clears the results and adds
        // the header back; a further "" only updates oldSearchString. Empty text always returns
        // true.
        boolean result = false;
        if (TextUtils.isEmpty(newText)) {
            if (!TextUtils.isEmpty(oldSearchString)) {
                clearSearchResults();
                addRecordHeader(); // NB: the header was removed when the search results loaded
            }
            oldSearchString = newText;
            result = true;
        } else {
            oldSearchString = newText;
            result = super.onQueryTextChange(newText);
        }
        return result;
    }

    public void onNewRecordClick(View v) {
        if (recordHeaderFragment != null) {
            recordHeaderFragment.onNewRecordClick(v);
        }
    }
    
    @Override
    public void onRetryClicked() {
        // Set before the base retry runs, so the next onListFragmentLoaded adds the header again.
        attachHeader = true; // NB: prompt reattachment of header
        super.onRetryClicked();
    }
    
    /**
     * When we know network is unavailable, add the fragment which shows "No network" info instead of List View. 
     * When network is back we remove this fragment.
     */
    @Override
    public void onNoNetworkDetected(boolean show, boolean partial) {
        FragmentManager fm = getSupportFragmentManager();
        // The current no-network fragment is removed on every call; commitAllowingStateLoss lets
        // this run even after the activity state has been saved.
        fm.beginTransaction()
            .remove(noNetworkFragment)
            .commitAllowingStateLoss();
        
        // A new fragment is shown only when visible and show are both true; partial chooses
        // R.id.no_network_frag_partial, otherwise R.id.no_network_frag is used.
        if (visible && show) {
            if (partial) {
                noNetworkFragment = new NoNetworkFragment();
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.no_network_frag_partial, noNetworkFragment)
                    .commitAllowingStateLoss();
            } else {
                noNetworkFragment = new NoNetworkFragment();
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.no_network_frag, noNetworkFragment)
                    .commitAllowingStateLoss();
            }
            // Sent only when a no-network fragment is shown, not when it is just removed.
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.NoNetworkDetected);
        }
    }
}
