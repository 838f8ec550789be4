package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

/**
 * Binder for link posts.
 */
public class LinkPostBinder extends TextPostBinder {
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    public LinkPostBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    @Override
    public void onNewView(final Context ctx, View view, RowType rowType, Fragment fragment) {
        super.onNewView(ctx, view, rowType, fragment);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        ViewHolder.populateLinkPostViews(holder, view);
    }

    @Override
    public void bindViewRow(final Context ctx, final View view, final Cursor cursor, final RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);
        bindText(view, R.id.feed_link_title, feedItemRow.linkTitle);

        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        String linkUrl = feedItemRow.linkUrl;
        if (!feedItemRow.linkUrl.startsWith(HTTP) && !feedItemRow.linkUrl.startsWith(HTTPS)) {
            SalesforceRemoteClient client = ChatterClientManager.peekSalesforceRemoteClient(ctx);
            // With no client or no base URL, the relative URL is shown and opened unchanged.
            if (client != null && client.getBaseUrl() != null) {
                linkUrl = client.getBaseUrl() + linkUrl;
            }
        }
        setText(view, R.id.feed_link_url, linkUrl);
        holder.attachmentDescription.setVisibility(View.GONE);
        // The URL is parsed once at bind time and captured, so the listener opens exactly the text
        // shown in feed_link_url.
        final Uri feedItemLinkUri = Uri.parse(linkUrl);
        holder.feedLinkIconAndTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result means the app has no screen for this URI, so it goes to an
                // external ACTION_VIEW handler started directly on the context.
                Intent intent = Intents.getChatterIntentForUri(ctx, feedItemLinkUri);
                if (intent != null) {
                    startActivity(intent, ctx);
                } else {
                    final Intent browserIntent = new Intent(Intent.ACTION_VIEW, feedItemLinkUri);
                    ctx.startActivity(browserIntent);
                }
            }
        });
    }
}
