/*
 * Immutable record of a timed operation, shaped like PageViewEvent but without a context: a name,
 * boxed start and end times that may be null, and a String attribute map, plus NAME_ constants for
 * refresh, post, comment, like and search.
 */
package com.salesforce.feedsdk;

import java.util.HashMap;

public final class PerformanceEvent {

    /**
     * Three of these names match PageViewEvent's page names, namely FeedItem.Post,
     * FeedItem.CommentPost and Feed.Search.
     */
    public final static String NAME_REFRESH = "Feed.Refresh";

    public final static String NAME_NEW_POST = "FeedItem.Post";

    public final static String NAME_NEW_COMMENT = "FeedItem.CommentPost";

    public final static String NAME_LIKE = "FeedItem.LikePost";

    public final static String NAME_SEARCH = "Feed.Search";

    /*package*/ final String mName;

    /*package*/ final Long mStartTime;

    /*package*/ final Long mEndTime;

    /*package*/ final java.util.HashMap<String, String> mAttributes;

    public PerformanceEvent(
            String name,
            Long startTime,
            Long endTime,
            java.util.HashMap<String, String> attributes) {
        this.mName = name;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        // The map is kept by reference, and getAttributes hands back that same instance.
        this.mAttributes = attributes;
    }

    public HashMap<String, String> getAttributes() {
        return mAttributes;
    }

    public Long getEndTime() {
        return mEndTime;
    }

    public String getName() {
        return mName;
    }

    public Long getStartTime() {
        return mStartTime;
    }

    @Override
    public String toString() {
        return "PerformanceEvent{" +
                "mName=" + mName +
                "," + "mStartTime=" + mStartTime +
                "," + "mEndTime=" + mEndTime +
                "," + "mAttributes=" + mAttributes +
        "}";
    }
}
