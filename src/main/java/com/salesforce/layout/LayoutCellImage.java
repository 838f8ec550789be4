package com.salesforce.layout;

import java.util.ArrayList;

/**
 * Representation for an image to be rendered in a cell.
 */
public final class LayoutCellImage {
    /**
     * The URL list is stored as passed, not copied, so changes made by the caller show through
     * getUrls.
     */
    final ArrayList<String> mUrls;
    /**
     * Primitive, so always set, unlike scaling, which may be null.
     */
    final boolean mRounded;
    final LayoutImageScaling mScaling;

    /** Base constructor.
     * @param rounded Whether or not image should be rendered as a circle of its greatest dimension. */
    public LayoutCellImage (ArrayList<String> urls, boolean rounded, LayoutImageScaling scaling) {
        super();
        mUrls = urls;
        mRounded = rounded;
        mScaling = scaling;
    }

    /** Whether or not image should be rendered as a circle of its greatest dimension. **/
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean getRounded() {
        return mRounded;
    }

    /** Mode of scaling for the image, if allowed. **/
    public LayoutImageScaling getScaling() {
        return mScaling;
    }

    /** The URIs for the image. **/
    public ArrayList<String> getUrls() {
        return mUrls;
    }

    @Override public String toString() {
        return "LayoutCellImage{"
                 + "mUrls=" + mUrls
                 + ",mRounded=" + mRounded
                 + ",mScaling=" + mScaling
                +"}";
    }
}
