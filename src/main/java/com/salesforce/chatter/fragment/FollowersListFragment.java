/*
 * Lists the followers of the user named by the USER_ID argument, falling back to "self", and binds
 * a member badge on each row. Follow, unfollow and single-user results are ignored, so those
 * events leave the list as it is.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.chatter.Uris;

public class FollowersListFragment extends PeopleListFragment {

    /**
     * Argument key read in onCreate to choose whose followers are listed.
     */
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
    	return Uris.followersUri(userId);
    }

	@Override
	protected boolean getShouldBindMemberBadge() {
		return true;
	}

	@Override
	public void followed(String userId) {
	}

	@Override
	public void unfollowed(String userId) {
	}

	@Override
	protected void onSingleUserQueryResult(String userId, Cursor c) {
	}
}
