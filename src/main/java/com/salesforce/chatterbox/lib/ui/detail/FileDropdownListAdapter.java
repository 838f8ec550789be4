/*
 * Shows a list of FileDropdownMenuItem rows in one row layout, each with the item's label and
 * icon. A row view is inflated only when no recycled view is passed in. Its view holder is kept in
 * the view's tag so reused rows skip the lookup.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.salesforce.chatterbox.lib.R;

import java.util.List;

class FileDropdownListAdapter extends ArrayAdapter<FileDropdownMenuItem> {
        private final LayoutInflater inf;

        public FileDropdownListAdapter(Context ctx, List<FileDropdownMenuItem> rows) {
            super(ctx, R.layout.cb__file_share_to_app_row, android.R.id.text1, rows);
            this.inf = LayoutInflater.from(ctx);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FileOptionViewHolder h;
            if (convertView == null) {
                convertView = inf.inflate(R.layout.cb__file_share_to_app_row, parent, false);
                h = new FileOptionViewHolder(convertView);
                // Keeping the holder in the tag lets the else branch get it back from a recycled
                // view; a convertView not built here would not carry it.
                convertView.setTag(h);
            } else {
                h = (FileOptionViewHolder) convertView.getTag();
            }

            final FileDropdownMenuItem item = getItem(position);
            h.titleView.setText(item.getLabel());
            h.iconView.setImageDrawable(item.getIcon());

            return convertView;
        }
    }
