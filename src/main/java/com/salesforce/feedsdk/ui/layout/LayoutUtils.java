/*
 * Maps text labels to the feed SDK's view resource ids through one static lookup, returning -1 for
 * any label it does not know. Callers can turn a label into an id and then, when the result is not
 * -1, find the matching view.
 */
package com.salesforce.feedsdk.ui.layout;

import com.salesforce.feedsdk.R;

public class LayoutUtils {
    /**
     * Provides the view resource id for the given label, or -1 if the label is unknown
     */
    public static int getResourceIDForView(String label) {
        // Java's switch on a String hashes and then compares with equals. A null label therefore
        // throws NullPointerException instead of reaching default, and matching is exact and
        // case-sensitive: "Date" or "date " both fall through to -1.
        switch (label) {
            case "date" : return R.id.feedsdk_date;
            case "actor_name" : return R.id.feedsdk_actor_name;
            case "comment_avatar" : return R.id.feedsdk_comment_avatar;
            case "avatar" : return R.id.feedsdk_avatar;
            case "comment" : return R.id.feedsdk_comment;
            case "like" : return R.id.feedsdk_like;
            case "parent_name" : return R.id.feedsdk_parent_name;
            case "body" : return R.id.feedsdk_body;
            // Label and id names need not match. "link_action" resolves to the text link view,
            // "share_post" to the shared post body and "share_tappable_component_id" to the share
            // view, so look up the id here rather than assuming it from the label.
            case "link_action" : return R.id.feedsdk_text_link;
            case "link_image_layout_id" : return R.id.feedsdk_link_image_layout_id;
            case "preview_file_id" : return R.id.feedsdk_preview_file_id;
            case "action_view_original_post" : return R.id.feedsdk_view_original_post_link;
            case "dashboard_snapshot_preview_id" : return R.id.feedsdk_dashboard_snapshot_preview;
            case "chevron_down_image" : return R.id.feedsdk_chevron_down_image;
            case "record_link_action" : return R.id.feedsdk_record_link_action;
            case "share_post" : return R.id.feedsdk_shared_post_body;
            case "publisher_attachment_remove_icon_id" : return R.id.feedsdk_publisher_attachment_remove_icon_id;
            case "publisher_link_remove_icon_id" : return R.id.feedsdk_publisher_link_remove_icon_id;
            case "share_tappable_component_id" : return R.id.feedsdk_share;
            case "share_tappable_label_id" : return R.id.feedsdk_share_label_id;
            case "more_comments_label_id" : return R.id.feedsdk_more_comments_label_id;
            case "comment_tappable_label_id" : return R.id.feedsdk_comment_tappable_label_id;
            case "like_tappable_component_id": return R.id.feedsdk_like_tappable_component_id;
            case "unlike_tappable_label_id" : return R.id.feedsdk_unlike_tappable_label_id;
            case "like_tappable_label_id" : return R.id.feedsdk_like_tappable_label_id;
            case "like_tappable_info_text_id" : return R.id.feedsdk_like_tappable_info_text_id;
            case "unlike_tappable_icon_id" : return R.id.feedsdk_unlike_tappable_icon_id;
            case "like_tappable_icon_id" : return R.id.feedsdk_like_tappable_icon_id;
            // This label is camelCase, unlike the others, so it must be passed exactly as
            // "questionTitle"; "question_title" returns -1.
            case "questionTitle" : return R.id.feedsdk_question_title;
            case "empty_feed_description" : return R.id.feedsdk_empty_feed_description;
            case "empty_feed_title" : return R.id.feedsdk_empty_feed_title;
            case "empty_feed_offline_image" : return R.id.feedsdk_empty_offline_image;
            case "empty_search_image" : return R.id.feedsdk_empty_search_image;
            // -1 marks an unknown label, so callers must check for it before using the result as a
            // view id.
            default: return -1;
        }
    }
}
