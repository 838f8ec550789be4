package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;

/**
 * Approval record binder.
 */
public class ApprovalPostBinder extends CreateRecordEventBinder {

    /**
     * Constructs this binder.
     *
     * @param tsBinder timestamp binder
     * @param itemContext the feed item context
     * @param likeUpdates like changes
     */
    public ApprovalPostBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
        // CreateRecordEventBinder's bindViewRow runs first and fills feedItemRow and the view
        // holder used below.
        super(tsBinder, itemContext, likeUpdates);
    }

    /**
     * Returning false makes the base binder treat this as a "view more" row rather than a
     * create-record row.
     */
    @Override
    public boolean isCreateRecordTypeRow() {
        // Approval post binds as "view more"
        return false;
    }

    @Override
    public void bindViewRow(final Context ctx, final View view, final Cursor cursor, final RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);

        // view holder
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        // title: parent entity type
        getTextWithLinks(ctx, holder.feedTitle, view);

        // detail: hidden
        holder.feedDetail.setVisibility(View.GONE);

        // link title: parent name
        final String recordTitle =
                getString(ctx, "parentName", cursor, rowType);
        // An empty or missing parent name shows the "untitled" string.
        holder.feedLinkTitle.setText(TextUtils.isEmpty(recordTitle) ?
            ctx.getString(R.string.untitled) : recordTitle);

        // view more
        ((TextView) holder.recordSummaryViewMore).setText(ctx.getString(R.string.view_more));

        // The list shows "view more" and opens the record on link or summary clicks; the detail
        // view shows the record summary inline.
        if (itemContext.isListView) {
            bindViewRowForList(ctx, view, cursor, rowType, holder);
        } else {
            bindViewRowForDetail(ctx, view, cursor, rowType, holder);
        }
    }

    private void bindViewRowForList(final Context ctx, final View view, final Cursor cursor, final RowType rowType, ViewHolder holder) {
        // view more visible; list detail hidden
        holder.recordSummaryViewMore.setVisibility(View.VISIBLE);
        holder.recordSummaryListDetail.setVisibility(View.GONE);

        // if approvalId (ProcessInstanceStepId) exists, then use that as recordId, otherwise use parentId
        String recordId = getString(ctx, "approvalId", cursor, rowType);
        // approvalId is used only when it is a ProcessInstanceStepId; any other value falls back
        // to parentId.
        if (!SfdcIdUtil.isProcessInstanceStepId(recordId)) {
            recordId = null;
        }
        recordId = recordId != null ? recordId : getString(ctx, "parentId", cursor, rowType);

        // record detail click listener
        final String recordId_ = recordId;
        // The id is captured in a final copy so the listener opens the record that was bound, not
        // whatever the row shows later.
        View.OnClickListener recordDetailClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = Intents.getRecordHomeIntent(ctx, recordId_);
                startActivity(intent, ctx);
            }
        };

        // wire up the link title and the list detail to open the record
        // wire up view more so it does the on-item-click
        holder.feedLinkTitle.setOnClickListener(recordDetailClickListener);
        holder.feedSummary.setOnClickListener(recordDetailClickListener);
        holder.recordSummaryViewMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the whole row view rather than the clicked button, so it behaves like
                // tapping the row itself.
                ApprovalPostBinder.this.onClick(view);
            }
        });

        // feed link icon
        bindImage(ctx, view, R.id.feed_link_icon, "iconUrl", cursor, rowType,
            null, getUri(feedItemRow.iconUrl));
    }

    private void bindViewRowForDetail(final Context ctx, final View view, final Cursor cursor, final RowType rowType, ViewHolder holder) {

        // A tag other than null or FALSE marks the detail as already bound. Returning early avoids
        // showing the progress indicator again and rewiring the listeners.
        if (holder.recordSummaryListDetail.getTag() != null
                && !Boolean.FALSE.equals(holder.recordSummaryListDetail.getTag())) {
            // list detail already bound for this record
            return;
        }

        // show progress
        view.findViewById(R.id.loading_progress).setVisibility(View.VISIBLE);
        // The divider is hidden while loading.
        view.findViewById(R.id.divider_detail).setVisibility(View.GONE);

        // view more hidden; list detail visible
        holder.recordSummaryViewMore.setVisibility(View.GONE);
        holder.recordSummaryListDetail.setVisibility(View.VISIBLE);

        // if approvalId (ProcessInstanceStepId) exists, then use that as recordId, otherwise use parentId
        String recordId = getString(ctx, "approvalId", cursor, rowType);
        if (!SfdcIdUtil.isProcessInstanceStepId(recordId)) {
            recordId = null;
        }
        recordId = recordId != null ? recordId : getString(ctx, "parentId", cursor, rowType);

        // record detail click listener
        final String recordId_ = recordId;
        View.OnClickListener recordDetailClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = Intents.getRecordHomeIntent(ctx, recordId_);
                startActivity(intent, ctx);
            }
        };

         // wire up view for the list detail
        holder.feedSummary.setOnClickListener(recordDetailClickListener);

        // bind link icon to "record detail click listener" (so that icon click is like list detail click)
        bindImage(ctx, view, R.id.feed_link_icon, "iconUrl", cursor, rowType,
            null, recordDetailClickListener);
    }
}
