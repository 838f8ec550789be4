package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;

import com.salesforce.chatter.Uris;

/**
 * Grid of the current user's groups. It adds rows for joined groups and removes rows for groups
 * left.
 */
public class MyGroupsGridFragment extends GroupGridFragment {

	@Override
	protected Uri getBaseUri() {
        return Uris.userGroups("self");
    }

	/**
	 * Clears the pending click for the group and adds the queried rows to the adapter.
	 *
	 */
	@Override
    protected void onSingleEntityQueryResult(String groupId, Cursor cursor) {
		// group has been joined
        pendingButtonClicks.remove(groupId);

        if (cursor == null || adapter == null) {
        	return;
        }

        adapter.addRows(cursor);
        // The adapter's cursor changes after addRows, so the new one is the cursor that gets
        // managed.
        startManagingCursor(adapter.getCursor());

    }

	@Override
	public void joinedGroup(String groupId) {
		// add group through single entity query
        startSingleEntityQuery(groupId);
	}

	@Override
	public void leftGroup(String groupId) {
		pendingButtonClicks.remove(groupId);
		// Nothing is loaded yet, so there is no row to remove.
		if (currentCursor == null) {
			return;
		}
		int position = findPositionOfGroupId(groupId, currentCursor);
		if (position != -1) {
			// remove the row of the group that was left
			replaceRowAtIndex(position, null);
		}
	}

}
