/*
 * Kinds of social post, such as tweets, replies and private messages, plus UNDEFINED.
 */
package com.salesforce.feedsdk;

public enum FeedSocialPostType {
    COMMENT,
    DIRECT,
    POST,
    PRIVATE_MESSAGE,
    REPLY,
    RETWEET,
    TWEET,
    UNDEFINED
}
