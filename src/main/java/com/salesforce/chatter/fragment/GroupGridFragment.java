/*
 * Base class for grids of groups. Subclasses supply the query URI, and this class builds the
 * grid's row type. It also gives helpers to find a group's row, replace or drop a row, and
 * re-query a single group. Registering with GroupObservable in onCreate and unregistering in
 * onDestroy means join and leave notifications reach the grid only while it exists.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.salesforce.chatter.GroupsRowBinder;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.Uris;
import com.salesforce.database.Cursors;
import com.salesforce.database.GroupObservable;
import com.salesforce.database.GroupObserver;

public abstract class GroupGridFragment extends AbstractGridFragment implements
		GroupObserver, ListItemClickHandler {

    /**
     * URI that queries for the list of group records shown in the grid.
     */
    @Override
    protected abstract Uri getBaseUri();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this grid to receive group join and leave notifications.
        GroupObservable.get().registerObserver(this);
    }

    @Override
    public void onDestroy() {
        GroupObservable.get().unregisterObserver(this);
        super.onDestroy();
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
        // Built in onAttach because the row binder needs the activity and the screen.
        rowType = new RowType(R.layout.group_grid_item,
				new GroupsRowBinder(false, this, activity, getScreen()),
				"id",
				"isPrivate",
				"isOwner",
				"name",
                "groupImageUriString",
		        "countMembers",
		        "isMember",
				"hasRequestPending",
				"canHaveGuests");
	}

	@Override
	protected View inflateLayout(LayoutInflater inflater) {
		return inflater.inflate(R.layout.group_grid, null);
	}

	@Override
	protected int getPageSize() {
		// Each page loads up to 25 groups.
		return 25;
	}

	protected void replaceRowAtIndex(int replacePos, Cursor replacementCursor) {
	    // Builds a new cursor with the row at replacePos swapped for replacementCursor's rows and
	    // gives it to the adapter. A subclass passes null to drop a group that was left.
	    Cursor newCursor = Cursors.replaceRowAtIndex(currentCursor, replacePos, replacementCursor);
        changeCursor(newCursor);
	}

    protected int findPositionOfGroupId(String groupId, Cursor cursor) {
        // Returns -1 when no row has this id, and callers check for that value.
        return Cursors.findPositionOfRowWithValue("id", groupId, cursor);
    }

	/**
	 * Re-queries one group through its detail URI with the grid's own columns, so the result can
	 * be merged into the grid.
	 */
	@Override
	protected void startSingleEntityQuery(String groupId) {
        // get entity for changed id
        query.startQuery(
        		singleEntityQueryId,
        		groupId,
        		Uris.groupDetailUri(groupId),
        		getRawSelectColumns(),
        		null,
        		null,
        		null);
	}

	/**
	 * Clicks on grid items are ignored here.
	 */
	@Override
	public void onListItemClicked(String id, String name) {
	}

}
