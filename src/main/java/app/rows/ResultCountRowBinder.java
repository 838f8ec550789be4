/*
 * Writes a result-count label for a search section from the row's fieldValue1 column, using a
 * holder tag set in onNewView and read back in bindViewRow. The count text must parse as an int.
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

public class ResultCountRowBinder extends BaseRowBinder implements RowBinder {
    /**
     * Holds the last bound count text; each bind overwrites it.
     */
    public String countText;

    @Override
    public final void onNewView(Context context, View view, RowBindingSpec rowBindingSpec, Fragment host) {
        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.srresult_section_result_count);
        view.setTag(holder);
    }

    @Override
    public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec rowBindingSpec) {
        if (cursor == null || cursor.getCount() < 0) {
            return;
        }
        ViewHolder holder = (ViewHolder) view.getTag();

        countText = getStrippedColumn("fieldValue1", cursor, rowBindingSpec);

        StringBuilder label = new StringBuilder();
        String recordCountText = context.getString(R.string.feed_filter_record_count_following_topics);
        int recordCount = Integer.valueOf(countText);
        // Counts above 25 use the capped message.
        if (recordCount > 25) {
            // A count of 30 gives the capped message formatted with 25; a count of 3 takes the
            // quantity string for 3, formatted with the column text.
            label.append(context.getResources().getString(R.string.srresult_result_count_clipped, 25));
        } else {
            label.append(context.getResources().getQuantityString(R.plurals.record_count_message_singular, recordCount, countText));
        }
        // The bullet and suffix depend on the cursor's row count, not on the record count, so a
        // single-row cursor with a count of 30 gets no suffix.
        if (cursor.getCount() > 1) {
            label.append(" \u2022 ");
            label.append(String.format(context.getString(R.string.guided_step_item_of_description), recordCountText));
        }
        holder.titleView.setText(label.toString());
    }

    public static class ViewHolder {
        public TextView titleView;
    }
}
