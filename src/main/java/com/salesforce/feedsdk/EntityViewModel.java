/*
 * Holds the display data for one entity: name, photo URL, identifier, title, out-of-office value
 * and type, all as strings set once in the constructor and read back by getters. CommentViewmodel
 * holds one as mUser.
 */
package com.salesforce.feedsdk;

@SuppressWarnings({"unused", "null"})
public final class EntityViewModel {

    /*package*/ final String mName;

    /*package*/ final String mPhotoUrl;

    /*package*/ final String mIdentifier;

    /*package*/ final String mTitle;

    /*package*/ final String mOutOfOffice;

    /*package*/ final String mType;

    // No validation: any argument may be null and is stored as passed, so callers check getters
    // for null.
    public EntityViewModel(String name,
                           String photoUrl,
                           String identifier,
                           String title,
                           String outOfOffice,
                           String type) {
        mName = name;
        mPhotoUrl = photoUrl;
        mIdentifier = identifier;
        mTitle = title;
        mOutOfOffice = outOfOffice;
        mType = type;
    }

    public String getName() {
        return mName;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getOutOfOffice() {
        return mOutOfOffice;
    }

    public String getType() {
        return mType;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order.
        return "EntityViewModel{" +
                "mName=" + mName +
                "," +
                "mPhotoUrl=" + mPhotoUrl +
                "," +
                "mIdentifier=" + mIdentifier +
                "," +
                "mTitle=" + mTitle +
                "," +
                "mOutOfOffice=" + mOutOfOffice +
                "," +
                "mType=" + mType +
                "}";
    }
}
