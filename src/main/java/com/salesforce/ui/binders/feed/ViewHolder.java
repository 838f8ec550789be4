package com.salesforce.ui.binders.feed;

import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.R;

/**
 * Caches view references of a feed row
 */
public class ViewHolder {
    public View divider;
    public Button pollVoteButton;


    // Sub views - optional and specific to certain post types
    public SimpleDraweeView contentPreview;
    public View feedLinkIconAndTitle;
    public TextView feedLinkUrl;

    public RelativeLayout feedSummary;

    public TextView feedLinkTitle;

    public TextView dashboardTitle;
    public TextView dashboardViewingAs;
    public SimpleDraweeView feedLinkImage;

    public View attachmentDescription;
    public ViewGroup recordSummaryListDetail;
    public View recordSummaryViewMore;

    public View externalBanner;

    public TextView feedDetail;

    public TextView dashboardDesc;
    public SimpleDraweeView dashboardPreview;



    public View feedSummaryContainer;
    public TextView feedTitle;

    // Likes
    public ImageView thumbsup;
    public TextView likeUnlike;
    public TextView likeFeedText;
    public TextView numComments;
    public TextView timeStamp;
    public View bookmark;
    public View options; // Reference to the options button
    public SimpleDraweeView profilePic;

    /**
     * Used by the TextPost item row and its derivatives
     */
    public static ViewHolder populateBaseViews(View view) {
        ViewHolder holder = new ViewHolder();
        holder.feedTitle = (TextView) view.findViewById(R.id.feed_title);
        holder.feedDetail = (TextView) view.findViewById(R.id.feed_detail);

        boolean hasPresetEmailClient = PresetEmailUtil.getInstance().orgHasPresetEmailClientSet(view
                .getContext(), SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(),
                SalesforceSDKManager.getInstance().getAdminSettingsManager());
        // Emails are not auto-linked when the org presets an email client.
        if (hasPresetEmailClient) {
            //handle all but emails
            holder.feedDetail.setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS
                    | Linkify.MAP_ADDRESSES);
        }
        else {
            //handle all link types
            holder.feedDetail.setAutoLinkMask(Linkify.ALL);
        }
        holder.feedSummaryContainer = view.findViewById(R.id.feed_summary_container);
        holder.divider = view.findViewById(R.id.divider);
        holder.thumbsup = (ImageView) view.findViewById(R.id.feed_thumbsup);
        holder.likeUnlike = (TextView) view.findViewById(R.id.feed_like_unlike);
        holder.likeFeedText = (TextView) view.findViewById(R.id.feed_like_text);
        holder.numComments = (TextView) view.findViewById(R.id.feed_num_comments);
        holder.timeStamp = (TextView) view.findViewById(R.id.feed_timestamp);
        holder.profilePic = (SimpleDraweeView) view.findViewById(R.id.feed_user_pic);
        holder.externalBanner = view.findViewById(R.id.external_banner);
        holder.options = view.findViewById(R.id.options);
        holder.bookmark = view.findViewById(R.id.bookmark);
        return holder;
    }

    /**
     * Used by all the Create Record Events
     */
    public static void populateCreateRecordEventViews(ViewHolder holder, View view) {
        holder.feedLinkTitle = (TextView) view.findViewById(R.id.feed_link_title);
        holder.feedLinkImage = (SimpleDraweeView) view.findViewById(R.id.feed_link_icon);

        // Disable hardware acceleration for this view
        holder.feedLinkImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        holder.feedSummary = (RelativeLayout) view.findViewById(R.id.feed_record_summary_layout);
        holder.recordSummaryViewMore = view.findViewById(R.id.feed_create_record_event_view_detail);
        holder.recordSummaryListDetail = (ViewGroup) view.findViewById(R.id.feed_create_record_event_detail);
        holder.feedLinkIconAndTitle = view.findViewById(R.id.feed_link_icon_and_title);
    }

    /**
     * Used by the canvas renderer of the item row
     */
    public static void populateCanvasPostViews(ViewHolder holder, View view) {
        holder.feedLinkTitle = (TextView) view.findViewById(R.id.feed_link_title);
        holder.feedLinkImage = (SimpleDraweeView) view.findViewById(R.id.feed_link_icon);

        // Disable hardware acceleration for this view
        holder.feedLinkImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        holder.feedLinkUrl = (TextView) view.findViewById(R.id.feed_link_url);
        holder.feedLinkIconAndTitle = view.findViewById(R.id.feed_link_icon_and_title);
    }

    /**
     * Used by the dashboard graph view of the item row
     */
    public static void populateDashboardPostViews(ViewHolder holder, View view) {
        holder.dashboardPreview = (SimpleDraweeView) view.findViewById(R.id.feed_dashboard_preview);
        holder.dashboardTitle = (TextView) view.findViewById(R.id.feed_dashboard_title);
        holder.dashboardDesc = (TextView) view.findViewById(R.id.feed_dashboard_refresh_date);
        holder.dashboardViewingAs = (TextView) view.findViewById(R.id.feed_dashboard_viewing);
    }


    /**
     * Used by the email post
     * @param holder  ViewHolder used by this row renderer
     * @param view    The item view being updated
     */
    public static void populateEmailEventsPostsViews(ViewHolder holder, View view) {
        holder.attachmentDescription = view.findViewById(R.id.feed_attachment_description);
        holder.feedLinkImage = (SimpleDraweeView) view.findViewById(R.id.feed_link_icon);

        holder.feedLinkTitle = (TextView) view.findViewById(R.id.feed_link_title);
        holder.feedLinkUrl = (TextView) view.findViewById(R.id.feed_link_url);
        holder.feedLinkIconAndTitle = view.findViewById(R.id.feed_link_icon_and_title);

    }

    /**
     * Used by the Link post item row renderers
     */
    public static void populateLinkPostViews(ViewHolder holder, View view) {
        holder.attachmentDescription = view.findViewById(R.id.feed_attachment_description);
        holder.feedLinkIconAndTitle = view.findViewById(R.id.feed_link_icon_and_title);
    }

    /**
     * Used by the content post item row renderers
     */
    public static void populateContentPostViews(ViewHolder holder, View view) {
        holder.contentPreview = (SimpleDraweeView) view.findViewById(R.id.feed_content_preview);

        // Disable hardware acceleration for the content thumbnail
        holder.contentPreview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Used by the tracked change item row renderers
     */
    public static void populateTrackedChangeViews(ViewHolder holder, View view) {
        // Same lookups as the create-record-event views but without feedLinkIconAndTitle, which
        // stays null for tracked changes.
        holder.feedLinkTitle = (TextView) view.findViewById(R.id.feed_link_title);
        holder.feedLinkImage = (SimpleDraweeView) view.findViewById(R.id.feed_link_icon);

        // Disable hardware acceleration for this view
        holder.feedLinkImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        holder.feedSummary = (RelativeLayout) view.findViewById(R.id.feed_record_summary_layout);
        holder.recordSummaryViewMore = view.findViewById(R.id.feed_create_record_event_view_detail);
        holder.recordSummaryListDetail = (ViewGroup) view.findViewById(R.id.feed_create_record_event_detail);
    }
}
