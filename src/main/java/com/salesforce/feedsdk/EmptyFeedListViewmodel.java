/*
 * Describes an empty feed list with an identifier, one of the EmptyFeedType reasons, and a parent
 * height as a float, all fixed at construction.
 */
package com.salesforce.feedsdk;

@SuppressWarnings({"unused", "null"})
public final class EmptyFeedListViewmodel {

    /*package*/ final String mIdentifier;

    /*package*/ final EmptyFeedType mType;

    /*package*/ final float mParentHeight;

    public EmptyFeedListViewmodel(String identifier,
                                  EmptyFeedType type,
                                  float parentHeight) {
        mIdentifier = identifier;
        mType = type;
        // parentHeight is stored as given; no unit is applied or checked here.
        mParentHeight = parentHeight;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public EmptyFeedType getType() {
        return mType;
    }

    public float getParentHeight() {
        return mParentHeight;
    }

    @Override
    public String toString() {
        // Prints all three fields, with mType shown by its enum name.
        return "EmptyFeedListViewmodel{" +
                "mIdentifier=" + mIdentifier +
                "," +
                "mType=" + mType +
                "," +
                "mParentHeight=" + mParentHeight +
                "}";
    }
}
