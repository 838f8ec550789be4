/*
 * Opens a paged list of the people who liked a feed item or comment, by building a
 * LikersListFragment whose arguments are copied from this screen's intent extras.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;
import android.view.Menu;

import com.salesforce.chatter.fragment.LikersListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;

/**
 * Activity for the Likers List screen
 */
public class LikersListScreen extends ChatterListScreen {

    public static final String FEED_ITEM_ID = LikersListScreen.class.getName() + ".FEED_ITEM_ID";
    public static final String IS_COMMENT_LIKE_LIST = LikersListScreen.class.getName() + ".IS_COMMENT_LIKE_LIST";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The result of super is ignored and true is returned, so the options menu is always
        // shown.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    protected PagingListFragment buildListFragment() {
        PagingListFragment fragment = new LikersListFragment();
        Bundle args = new Bundle();
        // The incoming extra keys carry the class-name prefix, but the fragment reads plain keys,
        // so each value is copied across under a new name.
        args.putString("feed_item_id", getIntent().getStringExtra(FEED_ITEM_ID));
        // A caller that leaves the flag out gets false, which selects a feed-item like list.
        args.putBoolean("is_comment_like_list", getIntent().getBooleanExtra(IS_COMMENT_LIKE_LIST, false));
        fragment.setArguments(args);
        return fragment;
    }
}
