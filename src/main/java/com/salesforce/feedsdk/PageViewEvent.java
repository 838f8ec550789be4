/*
 * Immutable record of one page view: a name, a context, a start and end time and a
 * String-to-String attribute map, set once in the constructor and read back through getters. The
 * public constants offer ready-made values, grouped by prefix into ATTRIBUTE_ strings,
 * PAGE_CONTEXT_ strings starting with feed:, and PAGE_NAME_ strings. Start and end are boxed Long
 * values, so either may be null, and nothing here derives a duration or checks that end follows
 * start.
 */
package com.salesforce.feedsdk;

import java.util.HashMap;

public final class PageViewEvent {

    /**
     * None of these constants is read inside the class, so nothing checks that mName or mContext
     * matches one of them.
     */
    public final static String ATTRIBUTE_ATTACHMENT_COUNT = "items_attached";

    public final static String ATTRIBUTE_POST_ID = "feedItemId";

    public final static String ATTRIBUTE_MENTION_COUNT = "mentions";

    public final static String ATTRIBUTE_OFFLINE_ENABLED = "offlineEnabled";

    public final static String ATTRIBUTE_SEARCH_QUERY = "query";

    public final static String ATTRIBUTE_SEARCH_ITEM_COUNT = "search_items";

    public final static String ATTRIBUTE_TEXT_COUNT = "characters";

    public final static String PAGE_CONTEXT_NEW_POST = "feed:post";

    public final static String PAGE_CONTEXT_NEW_COMMENT = "feed:commentPost";

    public final static String PAGE_CONTEXT_SEARCH = "feed:search";

    /**
     * This has the same text as PerformanceEvent.NAME_NEW_POST, so one string can label both kinds
     * of event.
     */
    public final static String PAGE_NAME_NEW_POST = "FeedItem.Post";

    public final static String PAGE_NAME_NEW_COMMENT = "FeedItem.CommentPost";

    public final static String PAGE_NAME_SEARCH = "Feed.Search";

    /*package*/ final String mName;

    /*package*/ final String mContext;

    /*package*/ final Long mStartTime;

    /*package*/ final Long mEndTime;

    /*package*/ final java.util.HashMap<String, String> mAttributes;

    public PageViewEvent(
            String name,
            String context,
            Long startTime,
            Long endTime,
            java.util.HashMap<String, String> attributes) {
        this.mName = name;
        this.mContext = context;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        // The map reference is stored as passed, not copied, and getAttributes returns that same
        // object, so later changes by any holder show in every getter and in toString. Values are
        // Strings, so a count is stored as text such as "3".
        this.mAttributes = attributes;
    }

    public HashMap<String, String> getAttributes() {
        return mAttributes;
    }

    public String getContext() {
        return mContext;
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
        // Fields are joined with commas and no spaces, e.g.
        // PageViewEvent{mName=Feed.Search,mContext=feed:search,mStartTime=10,mEndTime=25,mAttributes={query=x}},
        // and a null field prints as null.
        return "PageViewEvent{" +
                "mName=" + mName +
                "," + "mContext=" + mContext +
                "," + "mStartTime=" + mStartTime +
                "," + "mEndTime=" + mEndTime +
                "," + "mAttributes=" + mAttributes +
        "}";
    }
}
