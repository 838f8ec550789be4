/*
 * Gathers the fixed string keys used across the feed code: action identifiers, action parameter
 * keys, layout and component identifiers, attachment schemes, feed image URL parts, feed type
 * names and one long count. Every field is a public static final constant. All of them are plain
 * literals except the two derived icon names, and those are still compile-time constants because
 * each joins two constants. Code compiled against them copies the values into its own class files,
 * so changing one needs a rebuild of that code. The nested CppProxy only wraps a native handle and
 * frees it at most once.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 * Strings and Predefined Values
 *
 */

public abstract class XPlatformConstants {
    public static final String DOCUMENT_ICON_PREFIX = "feedsdk_filetype_ico_";
    /**
     * The prefix is joined to a suffix: DOCUMENT_ICON_PREFIX + "deleted" gives
     * "feedsdk_filetype_ico_deleted", and + "unknown" gives "feedsdk_filetype_ico_unknown".
     */
    public static final String DOCUMENT_ICON_DELETED = DOCUMENT_ICON_PREFIX + "deleted";
    public static final String DOCUMENT_ICON_DEFAULT = DOCUMENT_ICON_PREFIX + "unknown";

    /**
     * Action identifiers do not share one pattern: some start with feedsdk_, some start with
     * action_, some end in _action, and ACTION_LOAD_MORE_COMMENTS is camel case. Matching must
     * therefore use the exact strings, not a prefix or suffix rule.
     */
    public static final String ACTION_NO_OP = "no_op_action";
    public static final String ACTION_RECORD_LINK_ID = "record_link_action";
    public static final String ACTION_LOAD_MORE_COMMENTS = "FSLoadMoreCommentsAction";
    public static final String ACTION_VIEW_FILE = "action_view_file";
    public static final String ACTION_CONFIRM_DELETE_POST = "action_confirm_delete_post";
    /**
     * Ghost post deletion has both a confirm value and an initiate value, while retry has only an
     * initiate value.
     */
    public static final String ACTION_CONFIRM_DELETE_GHOST_POST = "action_confirm_delete_ghost_post";
    public static final String ACTION_INITIATE_DELETE_GHOST_POST = "action_initiate_delete_ghost_post";
    public static final String ACTION_INITIATE_RETRY_GHOST_POST = "action_initiate_retry_ghost_post";
    public static final String ACTION_CONFIRM_DELETE_OTHERS_POST = "action_confirm_delete_others_post";
    public static final String ACTION_CONFIRM_DELETE_COMMENT = "action_confirm_delete_comment";
    public static final String ACTION_CONFIRM_DELETE_OTHERS_COMMENT = "action_confirm_delete_others_comment";
    /**
     * The initiate-delete values for posts, comments and answers carry a feedsdk_ prefix, unlike
     * the confirm-delete values above.
     */
    public static final String ACTION_INITIATE_DELETE_POST = "feedsdk_action_initiate_delete_post";
    public static final String ACTION_INITIATE_DELETE_COMMENT ="feedsdk_action_initiate_delete_comment";
    public static final String ACTION_INITIATE_DELETE_ANSWER = "feedsdk_action_initiate_delete_answer";
    /**
     * ACTION_LIKE_FEED_ELEMENT and ACTION_LIKE_COMMENT hold distinct values, so one cannot stand
     * in for the other.
     */
    public static final String ACTION_LIKE_FEED_ELEMENT = "like_feed_element_action";
    public static final String ACTION_LIKE_COMMENT = "like_comment_action";
    public static final String ACTION_COMMENT_FEED_ELEMENT = "comment_feed_element_action";
    public static final String ACTION_VIEW_LIKERS = "action_view_likers";
    public static final String ACTION_POLL_VOTE = "action_poll_vote";
    public static final String ACTION_POLL_NO_VOTE = "action_poll_no_vote";
    public static final String ACTION_POLL_CHANGE_VOTE = "action_poll_change_vote";
    public static final String ACTION_POLL_SEE_RESULTS = "action_poll_see_results";
    public static final String ACTION_GHOST_POST_OVERLAY = "ghost_post_overlay";
    public static final String ACTION_VIEW_ORIGINAL_POST = "action_view_original_post";
    /**
     * Parameter keys are camel case, unlike the snake case action values. String comparison is
     * case sensitive, so "fileId" and "fileid" would be different keys.
     */
    public static final String ACTION_PARAM_ATTACHMENT_FILE_ID = "fileId";
    public static final String ACTION_PARAM_ATTACHMENT_VERSION_ID = "versionId";
    public static final String ACTION_PARAM_ATTACHMENT_MIME_TYPE = "mimeType";
    public static final String ACTION_PARAM_ATTACHMENT_RENDITION_URL = "renditionUrl";
    public static final String ACTION_PARAM_ATTACHMENT_FILE_TITLE = "fileTitle";
    public static final String ACTION_PARAM_ATTACHMENT_DOWNLOAD_URL = "downloadUrl";
    public static final String ACTION_PARAM_ATTACHMENT_EXTERNAL_DOCUMENT_URL = "externalDocumentUrl";
    /**
     * ACTION_HASHTAG names the action ("hashtag_action"), while ACTION_HASHTAG_VALUE two lines
     * below is a separate key, "hashtag_value".
     */
    public static final String ACTION_HASHTAG = "hashtag_action";
    public static final String ACTION_PARAM_ACTOR_NAME = "actorName";
    public static final String ACTION_HASHTAG_VALUE = "hashtag_value";
    public static final String ACTION_FEED_HEADER_CHEVRON = "action_feed_header_chevron";
    public static final String ACTION_COMMENT_CHEVRON = "action_comment_chevron";
    public static final String CHEVRON_DOWN_IMAGE = "chevron_down_image";
    public static final String CHEVRON_RIGHT_IMAGE = "chevron_right_image";
    public static final String ATTACHMENT_FILE_EXTENSION = "attachment_file_extension";
    public static final String ATTACHMENT_FILE_ICON = "attachment_file_icon";
    public static final String ATTACHMENT_FILE_SIZE = "attachment_file_size";
    public static final String ATTACHMENT_ICON_DELETED_ID = "attachment_icon_deleted_id";
    public static final String ATTACHMENT_ICON_IMAGE_ID = "attachment_icon_image_id";
    public static final String ATTACHMENT_BANNER_LABEL_ID = "attachment_banner_label_id";
    public static final String ATTACHMENT_BANNER_ICON_IMAGE_ID = "attachment_banner_icon_image_id";
    /**
     * Each attachment scheme value already ends in a colon, so text appended after it needs no
     * extra separator.
     */
    public static final String ATTACHMENT_SCHEME_FILE_ID = "fileID:";
    public static final String ATTACHMENT_SCHEME_LOCAL = "local:";
    public static final String ATTACHMENT_SCHEME_RENDITION = "rendition:";
    public static final String ACTOR_TITLE_LAYOUT_ID = "actor_title_id";
    public static final String THANKS_IMAGE_ID = "thanks_image_id";
    /**
     * Layout identifiers are not uniform either: some, such as LIKE_COUNT_LAYOUT_ID ("like") and
     * AVATAR_LAYOUT_ID ("avatar"), lack the _id ending that many others have.
     */
    public static final String LIKE_COUNT_LAYOUT_ID = "like";
    public static final String LIKE_TAPPABLE_ICON_LAYOUT_ID = "like_tappable_icon_id";
    public static final String LIKE_TAPPABLE_LABEL_LAYOUT_ID = "like_tappable_label_id";
    public static final String LIKE_TAPPABLE_COMPONENT_LAYOUT_ID = "like_tappable_component_id";
    public static final String LIKE_TAPPABLE_INFO_TEXT_ID = "like_tappable_info_text_id";
    public static final String COMMENT_TAPPABLE_ICON_LAYOUT_ID = "comment_tappable_icon_id";
    public static final String COMMENT_TAPPABLE_LABEL_LAYOUT_ID = "comment_tappable_label_id";
    public static final String COMMENT_TAPPABLE_COMPONENT_LAYOUT_ID = "comment_tappable_component_id";
    public static final String SHARE_TAPPABLE_ICON_LAYOUT_ID = "share_tappable_icon_id";
    public static final String SHARE_TAPPABLE_LABEL_LAYOUT_ID = "share_tappable_label_id";
    public static final String SHARE_TAPPABLE_COMPONENT_LAYOUT_ID = "share_tappable_component_id";
    public static final String UNLIKE_TAPPABLE_ICON_LAYOUT_ID = "unlike_tappable_icon_id";
    public static final String UNLIKE_TAPPABLE_LABEL_LAYOUT_ID = "unlike_tappable_label_id";
    public static final String POLL_MY_VOTE_CHECK_ID = "poll_my_vote_check_id";
    public static final String POLL_TAPPABLE_ROW_ID = "poll_tappable_row_id";
    public static final String ANSWER_SELECTED_CHECK_ICON_LAYOUT_ID = "answer_selected_check_icon_layout_id";
    public static final String AVATAR_LAYOUT_ID = "avatar";
    /**
     * Typed long, not int, so storing it in an int needs an explicit cast, and using it in int
     * arithmetic widens the result to long.
     */
    public static final long EMOJI_COUNT = 3;

