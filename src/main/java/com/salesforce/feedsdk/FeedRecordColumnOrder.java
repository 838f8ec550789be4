/*
 * Order in which a record section's fields fill its columns, with an undefined value.
 */
package com.salesforce.feedsdk;

public enum FeedRecordColumnOrder {
    LEFT_RIGHT,
    TOP_DOWN,
    UNDEFINED
}
