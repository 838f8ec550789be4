/*
 * Binds one cursor row to an entity summary row. onNewView caches the title, count and icon views
 * in a ViewHolder stored as the view tag, and bindViewRow reads that tag back, so a view must go
 * through onNewView before it is bound. bindViewRow derives the title, a count label and the
 * icon's visibility from the row's columns. It also leaves the last bound values in the public
 * fields, and every bind overwrites them.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.text2.StringHelper;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter.RowBinder;
import com.salesforce.ui.binders.BaseRowBinder;

public class EntityRowBinder2 extends BaseRowBinder implements RowBinder {
    /**
     * True unless the count column is exactly "0"; a null count also makes it true.
     */
    public boolean hasCount;
    public String countValue;
    public boolean plural;
    public String title;

    @Override
    public final void onNewView(Context context, View view, RowBindingSpec rowBindingSpec, Fragment host) {
        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.row_title);
        holder.countView = (TextView) view.findViewById(R.id.feed_row_badgecounter_text_default);
        holder.iconView = (ImageView) view.findViewById(R.id.feed_row_badgecounter_image);
        view.setTag(holder);
    }

    @Override
    public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec rowBindingSpec) {
        if (cursor == null || cursor.getCount() < 0) {
            return;
        }
        ViewHolder holder = (ViewHolder) view.getTag();

        String entityName = getStrippedColumn("entityName", cursor, rowBindingSpec);
        // ContentVersion rows always get a fixed resource title; other entities use the name
        // column and fall back to the entity name when the name is blank.
        if ("ContentVersion".equals(entityName)) {
            title = context.getString(R.string.feed_filter_content_text);
        } else {
            title = getStrippedColumn("name", cursor, rowBindingSpec);
            if (StringHelper.isBlank(title)) {
                title = getStrippedColumn("entityName", cursor, rowBindingSpec);
            }
        }
        countValue = getStrippedColumn("fieldValue1", cursor, rowBindingSpec);
        // parseBoolean gives false for null or for any text other than "true" in any case, so a
        // missing column picks the singular resource.
        plural = Boolean.parseBoolean(getStrippedColumn("fieldValue2", cursor, rowBindingSpec));
        hasCount = countValue == null || !"0".equals(countValue);

        holder.titleView.setText(title);
        // An empty or null count hides the label; any other count must parse as an int. For "3"
        // the label is the quantity string for 3, then a bullet and the suffix text; for "1" only
        // the quantity string is shown.
        if (!TextUtils.isEmpty(countValue)) {
            holder.countView.setVisibility(View.VISIBLE);
            int noOfRecords = Integer.valueOf(countValue);
            StringBuilder label = new StringBuilder();
            label.append(context.getResources().getQuantityString(plural ? R.plurals.record_count_message_plural : R.plurals.record_count_message_singular, noOfRecords, String.valueOf(noOfRecords)));
            if (noOfRecords > 1) {
                label.append(" \u2022 ");
                label.append(String.format(context.getString(R.string.guided_step_item_of_description), context.getString(R.string.feed_filter_record_count_following_topics)));
            }
            holder.countView.setText(label.toString());
        } else {
            holder.countView.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not it
        // shows; with a null count the icon shows while the label is gone.
        holder.iconView.setVisibility(hasCount ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ViewHolder {
        public TextView countView;
        public ImageView iconView;
        public TextView titleView;
    }
}
