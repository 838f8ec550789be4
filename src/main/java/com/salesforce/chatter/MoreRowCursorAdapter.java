package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A row-type cursor adapter with a "more" row (the layout moreId) at the top or the end while the
 * list has more to load: the base the older PagingCursorAdapter builds its paging on, as this
 * version's MoreCursorAdapter does for the row binding specs.
 */
public class MoreRowCursorAdapter extends RowTypeCursorAdapter {

    protected final int moreId;
    protected final LoadMorePosition moreType;
    private View moreView;

    public MoreRowCursorAdapter(Context context, Cursor cursor, List<RowType> rowTypes, RowTypeResolver typeResolver,
                                int moreId, LoadMorePosition moreType) {
        super(context, cursor, rowTypes, typeResolver);
        this.moreId = moreId;
        this.moreType = moreType;
    }

    /**
     * Whether more rows can be loaded, which shows the more row; subclasses that page decide.
     */
    public synchronized boolean hasMore() {
        return false;
    }

    public final boolean isMoreItem(int position) {
        if (!hasMore()) {
            return false;
        }
        return moreType == LoadMorePosition.MoreAtEnd ? position == super.getCount() : position == 0;
    }

    @Override
    public int getCount() {
        return super.getCount() + (hasMore() ? 1 : 0);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isMoreItem(position) ? super.getViewTypeCount() : super.getItemViewType(dataPosition(position));
    }

    @Override
    public Object getItem(int position) {
        return isMoreItem(position) ? null : super.getItem(dataPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return isMoreItem(position) ? -1 : super.getItemId(dataPosition(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isMoreItem(position)) {
            if (moreView == null) {
                moreView = inflater.inflate(moreId, parent, false);
            }
            return moreView;
        }
        return super.getView(dataPosition(position), convertView == moreView ? null : convertView, parent);
    }

    /**
     * The cursor position of a list position: one less below a more row at the top.
     */
    private int dataPosition(int position) {
        return moreType == LoadMorePosition.MoreAtTop && hasMore() ? position - 1 : position;
    }
}
