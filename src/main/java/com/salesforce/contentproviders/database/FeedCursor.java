package com.salesforce.contentproviders.database;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.salesforce.mocha.data.FeedItemRow;

import java.util.List;

import javax.annotation.Nullable;

/**
 * General concept begin that a Cursor in Android is returned from the sqlite database where data columns can be iterated on. In this case the
 * Cursor object has a reference of a list of FeeditemRow objects where we can now get data for the Feed items.
 */
public class FeedCursor extends CursorWrapper {
    /**
     * Held alongside the wrapped cursor and not derived from it; it is null until setFeedItems is
     * called.
     */
    private List<? extends FeedItemRow> feedItems;

    public FeedCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Accepts null; getFeedItems then returns null.
     */
    public void setFeedItems(@Nullable List<? extends FeedItemRow> feedItems) {
        this.feedItems = feedItems;
    }

    public List<? extends FeedItemRow> getFeedItems() {
        return feedItems;
    }
}