    // THE SHARED POST ITEM
    public static final String BODY_LAYOUT_ID = "body";
    /**
     * The value is "share_post", with no d, and QUESTION_TITLE below is camel case, so neither
     * value can be derived from its constant name.
     */
    public static final String SHARED_POST_LAYOUT_ID = "share_post";
    public static final String DATE_LAYOUT_ID = "date";
    public static final String QUESTION_TITLE = "questionTitle";
    public static final String COMMENT_AVATAR_LAYOUT_ID = "comment_avatar";
    public static final String ANSWER_AVATAR_LAYOUT_ID = "answer_avatar_layout_id";
    public static final String PARENT_NAME_LAYOUT_ID = "parent_name";
    public static final String ACTOR_NAME_LAYOUT_ID = "actor_name";

    // PUBLISHER
    public static final String PUBLISHER_PHOTO_ICON_LAYOUT_ID = "publisher_photo_icon_layout_id";
    /**
     * Publisher icon identifiers come in plain and circle variants for photo, mention and file;
     * mention alone also has a disabled variant.
     */
    public static final String PUBLISHER_PHOTO_CIRCLE_ICON_LAYOUT_ID = "publisher_photo_circle_icon_layout_id";
    public static final String PUBLISHER_MENTION_ICON_LAYOUT_ID = "publisher_mention_icon_layout_id";
    public static final String PUBLISHER_MENTION_DISABLED_ICON_LAYOUT_ID = "publisher_mention_disabled_icon_layout_id";
    public static final String PUBLISHER_MENTION_CIRCLE_ICON_LAYOUT_ID = "publisher_mention_circle_icon_layout_id";
    public static final String PUBLISHER_FILE_ICON_LAYOUT_ID = "publisher_file_icon_layout_id" ;
    public static final String PUBLISHER_FILE_CIRCLE_ICON_LAYOUT_ID = "publisher_file_circle_icon_layout_id";
    /**
     * PUBLISHER_COLLAPSED_MENU_ACTION and PUBLISHER_MENU_ACTION hold different values, so a
     * comparison against one never matches the other.
     */
    public static final String PUBLISHER_COLLAPSED_MENU_ACTION  = "publisher_collapsed_menu_action";
    public static final String PUBLISHER_PHOTO_ACTION = "publisher_photo_action";
    public static final String PUBLISHER_FILE_ACTION = "publisher_file_action";
    public static final String PUBLISHER_MENU_ACTION = "publisher_menu_action";
    public static final String PUBLISHER_AVATAR_LAYOUT_ID = "publisher_avatar";
    public static final String PUBLISHER_HINT_TEXT_UNDEFINED = "publisher_hint_text_undefined";
    public static final String PUBLISHER_ATTACHMENT_REMOVE_ACTION = "publisher_attachment_remove_action";
    public static final String PUBLISHER_ATTACHMENT_REMOVE_ICON_ID = "publisher_attachment_remove_icon_id";

