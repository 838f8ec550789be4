/*
 * Binds a tracked record-change feed row: the title carries the linked event text, and the summary
 * shows the parent record's name, icon and a count of changed fields. In list views the count is a
 * tappable "view more". In the detail view the changed fields arrive later through
 * handleAsyncDataLoad, which inflates one row per field into recordSummaryListDetail once and tags
 * it Boolean.TRUE. bindViewRow reads that same tag, so onNewView must fill the holder first.
 */
package com.salesforce.ui.binders.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.util.ViewUtil;

/**
 * Binds tracked record change event data to a view
 */
public class TrackedChangeBinder extends TextPostBinder implements FeedItemRowTypes.AdditionalCursorBinder {

    public TrackedChangeBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext,
            LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    @Override
    public void onNewView(Context ctx, View view, RowType rowType, Fragment f) {
        super.onNewView(ctx, view, rowType, f);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        // Fills the link title, icon, summary layout and both record-summary views that
        // bindViewRow and handleAsyncDataLoad later dereference; the icon is switched to a
        // software layer here.
        ViewHolder.populateTrackedChangeViews(holder,view);
        holder.feedDetail.setVisibility(View.GONE); // Text goes into the title row
    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        getTextWithLinks(ctx, holder.feedTitle, view);
        // Hidden again on every bind, since TextPostBinder.bindViewRow hides it only for
        // case-status and article events.
        holder.feedDetail.setVisibility(View.GONE); // Text goes into the title row
        holder.feedLinkTitle.setText(getString(ctx, "parentName", cursor, rowType));

        int numFieldsChanged = getInt("trackedChangeCount", cursor, rowType);
        // With no changed fields there is nothing to expand, so the divider stays laid out but
        // invisible, with default top padding to keep the spacing.
        if (numFieldsChanged == 0) {
            holder.recordSummaryViewMore.setVisibility(View.GONE);
            View dividerDetail = view.findViewById(R.id.divider_detail);
            dividerDetail.setPadding(0, ctx.getResources().getDimensionPixelSize(R.dimen.padding_default), 0, 0);
            dividerDetail.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) holder.recordSummaryViewMore).setText(ctx.getResources().getQuantityString(
                    R.plurals.fields_changed, numFieldsChanged, numFieldsChanged));

