/*
 * Shows a paged list of the people a user follows, with the post icon hidden. The user id arrives
 * as the launching intent's USER_ID extra and is passed to the list fragment as its "user_id"
 * argument.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;

import com.salesforce.chatter.fragment.FollowingListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;

public class FollowingListScreen extends ChatterListScreen {

    public static final String USER_ID = "com.salesforce.chatter.screen.FollowingListScreen.USER_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidePostIcon(false);
    }
    
    @Override
    protected PagingListFragment buildListFragment() {
        FollowingListFragment fragment = new FollowingListFragment();
        Bundle arguments = new Bundle();
        // If the intent has no USER_ID extra, getStringExtra returns null and the fragment
        // receives a null "user_id".
        arguments.putString("user_id", getIntent().getStringExtra(USER_ID));
        fragment.setArguments(arguments);
        return fragment;
    }
}
