/*
 * Holds one social-network post attached to a feed element, fixed at construction: author and
 * recipient identity, content, icon size, provider, message and status types, and who deleted it.
 * Every value comes in through the single constructor and goes out through a plain getter. Nothing
 * is computed or validated, so nulls pass straight through. FeedElementViewmodel keeps one of
 * these as its social-post part, and toString renders every field as one line of text.
 */
package com.salesforce.feedsdk;

/**
 * The class is final and all its fields are final, so an instance cannot change once built. The
 * EntityViewModel and enum references are stored exactly as the caller passed them.
 */
public final class FeedElementSocialPostModel {
    public String getAuthorAccountId() {
        return this.mAuthorAccountId;
    }

    public String getAuthorHandle() {
        return this.mAuthorHandle;
    }

    public String getAuthorName() {
        return this.mAuthorName;
    }

    public String getAuthorProfileUrl() {
        return this.mAuthorProfileUrl;
    }

    public String getAuthorSocialPersonaId() {
        return this.mAuthorSocialPersonaId;
    }

    public String getContent() {
        return this.mContent;
    }

    /**
     * Returns the same EntityViewModel reference the constructor received. It can be null, since
     * the constructor does not check its argument.
     */
    public EntityViewModel getDeletedBy() {
        return this.mDeletedBy;
    }

    /**
     * Height and width are plain ints with no range check, so a 0 or negative value given to the
     * constructor comes back unchanged.
     */
    public int getIconHeight() {
        return this.mIconHeight;
    }

    public String getIconUrl() {
        return this.mIconUrl;
    }

    public int getIconWidth() {
        return this.mIconWidth;
    }

    /**
     * A primitive boolean, so unlike the String and object fields it is never null; it simply
     * echoes the isOutbound argument.
     */
    public boolean getIsOutbound() {
        return this.mIsOutbound;
    }

    public FeedSocialPostType getMessageType() {
        return this.mMessageType;
    }

    public String getName() {
        return this.mName;
    }

    public String getPostUrl() {
        return this.mPostUrl;
    }

    public FeedSocialNetworkProvider getProvider() {
        return this.mProvider;
    }

    public String getRecipientAccountId() {
        return this.mRecipientAccountId;
    }

    public String getRecipientHandle() {
        return this.mRecipientHandle;
    }

    public String getRecipientName() {
        return this.mRecipientName;
    }

    public String getRecipientProfileUrl() {
        return this.mRecipientProfileUrl;
    }

    public String getRecipientSocialPersonaId() {
        return this.mRecipientSocialPersonaId;
    }

    public String getRecordId() {
        return this.mRecordId;
    }

    public String getStatusMessage() {
        return this.mStatusMessage;
    }

    public FeedSocialStatusType getStatusType() {
        return this.mStatusType;
    }

