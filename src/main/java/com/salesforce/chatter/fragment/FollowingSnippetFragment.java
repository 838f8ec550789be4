/*
 * Snippet of at most three people the current user follows, using pageSize and a compact row
 * layout. Instead of editing rows, it refreshes the whole snippet on every follow, and on an
 * unfollow only when that user is currently shown.
 */
package com.salesforce.chatter.fragment;

import android.net.Uri;

import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;

/**
 * Fragment which displays the first few people that the current user is following
 * 
 * 
 */
public class FollowingSnippetFragment extends FollowingListFragment {

    @Override
    protected Uri getBaseUri() {
        return Uris.followingUri("self").buildUpon().appendQueryParameter("pageSize", "3").build();
    }

    @Override
    protected void showHasNoData() {
        getScreen().showHasNoData(getView(), R.string.user_has_no_following);
    }

    @Override
    public void unfollowed(String userId) {
        int p = findPositionOfUserId(userId, currentCursor);
        // A user outside the shown rows leaves the snippet as it is.
        if (p != -1) {
            refresh();
        }
    }

    @Override
    public void followed(String userId) {
        // Any follow triggers a refresh without looking up the user first.
        refresh();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.snippet_person_item;
    }
}
