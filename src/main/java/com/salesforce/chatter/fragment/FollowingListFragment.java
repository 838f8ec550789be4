package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.chatter.Uris;
import com.salesforce.database.Cursors;

/**
 * Fragment which displays all of the people that the current user is following
 * 
 */
public class FollowingListFragment extends PeopleListFragment {

    public static final String USER_ID = "user_id";

	private String userId;

    @Override
	public void onCreate(Bundle state) {
        Bundle args = this.getArguments();

        // Fall back to the current user when no user id was passed in.
        userId = (args != null) && (args.getString(USER_ID) != null) ?
        		args.getString(USER_ID)
        		:
        		"self";

		super.onCreate(state);
	}

    @Override
    protected Uri getBaseUri() {
    	return Uris.followingUri(userId);
    }

	@Override
	protected boolean getShouldBindMemberBadge() {
		return false;
	}

	@Override
	public void followed(String userId) {
		startSingleUserQuery(userId);
	}

	@Override
	public void unfollowed(String userId) {
		// Replacing the row with null removes the unfollowed person from the list.
		int p = findPositionOfUserId(userId, currentCursor);
		if (p != -1) {
			Cursor newCursor = Cursors.replaceRowAtIndex(currentCursor, p, null);
			changeCursor(newCursor);
		}
	}

	@Override
	protected void onSingleUserQueryResult(String userId, Cursor c) {
		// adapter is used without a null check, unlike the grid version.
		adapter.addRows(c);
		startManagingCursor(adapter.getCursor());
	}
}
