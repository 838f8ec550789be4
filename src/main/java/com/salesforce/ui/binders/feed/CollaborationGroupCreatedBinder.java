/*
 * Binds feed rows that report a newly created collaboration group. The row is bound as a text
 * post, then the title is replaced with the item's rich-text message rendered with inline links,
 * and the detail line is hidden.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.database.Cursor;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;

public class CollaborationGroupCreatedBinder extends TextPostBinder {

    public CollaborationGroupCreatedBinder(TimestampBinder tsBinder,
                                           FeedItemRowTypes.ItemContext itemContext,
                                           LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    @Override
	public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);

        final ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        formatTitleWithLinks(ctx, holder.feedTitle, view);

        // The detail view may be absent from this layout, so it is only hidden when it exists.
        if(holder.feedDetail != null) {
            holder.feedDetail.setVisibility(View.GONE);
        }
    }

    /**
     * When messageSegmentBuilder returns null, the plain text is shown, always cut to 200
     * characters, and auto links are fixed only in list views. Otherwise the rich text is cut to
     * 200 only in list views and shown in full elsewhere.
     */
    private void formatTitleWithLinks(Context ctx, TextView tv, View view) {
        // Build the message with in-line links
        SpannableStringBuilder finalText = messageSegmentBuilder(ctx, feedItemRow.richText);

        // fall back to plain text rendering
        if (finalText == null) {
            tv.setText(TextUtil.limitTo(feedItemRow.text, 200));
            if (itemContext.isListView) {
                fixAutoLinks(tv, view, this);
            }
        } else {
            if (itemContext.isListView) {
                finalText = TextUtil.limitTo(finalText, 200);
            }

            // SPANNABLE keeps the link spans from messageSegmentBuilder active in the TextView.
            tv.setText(finalText, TextView.BufferType.SPANNABLE);
        }
    }
}
