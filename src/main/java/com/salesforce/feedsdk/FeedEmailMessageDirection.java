/*
 * Names three directions for an email message: inbound, outbound and unknown.
 */
package com.salesforce.feedsdk;

public enum FeedEmailMessageDirection {
    INBOUND,
    OUTBOUND,
    UNKNOWN
}
