/*
 * Binds dashboard posts. On top of the text-post binding, it fills a thumbnail, the component
 * title, the last refresh date and a "viewing as" line from feedItemRow, which super.bindViewRow
 * sets for the current row. The thumbnail and the title both carry the dashboard name and download
 * URL as view tags. They share one static listener that reads those tags to open
 * DashboardPreviewScreen, so the listener holds no per-row state.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.screen.DashboardPreviewScreen;

/**
 * Binder for dashboard posts.
 */
public class DashboardPostBinder extends TextPostBinder {

    public DashboardPostBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    @Override
    public void onNewView(final Context ctx, View view, RowType rowType, Fragment fragment) {
        super.onNewView(ctx, view, rowType, fragment);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        // Besides filling the dashboard fields, the holder is also stored as the view's default
        // tag, in addition to R.id.viewHolder.
        ViewHolder.populateDashboardPostViews(holder, view);
        view.setTag(holder);
    }

    @Override
    public void bindViewRow(final Context ctx, final View view, final Cursor cursor, final RowType rowType) {
        // The superclass call must come first, because the reads of feedItemRow below depend on it
        // being set for this row.
        super.bindViewRow(ctx, view, cursor, rowType);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        // bind dashboard image
        ImageView dashboardPreview = bindImage(ctx, holder.dashboardPreview, 0,
                "dashboardThumbnailUrl", cursor, rowType, null,
                getUri(feedItemRow.dashboardThumbnailUrl));

        // bind dashboard title
        String titleText = getItemText(feedItemRow.dashboardComponentName);
        // A missing component name becomes an empty string, so an empty title is shown rather than
        // passing null into SpannableString.
        if (titleText == null) titleText = "";
        Spannable sp = new SpannableString(titleText);

        holder.dashboardTitle.setText(sp);
        bindDashboardPreviewAction(holder.dashboardTitle, dashboardPreview);

        // bind last refresh date
        String descText = getItemText(feedItemRow.dashboardLastRefreshDate);
        // Visibility is set in both branches because a recycled view may still show the previous
        // row's date.
        if (descText != null && descText.length() > 0) {
            holder.dashboardDesc.setText(descText);
            holder.dashboardDesc.setVisibility(View.VISIBLE);
        } else {
            holder.dashboardDesc.setVisibility(View.GONE);
        }

        // bind viewing as
        String viewingUser = getItemText(feedItemRow.dashboardRunningUserName);
        if (viewingUser != null && viewingUser.length() > 0) {
            // The user name is placed into the localized "viewing" format string.
            holder.dashboardViewingAs.setText(ctx.getString(R.string.dashboard_viewing,viewingUser));
            holder.dashboardViewingAs.setVisibility(View.VISIBLE);
        } else {
            holder.dashboardViewingAs.setVisibility(View.GONE);
        }
    }

    /**
     * A single static listener serves every row; all data it needs comes from the tags of the
     * clicked view.
     */
    private static View.OnClickListener dashboardView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent previewIntent = new Intent(v.getContext(), DashboardPreviewScreen.class);
            // A null dashboardName or downloadUrl tag is passed on as a null extra.
            previewIntent.putExtra("com.salesforce.chatter.screen.DashboardPreviewScreen.Title", Objects.toString(v.getTag(R.id.dashboard_title), null));
            previewIntent.putExtra("com.salesforce.chatter.screen.DashboardPreviewScreen.URL", Objects.toString(v.getTag(R.id.dashboard_url), null));
            DashboardPostBinder.startActivity(previewIntent, v.getContext());
        }
    };

    private void bindDashboardPreviewAction(View textView, View imageView) {
        // The tags are overwritten on every bind, so a recycled view always opens the dashboard of
        // the row it now shows.
        imageView.setTag(R.id.dashboard_title, feedItemRow.dashboardName);
        imageView.setTag(R.id.dashboard_url, feedItemRow.downloadUrl);
        imageView.setOnClickListener(dashboardView);
        textView.setTag(R.id.dashboard_title, feedItemRow.dashboardName);
        textView.setTag(R.id.dashboard_url, feedItemRow.downloadUrl);
        textView.setOnClickListener(dashboardView);
    }

    @Override
    protected SimpleDraweeView bindDefaultImage(Context ctx, RowType rowType, SimpleDraweeView imageView, Cursor cursor,
            String fieldName) {
        // Only a placeholder drawable is set, with no URI, so the dashboard default image shows
        // when no thumbnail is available.
        imageView.getHierarchy().setPlaceholderImage(R.drawable.default_dashboard);
        return imageView;
    }
}
