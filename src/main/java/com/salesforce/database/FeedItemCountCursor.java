/*
 * A MatrixCursor that also carries a feed item count, which readers get from getExtras under the
 * FEED_ITEM_COUNT key; the count is 0 until setFeedItemCount is called.
 */
package com.salesforce.database;

import android.database.MatrixCursor;
import android.os.Bundle;

public class FeedItemCountCursor extends MatrixCursor {

    public static final String FEED_ITEM_COUNT = "feedItemCount";
    private int feedItemCount = 0;

    public FeedItemCountCursor(String[] columnNames) {
        super(columnNames);
    }

    public FeedItemCountCursor(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }

    @Override
    public Bundle getExtras() {
        // A new Bundle is built on every call, so changing the returned bundle never changes the
        // stored count.
        Bundle bundle = new Bundle();
        bundle.putInt(FeedItemCountCursor.FEED_ITEM_COUNT, feedItemCount);
        return bundle;
    }

    public void setFeedItemCount(int newNotificationCount) {
        feedItemCount = newNotificationCount;
    }
}
