/*
 * Binds a row's name to a title view and tags the view with the row's id under a fixed key.
 * onNewView creates no holder, so the title view is looked up on every bind.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter.RowBinder;
import com.salesforce.ui.binders.BaseRowBinder;

public class IdTagRowBinder extends BaseRowBinder implements RowBinder {
    public String recordId;

    @Override
    public final void onNewView(Context context, View view, RowBindingSpec rowBindingSpec, Fragment host) {
    }

    @Override
    public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec rowBindingSpec) {
        // A null or empty cursor leaves recordId and the tag as they were.
        if (cursor == null || cursor.getCount() <= 0) {
            return;
        }
        if (cursor.getCount() >= 0) {
            this.recordId = getStrippedColumn("id", cursor, rowBindingSpec);
        }
        String titleTxt = getStrippedColumn("name", cursor, rowBindingSpec);
        TextView titleView = (TextView) view.findViewById(R.id.group_row_title);
        // A layout without the title view still gets the id tag.
        if (titleView != null) {
            titleView.setText(titleTxt);
        }
        view.setTag(R.id.search_recent_item_key, this.recordId);
    }
}
