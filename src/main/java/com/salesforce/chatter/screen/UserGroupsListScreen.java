/*
 * Lists a user's groups by forwarding the USER_ID intent extra to UserGroupsListFragment under the
 * "user_id" argument key, with the post icon hidden.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;

import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.UserGroupsListFragment;

public class UserGroupsListScreen extends ChatterListScreen { 
    public static final String USER_ID = "com.salesforce.chatter.screen.UserGroupsListScreen.USER_ID";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidePostIcon(false);
    }

    @Override
    protected PagingListFragment buildListFragment() {
        UserGroupsListFragment fragment = new UserGroupsListFragment();
        Bundle args = new Bundle();
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        args.putString("user_id", getIntent().getStringExtra(USER_ID));
        fragment.setArguments(args); 
        return fragment;
    }
}
