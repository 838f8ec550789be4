/*
 * Follower snippet that always queries the current user's followers with pageSize=3 added as a
 * query parameter. It shows a no-followers message when empty and uses the compact snippet row
 * layout.
 */
package com.salesforce.chatter.fragment;

import android.net.Uri;

import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

/**
 * Fragment which displays the first few people who follow the current user
 * 
 */
public class FollowersSnippetFragment extends FollowersListFragment {
    @Override
    protected Uri getBaseUri() {
        // "self" is fixed here, so the USER_ID argument read by the parent does not change this
        // URI.
        return Uris.followersUri("self").buildUpon().appendQueryParameter("pageSize", "3").build();
    }

    @Override
    protected void showHasNoData() {
        getScreen().showHasNoData(getView(), R.string.user_has_no_followers);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.snippet_person_item;
    }
}
