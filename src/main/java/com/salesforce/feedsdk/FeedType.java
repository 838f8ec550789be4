/*
 * Feed sources that can be requested, from followed items to a record feed or a stream.
 */
package com.salesforce.feedsdk;

public enum FeedType {
    WHAT_I_FOLLOW,
    TO_ME,
    BOOKMARKED,
    ALL_COMPANY,
    RECORD_FEED,
    STREAM
}
