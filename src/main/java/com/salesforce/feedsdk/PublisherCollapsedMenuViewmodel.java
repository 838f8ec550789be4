/*
 * Immutable view model for a collapsed publisher menu: a name, a float width, an identifier and an
 * int of menu options, each returned as stored.
 */
package com.salesforce.feedsdk;

public final class PublisherCollapsedMenuViewmodel {

    /*package*/ final String mName;

    /*package*/ final float mPublisherWidth;

    /*package*/ final String mIdentifier;

    /*package*/ final int mMenuOptions;

    public PublisherCollapsedMenuViewmodel(
            String name,
            float publisherWidth,
            String identifier,
            int menuOptions) {
        this.mName = name;
        // The width is a primitive float, so it cannot be null, and toString prints it in float
        // form, e.g. 320.0.
        this.mPublisherWidth = publisherWidth;
        this.mIdentifier = identifier;
        // This is a plain int; PublisherMenuOptions defines bit values 1, 2 and 4, but nothing
        // here checks which bits are set.
        this.mMenuOptions = menuOptions;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public int getMenuOptions() {
        return mMenuOptions;
    }

    public String getName() {
        return mName;
    }

    public float getPublisherWidth() {
        return mPublisherWidth;
    }

    @Override
    public String toString() {
        return "PublisherCollapsedMenuViewmodel{" +
                "mName=" + mName +
                "," + "mPublisherWidth=" + mPublisherWidth +
                "," + "mIdentifier=" + mIdentifier +
                "," + "mMenuOptions=" + mMenuOptions +
        "}";
    }
}
