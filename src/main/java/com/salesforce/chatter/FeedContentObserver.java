package com.salesforce.chatter;

import android.database.Cursor;
import android.net.Uri;

import com.salesforce.contentproviders.Uris;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Feed Content Observer manages mapping of cursor names to a map of
 * feedItemIds and their respective positions for each feed.
 */
public class FeedContentObserver {

    /**
     * Cursor to ConcurrentHashMap Feed Item Id to position offset list
     */
    private static ConcurrentHashMap<String, ConcurrentHashMap<String, Integer>> allListeners = new ConcurrentHashMap<String, ConcurrentHashMap<String, Integer>>();

    private FeedContentObserver() {

    }

    /**
     * Clears all cached offsets for the given cursor name
     *
     * @param cursorName name of the cursor
     */
    public static void clearOffsetsForCursorName(String cursorName) {
        ConcurrentHashMap<String, Integer> hash = allListeners.get(cursorName);
        if (hash != null) {
            hash.clear();
        }
    }

    /**
     * This method returns the offset in the feed data for a given feedItemId
     *
     * @param cursorName  Name of the cursor running the query that refreshes the feeds
     * @param feedItemId  Id of the feed item being looked up
     * @return            The position of the item in the feed, or 0 if unknown
     */
    public static int getOffsetForFeedItem(String cursorName, String feedItemId) {
        ConcurrentHashMap<String, Integer> hash = allListeners.get(cursorName);
        if (hash != null && hash.containsKey(feedItemId)) {
            Integer offset = hash.get(feedItemId);
            // A ConcurrentHashMap holds no null values, but an entry can be removed between
            // containsKey and get, which would give null here.
            if (!(offset == null)) {
                return offset.intValue();
            }
        }
        // Zero is also a real position, so callers cannot tell "first item" apart from "unknown".
        return 0;
    }

    /**
     * This method is called when a cursor is no longer being used, and all references to it may be cleaned up.
     */
    public static void unregisterCursorName(String cursorName) {
        allListeners.remove(cursorName);
    }

    /**
     * Queries the offsets for the given URI and stores them under the given cursor name
     *
     * @param uri
     *    Path appended to the feed item provider URI to query the offsets.
     * @param cursorName
     *    Name under which the offsets are stored.
     */
    public static void addOffsetsForCursor(String uri, String cursorName) {
        Cursor c = null;
        try {
            c = ChatterApp.APP.getContentResolver().query(Uri.withAppendedPath(Uris
                            .getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), uri),
                    null, null, null, null);
            // A fresh map is filled and then put in one step, so readers see either the old
            // offsets or the complete new ones.
            ConcurrentHashMap<String, Integer> cursorMap = new ConcurrentHashMap<String, Integer>();
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        // Assumes column 0 holds the feed item id and column 1 holds the position.
                        cursorMap.put(c.getString(0), c.getInt(1));
                    } while (c.moveToNext());
                }
                // A null cursor leaves any earlier offsets for this name in place.
                allListeners.put(cursorName, cursorMap);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
}
