/*
 * Sets a row's name into one text view through a format resource. onNewView stores the view in a
 * holder tag that bindViewRow reads back, so a view must go through onNewView before it is bound.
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

public class NameRowBinder extends BaseRowBinder implements RowBinder {
    @Override
    public final void onNewView(Context context, View view, RowBindingSpec rowBindingSpec, Fragment host) {
        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.people_list_item_name);
        view.setTag(holder);
    }

    @Override
    public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec rowBindingSpec) {
        if (cursor == null || cursor.getCount() < 0) {
            return;
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        // The stripped name column is passed as the format resource's only argument.
        String name = getStrippedColumn("name", cursor, rowBindingSpec);
        holder.titleView.setText(context.getString(R.string.smartThings, name));
    }

    public static class ViewHolder {
        public TextView titleView;
    }
}
