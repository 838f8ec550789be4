/*
 * Kinds of segment a feed message can hold; markup opens and closes with separate begin and end
 * entries.
 */
package com.salesforce.feedsdk;

public enum FeedMessageSegmentType {
    ENTITY_LINK,
    INLINE_IMAGE,
    MARKUP_BEGIN,
    MARKUP_END,
    LINK,
    TEXT,
    MENTION,
    UNORDERED_LIST,
    ORDERED_LIST,
    HASHTAG,
    CODE_BLOCK
}
