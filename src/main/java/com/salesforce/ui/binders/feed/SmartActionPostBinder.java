/*
 * Binds smart action posts like text posts, but after the inherited binding it renders the title
 * with links and hides the detail text; the parent name is read from the cursor's "parentName"
 * column.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;

/**
 * Binder for smart action posts.
 */
public class SmartActionPostBinder extends TextPostBinder {

    public SmartActionPostBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }


    @Override
    public void bindViewRow(final Context ctx, final View view, final Cursor cursor, final RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);

        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        getTextWithLinks(ctx, holder.feedTitle, view);

        // Hidden on every bind, because a recycled view may still have the detail visible.
        holder.feedDetail.setVisibility(View.GONE);
    }

    @Override
    protected String getParentName(Context ctx, Cursor cursor, RowType rowType){
        // Overrides the inherited parent-name lookup with the raw "parentName" column value.
        return getString(ctx, "parentName", cursor, rowType);
    }
}
