/*
 * List screen showing the followers of the user whose id arrives in the USER_ID extra, with the
 * post icon hidden.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;

import com.salesforce.chatter.fragment.FollowersListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;

public class FollowersListScreen extends ChatterListScreen {

    public static final String USER_ID = "com.salesforce.chatter.screen.FollowersListScreen.USER_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidePostIcon(false);
    }
    
    @Override
    protected PagingListFragment buildListFragment() {
        FollowersListFragment listFragment = new FollowersListFragment();
        final Bundle args = new Bundle();
        // The extra is passed to the fragment under the key user_id; when the extra is missing,
        // the argument is null.
        args.putString("user_id", getIntent().getStringExtra(USER_ID));
        listFragment.setArguments(args);
        return listFragment;
    }
    
}