    // COMMENTS
    public static final String COMMENT_COMPOSER_THUMBNAIL = "comment_composer_thumbnail";
    public static final String COMMENT_LAYOUT_ID = "comment";
    /**
     * Differs from PUBLISHER_ATTACHMENT_REMOVE_ICON_ID only by its leading comment_.
     */
    public static final String COMMENT_PUBLISHER_ATTACHMENT_REMOVE_ICON_ID = "comment_publisher_attachment_remove_icon_id";
    public static final String MORE_COMMENTS_LABEL_ID = "more_comments_label_id";
    public static final String EMAIL_POST_PLACEHOLDER_LABEL_ID = "feedsdk_email_post_placeholder_label_id";
    /**
     * DELETED_POST_LABEL_DETAIL_PAGE holds "feedsdk_deleted_post_label", and DELETED_POST_LABEL
     * holds the value that contains "shared".
     */
    public static final String DELETED_POST_LABEL_DETAIL_PAGE = "feedsdk_deleted_post_label";
    public static final String DELETED_POST_LABEL = "feedsdk_shared_deleted_post_label";

    //DETAIL
    public static final String EMPTY_FEED_ELEMENT_ID = "empty_feed_element";

    //HEADER Attributes
    public static final String BOOKMARKED_ICON_IMAGE_ID = "bookmarked_icon_image_id";

