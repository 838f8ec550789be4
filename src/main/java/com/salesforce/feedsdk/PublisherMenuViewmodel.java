/*
 * Immutable view model for one publisher menu entry: a display name, an icon layout id, an
 * identifier, an enabled flag and a LayoutCellAccessibility object. All are set in the constructor
 * and returned unchanged by the getters.
 */
package com.salesforce.feedsdk;

import com.salesforce.layout.LayoutCellAccessibility;

public final class PublisherMenuViewmodel {

    /*package*/ final String mName;

    /*package*/ final String mIconLayoutId;

    /*package*/ final String mIdentifier;

    /*package*/ final boolean mEnabled;

    /*package*/ final LayoutCellAccessibility mAccessibility;

    public PublisherMenuViewmodel(
            String name,
            String iconLayoutId,
            String identifier,
            boolean enabled,
            LayoutCellAccessibility accessibility) {
        this.mName = name;
        this.mIconLayoutId = iconLayoutId;
        this.mIdentifier = identifier;
        // This is a primitive boolean, so an entry is either enabled or disabled and is never
        // null.
        this.mEnabled = enabled;
        this.mAccessibility = accessibility;
    }

    public LayoutCellAccessibility getAccessibility() {
        return mAccessibility;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public String getIconLayoutId() {
        return mIconLayoutId;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        // mAccessibility prints through its own toString, or as null when none was given.
        return "PublisherMenuViewmodel{" +
                "mName=" + mName +
                "," + "mIconLayoutId=" + mIconLayoutId +
                "," + "mIdentifier=" + mIdentifier +
                "," + "mEnabled=" + mEnabled +
                "," + "mAccessibility=" + mAccessibility +
        "}";
    }
}
