/*
 * Exposes count rows of a parent cursor, starting at startingPosition, as a cursor whose positions
 * run from 0 to count-1. It tracks its own position pos and moves the parent only when pos lands
 * inside the window, offset by startingPosition; moves outside the window clamp pos to -1 or count
 * and leave the parent in place. Typed getters check pos and then read the parent's current row,
 * so they rely on the parent still being where the last in-window move left it.
 */
package com.salesforce.database;

import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWrapper;
import android.database.DataSetObserver;

/**
 * A cursor wrapper that limits its rows to a subrange of a parent cursor.
 * <p/>
 * Positions and counts are relative to the range defined in the cursor.
 */
public class RangeCursor extends CursorWrapper implements ProtectedCloseCursor {

    private final int startingPosition;
    private final int count;
    private final Cursor source;
    /**
     * Own position, kept between -1 (before first) and count (after last).
     */
    private int pos;
    private boolean allowClose;

    /**
     * Returns the delegate itself when the range covers all of it: a 5-row delegate with (0, 5)
     * comes back unwrapped, while (1, 3) gets wrapped.
     */
    public static Cursor makeRangeCursor (Cursor delegate, int startPos, int range){
        if (startPos != 0 || range != delegate.getCount()) {
            return new RangeCursor(delegate, startPos, range);
        } else {
            return delegate;
        }
    }

    /**
     * Create a cursor representing the range in the delegate.
     *
     * @param delegate          the cursor to wrap (must not be null)
     * @param startingPosition  the starting position of the range
     * @param count             number of rows in range (must be >=0)
     */
    public RangeCursor(Cursor delegate, int startingPosition, int count) {
        super(delegate);
        assert delegate != null: "you must provide a cursor";
        assert count >= 0: "rowCount must be >= 0";
        // These checks run only when Java assertions are enabled; a 10-row delegate allows start 7
        // with count 3 (rows 7 to 9) but not with count 4.
        assert startingPosition + count <= delegate.getCount(): "range is outside range of source cursor";
        this.startingPosition = startingPosition;
        this.count = count;
        pos = -1;
        allowClose = true;
        source = delegate;
    }

    public Cursor getSourceCursor() {
        return source;
    }
    /**
     * CursorWrapper.close also closes the parent, which any other cursor over the same parent
     * shares; with allowClose false the call does nothing.
     */
    public void close() {
        if (allowClose) {
            super.close();
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isBeforeFirst() {
        // An empty range counts as both before first and after last at every position.
        return pos < 0  || count == 0;
    }

    @Override
    public boolean isFirst() {
        return pos == 0 && count > 0;
    }

    @Override
    public boolean isLast() {
        return pos == count - 1 && count > 0;
    }

    @Override
    public boolean isAfterLast() {
        return pos >= count || count == 0;
    }

    @Override
    public boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public boolean moveToLast() {
        return moveToPosition(count - 1);
    }

    @Override
    public boolean moveToNext() {
        // Relative moves start from the clamped pos, so from after last (pos == count)
        // moveToPrevious lands on the last row.
        return moveToPosition(pos + 1);
    }

    @Override
    public boolean moveToPrevious() {
        return moveToPosition(pos - 1);
    }

    @Override
    public boolean move(int offset) {
        return moveToPosition(pos + offset);
    }

    @Override
    public boolean moveToPosition(int position) {
        boolean result = false;
        if (position < 0) {
            pos = -1;
        } else if (position >= count) {
            pos = count;
        } else {
            pos = position;
            result = super.moveToPosition(startingPosition + pos);
        }
        return result;
    }

    @Override
    public int getPosition() {
        return pos;
    }

    /**
     * Stops getters from reading a parent row while this cursor is outside its window, even when
     * the parent itself sits on a valid row.
     */
    private void validatePosition() {
        if (pos < 0) {
            throw new CursorIndexOutOfBoundsException("Before first row.");
        }

        if (pos >= count) {
            throw new CursorIndexOutOfBoundsException("After last row.");
        }
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        validatePosition();
        return super.getBlob(columnIndex);
    }


    @Override
    public double getDouble(int columnIndex) {
        validatePosition();
        return super.getDouble(columnIndex);
    }

    @Override
    public float getFloat(int columnIndex) {
        validatePosition();
        return super.getFloat(columnIndex);
    }

    @Override
    public int getInt(int columnIndex) {
        validatePosition();
        return super.getInt(columnIndex);
    }

    @Override
    public long getLong(int columnIndex) {
        validatePosition();
        return super.getLong(columnIndex);
    }

    @Override
    public short getShort(int columnIndex) {
        validatePosition();
        return super.getShort(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        validatePosition();
        return super.getString(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        validatePosition();
        return super.isNull(columnIndex);
    }

    @Override
    public boolean requery() {
        // Always throws, so the window is never refreshed through this wrapper.
        throw new UnsupportedOperationException("Cannot requery a range cursor");
    }

    //overrides from delegate
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        //do nothing
    }

    /**
     * Like registerDataSetObserver above, these observer methods ignore their argument, so
     * observers handed to this wrapper are never attached to the parent.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        //do nothing
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        //do nothing
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        //do nothing
    }

    public boolean getAllowClose() {
        return allowClose;
    }

    // always closes, regardless of allowClose
    public void reallyClose() {
        super.close();
    }

    /** Sets if the underlying cursor can be closed when the caller invokes close(). */
    public void setAllowClose(boolean allowClose) {
        this.allowClose = allowClose;
    }
}
