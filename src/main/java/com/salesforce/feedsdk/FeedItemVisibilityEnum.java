/*
 * Defines two feed item visibility constants, ALLUSERS and INTERNALUSERS.
 */
package com.salesforce.feedsdk;

public enum FeedItemVisibilityEnum {
    ALLUSERS,
    INTERNALUSERS
}
