/*
 * Holds thirteen values set once in the constructor and exposes only the identifier through a
 * getter; the other fields are package-private, so code in this package reads them directly, and
 * toString prints every one of them.
 */
package com.salesforce.feedsdk;

/**
 * Immutable holder for one file of a feed element, as the publishers build it for an attachment
 * and the native feed layer reads it; the values are stored without validation.
 */
public final class FeedElementContentModel {
    /**
     * The only public read of the fields; a null identifier passed to the constructor comes back
     * as null.
     */
    public String getIdentifier() {
        return this.mIdentifier;
    }

    /**
     * Output order matches the constructor parameters; nulls print as "null".
     */
    public String toString() {
        return "FeedElementContentModel{mIdentifier=" + this.mIdentifier
                + ",mVersionId=" + this.mVersionId
                + ",mDownloadUrl=" + this.mDownloadUrl
                + ",mRenditionUrl=" + this.mRenditionUrl
                + ",mThumbnailUrl=" + this.mThumbnailUrl
                + ",mFileType=" + this.mFileType
                + ",mTitle=" + this.mTitle
                + ",mDescription=" + this.mDescription
                + ",mMimeType=" + this.mMimeType
                + ",mFileExtension=" + this.mFileExtension
                + ",mHasImagePreview=" + this.mHasImagePreview
                + ",mImageWidth=" + this.mImageWidth
                + ",mImageHeight=" + this.mImageHeight + "}";
    }

    final String mIdentifier;
    final String mVersionId;
    final String mDownloadUrl;
    final String mRenditionUrl;
    final String mThumbnailUrl;
    final String mFileType;
    final String mTitle;
    final String mDescription;
    final String mMimeType;
    final String mFileExtension;
    /**
     * A primitive, so it always holds true or false, while the Integer sizes below may be null, in
     * which case toString prints "null" for them.
     */
    final boolean mHasImagePreview;
    final Integer mImageWidth;
    final Integer mImageHeight;

    /**
     * Every argument is stored as given, with no copying or checks, so a null string or a negative
     * width reaches the fields and toString unchanged.
     */
    public FeedElementContentModel(String identifier, String versionId, String downloadUrl, String renditionUrl,
                                   String thumbnailUrl, String fileType, String title, String description,
                                   String mimeType, String fileExtension, boolean hasImagePreview,
                                   Integer imageWidth, Integer imageHeight) {
        this.mIdentifier = identifier;
        this.mVersionId = versionId;
        this.mDownloadUrl = downloadUrl;
        this.mRenditionUrl = renditionUrl;
        this.mThumbnailUrl = thumbnailUrl;
        this.mFileType = fileType;
        this.mTitle = title;
        this.mDescription = description;
        this.mMimeType = mimeType;
        this.mFileExtension = fileExtension;
        this.mHasImagePreview = hasImagePreview;
        this.mImageWidth = imageWidth;
        this.mImageHeight = imageHeight;
    }
}
