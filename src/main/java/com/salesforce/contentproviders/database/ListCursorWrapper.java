/*
 * Exposes a Java List through the cursor position API: the list size is the row count and the
 * position is kept in this class, while the wrapped cursor, an empty column-less MatrixCursor
 * unless one is passed in, takes the remaining cursor calls. getElement returns the list item at
 * the current position. A static helper unwraps a content provider cursor to reach a
 * ListCursorWrapper.
 */
package com.salesforce.contentproviders.database;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MatrixCursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ListCursorWrapper<T> extends CursorWrapper {
	
	private List<T> mList;
	/**
	 * -1 means before the first row and the list size means after the last row; moves never store
	 * any other value outside the list's range.
	 */
	private int mCurrentPosition = -1;
	
	public ListCursorWrapper() {
		super(createEmptyCursor());
		mList = new ArrayList<>();
	}

	public ListCursorWrapper(Cursor cursor) {
		// No list is set here, so the count is 0 until setList is called.
		super(cursor);
	}
	
	public ListCursorWrapper(@NonNull List<T> list) {
		super(createEmptyCursor());
		mList = list;
	}

	private static Cursor createEmptyCursor() {
		return new MatrixCursor(new String[0]);
	}

	public void setList(@Nullable List<T> list) {
		mList = list;
		// The position goes back to before the first row, because the old index may not fit the
		// new list.
		mCurrentPosition = -1;
	}
	
	public List<T> getList() {
		return mList;
	}
	
	public T getElement() throws IndexOutOfBoundsException {
		
		// On a position outside the list, such as the initial -1, List.get throws
		// IndexOutOfBoundsException; with no list the result is null.
		return mList != null ? mList.get(mCurrentPosition) : null;
	}

  @Override public void close() {
    // Clearing the list makes the count 0 and so ends all further moves.
    if(getWrappedCursor()!=null){
      getWrappedCursor().close();
      mList = null;
      mCurrentPosition = -1;
    }
  }

	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}
	

	@Override
	public boolean moveToPosition(int position) {
		boolean moved = false;
		final int count = getCount();
		// Out-of-range targets are clamped and report failure, e.g. with 3 items moveToPosition(5)
		// sets position 3 and returns false, so isAfterLast is true.
		if (position >= count) {
			mCurrentPosition = count;
		} else if (position < 0) {
			mCurrentPosition = -1;
		} else if ( position == mCurrentPosition ) {
			moved = true;
		} else {
			mCurrentPosition = position;
			moved = true;
		}
		return moved;
	}
	
	@Override
	public boolean moveToFirst() {
		return moveToPosition(0);
	}
	
	@Override
	public boolean moveToLast() {
		return moveToPosition(getCount() - 1);
	}

	@Override
	public boolean moveToNext() {
		return moveToPosition(mCurrentPosition + 1);
	}
	
	@Override
	public boolean moveToPrevious() {
		return moveToPosition(mCurrentPosition -1);
	}
	
	@Override
	public int getPosition() {
		return mCurrentPosition;
	}

	
	@Override
	public boolean isAfterLast() {
		// An empty list counts as both before first and after last.
		return getCount() == 0 ||
				mCurrentPosition == getCount() ;
	}
	
	@Override
	public boolean isBeforeFirst() {
		return getCount() == 0 ||
				mCurrentPosition == -1;
	}
	
	@Override
	public boolean isFirst() {
		return mCurrentPosition == 0 && getCount() != 0;
	}
	
	@Override
	public boolean isLast() {
		final int cnt = getCount();
		return mCurrentPosition == (cnt - 1) && cnt != 0;
	}

	@Override
	public boolean move(int offset) {
		final int newPosition = mCurrentPosition + offset;
		return moveToPosition(newPosition);
	}
	
	@Nullable
	public static <T> ListCursorWrapper<T> fromContentProviderCursor(@Nullable Cursor cursor) {
	  ListCursorWrapper wrapper = null;
    try {
      // If the outer cursor is no CursorWrapper or the inner one no ListCursorWrapper, the cast
      // throws and null is returned.
      wrapper = cursor == null ? null : (ListCursorWrapper<T>) ((CursorWrapper) cursor).getWrappedCursor();
    } catch (ClassCastException ex) {
      // we got something other than a ListCursorWrapper
    }
    return wrapper;
	}

}
