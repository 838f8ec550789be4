/*
 * Shows an informational message row whose single text view is filled from the name column.
 * onNewView wraps the record_name view in a ViewHolder and sets it as the view's tag, and
 * bindViewRow reads that holder back. A view must therefore pass through onNewView before it is
 * bound. The class is package-private, so only code in this package can create it.
 */
package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.ui.binders.BaseRowBinder;

/**
 * RecordMessageBinder is intended to be used for displaying informational messages to
 * assist the user on the record pick screen.
 */
class RecordMessageBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {

    static class ViewHolder {
        TextView name;

        public ViewHolder(TextView nameView) {
            name = nameView;
        }
    }

    /**
     * Sets the column's text without changing the view's visibility.
     */
    private void bindText(Context ctx, TextView view, String fieldName,
                          Cursor cursor, RowType rowType) {
        view.setText(getString(ctx, fieldName, cursor, rowType));
    }

    @Override
    public void onNewView(Context ctx, View v, RowType rowType, Fragment fragment) {
        final ViewHolder holder = new ViewHolder((TextView) v.findViewById(R.id.record_name));
        v.setTag(holder);
    }

    @Override
    public void bindViewRow(Context ctx, View v, Cursor cursor, RowType rowType) {
        // Only a null cursor stops binding here.
        if (cursor == null || cursor.getCount() < 0) {
            return;
        }
        final ViewHolder holder = (ViewHolder) v.getTag();
        bindText(ctx, holder.name, "name", cursor, rowType);
    }
}
