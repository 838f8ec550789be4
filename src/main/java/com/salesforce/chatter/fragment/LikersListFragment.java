/*
 * Lists the users who liked a feed item or a comment. It reads the item id and the kind of list
 * from the fragment arguments, then picks the matching content URI for the inherited people list.
 */
package com.salesforce.chatter.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.salesforce.contentproviders.Uris;

/** Fragment used to display the list of users who liked a post or comment. */
public class LikersListFragment extends PeopleListFragment {

    public static final String FEED_ITEM_ID = "feed_item_id";
    public static final String IS_COMMENT_LIKE_LIST = "is_comment_like_list";
    private String feedItemId;
    private boolean isCommentLikeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate runs. The arguments bundle must be present,
        // since it is read without a null check.
        Bundle arguments = getArguments();
        feedItemId = arguments.getString(FEED_ITEM_ID);
        isCommentLikeList = arguments.getBoolean(IS_COMMENT_LIKE_LIST);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void followed(String userId) {
    }

    @Override
    public void unfollowed(String userId) {
    }

    @Override
    protected Uri getBaseUri() {
        return isCommentLikeList ? Uris.commentLikersUri(feedItemId) : Uris.likersUri(feedItemId);
    }
}
