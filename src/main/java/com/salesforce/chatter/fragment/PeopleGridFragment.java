/*
 * Base for fragments that show people as a grid, paging 25 at a time and querying one person's
 * detail row by id on request. It listens for user info changes from onCreate until onDestroy. Its
 * row type is built on attach, so the row binder can hold this fragment as click handler along
 * with the current screen. Row clicks come back to onListItemClicked, which opens that user's
 * detail screen.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.salesforce.chatter.BasePersonRowBinder;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.Uris;
import com.salesforce.database.UserInfoObservable;
import com.salesforce.database.UserInfoObserver;

/**
 * A convenience class for creating lists of People in a grid.
 *
 */
public abstract class PeopleGridFragment extends AbstractGridFragment implements UserInfoObserver, ListItemClickHandler {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for user info changes; unregistered in onDestroy.
        UserInfoObservable.get().registerObserver(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the parent teardown runs, pairing with the registration in onCreate.
        UserInfoObservable.get().unregisterObserver(this);
        super.onDestroy();
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Built here rather than in onCreate because it needs getScreen() from the attached
        // activity. False is the binder's bindMemberBadge flag, and the names are the cursor
        // columns each grid item binds.
        rowType = new RowType(
                R.layout.base_person_grid_item,
                new BasePersonRowBinder(false, this, getScreen()),
                "id",
                "name",
                "personImageUriString",
                "title",
                "isFollowing",
                "isExternalUser"
            );
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    protected View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.base_person_grid, null);
    }
    
    @Override
    protected int getPageSize() {
        return 25;
    }
    
    @Override
    protected void startSingleEntityQuery(String id) {
        Uri u = Uris.personDetailUri(id);
        // The id is the query cookie, so the handler for singleEntityQueryId can tell which person
        // came back. Selection, arguments and sort order are left null.
        query.startQuery(
            singleEntityQueryId,
            id,
            u,
            getRawSelectColumns(),
            null,
            null,
            null
        );       
    }
    
    @Override
    public void onListItemClicked(String id, String title) {
        Intent i = Intents.getUserDetailIntent(getActivity(), id);
        // When no detail intent can be made for the id, the click does nothing.
        if (i != null) {
            startActivity(i);
        }
    }
}
