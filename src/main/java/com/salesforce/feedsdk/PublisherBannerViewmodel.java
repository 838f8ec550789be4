/*
 * Immutable view model for the publisher banner: name, target, photo URL, identifier and a
 * FeedItemVisibilityEnum. PublisherController.getBannerViewModel returns this type, and
 * PublisherControllerDelegate.bannerUpdated receives it, so it carries the banner whether the
 * caller asks for it or is told of a change.
 */
package com.salesforce.feedsdk;

public final class PublisherBannerViewmodel {

    /*package*/ final String mName;

    /*package*/ final String mTarget;

    /*package*/ final String mPhotoUrl;

    /*package*/ final String mIdentifier;

    /*package*/ final FeedItemVisibilityEnum mVisibility;

    public PublisherBannerViewmodel(
            String name,
            String target,
            String photoUrl,
            String identifier,
            FeedItemVisibilityEnum visibility) {
        this.mName = name;
        this.mTarget = target;
        this.mPhotoUrl = photoUrl;
        this.mIdentifier = identifier;
        this.mVisibility = visibility;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public String getTarget() {
        return mTarget;
    }

    public FeedItemVisibilityEnum getVisibility() {
        return mVisibility;
    }

    @Override
    public String toString() {
        // mVisibility is added through string concatenation, so it prints as the enum's toString,
        // or as null.
        return "PublisherBannerViewmodel{" +
                "mName=" + mName +
                "," + "mTarget=" + mTarget +
                "," + "mPhotoUrl=" + mPhotoUrl +
                "," + "mIdentifier=" + mIdentifier +
                "," + "mVisibility=" + mVisibility +
        "}";
    }
}
