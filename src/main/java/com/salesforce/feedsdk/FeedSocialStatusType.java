/*
 * Delivery and approval states of a social post, with both UNKNOWN and UNDEFINED.
 */
package com.salesforce.feedsdk;

public enum FeedSocialStatusType {
    APPROVAL_PENDING,
    APPROVAL_RECALLED,
    APPROVAL_REJECTED,
    DELETED,
    FAILED,
    PENDING,
    REPLIED,
    SENT,
    UNKNOWN,
    UNDEFINED
}
