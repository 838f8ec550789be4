package com.salesforce.chatter.fragment;

import android.net.Uri;

import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

/**
 * The fragment that displays a snippet view of the current user's groups.
 *
 */
public class MyGroupsSnippetFragment extends UserGroupsListFragment {

	@Override
	protected Uri getBaseUri() {
		// pageSize=3 keeps the snippet to at most three groups.
		return Uris.userGroups("self").buildUpon().appendQueryParameter("pageSize", "3").build();
	}

	@Override
	protected void showHasNoData() {
		getScreen().showHasNoData(getView(), R.string.user_has_no_groups);
	}

	@Override
	public void leftGroup(String groupId) {
		// refresh if the group id is present in the group list
    	if (findPositionOfGroupId(groupId, currentCursor) != -1) {
    		refresh();
    	}
	}

	@Override
	public void joinedGroup(String groupId) {
		refresh();
	}

    @Override
    protected int getItemLayoutId() {
        return R.layout.snippet_group_item;
    }

}
