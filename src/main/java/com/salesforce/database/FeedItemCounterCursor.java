/*
 * Contract for cursors whose feed item count callers can read and set.
 */
package com.salesforce.database;

public interface FeedItemCounterCursor {

    int getFeedItemCount();

    void setFeedItemCount(int count);
}