            // The count picks both the plural form and the number shown; for example, 3 yields the
            // fields_changed plural formatted with 3. A list row only offers the tap target and
            // leaves the field list to the detail view.
            if (itemContext.isListView) {
                // Let details view handling the details.
                holder.recordSummaryViewMore.setVisibility(View.VISIBLE);
                holder.recordSummaryListDetail.setVisibility(View.GONE);
                holder.recordSummaryViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackedChangeBinder.this.onClick(view);
                    }
                });
            } else if (holder.recordSummaryListDetail.getTag() == null
                    || Boolean.FALSE.equals(holder.recordSummaryListDetail.getTag())) {
                // We are in the details. Show details on server's response.
                // Hide show more or other detail descriptions so the list can expand on details view
                holder.recordSummaryViewMore.setVisibility(View.GONE);
                // Reached only in the detail view before field rows were added (tag null or
                // FALSE); once handleAsyncDataLoad sets TRUE, this branch is skipped and
                // visibility stays as it was.
                holder.recordSummaryListDetail.setVisibility(View.VISIBLE);
                view.findViewById(R.id.divider_detail).setVisibility(View.GONE);
            }
        }

        // Clicking the summary opens the content or the record
        boolean isContent = getBoolean(ctx, "isContent", cursor, rowType);
        if (isContent) {
            ChatterImageMgr.getInstance().setImageUriForSObjectType("ContentDocument", holder.feedLinkImage);
            // Attaches the file-download listener only when the row has a non-empty content
            // version id; otherwise the summary gets no click handler here.
            bindContentPreviewAction(ctx, holder.feedSummary, cursor, rowType);
        } else {
            bindImage(ctx, view, R.id.feed_link_icon, "iconUrl", cursor, rowType, null);

            // The record id is read now and captured as final, so the click opens this row's
            // record even after the cursor has moved on.
            final String recordId = cursor.getString(cursor.getColumnIndex("parentId"));
            holder.feedSummary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = Intents.getRecordHomeIntent(ctx, recordId);
                    startActivity(intent, ctx);
                }
            });
        }
    }

    @Override
    public void handleAsyncDataLoad(Context ctx, View view, @Nullable Cursor c) {
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        // Runs only in the detail view, only while rows have not been added, and only for a
        // non-null cursor with at least one row; moveToFirst also positions the loop's first read.
        // The cast below requires ctx to be an Activity.
        if (!itemContext.isListView && (// Rows are added only once.
                holder.recordSummaryListDetail.getTag() == null ||
                Boolean.FALSE.equals(holder.recordSummaryListDetail.getTag()))
                && c != null && c.moveToFirst()) {
            LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
            View recordChangeRow;
            do {
                String fieldName = c.getString(c.getColumnIndex("fieldName"));
                String fieldOldValue = c.getString(c.getColumnIndex("fieldOldValue"));
                String fieldNewValue = c.getString(c.getColumnIndex("fieldNewValue"));
                String name = fieldName;
                String value = null;
                // Value text depends on which sides are present: old "Open" and new "Closed" use
                // the to format with both, only a new value uses none_old, and only an old value
                // uses none_new. With neither, the name becomes the field_updated text and value
                // stays null, so the value view is hidden.
                if (!TextUtils.isEmpty(fieldOldValue) && !TextUtils.isEmpty(fieldNewValue)) {
                    value = String.format(ctx.getString(R.string.to), fieldOldValue, fieldNewValue);
                } else if (!TextUtils.isEmpty(fieldNewValue) || !TextUtils.isEmpty(fieldOldValue)) {
                    if (TextUtils.isEmpty(fieldOldValue)) {
                        value = String.format(ctx.getString(R.string.none_old), fieldNewValue);
                    } else {
                        value = String.format(ctx.getString(R.string.none_new), fieldOldValue);
                    }
                } else {
                    name = String.format(ctx.getString(R.string.field_updated), fieldName);
                }
                recordChangeRow = inflater.inflate(R.layout.feed_list_row_create_record_event_item, null);
                TextView nameView = (TextView) recordChangeRow.findViewById(R.id.name);
                TextView valueView = (TextView) recordChangeRow.findViewById(R.id.value);
                CheckBox checkBox = (CheckBox) recordChangeRow.findViewById(R.id.checkbox);
                nameView.setText(name);
                if (TextUtils.isEmpty(value)) {
                    valueView.setVisibility(View.GONE);
                } else {
                    valueView.setText(value);
                }
                checkBox.setVisibility(View.GONE);
                holder.recordSummaryListDetail.addView(recordChangeRow);
            } while (c.moveToNext());
            // The cursor is closed only when this branch consumed it.
            c.close();
            // recordChangeRow holds the last inflated row, whose divider is hidden so the list
            // ends without one.
            recordChangeRow.findViewById(R.id.divider).setVisibility(View.GONE);
            // Marks the list as filled so later loads and bindViewRow skip it.
            holder.recordSummaryListDetail.setTag(Boolean.TRUE);
        }
    }

    /**
     * Binds the default icon to the image view
     * @param ctx     Context to use
     * @param rowType The row type
     * @param image   The image view
     * @param cursor  The cursor to use
     * @param field   The field id
     * @return The resulting simpledraweeview
     */
    @Override
    protected SimpleDraweeView bindDefaultImage(Context ctx, RowType rowType,
            SimpleDraweeView image, Cursor cursor, String field) {
        // Set default image
        image.setImageURI(ViewUtil.getDefaultIconUri());
        // Ignores the cursor and field and always sets the default icon URI.
        return image;
    }

    @Override
    protected String getParentName(Context ctx, Cursor cursor, RowType rowType) {
        // The parent name comes straight from the row's parentName column.
        return getString(ctx, "parentName", cursor, rowType);
    }
}
