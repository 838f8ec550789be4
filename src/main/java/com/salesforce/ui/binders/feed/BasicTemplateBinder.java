/*
 * Binds a feed row's basic-template attachment on top of the text-post binding. In list view it
 * routes taps on the icon-and-title block and the description to the row's own click. It then
 * fills the icon, title, link URL and description from feedItemRow, hiding each piece whose value
 * is null. The icon opens its link through a shared static listener that reads the URL back from a
 * view tag. onNewView must run before bindViewRow so the holder already has feedLinkIconAndTitle.
 * For thanks posts the link URL is hidden and the icon is not clickable.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

/**
 * Binds the basic template attachment (icon, title, link and description) to a feed cell.
 */
public class BasicTemplateBinder extends TextPostBinder {

    public BasicTemplateBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext,
                               LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    /**
     * To set the ids of newly added views
     */
    @Override
    public void onNewView(Context context, View convertView, RowType rowType, Fragment fragment) {
        super.onNewView(context, convertView, rowType, fragment);
        // The holder was created and stored under R.id.viewHolder by the superclass; this only
        // adds the extra view so bindViewRow can use it without another lookup.
        ViewHolder holder = (ViewHolder) convertView.getTag(R.id.viewHolder);
        holder.feedLinkIconAndTitle = convertView.findViewById(R.id.feed_link_icon_and_title);
    }

    @Override
    public void bindViewRow(final Context context,
                            final View convertView,
                            Cursor cursor,
                            RowType rowType) {
        super.bindViewRow(context, convertView, cursor, rowType);

        ViewHolder holder = (ViewHolder) convertView.getTag(R.id.viewHolder);
        View.OnClickListener feedDetailOnClickListner = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BasicTemplateBinder.this.onClick(convertView);
            }

        };

        int feedattachmentdecriptionId = R.id.feed_attachment_description;
        // In list view, tapping the icon-and-title block or the description acts like tapping the
        // row, by passing the whole row view to this binder's onClick.
        if (itemContext.isListView) {
            holder.feedLinkIconAndTitle.setOnClickListener(feedDetailOnClickListner);
            View attachmentDescriptionView = convertView.findViewById(feedattachmentdecriptionId);
            if (attachmentDescriptionView != null) {
                attachmentDescriptionView.setOnClickListener(feedDetailOnClickListner);
            }
        }

        if (feedItemRow.attachmentIconUrl != null) {
            ImageView iv = bindImage(context, convertView, R.id.feed_link_icon, "attachmentIconUrl", cursor, rowType, null, getUri(feedItemRow.attachmentIconUrl));
            // The attachment_url tag set here is what basicTemplateFeedItemView reads on click, so
            // the listener is attached only when a link URL is present.
            if (feedItemRow.attachmentIconUrl != null && feedItemRow.attachmentLinkUrl != null && !SalesforceRemoteClient.isNull(feedItemRow.attachmentLinkUrl)) {
                iv.setTag(R.id.attachment_url, feedItemRow.attachmentLinkUrl);
                if (((FeedItemRowTypes.FeedRowType) rowType).feedItemType.equals(FeedItemType.THANKS_POST)) {
                    iv.setClickable(false);
                } else {
                    iv.setOnClickListener(basicTemplateFeedItemView);
                }
            } else {
                // Views are recycled, so the tag and listener are cleared to keep a previous row's
                // link from opening.
                iv.setTag(R.id.attachment_url, null);
                iv.setOnClickListener(null);
                iv.setClickable(false);
            }
        } else {
            // With no icon URL the icon view is still reset, for the same recycling reason.
            View iconView = convertView.findViewById(R.id.feed_link_icon);
            iconView.setTag(R.id.attachment_url, null);
            iconView.setOnClickListener(null);
            iconView.setClickable(false);
        }

        TextView tv = ((TextView) convertView.findViewById(R.id.feed_link_title));
        if (feedItemRow.attachmentTitle != null) {
            bindText(convertView, R.id.feed_link_title, feedItemRow.attachmentTitle);
        }
        // Visibility is set on every bind, even when no text is bound, so a null title hides any
        // stale text left in a recycled view.
        tv.setVisibility(feedItemRow.attachmentTitle == null ? View.GONE : View.VISIBLE);

        tv = ((TextView) convertView.findViewById(R.id.feed_link_url));
        if (!((FeedItemRowTypes.FeedRowType) rowType).feedItemType.equals(FeedItemType.THANKS_POST)) {
            if (feedItemRow.attachmentLinkUrl != null) {
                // The whole link URL string becomes one tappable link. LinkMovementMethod is
                // required for the URLSpan to react to clicks.
                SpannableStringBuilder ssb = new SpannableStringBuilder(feedItemRow.attachmentLinkUrl);
                ssb.setSpan(new URLSpan(feedItemRow.attachmentLinkUrl), 0, feedItemRow.attachmentLinkUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the URLSpan would show as a link but would not
                // respond to taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                setText(convertView, R.id.feed_link_url, ssb);
            }
            // A null link URL hides the view rather than leaving an earlier row's link visible.
            tv.setVisibility(feedItemRow.attachmentLinkUrl == null ? View.GONE : View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }

        tv = ((TextView) convertView.findViewById(feedattachmentdecriptionId));
        if (feedItemRow.attachmentDescription != null) {
            bindText(convertView, feedattachmentdecriptionId, feedItemRow.attachmentDescription);
        }
        tv.setVisibility(feedItemRow.attachmentDescription == null ? View.GONE : View.VISIBLE);
    }

    /**
     * One listener is shared by all rows and keeps no per-row state. It takes the URL from the
     * tapped view's attachment_url tag, so that tag must be set before the listener is attached,
     * as bindViewRow does.
     */
    private static View.OnClickListener basicTemplateFeedItemView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent webViewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(v.getTag(R.id.attachment_url).toString()));
            v.getContext().startActivity(webViewIntent);
        }
    };
}
