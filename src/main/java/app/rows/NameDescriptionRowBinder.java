/*
 * Shows a row's name in a single text view, formatted together with a fixed service desk string.
 * onNewView stores the view in a holder tag that bindViewRow then reads, so onNewView must run on
 * a view before it is bound.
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

public class NameDescriptionRowBinder extends BaseRowBinder implements RowBinder {
    @Override
    public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec rowBindingSpec) {
        if (cursor == null || cursor.getCount() < 0) {
            return;
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        String value = getStrippedColumn("name", cursor, rowBindingSpec);
        // The visible text and the content description use different format resources with the
        // same two arguments, so a screen reader can hear wording that differs from what is shown.
        holder.titleView.setText(context.getString(R.string.picker_item_of_description, value, context.getString(R.string.serviceDesk)));
        holder.titleView.setContentDescription(context.getString(R.string.item_of_description, value, context.getString(R.string.serviceDesk)));
    }

    @Override
    public final void onNewView(Context context, View view, RowBindingSpec rowBindingSpec, Fragment host) {
        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.service_desk_options_row_text_description);
        view.setTag(holder);
    }

    public static class ViewHolder {
        public TextView titleView;
    }
}
