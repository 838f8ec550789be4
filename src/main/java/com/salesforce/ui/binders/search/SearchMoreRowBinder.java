/*
 * Shows the row that offers more records of an entity type, with its text built from the name
 * column. onNewView keeps the more_text view in a ViewHolder on the view's tag, and bindViewRow,
 * which depends on that tag, formats the record_search_global_more4 string with the name.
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
 * Binds the row that offers to search for more records of the given entity type.
 */
public class SearchMoreRowBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {

    static class ViewHolder {
        TextView moreText;
    }

    public SearchMoreRowBinder() {

    }

    @Override
    public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
        ViewHolder holder = new ViewHolder();
        holder.moreText = (TextView) view.findViewById(R.id.more_text);
        view.setTag(holder);
    }

    @Override
    public void bindViewRow(Context ctx, View v, Cursor cursor, RowType rowType) {
        // Only a null cursor returns early here.
        if (cursor == null || cursor.getCount() < 0) return;

        ViewHolder holder = (ViewHolder) v.getTag();

        String name = getString(ctx, "name", cursor, rowType);
        // The name is the single format argument of the string resource.
        holder.moreText.setText(ctx.getString(R.string.record_search_global_more4, name));
    }
}
