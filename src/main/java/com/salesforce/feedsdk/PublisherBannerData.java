/*
 * Immutable holder for publisher banner input: author name, author photo URL, target name and
 * out-of-office text. All are plain Strings, set once and returned unchanged by the getters.
 */
package com.salesforce.feedsdk;

public final class PublisherBannerData {

    /*package*/ final String mAuthorName;

    /*package*/ final String mAuthorPhotoUrl;

    /*package*/ final String mTargetName;

    /*package*/ final String mOutOfOffice;

    public PublisherBannerData(
            String authorName,
            String authorPhotoUrl,
            String targetName,
            String outOfOffice) {
        this.mAuthorName = authorName;
        this.mAuthorPhotoUrl = authorPhotoUrl;
        this.mTargetName = targetName;
        this.mOutOfOffice = outOfOffice;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public String getAuthorPhotoUrl() {
        return mAuthorPhotoUrl;
    }

    public String getOutOfOffice() {
        return mOutOfOffice;
    }

    public String getTargetName() {
        return mTargetName;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, separated by commas without spaces, and a missing
        // value shows as null, e.g. mOutOfOffice=null.
        return "PublisherBannerData{" +
                "mAuthorName=" + mAuthorName +
                "," + "mAuthorPhotoUrl=" + mAuthorPhotoUrl +
                "," + "mTargetName=" + mTargetName +
                "," + "mOutOfOffice=" + mOutOfOffice +
        "}";
    }
}
