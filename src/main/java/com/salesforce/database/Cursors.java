/*
 * Static helpers over Android cursors: one finds the first row whose named column equals a string,
 * and the other builds a cursor where one row of an existing cursor is replaced by zero or more
 * new rows, by slicing the original with RangeCursor and joining the pieces with
 * NoCloseMergeCursor.
 */
package com.salesforce.database;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;

import java.util.ArrayList;
import java.util.List;

public class Cursors {

    /**
     * Leaves the cursor on the matching row or past the end, and returns -1 when the cursor is
     * empty or nothing matches; value must be non-null.
     */
    public static int findPositionOfRowWithValue(String key, String value, Cursor c) {
        int position = -1;
        if (c.moveToFirst()) {
            final int i = c.getColumnIndex(key);
            try {
                do {
                    if (value.equals(c.getString(i))) {
                        position = c.getPosition();
                        break;
                    }
                } while (c.moveToNext());
            } catch (CursorIndexOutOfBoundsException ignored) {}
        }
        return position;
    }

    /**
     * Example: with 5 rows and index 2, the parts are rows 0 to 1, then newRows, then 2 rows from
     * position 3; index 0 drops the head part and index 4 drops the tail part.
     */
    public static Cursor replaceRowAtIndex(Cursor existing, int index, Cursor newRows) {
        final int oldSize = existing.getCount();
        final List<Cursor> toMerge = new ArrayList<Cursor>(3);
        if (index > 0) {
            toMerge.add(RangeCursor.makeRangeCursor(existing, 0, index));
        }
        if (newRows != null && newRows.getCount() > 0) {
            toMerge.add(newRows);
        }
        if (oldSize - index - 1 > 0) {
            toMerge.add(RangeCursor.makeRangeCursor(existing, index + 1, oldSize - index - 1));
        }
        // When nothing is left (a one-row cursor, index 0, no new rows), this returns an empty
        // range rather than null, and a single part is returned unwrapped.
        if (toMerge.size() == 0) {
            return RangeCursor.makeRangeCursor(existing, 0, 0);
        } else if (toMerge.size() == 1) {
            return toMerge.get(0);
        } else {
            return new NoCloseMergeCursor(toMerge.toArray(new Cursor[toMerge.size()]));
        }
    }
}
