/*
 * Lists the groups of a user, the current user by default, with search, paging and live updates.
 * The row type is built on attach and added in onCreate, which relies on onAttach running first,
 * and every row uses it. Group change events edit the list in place. Leaving a group rebuilds the
 * cursor through Cursors.replaceRowAtIndex with no replacement row. Joining runs a single-group
 * query whose result rows are appended to the adapter. The fragment listens for those events from
 * onCreate until onDestroy.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.GroupsRowBinder;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.Uris;
import com.salesforce.database.Cursors;
import com.salesforce.database.GroupObservable;
import com.salesforce.database.GroupObserver;

import java.util.List;
import java.util.logging.Level;

/**
 * Displays the groups of a user.
 *
 */
public class UserGroupsListFragment extends SearchableListFragment implements GroupObserver, ListItemClickHandler {
    /**
     * Argument key for the user whose groups are shown; without it the id "self" is used.
     */
    public static final String USER_ID = "user_id";
    private String userId;
    protected int singleGroupQueryId;
    RowType groupsRowType;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // groupsRowType was already built in onAttach, which runs before onCreate.
        addRowType(groupsRowType);
        
        String theUserId = null;
        Bundle args = getArguments();
        if (args != null && args.getString(USER_ID) != null) {
            theUserId = args.getString(USER_ID);
        } else {
            theUserId = "self";
        }

        // Must be set before setUri(getBaseUri()) below, since the base URI is built from it.
        userId = theUserId;
        GroupObservable.get().registerObserver(this);

        // The handler id routes single-group results to onSingleGroupQueryResult, with the group
        // id as the cookie.
        singleGroupQueryId = query.addHandler(
                new CPAsyncQueryHandler.QueryResultHandler() {
                    @Override
                    public void onQueryResult(Object cookie, Cursor cursor) {
                        onSingleGroupQueryResult((String) cookie, cursor);
                    }
                });
        
        setUri(getBaseUri());
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // The names are the cursor fields the group row binder reads. Member badges are off
        // because getShouldBindMemberBadge returns false.
        groupsRowType = new RowType(
            getItemLayoutId(),
            new GroupsRowBinder(getShouldBindMemberBadge(), this, activity, getScreen()), 
            "id",
            "isPrivate",
            "isOwner",
            "name",
            "groupImageUriString",
            "countMembers",
            "isMember",
            "hasRequestPending",
            "canHaveGuests"
        );
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logger.logp(Level.INFO, TAG, "onCreateView", "Entering onCreateView");
        View view = inflater.inflate(getLayoutId(), null);

        // In a pop-over the list's own background is removed.
        if (getScreen().isPopOver()) {
            view.setBackgroundDrawable(null);
        }
        
        ListView lv = (ListView) view.findViewById(android.R.id.list);
        initAutoScroll(lv, null);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GroupObservable.get().unregisterObserver(this);
    }

    @Override
    protected boolean getShouldBindMemberBadge() {
        return false;
    }

    @Override
    protected Uri getBaseUri() {
        return Uris.userGroups(userId);
    }

    /**
     * A search runs over the groups, as the all-groups list's does.
     */
    @Override
    protected Uri getSearchUri(String searchTerm) {
        return Uris.groupsUri(searchTerm);
    }
    
    @Override
    protected Uri getUriForNextPage() {
        Uri u = getBaseUri();
        // Later pages come from the same user-groups URI: with next page number 2, the result is
        // that URI followed by "page/2".
        return Uri.withAppendedPath(u, "page/" + adapter.getNextPageNumber());
    }

    protected int getItemLayoutId() {
        return R.layout.group_item;
    }

    protected int getLayoutId() {
        return R.layout.group_list;
    }

    @Override
    protected void onListRowClick(ListView l, View v, int position, long id) {
        // The row view carries its group id in the view_tag_entity_id tag.
        String groupId = (String) v.getTag(R.id.view_tag_entity_id);
        startActivity(Intents.getGroupDetailIntent(getActivity(), groupId));
    }

    @Override
    public void leftGroup(String groupId) {
        // -1 means the group is not in the current cursor, so the list is left unchanged.
        int p = findPositionOfGroupId(groupId, currentCursor);
        if (p != -1) {
            // With null as the replacement, the cursor that Cursors.replaceRowAtIndex builds
            // becomes the list's cursor.
            replaceRowAtIndex(p, null);
        }
    }

    /**
     * Queries the row of the joined group so it can be added to the list.
     */
    @Override
    public void joinedGroup(String groupId) {
        startGroupQuery(groupId);
    }

    protected void startGroupQuery(String groupId) {
        // The group id is the cookie, and selection, arguments and sort order are null.
        query.startQuery(
            singleGroupQueryId,
            groupId,
            Uris.groupDetailUri(groupId),
            getRawSelectColumns(),
            null,
            null,
            null
        );
    }

    protected void onSingleGroupQueryResult(String groupId, Cursor cursor) {
        // A null cursor leaves the list as it is.
        if (cursor != null) {
            adapter.addRows(cursor);
            // The adapter's cursor changes when rows are added, so the new one is handed to
            // lifecycle cursor management.
            startManagingCursor(adapter.getCursor());
        }
    }

    protected void replaceRowAtIndex(int pos, Cursor replacement) {
        Cursor newCursor = Cursors.replaceRowAtIndex(currentCursor, pos, replacement);
        changeCursor(newCursor);
    }

    protected int findPositionOfGroupId(String groupId, Cursor c) {
        return Cursors.findPositionOfRowWithValue("id", groupId, c);
    }

    @Override
    public boolean isClickActionPending(String rowId) {
        return false;
    }

    @Override
    public void onButtonClicked(String groupId) {
    }

    @Override
    public void onListItemClicked(String id, String tag) {
    }

    @Override
    public RowType getItemRowType(Cursor c, List<RowType> rowTypes) {
        // The cursor is not inspected; every row gets the group row type.
        return groupsRowType;
    }
}
