/*
 * Shows a grid of groups filtered by the ChatterBar search term. After the user joins or leaves a
 * group, it queries that one group and swaps the result into that group's row.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;

import com.salesforce.chatter.ChatterBar;
import com.salesforce.chatter.Uris;

public class AllGroupsGridFragment extends GroupGridFragment {
	@Override
	protected Uri getBaseUri() {
		return Uris.groupsUri(ChatterBar.getSearchTerm());
	}
	
	@Override
    protected void onSingleEntityQueryResult(String eId, Cursor c) {
      // The pending click is cleared even when the group is no longer in the current rows.
      pendingButtonClicks.remove(eId);
      int p = findPositionOfGroupId(eId, currentCursor);
      // A negative position means the group is not loaded, so nothing is replaced.
      if (p >= 0)
    	  replaceRowAtIndex(p, c);
	}

	@Override
	public void joinedGroup(String groupId) {
		startSingleEntityQuery(groupId);
	}

	@Override
	public void leftGroup(String groupId) {
		startSingleEntityQuery(groupId);
	}
}
