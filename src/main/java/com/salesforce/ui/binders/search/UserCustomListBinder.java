package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.ui.binders.BaseRowBinder;

/**
 * Binds the rows of the selectable custom lists.
 */
public class UserCustomListBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {

    public UserCustomListBinder() {}

    // cached values from cursor from last call to bindViewRow
    private String recordId;
    
    /**
     * Refreshes the cached recordId; the guard lets it be called safely outside bindViewRow.
     */
    protected void readFromCursor(Context ctx, Cursor cursor, RowType rowType) {
        if (cursor == null || cursor.getCount() < 0) {
            return;
        }

        // cache values from cursor
        recordId = getString(ctx, "id", cursor, rowType);
    }

    @Override
    public void bindViewRow(Context ctx, View v, Cursor cursor, RowType rowType) {
        // Empty cursors are also skipped here, so no id tag is set for them.
        if (cursor == null || cursor.getCount() <= 0) return;

        // retrieve the info from the cursor
        readFromCursor(ctx, cursor, rowType);

        // Looks up the name view by id on every bind, because onNewView stores no holder.
        bindText(ctx, v, R.id.custom_list_name, "name", cursor, rowType);

        // set the id on the tag of the whole view
        v.setTag(R.id.view_tag_entity_id, recordId);
    }

    /**
     * This binder stores no holder or other state, since bindViewRow finds its view by id.
     */
    @Override
    public void onNewView(Context ctx, View v, RowType rowType, Fragment fragment) {
    }
}
