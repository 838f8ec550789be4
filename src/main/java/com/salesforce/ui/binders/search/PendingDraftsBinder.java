/*
 * Shows the pending drafts row with fixed success styling. onNewView stores the text and sash
 * views in a ViewHolder on the view's tag, and bindViewRow, which needs that tag, colors the text
 * with the toast success color and shows the success sash with its no-errors description. No
 * cursor column is read; the cursor is only checked.
 */
package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.sds.R;
import com.salesforce.ui.binders.BaseRowBinder;

/**
 * Simple binder for the pending drafts row.
 */
public class PendingDraftsBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {
    
    static class ViewHolder {
        TextView pendingText;
        ImageView pendingSash;
    }

    public PendingDraftsBinder() {

    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        // Only a null cursor stops binding here; an empty cursor, with a count of 0, still gets
        // the styling below.
        if (cursor == null || cursor.getCount() < 0) {
            return;
        }

        ViewHolder holder = (ViewHolder) view.getTag();

        holder.pendingText.setTextColor(ctx.getResources().getColor(R.color.SDS_COLOR_BACKGROUND_TOAST_SUCCESS));
        holder.pendingSash.setImageResource(com.salesforce.chatter.R.drawable.ic_sash_success);
        // Gives screen readers a text for the sash image, because the image alone carries the
        // meaning.
        holder.pendingSash.setContentDescription(ctx.getString(com.salesforce.chatter.R.string.sash_no_errors));
        holder.pendingSash.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNewView(Context ctx, View v, RowType rowType, Fragment fragment) {
        ViewHolder holder = new ViewHolder();
        holder.pendingText = (TextView) v.findViewById(com.salesforce.chatter.R.id.pending_drafts_text);
        holder.pendingSash = (ImageView) v.findViewById(com.salesforce.chatter.R.id.pending_sash);
        v.setTag(holder);
    }
}
