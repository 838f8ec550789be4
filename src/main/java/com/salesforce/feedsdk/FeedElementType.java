/*
 * Lists the four element kinds a FeedElementViewmodel reports through getFeedElementType.
 */
package com.salesforce.feedsdk;

public enum FeedElementType {
    BUNDLE,
    FEED_ITEM,
    RECOMMENDATION,
    UNDEFINED_VALUE
}
