/*
 * Base for paged lists of people built on PagingListFragment. onCreate registers one person row
 * type, subscribes to user info changes until onDestroy, sets the base URI and notifies a
 * Container activity. Next-page URIs come from the search term when one is set, otherwise from
 * getBaseUri, with "page/N" appended. A single person's row can be refreshed: startSingleUserQuery
 * re-queries that person and onSingleUserQueryResult splices the row into the current cursor
 * through changeCursor.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.contentproviders.Uris;
import com.salesforce.contentproviders.database.Cursors;
import com.salesforce.contentproviders.database.UserInfoObservable;
import com.salesforce.contentproviders.database.UserInfoObserver;
import com.salesforce.ui.binders.BasePersonRowBinder;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PeopleListFragment extends SearchableListFragment implements UserInfoObserver,
        ListItemClickHandler {
    
    /**
     * An activity implementing this is told at the end of onCreate; the reference is set in
     * onAttach and cleared in onDetach.
     */
    public interface Container {
        public void onCreated();
    }
    
    private static Logger logger = LogFactory.getLogger(PeopleListFragment.class);
    
    protected Container container;
    RowType personRowType;
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof Container) {
            container = (Container) activity;
        }
    }
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Columns bound by the person row type
        personRowType = new RowType(getItemLayoutId(), getPersonRowBinder(),
                "id",
                "name", "personImageUriString", "title",
                "isFollowing", "isExternalUser",
                "mySubscriptionId");

        addRowType(personRowType);

        UserInfoObservable.get().registerObserver(this);
        setUri(getBaseUri());
        
        if (container != null) {
            // Null when the activity does not implement Container, so no notice is sent.
            container.onCreated();
        }        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logger.logp(Level.INFO, TAG, "onCreateView", "Entering onCreateView");
        
        View view = createView(inflater, getLayoutId(), null);
        
        ListView listView = (ListView) view.findViewById(android.R.id.list);
        // Attaches the paging scroll listener so scrolling near the end loads the next page.
        initAutoScroll(listView, null);
        
        return view;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        UserInfoObservable.get().unregisterObserver(this);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        container = null;
    }
    
    protected int getItemLayoutId() {
        return R.layout.base_person_item;
    }
    
    protected int getLayoutId() {
        return R.layout.base_person;
    }
    
    @Override
    public void onListItemClicked(String personId, String name) {
        // Navigate to the user home
        Intent i = Intents.getRecordHomeIntent(getActivity(), personId);
        // No intent means the tap does nothing.
        if (i != null) {
            startActivity(i);
        }
    }
    
    @Override
    protected Uri getUriForNextPage() {
        // For example, search term "ann" and next page 2 give peopleUri("ann") with "page/2"
        // appended; without a term the base URI is used the same way.
        if (searchTerm != null) {
            return Uri.withAppendedPath(Uris.peopleUri(searchTerm), "page/" + adapter.getNextPageNumber());
        } else {
            return Uri.withAppendedPath(getBaseUri(), "page/" + adapter.getNextPageNumber());
        }
    }

    @Override
    protected int getPageSize() {
        // Same value as PAGE_SIZE_DEFAULT.
        return 25;
    }

    @Override
    public RowType getItemRowType(Cursor c, List<RowType> rowTypes) {
        // Every row is a person row
        return personRowType;
    }

    @Override
    public void onButtonClicked(String userId) {
    }

    /**
     * Allows subclasses to provide their own row binder instead of the base person row binder.
     */
    protected RowTypeCursorAdapter.RowBinder getPersonRowBinder() {
        return new BasePersonRowBinder(this);
    }

    /**
     * The handler id of the single-user queries; the cookie is the user id.
     */
    protected int singleUserQueryId = -1;

    /**
     * Queries the row of one person again (followed or unfollowed), answered to
     * onSingleUserQueryResult.
     */
    protected void startSingleUserQuery(String userId) {
        // The result handler is registered once and its id reused; the user id travels as the
        // cookie and is cast back to a String in the callback.
        if (singleUserQueryId == -1) {
            singleUserQueryId = query.addHandler(new CPAsyncQueryHandler.QueryResultHandler() {
                @Override
                public void onQueryResult(Object cookie, Cursor cursor) {
                    onSingleUserQueryResult((String) cookie, cursor);
                }
            });
        }
        // Uses the chatter package's personDetailUri, not the contentproviders Uris imported
        // above.
        query.startQuery(singleUserQueryId, userId, com.salesforce.chatter.Uris.personDetailUri(userId),
                getRawSelectColumns(), null, null, null);
    }

    /**
     * The person's row came back; the list puts it in place (lists that keep no such row leave
     * it).
     */
    protected void onSingleUserQueryResult(String userId, Cursor c) {
        // A user not found gives -1 and the list is left unchanged; otherwise the row at p is
        // replaced and swapped in through changeCursor, which keeps a protected old cursor open
        // during the swap.
        int p = findPositionOfUserId(userId, currentCursor);
        if (p != -1) {
            changeCursor(Cursors.replaceRowAtIndex(currentCursor, p, c));
        }
    }

    /**
     * Returns the position of the row with the given user id in the cursor.
     */
    protected int findPositionOfUserId(String userId, Cursor c) {
        // Matches on the "id" column, the first column bound by the person row type.
        return Cursors.findPositionOfRowWithValue("id", userId, c);
    }
    
    @Override
    public boolean isClickActionPending(String userId) {
        return false;
    }
    
    @Override
    protected Uri getSearchUri(String searchTerm) {
        return Uris.peopleUri(searchTerm);
    }
    
}
