package com.salesforce.chatter;

import android.database.Cursor;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.mocha.data.FeedItemType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The feed item row type resolver is responsible for resolving the type of the given feed item based on the 'feedItemType' column from the cursor.
 */
public class FeedItemRowTypeResolver {

    protected final String TAG = FeedItemRowTypeResolver.class.getSimpleName();
    private static Logger logger = LogFactory.getLogger(FeedItemRowTypeResolver.class);

    /**
     * This method is used to get the feed item type from given cursor.
     *
     * @param c cursor with a proper set of columns (including feedItemType)
     * @return  the feed item type found in the cursor, or null if it is missing or unknown
     */
    public FeedItemType getRowType(final Cursor c) {
        try {
        // A missing column gives index -1; how getString handles that depends on the cursor, and
        // the exceptions caught below cover the usual cases.
        String type = c.getString(c.getColumnIndex("feedItemType"));
        // The value is trimmed because valueOf needs an exact match with the constant name.
        return type == null ? null : FeedItemType.valueOf(type.trim());
        } catch (IllegalArgumentException e) {
            logger.logp(Level.WARNING, TAG, "getRowType", "Failed returning FeedItemType.valueOf(type.trim()))", e);
        } catch (IllegalStateException e) {
            logger.logp(Level.WARNING, TAG, "getRowType", "Failed to get Row Type from cursor", e);
        }
        return null;
    }

}
