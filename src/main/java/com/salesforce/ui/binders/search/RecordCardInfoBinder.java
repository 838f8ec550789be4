/*
 * Fills a record card with a title and up to five name/value field pairs from the current cursor
 * row. onNewView finds the title view and the five name and five value views, in the order of the
 * two id arrays, and keeps them in a ViewHolder on the view's tag. bindViewRow reads that holder
 * back, so onNewView must run first. Each fieldNameN and fieldValueN column goes to the views at
 * index N-1, and a view whose text is empty is hidden. The row's id is stored under
 * view_tag_entity_id.
 */
package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.contentproviders.Uris;
import com.salesforce.ui.binders.BaseRowBinder;

/**
 * Binds a record card with a title and up to five field name/value pairs.
 */
public class RecordCardInfoBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder,
        View.OnClickListener {

    public static final int GLOBAL_CUSTOM_CARD_LAYOUT_ID = R.layout.record_custom_card;

    /**
     * Index i here and in VALUES_VIEWS_IDS form field pair i+1; both arrays must keep the same
     * length, because onNewView sizes both holder arrays from this one and fills them in one loop.
     */
    private static final int[] NAMES_VIEWS_IDS = {
            R.id.field_1_name, R.id.field_2_name,
            R.id.field_3_name, R.id.field_4_name,
            R.id.field_5_name, };

    private static final int[] VALUES_VIEWS_IDS = {
            R.id.field_1_value, R.id.field_2_value,
            R.id.field_3_value, R.id.field_4_value,
            R.id.field_5_value, };

    static class ViewHolder {
        TextView title;
        TextView[] names;
        TextView[] values;
    }

    /**
     * Id of the row most recently bound, written by readFromCursor and stored on the view at the
     * end of bindViewRow.
     */
    private String recordId;

    public RecordCardInfoBinder() {}

    protected void readFromCursor(Context ctx, Cursor cursor, RowType rowType) {
        recordId = getString(ctx, "id", cursor, rowType);
    }

    @Override
    protected Uri getUri(Context ctx, String fieldName, Cursor c, RowType rowType) {
        Uri uri;

        // For the id field, a non-null id of at least three characters becomes an entity icon URI;
        // a null id or a two-character id gives null. Every other field uses the base class
        // lookup.
        if (fieldName.equals("id")) {
            // We need to use the object ID to get the icon here
            String pid = getString(ctx, fieldName, c, rowType);
            uri = pid != null && pid.length() >= 3 ? Uris.entityIconUri(pid) : null;
        } else {
            uri = super.getUri(ctx, fieldName, c, rowType);
        }

        return uri;
    }

    /**
     * Sets the text even when it is empty and then hides the view, so a recycled card does not
     * keep a pair from an earlier row. Non-empty text makes the view visible again.
     */
    protected void bindText(Context ctx, TextView view, String fieldName,
                            Cursor cursor, RowType rowType) {
        String text = getString(ctx, fieldName, cursor, rowType);
        view.setText(text);

        if (!TextUtils.isEmpty(text)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        // Only a null cursor returns early here.
        if (cursor == null || cursor.getCount() < 0) return;

        ViewHolder holder = (ViewHolder) view.getTag();
        readFromCursor(ctx, cursor, rowType);

        String title = getString(ctx, "name", cursor, rowType);
        holder.title.setText(title);

        // these all come back blank if they don't exist, which is fine
        bindText(ctx, holder.names[0], "fieldName1", cursor, rowType);
        bindText(ctx, holder.values[0], "fieldValue1", cursor, rowType);
        bindText(ctx, holder.names[1], "fieldName2", cursor, rowType);
        bindText(ctx, holder.values[1], "fieldValue2", cursor, rowType);
        bindText(ctx, holder.names[2], "fieldName3", cursor, rowType);
        bindText(ctx, holder.values[2], "fieldValue3", cursor, rowType);
        bindText(ctx, holder.names[3], "fieldName4", cursor, rowType);
        bindText(ctx, holder.values[3], "fieldValue4", cursor, rowType);
        bindText(ctx, holder.names[4], "fieldName5", cursor, rowType);
        bindText(ctx, holder.values[4], "fieldValue5", cursor, rowType);

        // set the id on the tag of the whole view
        view.setTag(R.id.view_tag_entity_id, recordId);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onNewView(Context ctx, View v, RowType rowType, Fragment fragment) {

        ViewHolder holder = new ViewHolder();
        holder.title = (TextView) v.findViewById(R.id.record_title);
        int numItems = NAMES_VIEWS_IDS.length;
        holder.names = new TextView[numItems];
        holder.values = new TextView[numItems];

        // names[i] and values[i] take the ids at the same index, so field pair 1 ends up at index
        // 0, which bindViewRow fills from fieldName1 and fieldValue1.
        for (int index = 0; index < numItems; index++) {
            holder.names[index] = (TextView) v.findViewById(NAMES_VIEWS_IDS[index]);
            holder.values[index] = (TextView) v.findViewById(VALUES_VIEWS_IDS[index]);
        }

        v.setTag(holder);
    }
}
