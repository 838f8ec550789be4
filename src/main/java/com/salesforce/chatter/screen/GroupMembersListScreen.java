/*
 * Shows a paged list of a group's members, with the post icon hidden. The group id comes from the
 * launching intent's GROUP_ID extra and is passed to the list fragment as its "group_id" argument.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;

import com.salesforce.chatter.fragment.GroupMembersListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;

public class GroupMembersListScreen extends ChatterListScreen {
    
    public static final String GROUP_ID = "com.salesforce.chatter.screen.GroupMembersListScreen.USER_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidePostIcon(false);
    }
    
    @Override
    protected PagingListFragment buildListFragment() {
        GroupMembersListFragment fragment = new GroupMembersListFragment();
        Bundle arguments = new Bundle();
        // A missing GROUP_ID extra gives the fragment a null "group_id".
        arguments.putString("group_id", getIntent().getStringExtra(GROUP_ID));
        fragment.setArguments(arguments);
        return fragment;
    }

}
