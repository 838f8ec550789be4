/*
 * Immutable width and height pair stored as floats; LayoutFactoryProvider.getCellSize returns one
 * for a cell at a given width.
 */
package com.salesforce.layout;

public final class LayoutSize {

    /*package*/ final float mWidth;

    /*package*/ final float mHeight;

    /**
     * Arguments are stored without checks, so zero or negative sizes pass through as given.
     */
    public LayoutSize(
            /*package*/ final float width,
            /*package*/ final float height
    ) {
        mWidth = width;
        mHeight = height;
    }

    public float getHeight() {
        return mHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    @Override
    public String toString() {
        return "LayoutSize{"
                + "mWidth=" + mWidth
                + ",mHeight=" + mHeight
                + "}";
    }
}