    /**
     * Builds one line of the form
     * FeedElementSocialPostModel{mAuthorAccountId=...,mStatusType=...}. Fields appear in
     * constructor-parameter order, not declaration order. The text is built in stringBuilder and
     * then copied into sb, so the result equals stringBuilder's content. A null String or object
     * field prints as the word null; for example, an absent handle gives ,mAuthorHandle=null. The
     * enum fields print through their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedElementSocialPostModel{mAuthorAccountId=");
        stringBuilder.append(this.mAuthorAccountId);
        stringBuilder.append(",mAuthorHandle=");
        stringBuilder.append(this.mAuthorHandle);
        stringBuilder.append(",mAuthorName=");
        stringBuilder.append(this.mAuthorName);
        stringBuilder.append(",mAuthorProfileUrl=");
        stringBuilder.append(this.mAuthorProfileUrl);
        stringBuilder.append(",mAuthorSocialPersonaId=");
        stringBuilder.append(this.mAuthorSocialPersonaId);
        stringBuilder.append(",mContent=");
        stringBuilder.append(this.mContent);
        stringBuilder.append(",mName=");
        stringBuilder.append(this.mName);
        stringBuilder.append(",mRecordId=");
        stringBuilder.append(this.mRecordId);
        stringBuilder.append(",mIsOutbound=");
        stringBuilder.append(this.mIsOutbound);
        stringBuilder.append(",mPostUrl=");
        stringBuilder.append(this.mPostUrl);
        stringBuilder.append(",mMessageType=");
        stringBuilder.append(this.mMessageType);
        stringBuilder.append(",mProvider=");
        stringBuilder.append(this.mProvider);
        stringBuilder.append(",mIconUrl=");
        stringBuilder.append(this.mIconUrl);
        // The ints print as decimal digits, so a width of 48 gives ,mIconWidth=48; the boolean
        // earlier prints as true or false.
        stringBuilder.append(",mIconWidth=");
        stringBuilder.append(this.mIconWidth);
        stringBuilder.append(",mIconHeight=");
        stringBuilder.append(this.mIconHeight);
        stringBuilder.append(",mDeletedBy=");
        stringBuilder.append(this.mDeletedBy);
        stringBuilder.append(",mRecipientAccountId=");
        stringBuilder.append(this.mRecipientAccountId);
        stringBuilder.append(",mRecipientHandle=");
        stringBuilder.append(this.mRecipientHandle);
        stringBuilder.append(",mRecipientName=");
        stringBuilder.append(this.mRecipientName);
        stringBuilder.append(",mRecipientProfileUrl=");
        stringBuilder.append(this.mRecipientProfileUrl);
        stringBuilder.append(",mRecipientSocialPersonaId=");
        stringBuilder.append(this.mRecipientSocialPersonaId);
        stringBuilder.append(",mStatusMessage=");
        stringBuilder.append(this.mStatusMessage);
        stringBuilder.append(",mStatusType=");
        stringBuilder.append(this.mStatusType);
        stringBuilder.append("}");
        sb.append(stringBuilder.toString());
        return sb.toString();
    }

    /**
     * The fields are package-private and final. Other classes in com.salesforce.feedsdk can read
     * them directly, bypassing the getters, but nothing can reassign them after the constructor.
     */
    final String mAuthorAccountId;
    final String mAuthorHandle;
    final String mAuthorName;
    final String mAuthorProfileUrl;
    final String mAuthorSocialPersonaId;
    final String mContent;
    final EntityViewModel mDeletedBy;
    final int mIconHeight;
    final String mIconUrl;
    final int mIconWidth;
    final boolean mIsOutbound;
    final String mName;
    final String mPostUrl;
    final String mRecipientAccountId;
    final String mRecipientHandle;
    final String mRecipientName;
    final String mRecipientProfileUrl;
    final String mRecipientSocialPersonaId;
    final String mRecordId;
    final FeedSocialPostType mMessageType;
    final FeedSocialNetworkProvider mProvider;
    final FeedSocialStatusType mStatusType;
    final String mStatusMessage;

    /**
     * Takes 23 positional arguments, many of them adjacent Strings. Swapping two of them, say
     * authorHandle and authorName, still compiles and silently stores each value in the other
     * field. Each argument is assigned once, with no copying or checking, which sets every final
     * field exactly once before the constructor returns.
     */
    public FeedElementSocialPostModel(String authorAccountId, String authorHandle, String authorName, String authorProfileUrl, String authorSocialPersonaId, String content, String name, String recordId, boolean isOutbound, String postUrl, FeedSocialPostType messageType, FeedSocialNetworkProvider provider, String iconUrl, int iconWidth, int iconHeight, EntityViewModel deletedBy, String recipientAccountId, String recipientHandle, String recipientName, String recipientProfileUrl, String recipientSocialPersonaId, String statusMessage, FeedSocialStatusType statusType) {
        this.mAuthorAccountId = authorAccountId;
        this.mAuthorHandle = authorHandle;
        this.mAuthorName = authorName;
        this.mAuthorProfileUrl = authorProfileUrl;
        this.mAuthorSocialPersonaId = authorSocialPersonaId;
        this.mContent = content;
        this.mName = name;
        this.mRecordId = recordId;
        this.mIsOutbound = isOutbound;
        this.mPostUrl = postUrl;
        this.mMessageType = messageType;
        this.mProvider = provider;
        this.mIconUrl = iconUrl;
        this.mIconWidth = iconWidth;
        this.mIconHeight = iconHeight;
        this.mDeletedBy = deletedBy;
        this.mRecipientAccountId = recipientAccountId;
        this.mRecipientHandle = recipientHandle;
        this.mRecipientName = recipientName;
        this.mRecipientProfileUrl = recipientProfileUrl;
        this.mRecipientSocialPersonaId = recipientSocialPersonaId;
        this.mStatusMessage = statusMessage;
        this.mStatusType = statusType;
    }
}
