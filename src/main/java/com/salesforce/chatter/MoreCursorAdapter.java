/*
 * Cursor-backed list adapter that adds one extra load-more row, at the top or the end, while
 * another page may exist. hasMore is set when a page looks full. In the constructor that means a
 * non-zero row count that is a multiple of pageSize; in setCursorKeepingMore it means a new page
 * with exactly pageSize rows. getCount, isMoreItem and getView all account for that extra row, and
 * getView inflates the footer layout once and reuses it. setCursorKeepingMore merges each new page
 * with the current cursor, keeping the old cursor open during the swap.
 */
package com.salesforce.chatter;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.log.AppLogger;

import com.salesforce.contentproviders.database.NoCloseMergeCursor;

import com.salesforce.chatter.fragment.PagedListFragment;
import com.salesforce.contentproviders.database.ProtectedCloseCursor;

import java.util.ArrayList;

/**
 * CursorAdapter that allows support Show More
 */
public class MoreCursorAdapter extends ChatterRowCursorAdapter
{
    public boolean hasMore;
    public View footerView;
    public final boolean showWhenEmpty;
    public final LoadMorePosition loadMorePosition;
    public final int layoutId;
    public final int pageSize;

    public MoreCursorAdapter(final FragmentActivity context, final Cursor cursor, final ArrayList<RowBindingSpec> bindings, final PagedListFragment onClickListener, final int layoutId, final int pageSize, final LoadMorePosition loadMorePosition, final boolean showWhenEmpty) {
        super(context, cursor, bindings, onClickListener);
        this.layoutId = layoutId;
        this.loadMorePosition = loadMorePosition;
        this.pageSize = pageSize;
        // Example: with pageSize 20, a count of 40 sets hasMore, while 35 or 0 does not. A
        // pageSize of 0 never sets it.
        this.hasMore = (pageSize > 0 && cursor.getCount() > 0 && cursor.getCount() % pageSize == 0);
        if (pageSize > 0 && cursor.getCount() > 0) {
            final int count = cursor.getCount();
            final int n = count / pageSize;
        }
        this.showWhenEmpty = showWhenEmpty;
    }

    public final synchronized void setCursorKeepingMore(final Cursor c, final LoadMorePosition loadMorePosition) {
        // MoreAtTop puts new rows before the existing ones, which is why the flag is true for it.
        final boolean addMoreToBottom = loadMorePosition == LoadMorePosition.MoreAtTop;
        // Only a page of exactly pageSize rows signals that more may follow. A null cursor or a
        // pageSize of 0 clears hasMore.
        this.hasMore = (c != null && this.pageSize != 0 && c.getCount() == this.pageSize);
        final Cursor mergeCursor = this.getCursor();
        ProtectedCloseCursor protectCursor = null;
        if (mergeCursor != null) {
            final Cursor[] cursors = { null, null };
            // Trace: with MoreAtTop, addMoreToBottom is true, so c goes to index 0 and the current
            // cursor to index 1. With MoreAtEnd, c goes to index 1, after the existing rows.
            cursors[(addMoreToBottom ? 1 : 0) ^ 0x1] = c;
            cursors[(addMoreToBottom ? 1 : 0)] = this.getCursor();
            final Cursor baseCursor = this.getCursor();
            if (baseCursor instanceof ProtectedCloseCursor) {
                protectCursor = (ProtectedCloseCursor)baseCursor;
                // changeCursor closes the cursor it replaces, and that cursor is still inside the
                // new merge cursor. Closing is blocked until the adapter has been notified.
                protectCursor.setAllowClose(false);
            }
            else {
                AppLogger.logWarning("Base cursor was incorrect type " + baseCursor);
            }
            this.changeCursor((Cursor)new NoCloseMergeCursor(cursors));
        }
        else {
            // With no current cursor there is nothing to merge, so the new page becomes the cursor
            // as it is.
            this.changeCursor(c);
        }
        this.notifyDataSetChanged();
        if (protectCursor != null) {
            // Closing is re-enabled only after notifyDataSetChanged, and only for a
            // ProtectedCloseCursor; other cursor types were only logged.
            protectCursor.setAllowClose(true);
        }
    }

    /**
     * Synchronized on the same monitor as setCursorKeepingMore, so a reader never sees hasMore in
     * the middle of a cursor swap.
     */
    public synchronized boolean hasMoreItems() {
        return this.hasMore;
    }

    public final boolean isMoreItem(final int position) {
        if (this.hasMoreItems()) {
            if (this.loadMorePosition == LoadMorePosition.MoreAtEnd) {
                // Example: with 20 data rows at the end position, the more row is position 20. At
                // the top position, it is position 0.
                return position == super.getCount();
            }
            return position == 0;
        }
        else {
            return false;
        }
    }

    @Override
    public final int getCount() {
        return super.getCount() + (this.hasMoreItems() ? 1 : 0);
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        if (this.isMoreItem(position)) {
            // With a missing, closed or empty cursor, a blank View is returned in place of the
            // footer.
            if (this.getCursor() == null || this.getCursor().isClosed() || this.getCursor().getCount() == 0) {
                return (View)new View(this.app);
            }
            if (this.footerView == null) {
                // Inflated with a null parent on first use and cached, so later calls return the
                // same view.
                this.footerView = this.inflater.inflate(this.layoutId, (ViewGroup)null);
            }
            return this.footerView;
        }
        else {
            // Example: with MoreAtTop and hasMore, list position 1 maps to cursor row 0. Otherwise
            // positions pass through unchanged.
            final int sgPosition = position - ((this.loadMorePosition == LoadMorePosition.MoreAtTop && this.hasMoreItems()) ? 1 : 0);
            try {
                // The cached footer is never handed to the superclass as a view to reuse for a
                // data row.
                return super.getView(sgPosition, (convertView == this.footerView) ? null : convertView, parent);
            }
            catch (IllegalStateException e) {
                AppLogger.logExceptionToFile("MoreCusorAdapter: getView:", (Throwable)e);
                // On an IllegalStateException the error is logged and the last data row is shown
                // instead of the requested one.
                return super.getView(super.getCount() - 1, (convertView == this.footerView) ? null : convertView, parent);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // When showWhenEmpty is false the adapter never reports empty; otherwise it defers to the
        // inherited check.
        return this.showWhenEmpty && super.isEmpty();
    }
}
