/*
 * Cursor wrapper whose row count and position come from its own rows list and position field, not
 * from the wrapped cursor. Every move method ends in moveToPosition, which clamps to -1 before the
 * first row and to the count after the last. getExtras returns the extras field that
 * BaseWaveProvider fills. close closes the wrapped cursor, then drops rows and resets position.
 */
package app.provider2;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;

import java.util.List;

public final class ResultCursor extends CursorWrapper {
    public static final int FIRST_POSITION = 0;

    /**
     * Extras to attach to the return value for {@link #getExtras()}
     */
    public Bundle extras;

    /**
     * The current position of the cursor.
     */
    public int position;

    /**
     * The rows to return as part of the cursor.
     */
    public List rows;

    public final void close() {
        Cursor wrappedCursor = getWrappedCursor();
        // Rows and position are reset only when there is a wrapped cursor to close.
        if (wrappedCursor != null) {
            wrappedCursor.close();
            rows = null;
            position = -1;
        }
    }

    public final int getCount() {
        List list = rows;
        // A null rows list counts as an empty cursor.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isAfterLast() {
        // With no rows, the cursor counts as both before first and after last.
        return getCount() == 0 || position == getCount();
    }

    public final boolean isBeforeFirst() {
        return getCount() == 0 || position == -1;
    }

    public final boolean isFirst() {
        // The count check keeps an empty cursor from reporting a first row.
        return position == 0 && getCount() != 0;
    }

    public final boolean isLast() {
        int count = getCount();
        // Without the count check, an empty cursor at position -1 would match count - 1 = -1 and
        // report a last row.
        return position == count - 1 && count != 0;
    }

    public final boolean move(int offset) {
        return moveToPosition(position + offset);
    }

    public final boolean moveToFirst() {
        return moveToPosition(0);
    }

    public final boolean moveToLast() {
        return moveToPosition(getCount() - 1);
    }

    public final boolean moveToNext() {
        return moveToPosition(position + 1);
    }

    public final boolean moveToPosition(int position2) {
        int count = getCount();
        // With 3 rows, moveToPosition(5) sets position to 3 and returns false, and
        // moveToPosition(-2) sets it to -1 and returns false.
        if (position2 >= count) {
            position = count;
            return false;
        } else if (position2 < 0) {
            position = -1;
            return false;
        } else if (position2 == position) {
            return true;
        } else {
            position = position2;
            return true;
        }
    }

    public final boolean moveToPrevious() {
        return moveToPosition(position - 1);
    }

    public ResultCursor(Cursor cursor) {
        super(cursor);
    }
}
