/*
 * Binds feed rows that announce a newly created record, on top of the text-post binding inherited
 * from TextPostBinder. onNewView adds this row type's views to the holder; bindViewRow then sets
 * the title, the link title and a listener that opens the record home screen, and splits into list
 * binding (a "view more" link) or detail binding (a progress indicator and an empty summary
 * container). In detail mode, handleAsyncDataLoad later fills that container with one row per
 * non-blank field from a separate cursor. It then marks the container done through its view tag,
 * so both the detail binder and the loader skip it from then on.
 */
package com.salesforce.ui.binders.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.util.ViewUtil;

/**
 * Binder for create record event feed items.
 */
public class CreateRecordEventBinder extends TextPostBinder implements FeedItemRowTypes.AdditionalCursorBinder {

    public CreateRecordEventBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    @Override
    public void onNewView(final Context ctx, final View view, final RowType rowType, Fragment fragment) {
        super.onNewView(ctx, view, rowType, fragment);

        // The superclass stores the holder under R.id.viewHolder, so this must run after
        // super.onNewView; populateCreateRecordEventViews then fills this row type's extra fields
        // on the same holder.
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        ViewHolder.populateCreateRecordEventViews(holder, view);

        // feedDetail is hidden here and again on every bind, because a recycled view may come back
        // with it visible.
        holder.feedDetail.setVisibility(View.GONE);
    }

    @Override
    public void bindViewRow(final Context ctx, final View view, final Cursor cursor, final RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);