    // GROUP DETAIL HEADER
    public static final String LINK_IMAGE_LAYOUT_ID = "link_image_layout_id";
    public static final String ROW_WITH_BORDER_LAYOUT_ID = "row_with_border_layout_id";

    // EMPTY FEED
    public static final String EMPTY_FEED_IMAGE_LAYOUT_ID = "empty_feed_image";
    public static final String EMPTY_FEED_TITLE_LAYOUT_ID = "empty_feed_title";
    public static final String EMPTY_FEED_DESCRIPTION_LAYOUT_ID = "empty_feed_description";
    /**
     * The empty-state image ids cover a general image plus search, offline and zero-item variants.
     * EMPTY_SEARCH_IMAGE_LAYOUT_ID is the only empty-state id here without the empty_feed_ prefix.
     */
    public static final String EMPTY_SEARCH_IMAGE_LAYOUT_ID = "empty_search_image";
    public static final String EMPTY_FEED_OFFLINE_IMAGE_LAYOUT_ID = "empty_feed_offline_image";
    public static final String EMPTY_FEED_ZERO_ITEMS_IMAGE_LAYOUT_ID = "empty_feed_zero_items_image";

    // LIKERS
    public static final String LIKER_LIST_HEADER_LAYOUT_ID = "likers_header_id";

    // ACTION MENU ITEMS
    public static final String FEEDSDK_BOOKMARK_POST = "feedsdk_bookmark_post";
    /**
     * Bookmark and mute each come as a pair of opposite values, one for setting the state and one
     * for clearing it.
     */
    public static final String FEEDSDK_UNBOOKMARK_POST = "feedsdk_unbookmark_post";
    public static final String FEEDSDK_MUTE_POST = "feedsdk_mute_post";
    public static final String FEEDSDK_UNMUTE_POST = "feedsdk_unmute_post";
    public static final String FEEDSDK_ACTION_EDIT_FEED = "feedsdk_action_edit_feed";
    public static final String FEEDSDK_ACTION_EDIT_COMMENT = "feedsdk_action_edit_comment";
    public static final String FEEDSDK_ACTION_EDIT_ANSWER = "feedsdk_action_edit_answer";
    public static final String FEEDSDK_ACTION_COPY_LINK_FEED_ELEMENT = "feedsdk_action_copy_link_feed_element";
    public static final String FEEDSDK_ACTION_SHARE_FEED_ELEMENT_TO_GROUP = "feedsdk_action_share_feed_element_to_group";
    public static final String FEEDSDK_ACTION_SHARE_FEED_ELEMENT_TO_MY_FOLLOWER = "feedsdk_action_share_feed_element_to_myfollower";
    /**
     * Its value, "change_visibility_action", does not follow the feedsdk_action_ pattern of its
     * neighbours.
     */
    public static final String FEEDSDK_ACTION_CHANGE_VISIBILITY = "change_visibility_action";

