package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.contentproviders.database.FlatMergeCursor;
import com.salesforce.contentproviders.database.ProtectedCloseCursor;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * A wrapper class of the RowTypeCursorAdapter that supports paging.
 */
public class PlainPagingCursorAdapter extends RowTypeCursorAdapter {

    @SuppressWarnings("unused")
    private static Logger logger = LogFactory.getLogger(PlainPagingCursorAdapter.class);

    private final int pageSize;
    private int nextPage;
    private boolean hasMore;

	/**
	 * True if the cursor adapter should be empty if the cursor is non-null but contains no rows.
	 */
    private final boolean isEmptyWithNoRows;

    /**
     * Constructor
     *
     * @param context The context that the adapter will run on it.
     * @param cursor The database cursor
     * @param rowTypes The arrays containing all of the row types for list view
     * @param typeResolver A class responsible for determining the row type
     * @param pageSize The page size
     * @param cursorName The name of the cursor. This will be used to identify the cursor.
     */
	public PlainPagingCursorAdapter(Context context, Cursor cursor, List<RowType> rowTypes, RowTypeResolver typeResolver,
									int pageSize, @Nullable String cursorName, boolean isEmptyWithNoRows) {
		super(context, cursor, rowTypes, typeResolver);
		if (getCursor() instanceof FlatMergeCursor) {
			FlatMergeCursor ncmc = (FlatMergeCursor) getCursor();
			ncmc.setName(cursorName);
		}
		this.pageSize = pageSize;
		// Only an exact multiple of the page size counts as more; a zero page size throws here.
		hasMore = cursor.getCount() > 0 && cursor.getCount() % pageSize == 0;
        // 45 rows at 20 per page gives 2 pages; an empty cursor gives 1.
        nextPage = cursor.getCount() > 0 ?
                Math.max(1, cursor.getCount() / pageSize) : 1;
		this.isEmptyWithNoRows = isEmptyWithNoRows;
	}

	@Override
	public boolean isEmpty() {
		return isEmptyWithNoRows && super.isEmpty();
	}

	public synchronized void addRows(Cursor cursor) {
		// More is assumed only when a full page came back.
		hasMore = cursor.getCount() == pageSize;
        if (hasMore) {
            nextPage++;
        }
		ProtectedCloseCursor ncCursor = null;
		Cursor newCursor = cursor;
		if (getCursor() != null) {
			// New rows always go after the current rows.
			Cursor[] cursors = {getCursor(), cursor};
			Cursor currentCursor = getCursor();
			if (currentCursor instanceof ProtectedCloseCursor) {
				ncCursor = (ProtectedCloseCursor)currentCursor;
				// Keeps changeCursor from closing the old cursor, which is now part of the merged
				// cursor.
				ncCursor.setAllowClose(false);
			} else {
				logger.logp(Level.WARNING, "PagingCursorAdapter", "addRows", "Base curscor was incorrect type " + currentCursor);
			}
			newCursor = new FlatMergeCursor(cursors);
		}
		changeCursor(newCursor);
		if (ncCursor != null) {
			ncCursor.setAllowClose(true);
		}
	}

	public synchronized int getNextPageNumber() {
		return nextPage;
	}

	public synchronized boolean hasMore() {
		return hasMore;
	}
}
