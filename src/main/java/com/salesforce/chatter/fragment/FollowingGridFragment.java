/*
 * Grid of the people the current user follows. Following someone queries that user and adds the
 * returned rows through the adapter. Unfollowing someone passes null as the replacement for that
 * person's row, without any query.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;

import com.salesforce.chatter.Uris;
import com.salesforce.database.Cursors;

/**
 * Fragment which displays all of the people that the current user is following
 * 
 */
public class FollowingGridFragment extends PeopleGridFragment {

	@Override
    protected Uri getBaseUri() {
    	return Uris.followingUri("self");
    }
	
	@Override
	public void followed(String userId) {
		startSingleEntityQuery(userId);
	}

	@Override
	public void unfollowed(String userId) {
		// The pending click is cleared here because unfollowing starts no query, so no query
		// result will arrive to clear it.
		pendingButtonClicks.remove(userId);
		if (currentCursor != null) {
			int p = Cursors.findPositionOfRowWithValue("id", userId, currentCursor);
			if (p != -1) {
				Cursor newCursor = Cursors.replaceRowAtIndex(currentCursor, p, null);
				changeCursor(newCursor);
			}
		}
	}
	
	@Override
	protected void onSingleEntityQueryResult(String userId, Cursor c) {
		pendingButtonClicks.remove(userId);
		if (adapter != null) {
			// Rows are appended rather than swapped in, and the adapter's resulting cursor is then
			// registered with startManagingCursor.
			adapter.addRows(c);
			startManagingCursor(adapter.getCursor());
		}
	}
}
