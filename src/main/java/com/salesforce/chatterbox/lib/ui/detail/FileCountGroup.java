/*
 * Builds the header row for one group in the file details list, showing how many files the wrapped
 * FileListAdapter holds. getView reuses a RowViewHolder stored in the row's tag, so the text and
 * image lookups happen only when a row is first inflated. It then picks one of three string
 * resources from the adapter's row count and whether it has more rows. Finally it sets the image
 * drawable's state from the expanded flag.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.FileListAdapter;

public final class FileCountGroup extends ListGroup {

    /**
     * Index 0 is the empty state set used when collapsed, and index 1 holds state_expanded;
     * getView picks one with expanded ? 1 : 0 so a state-list drawable can switch its image.
     */
    private static final int[][] EXPANDED_STATES = new int[][]{new int[0], new int[]{android.R.attr.state_expanded}};

    public final FileDetailsAdapter contextHolder;
    public final FileListAdapter adapter;
    @StringRes
    public final int countResId;
    @StringRes
    public final int moreResId;
    @StringRes
    public final int emptyResId;

    /**
     * The arguments come in the order empty, count, more, which differs from the field order, so
     * callers must pass the resources in that order.
     */
    public FileCountGroup(FileDetailsAdapter contextHolder, FileListAdapter adapter, int emptyRes, int resId, int moreRes, int viewType) {
        super(viewType);
        this.contextHolder = contextHolder;
        this.adapter = adapter;
        this.countResId = resId;
        this.moreResId = moreRes;
        this.emptyResId = emptyRes;
    }

    @Override
    public final BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final View getView(boolean expanded, View convertView, ViewGroup parent) {
        final RowViewHolder holder;
        if (convertView == null) {
            convertView = contextHolder.inflater.inflate(R.layout.mocha_file_details_row_header, parent, false);
            holder = new RowViewHolder();
            holder.textView = (TextView) convertView.findViewById(android.R.id.text1);
            holder.imageView = (ImageView) convertView.findViewById(R.id.file_details_row_collapse_image);
            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }


        final FileListAdapter fileListAdapter = this.adapter;
        final int adapterCount = fileListAdapter.getCount();
        final String content;
        if (fileListAdapter.hasMore()) {
            // the last row is the "more" row, so it is not counted
            final int count = adapterCount - 1;
            // For example, 11 adapter rows with more available gives a count of 10, which is
            // formatted into the more string.
            content = contextHolder.activity.getString(moreResId, count);
        } else {
            // When there are no more rows, an empty adapter gets the empty string with no
            // argument; otherwise the full row count is formatted into the count string.
            if (adapterCount == 0) {
                content = contextHolder.activity.getString(emptyResId);
            } else {
                content = contextHolder.activity.getString(countResId, adapterCount);
            }
        }
        holder.textView.setText(content);
        final Drawable drawable = holder.imageView.getDrawable();
        // The drawable's state is set on every bind because recycled rows keep the state from
        // their previous group.
        drawable.setState(EXPANDED_STATES[expanded ? 1 : 0]);

        return convertView;
    }

    @Override
    public final boolean hasCursor() {
        return adapter.getCursor() != null;
    }
}