    public static final String FEEDSDK_NO_SEARCH_RESULT_LABEL = "feedsdk_no_search_result_label";
    public static final String FEEDSDK_DOWN_CARAT_ICON_IDENTIFIER = "feedsdk_down_carat_icon_identifier";

    // PUBLISHER
    public static final String PUBLISHER_LINK_REMOVE_ICON_ID = "publisher_link_remove_icon_id";
    public static final String PREVIEW_FILE_ID = "preview_file_id";
    public static final String FEEDSDK_VISIBILITY_ICON_IDENTIFIER = "feedsdk_visibility_icon_identifier";
    public static final String FEEDSDK_VISIBILITY_ALL_WITH_ACCESS_LABEL_ID = "feedsdk_publisher_visibility_all_with_access";
    public static final String FEEDSDK_VISIBILITY_INTERNAL_ONL_LABEL_ID = "feedsdk_publisher_visibility_internal_only";
    /**
     * The ghost post icon ids cover delete, fail and refresh, and are separate from the ghost post
     * action values above.
     */
    public static final String GHOST_POST_DELETE_ICON_IDENTIFIER = "ghost_post_delete_icon_identifier";
    public static final String GHOST_POST_FAIL_ICON_IDENTIFIER = "ghost_post_fail_icon_identifier";
    public static final String GHOST_POST_REFRESH_ICON_IDENTIFIER = "ghost_post_refresh_icon_identifier";

    // RECORD HOME
    public static final String DASHBOARD_SNAPSHOT_PREVIEW_ID = "dashboard_snapshot_preview_id";

    // FEED IMAGE
    public static final String FEED_IMAGE_URL_SCHEME = "sffimage";
    public static final String FEED_IMAGE_URL_HOST_SLDS = "slds";
    public static final String FEED_IMAGE_URL_HOST_CONNECT = "connect";
    public static final String FEED_IMAGE_URL_PARAM_SLDS_NAME = "name";
    public static final String FEED_IMAGE_URL_PARAM_SLDS_TYPE = "type";
    public static final String FEED_IMAGE_URL_PARAM_SLDS_SIZE = "size";
    public static final String FEED_IMAGE_URL_PARAM_SLDS_COLOR = "color";
    public static final String FEED_IMAGE_URL_PARAM_SLDS_BGCOLOR = "bgcolor";

    // SITE UTIL
    public static final String FEED_CONNECT_API_VERSION = "v43.0";

    // FEED TYPE
    public static final String ME_FEED = "me";
    /**
     * ME_FEED and BOOKMARKS_FEED are bare feed type names, with no prefix.
     */
    public static final String BOOKMARKS_FEED = "bookmarks";

    public static final String COMPONENT_IDENTIFIER_KEY = "component_identifier_key";

    /**
     * Dotted like a package name, unlike the snake case of the other keys.
     */
    public static final String FEEDSDK_BUNDLE_NAME = "com.salesforce.FeedSDK";

    /**
     * XPlatformConstants has no abstract methods, so CppProxy only ties a native handle to the
     * lifetime of the Java object.
     */
    public static final class CppProxy extends XPlatformConstants {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
           // A zero handle is refused here, so nativeDestroy is never given zero.
           if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
           this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
           // getAndSet makes the check and the flag change one atomic step, so two threads calling
           // destroy at the same time still free the handle only once.
           boolean destroyed = this.destroyed.getAndSet(true);
           if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
           // Finalization calls destroy, so a proxy that was never destroyed explicitly still
           // frees its handle when collected; one already destroyed is skipped.
           destroy();
           super.finalize();
        }
     }
}
