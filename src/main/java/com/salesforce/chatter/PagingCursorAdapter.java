package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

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
public class PagingCursorAdapter extends MoreRowCursorAdapter {

    @SuppressWarnings("unused")
    private static Logger logger = LogFactory.getLogger(PagingCursorAdapter.class);

    protected final int pageSize;
    private int nextPage;
    protected boolean hasMore;

	/**
	 * Flag for smart paging.
	 */
	private final boolean smartPaging;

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
     * @param moreId A resource id for more row
     * @param pageSize The page size
     * @param moreType MoreAtTop or MoreAtEnd
     * @param cursorName The name of the cursor. This will be used to identify the cursor.
     * @param smartPaging Flag for using smart paging.
     */
	public PagingCursorAdapter(Context context, Cursor cursor, List<RowType> rowTypes, RowTypeResolver typeResolver,
								 int moreId, int pageSize, LoadMorePosition moreType, String cursorName, boolean isEmptyWithNoRows,
								 boolean smartPaging) {
		super(context, cursor, rowTypes, typeResolver, moreId, moreType);
		// The name is set only on merged cursors; other cursor types have no name.
		if (getCursor() instanceof FlatMergeCursor) {
			FlatMergeCursor ncmc = (FlatMergeCursor) getCursor();
			ncmc.setName(cursorName);
		}
		this.pageSize = pageSize;
		this.smartPaging = smartPaging;
		// Reads pageSize and smartPaging, so both must be set before this line.
		hasMore = checkMoreOnCreate(cursor);
        // Pages already loaded; 40 rows with pageSize 20 gives 2. No rows, or a non-positive page
        // size, gives 1.
        nextPage = pageSize > 0 && cursor.getCount() > 0 ?
                        Math.max(1, cursor.getCount() / pageSize) : 1;
		this.isEmptyWithNoRows = isEmptyWithNoRows;
	}

	/**
	 * Pages without smart paging: the subclass's own counts tell whether more rows follow.
	 */
	public PagingCursorAdapter(Context context, Cursor cursor, List<RowType> rowTypes, RowTypeResolver typeResolver,
								 int moreId, int pageSize, LoadMorePosition moreType, String cursorName, boolean isEmptyWithNoRows) {
		this(context, cursor, rowTypes, typeResolver, moreId, pageSize, moreType, cursorName, isEmptyWithNoRows, false);
	}

	@Override
	public boolean isEmpty() {
		// When isEmptyWithNoRows is false the list reports itself as empty only without a cursor.
		return (isEmptyWithNoRows || getCursor() == null) && super.isEmpty();
	}

	public synchronized void addRows(Cursor cursor) {
		addRows(cursor, moreType);
	}

	public synchronized void addRows(Cursor cursor, LoadMorePosition location) {
		boolean loadingMoreComments = location == LoadMorePosition.MoreAtTop;
		// nextPage advances only while the server reports more data.
		hasMore = checkMoreOnAdd(cursor);
		if (hasMore) {
			nextPage++;
		}
		ProtectedCloseCursor ncCursor = null;
		Cursor newCursor = cursor;
		if (getCursor() != null) {
			Cursor[] cursors = new Cursor[2];
			// Rows loaded at the top go before the current rows, so older items appear above;
			// otherwise they are appended.
			cursors[loadingMoreComments ? 0 : 1] = cursor;
			cursors[!loadingMoreComments ? 0 : 1] = getCursor();
			Cursor currentCursor = getCursor();
			if (currentCursor instanceof ProtectedCloseCursor) {
				ncCursor = (ProtectedCloseCursor)currentCursor;
				// Keeps changeCursor from closing the old cursor, which now lives inside the
				// merged cursor; closing is allowed again once the swap is done.
				ncCursor.setAllowClose(false);
			} else {
				logger.logp(Level.WARNING, "PagingCursorAdapter", "addRows", "Base curscor was incorrect type " + currentCursor);
			}
			newCursor = new FlatMergeCursor(cursors);
		}
		changeCursor(newCursor);
		notifyDataSetChanged();
		if (ncCursor != null) {
			ncCursor.setAllowClose(true);
		}
	}

    protected boolean checkMoreOnAdd(Cursor newData) {
        boolean result = false;
        if (smartPaging) {
            result = hasNextPageUrl(newData);
        } else {
            // A full page hints that more may follow; with pageSize 20 a page of 19 rows ends
            // paging.
            if (newData != null && pageSize != 0 && newData.getCount() == pageSize) {
                result = true;
            }
        }
        return result;
    }

    protected boolean checkMoreOnCreate(Cursor cursor) {
        boolean result = false;
        if (smartPaging) {
            result = hasNextPageUrl(cursor);
        } else {
            // A count that is an exact multiple of the page size counts as possibly more, so 40
            // rows at 20 per page reports more.
            if (pageSize > 0 && cursor.getCount() > 0 && cursor.getCount() % pageSize == 0) {
                result = true;
            }
        }
        return result;
    }

    public synchronized int getNextPageNumber() {
        return nextPage;
    }

    @Override
    public synchronized boolean hasMore() {
        return hasMore;
    }

	/**
	 *
	 * @param cursor The cursor to check.
	 * @return True if the cursor has a "nextPageUrl" column and the cursor is not empty
	 * and the first record has a value for the "nextPageUrl" column.
	 */
	protected boolean hasNextPageUrl(@Nullable Cursor cursor) {
		boolean result = false;
		if (cursor != null) {
			int npuIndex = cursor.getColumnIndex("nextPageUrl");
			if (npuIndex >= 0) {
				// The cursor position is restored so callers reading the cursor are not moved.
				int originalPosition = cursor.getPosition();
				String nextPageUrl = null;
				if (cursor.moveToFirst()) {
					nextPageUrl = cursor.getString(npuIndex);
					cursor.moveToPosition(originalPosition);
				}
				if (!TextUtils.isEmpty(nextPageUrl)) {
					result = true;
				}
			}
		}
		return result;
	}
}
