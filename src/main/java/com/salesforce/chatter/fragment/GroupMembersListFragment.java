package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.chatter.Uris;

/**
 * Lists the members of one group. The follow callbacks are no-ops because no followee count is
 * shown.
 */
public class GroupMembersListFragment extends PeopleListFragment {

    public static final String GROUP_ID = "group_id";

    private String groupId;

    @Override
    public void onCreate(Bundle state) {
        // get group id
        Bundle extras = getArguments();
        // This is read before super.onCreate because the parent may call getBaseUri(), which needs
        // groupId. Missing arguments cause a failure here.
        groupId = extras.getString(GROUP_ID);

        super.onCreate(state);
    }

	@Override
	protected Uri getBaseUri() {
		return Uris.groupMembers(groupId);
	}

    @Override
    protected boolean getShouldBindMemberBadge() {
        return false;
    }

	@Override
	protected void onSingleUserQueryResult(String userId, Cursor c) {
		// count of followees does not need to be updated
	}

	@Override
	public void followed(String targetUserId) {
		// count of followees does not need to be updated
	}

	@Override
	public void unfollowed(String targetUserId) {
		// count of followees does not need to be updated
	}

}
