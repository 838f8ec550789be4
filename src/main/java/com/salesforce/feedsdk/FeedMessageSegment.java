/*
 * Describes one piece of a feed message's text: its segment type, the text, an id and URL, four
 * style flags, and mention, inline image and hashtag data. FeedElementViewmodel keeps ordered
 * lists of these for its header and body. Values are fixed in the constructor and read back
 * unchanged through the getters. Nothing here checks that the filled fields match the segment
 * type. toString prints the type first and the hashtag last, with null fields shown as null.
 */
package com.salesforce.feedsdk;

public final class FeedMessageSegment {
    public boolean getBold() {
        return this.mBold;
    }

    public String getHashtag() {
        return this.mHashtag;
    }

    public String getId() {
        return this.mId;
    }

    public FeedMessageSegmentInlineImage getImage() {
        return this.mImage;
    }

    public boolean getItalic() {
        return this.mItalic;
    }

    public FeedMessageSegmentMention getMention() {
        return this.mMention;
    }

    public boolean getStrikethrough() {
        return this.mStrikethrough;
    }

    public String getText() {
        return this.mText;
    }

    public FeedMessageSegmentType getType() {
        return this.mType;
    }

    public boolean getUnderline() {
        return this.mUnderline;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedMessageSegment{mType=");
        stringBuilder.append(this.mType);
        stringBuilder.append(",mText=");
        stringBuilder.append(this.mText);
        stringBuilder.append(",mId=");
        stringBuilder.append(this.mId);
        stringBuilder.append(",mUrl=");
        stringBuilder.append(this.mUrl);
        stringBuilder.append(",mBold=");
        stringBuilder.append(this.mBold);
        stringBuilder.append(",mItalic=");
        stringBuilder.append(this.mItalic);
        stringBuilder.append(",mStrikethrough=");
        stringBuilder.append(this.mStrikethrough);
        stringBuilder.append(",mUnderline=");
        stringBuilder.append(this.mUnderline);
        stringBuilder.append(",mMention=");
        stringBuilder.append(this.mMention);
        stringBuilder.append(",mImage=");
        stringBuilder.append(this.mImage);
        stringBuilder.append(",mHashtag=");
        stringBuilder.append(this.mHashtag);
        stringBuilder.append("}");
        sb.append(stringBuilder.toString());
        return sb.toString();
    }

    /**
     * The four style booleans are independent, so any mix, such as bold and italic both true, can
     * be stored.
     */
    final boolean mBold;
    final String mHashtag;
    final String mId;
    final FeedMessageSegmentInlineImage mImage;
    final boolean mItalic;
    final FeedMessageSegmentMention mMention;
    final boolean mStrikethrough;
    final String mText;
    final boolean mUnderline;
    final String mUrl;
    final FeedMessageSegmentType mType;

    /**
     * The four booleans bold, italic, strikethrough and underline come in a row, so a misordered
     * call compiles and applies the wrong style. The same risk holds for the three Strings text,
     * id and url.
     */
    public FeedMessageSegment(FeedMessageSegmentType type, String text, String id, String url, boolean bold, boolean italic, boolean strikethrough, boolean underline, FeedMessageSegmentMention mention, FeedMessageSegmentInlineImage image, String hashtag) {
        this.mType = type;
        this.mText = text;
        this.mId = id;
        this.mUrl = url;
        this.mBold = bold;
        this.mItalic = italic;
        this.mStrikethrough = strikethrough;
        this.mUnderline = underline;
        this.mMention = mention;
        this.mImage = image;
        this.mHashtag = hashtag;
    }
}
