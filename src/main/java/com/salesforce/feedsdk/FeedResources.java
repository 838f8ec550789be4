/*
 * Gathers the feed SDK's resource ids under fixed holder classes, so feed screens refer to them
 * through this one class. The holders other than Ids take R's lowercase kind names, so a call site
 * reads FeedResources.layout.feedsdk_publisher where it would read R.layout.feedsdk_publisher.
 * Every holder, like the outer class, has only a private constructor and static final int fields,
 * so nothing here is ever instantiated and each value is read statically. Adding a resource means
 * adding a field to the holder of its kind that reads the matching R entry.
 */
package com.salesforce.feedsdk;

/**
 * The feed SDK's resources under the names its screens use: each nested class hands on to the
 * generated R of the same kind (Ids to R.id).
 */
public final class FeedResources {

    /**
     * Private so the class only serves as a namespace for its nested holders.
     */
    private FeedResources() {
    }

    /**
     * View ids from the feed's layouts, such as the feed list's recycler view and refresh layout
     * and the publisher's text, photo, remove and submit controls.
     */
    public static final class Ids {
        public static final int feedsdk_bottom_sheet_list = R.id.feedsdk_bottom_sheet_list;
        public static final int feedsdk_comment_publisher_frag = R.id.feedsdk_comment_publisher_frag;
        public static final int feedsdk_detail_frag = R.id.feedsdk_detail_frag;
        public static final int feedsdk_filter_list = R.id.feedsdk_filter_list;
        public static final int feedsdk_frag = R.id.feedsdk_frag;
        public static final int feedsdk_image_preview = R.id.feedsdk_image_preview;
        public static final int feedsdk_image_preview_error_message = R.id.feedsdk_image_preview_error_message;
        public static final int feedsdk_image_preview_progress_bar = R.id.feedsdk_image_preview_progress_bar;
        public static final int feedsdk_laser_progress_bar = R.id.feedsdk_laser_progress_bar;
        public static final int feedsdk_likers_container = R.id.feedsdk_likers_container;
        public static final int feedsdk_likers_header_container = R.id.feedsdk_likers_header_container;
        public static final int feedsdk_likers_list_header_view = R.id.feedsdk_likers_list_header_view;
        public static final int feedsdk_publisher_appbar = R.id.feedsdk_publisher_appbar;
        public static final int feedsdk_publisher_attachment_view = R.id.feedsdk_publisher_attachment_view;
        public static final int feedsdk_publisher_banner_view = R.id.feedsdk_publisher_banner_view;
        public static final int feedsdk_publisher_composer = R.id.feedsdk_publisher_composer;
        public static final int feedsdk_publisher_create_label = R.id.feedsdk_publisher_create_label;
        public static final int feedsdk_publisher_divider = R.id.feedsdk_publisher_divider;
        public static final int feedsdk_publisher_image_container = R.id.feedsdk_publisher_image_container;
        public static final int feedsdk_publisher_items_container = R.id.feedsdk_publisher_items_container;
        public static final int feedsdk_publisher_photo = R.id.feedsdk_publisher_photo;
        public static final int feedsdk_publisher_photo_remove = R.id.feedsdk_publisher_photo_remove;
        public static final int feedsdk_publisher_submit = R.id.feedsdk_publisher_submit;
        public static final int feedsdk_publisher_text = R.id.feedsdk_publisher_text;
        public static final int feedsdk_recycler_view = R.id.feedsdk_recycler_view;
        public static final int feedsdk_refreshLayout = R.id.feedsdk_refreshLayout;
        public static final int feedsdk_search_bar_view = R.id.feedsdk_search_bar_view;
        /**
         * The one id here without the feedsdk_ prefix; it is still read through R.id like the
         * rest.
         */
        public static final int publisher_body = R.id.publisher_body;

        /**
         * Like every holder's constructor, private so no instance exists and only the static
         * fields are used.
         */
        private Ids() {
        }
    }

    /**
     * Animation resources for sliding in, sliding out and holding, usable wherever Android takes
     * an anim resource, such as a fragment transaction's setCustomAnimations.
     */
    public static final class anim {
        public static final int feedsdk_hold = R.anim.feedsdk_hold;
        public static final int feedsdk_slide_in = R.anim.feedsdk_slide_in;
        public static final int feedsdk_slide_out = R.anim.feedsdk_slide_out;

        private anim() {
        }
    }

    /**
     * String-array resources: the option lists for attaching a file, attaching a photo or video,
     * and choosing a post's visibility; Resources.getStringArray(id) returns the entries in their
     * declared order.
     */
    public static final class array {
        public static final int feedsdk_attachment_file_options = R.array.feedsdk_attachment_file_options;
        public static final int feedsdk_attachment_photo_video_options = R.array.feedsdk_attachment_photo_video_options;
        public static final int feedsdk_post_visibility_options = R.array.feedsdk_post_visibility_options;

