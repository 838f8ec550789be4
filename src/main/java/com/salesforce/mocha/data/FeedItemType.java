package com.salesforce.mocha.data;

/**
 * The kinds of feed items the feed shows. The names are stored in the feed database, so a row's
 * type reads back with valueOf. The server's type names map onto these in MapUtils.getFeedItemType.
 */
public enum FeedItemType {
    TEXT_POST,
    CONTENT_POST,
    LINK_POST,
    TRACKED_CHANGE,
    CREATE_RECORD_EVENT,
    APPROVAL_POST,
    THANKS_POST,
    COMMENT_POST,
    CALL_LOG_POST,
    CHANGE_CASE_STATUS_POST,
    ATTACH_ARTICLE_EVENT,
    CASE_COMMENT_POST,
    EMAIL_MESSAGE_EVENT,
    COLLABORATION_GROUP_CREATED,
    DBC_SNAPSHOT,
    POLL_POST,
    BASIC_TEMPLATE,
    CANVAS_POST,
    USER_STATUS
}
