/*
 * Decides whether a paging cursor adapter should offer to load more rows, using the
 * "feedItemCount" value in the cursor's extras, not the cursor's row count, compared against
 * pageSize.
 */
package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

public class FlatViewPagingCursorApapter extends PagingCursorAdapter {

    public FlatViewPagingCursorApapter(Context context, Cursor c,
            List<RowType> rowTypes, RowTypeCursorAdapter.RowTypeResolver rowTypeResolver,
            int moreViewId, int pageSize, LoadMorePosition moreType,
            String cursorName, boolean showLoadNextLoadPrev) {
        super(context, c, rowTypes, rowTypeResolver, moreViewId, pageSize, moreType, cursorName, showLoadNextLoadPrev);
    }

    @Override
    protected boolean checkMoreOnAdd(Cursor c) {
        int feedItemCount = c.getExtras().getInt("feedItemCount");
        return feedItemCount == pageSize;
    }

    @Override
    protected boolean checkMoreOnCreate(Cursor c) {
        int feedItemCount = c.getExtras().getInt("feedItemCount");
        // On creation more is offered only for a positive whole multiple of the page: with
        // pageSize 20, a count of 40 gives true, 35 gives false and 0 gives false. When a page is
        // added, checkMoreOnAdd instead needs exactly pageSize items.
        return (feedItemCount > 0) && ((feedItemCount % pageSize) == 0);
    }

}
