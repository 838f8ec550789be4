/*
 * Grid of people matching the ChatterBar search term. Following or unfollowing someone re-queries
 * that user, and the result is swapped in for their row.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;

import com.salesforce.chatter.ChatterBar;
import com.salesforce.chatter.Uris;
import com.salesforce.database.Cursors;

public class EveryoneGridFragment extends PeopleGridFragment {
	@Override
	protected Uri getBaseUri() {
		return Uris.peopleUri(ChatterBar.getSearchTerm());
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
		// The pending click is cleared before the lookup, so it is dropped even when the user is
		// not in the grid.
		pendingButtonClicks.remove(userId);
		int p = Cursors.findPositionOfRowWithValue("id", userId, currentCursor);
		// findPositionOfRowWithValue gives -1 when no row's id matches, and the grid then stays
		// unchanged.
		if (p != -1) {
			Cursor newCursor = Cursors.replaceRowAtIndex(currentCursor, p, c);
			changeCursor(newCursor);
		}
	}
}