        // isCreateRecordTypeRow returns true in this class, so the block always runs here; a
        // subclass can override it to skip all record-specific binding.
        if(isCreateRecordTypeRow()) {
            ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

            holder.feedDetail.setVisibility(View.GONE);

            getTextWithLinks(ctx, holder.feedTitle, view);

            String linkTitle = getString(ctx, "parentName", cursor, rowType);
            // A null or empty parent name falls back to the localized "untitled" string, so the
            // link title is never blank.
            if(TextUtils.isEmpty(linkTitle)) {
                linkTitle = ctx.getString(R.string.untitled);
            }
            holder.feedLinkTitle.setText(linkTitle);

            ((TextView)holder.recordSummaryViewMore).setText(ctx.getString(R.string.view_more));

            // The record id is read once at bind time and captured by the listener, so a tap opens
            // this row's record even after the cursor has moved on.
            final String recordId = getString(ctx, "parentId", cursor, rowType);
            View.OnClickListener recordDetailClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = Intents.getRecordHomeIntent(ctx, recordId);
                    startActivity(intent, ctx);
                }
            };

            // List rows get a compact "view more" link; the detail screen gets the field summary
            // that handleAsyncDataLoad fills.
            if (itemContext.isListView) {
                bindViewRowForList(ctx, view, cursor, rowType, holder, recordDetailClickListener);
            }
            else {
                bindViewRowForDetail(ctx, view, cursor, rowType, holder, recordDetailClickListener);
            }
        }
    }

    private void bindViewRowForList(
            final Context ctx,
            final View view,
            final Cursor cursor,
            final RowType rowType,
            ViewHolder holder,
            View.OnClickListener recordDetailClickListener) {
        // In a list, the field summary container stays hidden and only the "view more" link is
        // shown.
        holder.recordSummaryViewMore.setVisibility(View.VISIBLE);
        holder.recordSummaryListDetail.setVisibility(View.GONE);

        holder.feedLinkIconAndTitle.setOnClickListener(recordDetailClickListener);
        holder.recordSummaryViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping "view more" calls this binder's own onClick with the whole row view, not
                // the label, so it acts like a tap on the row itself.
                CreateRecordEventBinder.this.onClick(view);
            }
        });
        // Here the icon is bound from the row's iconUrl; the record-opening tap sits on
        // feedLinkIconAndTitle instead.
        bindImage(ctx, view, R.id.feed_link_icon, "iconUrl", cursor, rowType, null, getUri(feedItemRow.iconUrl));
    }

    private void bindViewRowForDetail(
            final Context ctx,
            final View view,
            final Cursor cursor,
            final RowType rowType,
            ViewHolder holder,
            View.OnClickListener recordDetailClickListener) {
        // A null or FALSE tag means the summary has not been filled yet. Once handleAsyncDataLoad
        // sets TRUE, a rebind leaves the added field rows alone and does not show the spinner
        // again.
        if(holder.recordSummaryListDetail.getTag() == null || Boolean.FALSE.equals(holder.recordSummaryListDetail.getTag())) {
            // The spinner stays visible until handleAsyncDataLoad hides it when the field data
            // arrives.
            view.findViewById(R.id.loading_progress).setVisibility(View.VISIBLE);
            view.findViewById(R.id.divider_detail).setVisibility(View.GONE);
            holder.recordSummaryViewMore.setVisibility(View.GONE);
            holder.recordSummaryListDetail.setVisibility(View.VISIBLE);

            View summaryLayout = view.findViewById(R.id.feed_record_summary_layout);
            if(summaryLayout != null) {
                summaryLayout.setOnClickListener(recordDetailClickListener);
            }

            // In detail mode, the listener is passed to bindImage so that tapping the icon also
            // opens the record.
            bindImage(ctx, view, R.id.feed_link_icon, "iconUrl", cursor, rowType, null, recordDetailClickListener);
        }

    }

    public boolean isCreateRecordTypeRow() { return true; }

    @Override
    public void handleAsyncDataLoad(final Context ctx, final View view, final Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        // Async field data is used only on the detail screen; in list mode the call does nothing.
        if (!itemContext.isListView) {
            if (holder.recordSummaryListDetail.getTag() == null
                    || Boolean.FALSE.equals(holder.recordSummaryListDetail.getTag())) {

                holder.recordSummaryViewMore.setVisibility(View.GONE);
                holder.recordSummaryListDetail.setVisibility(View.VISIBLE);
                view.findViewById(R.id.loading_progress).setVisibility(View.GONE);
                // ctx is cast to Activity, so this call needs an Activity context or it throws
                // ClassCastException.
                LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
                // With a null or empty cursor the spinner is hidden but the tag stays unset, so a
                // later bind shows the spinner again and a later load can still fill the
                // container.
                if (cursor != null && cursor.moveToFirst()) {
                    View lastRow = null;
                    do {
                        String value = cursor.getString(cursor.getColumnIndex("fieldValue"));
                        // Fields whose value is null, empty or only whitespace are skipped and add
                        // no row.
                        if (!TextUtil.isEmptyTrimmed(value)) {
                            View row = inflater.inflate(R.layout.feed_list_row_create_record_event_item, null);
                            TextView nameTv = (TextView) row.findViewById(R.id.name);
                            TextView valTv = (TextView) row.findViewById(R.id.value);
                            CheckBox cb = (CheckBox) row.findViewById(R.id.checkbox);
                            String name = cursor.getString(cursor.getColumnIndex("fieldName"));
                            String type = cursor.getString(cursor.getColumnIndex("fieldType"));
                            // "Boolean" fields show as a checkbox labelled with the field name.
                            // Boolean.parseBoolean checks it only for "true" in any letter case,
                            // so "TRUE" is checked and "yes" or null is unchecked.
                            if ("Boolean".equals(type)) {
                                cb.setText(name);
                                cb.setChecked(Boolean.parseBoolean(value));
                                nameTv.setVisibility(View.GONE);
                                valTv.setVisibility(View.GONE);
                            } else {
                                cb.setVisibility(View.GONE);
                                nameTv.setText(name);
                                valTv.setText(value);
                            }
                            holder.recordSummaryListDetail.addView(row);
                            lastRow = row;
                        }
                    } while (cursor.moveToNext());
                    // The divider under the last added row is hidden so the list ends cleanly; if
                    // every value was blank, no row exists and nothing is hidden.
                    if (lastRow != null) {
                        lastRow.findViewById(R.id.divider).setVisibility(View.GONE);
                    }
                    // Setting TRUE stops repeated loads or binds from appending duplicate field
                    // rows to the same container.
                    holder.recordSummaryListDetail.setTag(Boolean.TRUE);
                }
            }
        }
    }

    @Override
    protected SimpleDraweeView bindDefaultImage(
            Context ctx,
            RowType rowType,
            SimpleDraweeView imageView,
            Cursor cursor,
            String fieldName) {
        // Every row falls back to the one shared default icon, whatever the field or row type.
        imageView.setImageURI(ViewUtil.getDefaultIconUri());
        return imageView;
    }

    @Override
    protected String getParentName(Context ctx, Cursor cursor, RowType rowType){
        // The parent name comes straight from the cursor's "parentName" column.
        return getString(ctx, "parentName", cursor, rowType);
    }

}
