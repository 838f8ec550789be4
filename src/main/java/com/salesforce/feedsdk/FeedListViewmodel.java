/*
 * Holds one page of a feed: its list of FeedElementViewmodel items, the current and next page
 * URLs, a next page token, and flags for first page and news feed. All six values are set once by
 * the constructor and returned by getters. The elements list is the caller's own ArrayList, not a
 * copy.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

public final class FeedListViewmodel {
    public String getCurrentPageUrl() {
        return this.mCurrentPageUrl;
    }

    public ArrayList<FeedElementViewmodel> getElements() {
        return this.mElements;
    }

    public boolean getIsFirstPage() {
        return this.mIsFirstPage;
    }

    public boolean getIsNewsFeed() {
        return this.mIsNewsFeed;
    }

    /**
     * Neither the token nor the URL is derived from the other; each is returned exactly as passed,
     * null included.
     */
    public String getNextPageToken() {
        return this.mNextPageToken;
    }

    public String getNextPageUrl() {
        return this.mNextPageUrl;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedListViewmodel{mElements=");
        stringBuilder.append(this.mElements);
        stringBuilder.append(",mNextPageUrl=");
        stringBuilder.append(this.mNextPageUrl);
        stringBuilder.append(",mNextPageToken=");
        stringBuilder.append(this.mNextPageToken);
        stringBuilder.append(",mCurrentPageUrl=");
        stringBuilder.append(this.mCurrentPageUrl);
        stringBuilder.append(",mIsFirstPage=");
        stringBuilder.append(this.mIsFirstPage);
        stringBuilder.append(",mIsNewsFeed=");
        stringBuilder.append(this.mIsNewsFeed);
        stringBuilder.append("}");
        sb.append(stringBuilder.toString());
        return sb.toString();
    }

    final ArrayList<FeedElementViewmodel> mElements;
    final String mNextPageUrl;
    final String mNextPageToken;
    final String mCurrentPageUrl;
    final boolean mIsFirstPage;
    final boolean mIsNewsFeed;

    /**
     * Two adjacent booleans, isFirstPage then isNewsFeed, and three Strings in a row mean swapped
     * arguments compile unnoticed.
     */
    public FeedListViewmodel(ArrayList<FeedElementViewmodel> elements, String nextPageUrl, String nextPageToken, String currentPageUrl, boolean isFirstPage, boolean isNewsFeed) {
        this.mElements = elements;
        this.mNextPageUrl = nextPageUrl;
        this.mNextPageToken = nextPageToken;
        this.mCurrentPageUrl = currentPageUrl;
        this.mIsFirstPage = isFirstPage;
        this.mIsNewsFeed = isNewsFeed;
    }
}
