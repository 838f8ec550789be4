/*
 * Immutable value holding one inline image reference of a feed message: a file id, alt text, a
 * version and an optional thumbnail URL. equals and hashCode use the same four fields, so equal
 * instances can serve as hash keys or set members.
 */
package com.salesforce.feedsdk;

public final class FeedMessageSegmentInlineImage {
    final String mFileId;
    final String mAltText;
    final String mVersion;
    final String mThumbnailUrl;

    public FeedMessageSegmentInlineImage(String fileId, String altText, String version, String thumbnailUrl) {
        mFileId = fileId;
        mAltText = altText;
        mVersion = version;
        mThumbnailUrl = thumbnailUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(obj instanceof FeedMessageSegmentInlineImage)) return false;
        FeedMessageSegmentInlineImage other = (FeedMessageSegmentInlineImage)obj;
        // The first three fields are dereferenced directly, so equals needs them non-null on this
        // instance; a null thumbnail matches only another null thumbnail.
        return this.mFileId.equals(other.mFileId) &&
               this.mAltText.equals(other.mAltText) &&
               this.mVersion.equals(other.mVersion) &&
               (this.mThumbnailUrl == null && other.mThumbnailUrl == null || (this.mThumbnailUrl != null && this.mThumbnailUrl.equals(other.mThumbnailUrl)));
    }

    public String getAltText() {
        return mAltText;
    }

    public String getFileId() {
        return mFileId;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public String getVersion() {
        return mVersion;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31 from seed 17; a null thumbnail adds 0, which
        // keeps the hash in step with equals treating two null thumbnails as equal.
        int h = 17;
        h = 31 * h + mFileId.hashCode();
        h = 31 * h + mAltText.hashCode();
        h = 31 * h + mVersion.hashCode();
        h = 31 * h + (mThumbnailUrl == null ? 0 : mThumbnailUrl.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "FeedMessageSegmentInlineImage{" +
                "mFileId=" + mFileId + "," +
                "mAltText=" + mAltText + "," +
                "mVersion=" + mVersion + "," +
                "mThumbnailUrl=" + mThumbnailUrl +
                "}";
    }
}
