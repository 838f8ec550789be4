/*
 * Binds email event posts. After the text-post binding, it renders the title with links, hides the
 * detail text, shows the link title unless it is blank, and then chooses list or detail binding.
 * That step returns the id opened when the link icon or title is tapped: the feed item's own id in
 * a list, the parent record id on the detail screen. In a list the attachment description is cut
 * to ATTACHMENT_DESCRIPTION_LIMIT characters and opens the feed item; on the detail screen it is
 * shown in full.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;

/**
 * Binder for email events posts.
 */
public class EmailEventsPostBinder extends TextPostBinder {

    private static final int ATTACHMENT_DESCRIPTION_LIMIT = 100; // 100 characters limit for description

    public EmailEventsPostBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    @Override
    public void onNewView(final Context ctx, final View view, final RowType rowType, final Fragment fragment) {
        super.onNewView(ctx, view, rowType, fragment);

        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        ViewHolder.populateEmailEventsPostsViews(holder, view);
    }

    @Override
    public void bindViewRow(final Context ctx, final View view, final Cursor cursor, final RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);

        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        // hide default details
        TextView feedTitle = holder.feedTitle;
        getTextWithLinks(ctx, feedTitle, view);
        holder.feedDetail.setVisibility(View.GONE);

        // bind email events specific views
        String recordId;

        if (TextUtil.isEmptyTrimmed(feedItemRow.linkTitle)) {
            // INVISIBLE rather than GONE keeps the title's space in the layout when there is no
            // link title.
            holder.feedLinkTitle.setVisibility(View.INVISIBLE);
        } else {
            bindText(view, R.id.feed_link_title, feedItemRow.linkTitle);
        }

        // Visibility is reset on every bind so a recycled row that was hidden reappears; list
        // binding may hide it again when the description is blank.
        holder.attachmentDescription.setVisibility(View.VISIBLE);
        holder.feedLinkUrl.setVisibility(View.GONE);

        if (itemContext.isListView) {
            recordId = bindViewRowForList(ctx, view, holder);
        } else {
            recordId = bindViewRowForDetail(view);
        }

        bindImage(ctx, view, R.id.feed_link_icon, "iconUrl", cursor, rowType, null);
        // A final copy of recordId is needed so the anonymous listener below can capture it.
        final String entityId = recordId;
        holder.feedLinkIconAndTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent recordIntent = Intents.getEntityIntent(ctx, entityId);
                startActivity(recordIntent, ctx);
            }
        });
    }

    /**
     * @return String Id of the record to be shown on clicking email events link and subject
     */
    private String bindViewRowForList(final Context ctx, final View view, final ViewHolder holder) {

        if(!TextUtil.isEmptyTrimmed(feedItemRow.attachmentDescription)) {
            // TextUtil.limitTo cuts the description to 100 characters for the list; the detail
            // screen shows it in full.
            bindText(view, R.id.feed_attachment_description, TextUtil.limitTo(feedItemRow.attachmentDescription, ATTACHMENT_DESCRIPTION_LIMIT, true));
            holder.attachmentDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap opens the feed item itself through Intents.getEntityIntent, using
                    // feedItemRow.id.
                    Intent recordIntent = Intents.getEntityIntent(ctx, feedItemRow.id);
                    startActivity(recordIntent, ctx);
                }
            });
        } else {
            // A blank description is removed from the layout entirely instead of showing an empty
            // line.
            holder.attachmentDescription.setVisibility(View.GONE);
        }

        return feedItemRow.id;
    }

    /**
     * @return String Id of the record to be shown on clicking email events link
     */
    private String bindViewRowForDetail(final View view) {
        // On the detail screen the description is shown in full and is not clickable; the tap
        // target becomes the parent record.
        bindText(view, R.id.feed_attachment_description, feedItemRow.attachmentDescription);
        return feedItemRow.parentId;
    }
}
