/*
 * Holds one page of comments in final fields: the list, a total count, URLs for the current and
 * next page and a current page token, all set once in the constructor and exposed by getters.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

@SuppressWarnings({"unused", "null"})
public final class CommentPageViewmodel {

    /*package*/ final ArrayList<CommentViewmodel> mComments;

    /*package*/ final int mTotal;

    /*package*/ final String mCurrentPageUrl;

    /*package*/ final String mNextPageUrl;

    /*package*/ final String mCurrentPageToken;

    // Stores each argument as given without null checks or copying, so getComments returns the
    // same list object passed in.
    public CommentPageViewmodel(ArrayList<CommentViewmodel> comments,
                                int total,
                                String currentPageUrl,
                                String nextPageUrl,
                                String currentPageToken) {
        mComments = comments;
        // mTotal is its own value and is not derived from the list's size.
        mTotal = total;
        mCurrentPageUrl = currentPageUrl;
        mNextPageUrl = nextPageUrl;
        mCurrentPageToken = currentPageToken;
    }

    public ArrayList<CommentViewmodel> getComments() {
        return mComments;
    }

    public int getTotal() {
        return mTotal;
    }

    public String getCurrentPageUrl() {
        return mCurrentPageUrl;
    }

    public String getNextPageUrl() {
        return mNextPageUrl;
    }

    public String getCurrentPageToken() {
        return mCurrentPageToken;
    }

    @Override
    public String toString() {
        // Joins every field into one string; null fields print as null.
        return "CommentPageViewmodel{" +
                "mComments=" + mComments +
                "," +
                "mTotal=" + mTotal +
                "," +
                "mCurrentPageUrl=" + mCurrentPageUrl +
                "," +
                "mNextPageUrl=" + mNextPageUrl +
                "," +
                "mCurrentPageToken=" + mCurrentPageToken +
                "}";
    }
}
