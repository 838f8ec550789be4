/*
 * A MergeCursor that also carries a name and a feed item count, and whose close can be switched
 * off so that a shared merged cursor survives callers that close it. reallyClose ends it either
 * way. The constructor copies the name of the first nested instance, so a name set on a merged
 * cursor carries over after Cursors.replaceRowAtIndex merges it again.
 */
package com.salesforce.database;

import android.database.Cursor;
import android.database.MergeCursor;

/**
 * A MergeCursor whose close() only closes it while closing is allowed.
 */
public class NoCloseMergeCursor extends MergeCursor implements ProtectedCloseCursor, NamedCursor, FeedItemCounterCursor {

    private String cursorName;
    private boolean allowClose;
    /**
     * Starts at 0 and is not copied from nested cursors, unlike the name.
     */
    private int feedItemCount;

    public NoCloseMergeCursor(Cursor[] cursors) {
        super(cursors);
        allowClose = true;

        // inherit the name of the first nested NoCloseMergeCursor
        for (Cursor inner : cursors) {
            if (inner instanceof NoCloseMergeCursor) {
                setName(((NoCloseMergeCursor) inner).getName());
                break;
            }
        }
    }

    public void setName(String name) {
        cursorName = name;
    }

    public String getName() {
        return cursorName;
    }

    public void setAllowClose(boolean close) {
        allowClose = close;
    }

    public boolean getAllowClose() {
        return allowClose;
    }

    public void close() {
        if (allowClose) {
            super.close();
        }
    }

    // always closes, regardless of allowClose
    public void reallyClose() {
        super.close();
    }

    @Override
    public int getFeedItemCount() {
        return feedItemCount;
    }

    @Override
    public void setFeedItemCount(int count) {
        feedItemCount = count;
    }
}
