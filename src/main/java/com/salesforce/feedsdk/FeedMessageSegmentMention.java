/*
 * Immutable value describing a mention segment: an optional extra label, an optional out-of-office
 * text and an accessibility flag. equals and hashCode cover all three fields and accept nulls in
 * both strings, so the class works as a hash key.
 */
package com.salesforce.feedsdk;

public final class FeedMessageSegmentMention {
    final String mAdditionalLabel;
    final String mOutOfOffice;
    final boolean mAccessible;

    public FeedMessageSegmentMention(String additionalLabel, String outOfOffice, boolean accessible) {
        mAdditionalLabel = additionalLabel;
        mOutOfOffice = outOfOffice;
        mAccessible = accessible;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FeedMessageSegmentMention)) return false;
        FeedMessageSegmentMention other = (FeedMessageSegmentMention)obj;
        // Each string matches when both sides are null or both hold equal text; null on only one
        // side fails.
        return (this.mAdditionalLabel == null && other.mAdditionalLabel == null || (this.mAdditionalLabel != null && this.mAdditionalLabel.equals(other.mAdditionalLabel))) &&
               (this.mOutOfOffice == null && other.mOutOfOffice == null || (this.mOutOfOffice != null && this.mOutOfOffice.equals(other.mOutOfOffice))) &&
            this.mAccessible == other.mAccessible;
    }

    public boolean getAccessible() {
        return mAccessible;
    }

    public String getAdditionalLabel() {
        return mAdditionalLabel;
    }

    public String getOutOfOffice() {
        return mOutOfOffice;
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = 31 * h + (mAdditionalLabel == null ? 0 : mAdditionalLabel.hashCode());
        h = 31 * h + (mOutOfOffice == null ? 0 : mOutOfOffice.hashCode());
        // The flag adds 1 or 0; with both strings null, h goes 17, 527, 16337, then 506448 when
        // accessible or 506447 when not.
        h = 31 * h + (mAccessible ? 1 : 0);
        return h;
    }

    @Override
    public String toString() {
        return "FeedMessageSegmentMention{" +
                "mAdditionalLabel=" + mAdditionalLabel + "," +
                "mOutOfOffice=" + mOutOfOffice + "," +
                "mAccessible=" + mAccessible +
                "}";
    }
}
