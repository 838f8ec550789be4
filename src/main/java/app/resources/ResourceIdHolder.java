package app.resources;

import com.salesforce.chatter.R;

public final class ResourceIdHolder {
    private ResourceIdHolder() { } // Keeps the compiler from adding a public default constructor.

    /**
     * The array is public and mutable, so any caller can overwrite this element.
     */
    public static final int[] ids = new int[] {
            R.attr.dotsCount
    };
}
