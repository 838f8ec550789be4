/*
 * Shows the row that offers to continue the search on the server, with its text built from the
 * name column. onNewView stores the text view in a ViewHolder on the view's tag, and bindViewRow,
 * which relies on that tag, formats the continue_search_on_server string with the name.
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
 * Binds the row that offers to continue the search on the server.
 */
public class SearchForRowBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {

    static class ViewHolder {
        TextView searchForText;
    }

    public SearchForRowBinder() {

    }

    @Override
    public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
        ViewHolder holder = new ViewHolder();
        holder.searchForText = (TextView) view.findViewById(R.id.search_for_text);
        view.setTag(holder);
    }

    @Override
    public void bindViewRow(Context ctx, View v, Cursor cursor, RowType rowType) {
        // Only a null cursor returns early here.
        if (cursor == null || cursor.getCount() < 0) return;

        ViewHolder holder = (ViewHolder) v.getTag();

        String name = getString(ctx, "name", cursor, rowType);
        // The name is the single format argument of the string resource.
        holder.searchForText.setText(ctx.getString(R.string.continue_search_on_server, name));
    }
}
