package com.salesforce.chatterbox.lib.providers;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Cursor wrapper class that hides the last row of underlying cursor
 * This is used so that the underlying provider can add information at the end of cursor that is hidden from the client
 */
public class HideLastRowCursor extends CursorWrapper {

    public HideLastRowCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * The row at index getCount() (the underlying last row) is reported as not reachable even
     * though the wrapped cursor moved there.
     */
    @Override
    public boolean moveToPosition(int position) {
        boolean moved = super.moveToPosition(position);

        if (position == getCount()) {
            moved = false;
        }
        return moved;
    }

    @Override
    public boolean moveToNext() {
        boolean moved = super.moveToNext();
        // Stepping onto the hidden last row returns false, so a moveToNext loop stops one row
        // early.
        if (getPosition() == getCount()) {
            moved = false;
        }
        return moved;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // An empty cursor stays 0 instead of -1; otherwise one row is hidden, e.g. 5 rows report
        // 4.
        return (count == 0 ? 0 : count -1);
    }
}
