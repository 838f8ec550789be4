/*
 * Immutable event record with a source, target and scope, an optional start time, and two string
 * maps for context and attributes. The public constants give fixed strings for context keys and
 * for a scope, a source and a target. The constructor and getters only store and return these
 * values.
 */
package com.salesforce.feedsdk;

import java.util.HashMap;

public final class InteractionEvent {
    public static final String CONTEXT_ATTACHMENT_COUNT = "items_attached";
    public static final String CONTEXT_FEED_ITEM_ID = "feedItemId";
    public static final String CONTEXT_FEED_ITEM_TYPE = "feedItemType";
    public static final String CONTEXT_MENTION_COUNT = "mentions";
    public static final String CONTEXT_OFFLINE_ENABLED = "offlineEnabled";
    public static final String CONTEXT_TEXT_COUNT = "characters";
    public static final String SCOPE_PUBLISHER = "publisher";
    public static final String SOURCE_CLICK = "click";
    public static final String TARGET_POST_CREATED = "postCreated";
    final String mSource;
    final String mTarget;
    final String mScope;
    /**
     * Boxed Long, so the start time can be null, which toString prints as "null".
     */
    final Long mStartTime;
    /**
     * Both maps hold only string values, so a count such as three mentions is stored as the text
     * "3".
     */
    final HashMap<String, String> mContext;
    final HashMap<String, String> mAttributes;

    public InteractionEvent(String source, String target, String scope, Long startTime, HashMap<String, String> context, HashMap<String, String> attributes) {
        mSource = source;
        mTarget = target;
        mScope = scope;
        mStartTime = startTime;
        mContext = context;
        mAttributes = attributes;
    }

    /**
     * The getters return the stored maps themselves, so changes made through them show up in this
     * event.
     */
    public HashMap<String, String> getAttributes() {
        return mAttributes;
    }

    public HashMap<String, String> getContext() {
        return mContext;
    }

    public String getScope() {
        return mScope;
    }

    public String getSource() {
        return mSource;
    }

    public Long getStartTime() {
        return mStartTime;
    }

    public String getTarget() {
        return mTarget;
    }

    @Override
    public String toString() {
        return "InteractionEvent{" +
                "mSource=" + mSource + "," +
                "mTarget=" + mTarget + "," +
                "mScope=" + mScope + "," +
                "mStartTime=" + mStartTime + "," +
                "mContext=" + mContext + "," +
                "mAttributes=" + mAttributes +
                "}";
    }
}
