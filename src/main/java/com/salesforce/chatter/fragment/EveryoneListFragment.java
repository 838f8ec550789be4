/*
 * Lists people matching the search term entered in its search field, binding a member badge on
 * each row. A follow or unfollow starts a query for that single user. onSingleUserQueryResult
 * finds the user's row by its "id" column, splices the returned row in at that position, and hands
 * the new cursor to changeCursor.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;
import com.salesforce.database.Cursors;

/**
 * Fragment which displays all of the Chatter users on the current org.
 * 
 */
public class EveryoneListFragment extends PeopleListFragment {
    /**
     * Null when the inflated layout has no people_search_text view.
     */
    protected EditText searchField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View v = super.onCreateView(inflater, container, savedInstanceState);
    	searchField = (EditText)v.findViewById(R.id.people_search_text);
    	// The null check lets a layout without the search field still inflate and show the list.
    	if (searchField != null) {
    	    searchField.setVisibility(View.VISIBLE);
    	    searchField.setOnEditorActionListener(this);
    	    searchField.setOnClickListener(new SearchableListFragment.SearchClickListener());
    	}
        return v;
    }

	@Override
    protected Uri getBaseUri() {
    	return Uris.peopleUri(searchTerm);
    }

	@Override
	protected boolean getShouldBindMemberBadge() {
		return true;
	}

	@Override
	public void followed(String userId) {
		startSingleUserQuery(userId);
	}

	@Override
	public void unfollowed(String userId) {
		startSingleUserQuery(userId);
	}

	@Override
	protected void onSingleUserQueryResult(String userId, Cursor c) {
		// A result that arrives while no cursor is loaded is dropped.
		if (currentCursor != null) {
			int p = Cursors.findPositionOfRowWithValue("id", userId, currentCursor);
			if (p != -1) {
				Cursor newCursor = Cursors.replaceRowAtIndex(currentCursor, p, c);
				changeCursor(newCursor);
			}
		}
	}
}
