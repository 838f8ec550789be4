/*
 * Group list variant that shows the search box and queries groups matching the search term,
 * binding a member badge on each row. Joining or leaving a group starts a query for that one
 * group. The result replaces the matching row of the current cursor in place instead of reloading
 * the whole list.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

import java.util.logging.Level;

public class AllGroupsListFragment extends UserGroupsListFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      logger.logp(Level.INFO, TAG, "onCreateView", "Entering onCreateView");
      View v = super.onCreateView(inflater, container, savedInstanceState);
      // The search field comes from the superclass layout; making it visible and routing its
      // editor actions to this fragment turns searching on.
      EditText search = (EditText)v.findViewById(R.id.group_search_text);
      search.setVisibility(View.VISIBLE);
      search.setOnEditorActionListener(this);
      search.setOnClickListener(new SearchableListFragment.SearchClickListener());
      return v;
    }

	@Override
	protected Uri getBaseUri() {
		// searchTerm is an inherited field; when it is null, groupsUri returns the bare search
		// path.
		return Uris.groupsUri(searchTerm);
	}

	@Override
	protected boolean getShouldBindMemberBadge() {
		return true;
	}

	@Override
	public void leftGroup(String groupId) {
		startGroupQuery(groupId);
	}

	@Override
	public void joinedGroup(String groupId) {
		startGroupQuery(groupId);
	}

	@Override
	protected void onSingleGroupQueryResult(String groupId, Cursor newGroupCursor) {
		int p = findPositionOfGroupId(groupId, currentCursor);
		// A group absent from the loaded rows is ignored.
		if (p >= 0) {
			replaceRowAtIndex(p, newGroupCursor);
		}
	}
}
