/*
 * Shows a window of rowCount rows from a source cursor, starting at startingPosition, as a cursor
 * of its own numbered from 0. The position is kept here, and only in-range moves reach the source,
 * shifted by the start. Column getters check that position first. Observer registration is
 * ignored, requery is refused, and close can be blocked through the allowClose flag.
 */
package com.salesforce.contentproviders.database;

import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWrapper;
import android.database.DataSetObserver;

public class RangeCursor extends CursorWrapper implements ProtectedCloseCursor{

	private final int startingPosition;
	private final int count;
	private int pos;
	private boolean allowClose;
	private final Cursor source;

	public static Cursor makeRangeCursor(Cursor source, int startingPosition, int rowCount) {
		// A window covering the whole source adds nothing, so the source itself is returned
		// unwrapped.
		if (startingPosition == 0 && rowCount == source.getCount()) {
			return source;
		} else {
			return new RangeCursor(source, startingPosition, rowCount);
		}
	}
	
	public RangeCursor(Cursor cursor, int startingPosition, int rowCount) {
		super(cursor);
		assert cursor != null :"you must provide a cursor";
		assert rowCount >= 0 :"rowCount must be >= 0";
		// The window must fit in the source, e.g. start 10 with 5 rows needs at least 15 source
		// rows; these checks run only with assertions enabled.
		assert startingPosition + rowCount <= cursor.getCount(): "range is outside range of source cursor";
		this.startingPosition = startingPosition;
		this.count = rowCount;
		this.pos = -1;
		allowClose = true;
		this.source = cursor;
	}

	public Cursor getSourceCursor() {
		return source;
	}

	@Override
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
		return pos < 0 || count == 0;
	}

	@Override
	public boolean isFirst() {
		return pos == 0 && count > 0;
	}

	@Override
	public boolean isLast() {
		return pos == (count - 1) && count > 0;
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
		boolean moved = false;
		if (position < 0) {
			pos = -1;
		} else if (position >= count) {
			pos = count;
		} else {
			pos = position;
			moved = super.moveToPosition(startingPosition + pos);
		}
		return moved;
	}

	@Override
	public int getPosition() {
		return pos;
	}

	private void validatePosition() {
		// Checks the window position, not the source's, so a read after a failed move throws even
		// though the source still sits on a valid row.
		if ( pos < 0) {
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
	public void registerContentObserver(ContentObserver observer) {
		// No-op
	}

	@Override
	public void unregisterContentObserver(ContentObserver observer) {
		// No-op
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// No-op
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// No-op
	}

	@Override
	public boolean requery() {
		// A window over fixed source positions cannot be kept after the data is reloaded, so
		// requery always throws.
		throw new UnsupportedOperationException("Cannot requery a range cursor");
	}

  @Override public boolean getAllowClose() {
    return allowClose;
  }

  @Override public void reallyClose() {
    super.close();
  }

  @Override public void setAllowClose(boolean allow) {
    this.allowClose = allow;
  }
}