        private array() {
        }
    }

    /**
     * A single color id, the link text color; ContextCompat.getColor(context, id) turns it into an
     * ARGB int.
     */
    public static final class color {
        public static final int slds_color_text_link = R.color.slds_color_text_link;

        private color() {
        }
    }

    /**
     * Dimension ids; Resources.getDimensionPixelSize(id) converts each one to whole pixels for the
     * current screen density.
     */
    public static final class dimen {
        public static final int feedsdk_image_preview_icon_padding = R.dimen.feedsdk_image_preview_icon_padding;
        public static final int slds_spacing_small = R.dimen.slds_spacing_small;
        public static final int slds_square_icon_utility_medium = R.dimen.slds_square_icon_utility_medium;

        private dimen() {
        }
    }

    /**
     * Layout ids for inflation: the feed, detail and publisher screens, their lists, rows and
     * dialog items, and the progress bar layout.
     */
    public static final class layout {
        /**
         * The one layout name without the feedsdk_ prefix; it still resolves through R.layout like
         * the rest.
         */
        public static final int ac__laser_progress_bar = R.layout.ac__laser_progress_bar;
        public static final int feedsdk_bottom_sheet = R.layout.feedsdk_bottom_sheet;
        public static final int feedsdk_detail_comment_list = R.layout.feedsdk_detail_comment_list;
        public static final int feedsdk_detail_container = R.layout.feedsdk_detail_container;
        public static final int feedsdk_dialog_item = R.layout.feedsdk_dialog_item;
        public static final int feedsdk_entity_picker = R.layout.feedsdk_entity_picker;
        public static final int feedsdk_feed_container = R.layout.feedsdk_feed_container;
        public static final int feedsdk_image_preview = R.layout.feedsdk_image_preview;
        public static final int feedsdk_likers_list = R.layout.feedsdk_likers_list;
        public static final int feedsdk_more_row = R.layout.feedsdk_more_row;
        public static final int feedsdk_publisher = R.layout.feedsdk_publisher;

        private layout() {
        }
    }

    /**
     * Quantity strings for relative dates; Resources.getQuantityString(id, count, count) picks the
     * form for the count, so feedsdk_date_hours_ago can word 1 and 5 differently.
     */
    public static final class plurals {
        public static final int feedsdk_date_days_ago = R.plurals.feedsdk_date_days_ago;
        public static final int feedsdk_date_hours_ago = R.plurals.feedsdk_date_hours_ago;
        public static final int feedsdk_date_minutes_ago = R.plurals.feedsdk_date_minutes_ago;

        private plurals() {
        }
    }

    /**
     * String ids for the feed's labels, hints, errors and discard prompts; Context.getString(id)
     * returns the text in the device's current language when a translation exists.
     */
    public static final class string {
        public static final int feedsdk_action_edit_feed = R.string.feedsdk_action_edit_feed;
        public static final int feedsdk_attach_file = R.string.feedsdk_attach_file;
        public static final int feedsdk_attach_photo_video = R.string.feedsdk_attach_photo_video;
        public static final int feedsdk_cancel_label = R.string.feedsdk_cancel_label;
        public static final int feedsdk_comment_composer_discard_comment = R.string.feedsdk_comment_composer_discard_comment;
        public static final int feedsdk_date_just_now = R.string.feedsdk_date_just_now;
        public static final int feedsdk_error_activity_not_found = R.string.feedsdk_error_activity_not_found;
        public static final int feedsdk_mention_with_label = R.string.feedsdk_mention_with_label;
        public static final int feedsdk_publisher_accessibility_label = R.string.feedsdk_publisher_accessibility_label;
        public static final int feedsdk_publisher_collapsed_menu_text = R.string.feedsdk_publisher_collapsed_menu_text;
        public static final int feedsdk_publisher_discard = R.string.feedsdk_publisher_discard;
        public static final int feedsdk_publisher_discard_edit = R.string.feedsdk_publisher_discard_edit;
        public static final int feedsdk_publisher_menu_insert_mention = R.string.feedsdk_publisher_menu_insert_mention;
        public static final int feedsdk_publisher_visibility_all_with_access = R.string.feedsdk_publisher_visibility_all_with_access;
        public static final int feedsdk_search_group_hint = R.string.feedsdk_search_group_hint;
        public static final int feedsdk_search_mention_hint = R.string.feedsdk_search_mention_hint;

        private string() {
        }
    }
}
