/*
 * Grid of the current user's followers, queried with the "self" id. Following or unfollowing a
 * person shown in it re-queries that person and replaces their row.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;

import com.salesforce.chatter.Uris;
import com.salesforce.database.Cursors;

/**
 * Fragment which displays all of the people who follow the current user
 * 
 */
public class FollowersGridFragment extends PeopleGridFragment {

	@Override
    protected Uri getBaseUri() {
    	return Uris.followersUri("self");
    }

	@Override
	public void followed(String userId) {
		startSingleEntityQuery(userId);
	}

	@Override
	public void unfollowed(String userId) {
		startSingleEntityQuery(userId);
	}
	
	@Override
	protected void onSingleEntityQueryResult(String userId, Cursor c) {
		// The pending click is cleared whether or not the user's row is found.
		pendingButtonClicks.remove(userId);
		int p = Cursors.findPositionOfRowWithValue("id", userId, currentCursor);
		// -1 means the user is not in the loaded grid, so nothing changes.
		if (p != -1) {
			Cursor newCursor = Cursors.replaceRowAtIndex(currentCursor, p, c);
			changeCursor(newCursor);
		}
	}
}
