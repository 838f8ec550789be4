/*
 * Immutable set of four LayoutSpacing values for the start, end, top and bottom edges of an
 * element, set once in the constructor and read through getters and toString.
 */
package com.salesforce.layout;

public final class LayoutMargin {

    /*package*/ final LayoutSpacing mStart;

    /*package*/ final LayoutSpacing mEnd;

    /*package*/ final LayoutSpacing mTop;

    /*package*/ final LayoutSpacing mBotton;

    /**
     * Edges are passed in start, end, top, bottom order, the same as the fields. The values stay
     * symbolic here and become numbers through getSpacingValue.
     */
    public LayoutMargin(
            /*package*/ final LayoutSpacing start,
            /*package*/ final LayoutSpacing end,
            /*package*/ final LayoutSpacing top,
            /*package*/ final LayoutSpacing botton
    ) {
        mStart = start;
        mEnd = end;
        mTop = top;
        mBotton = botton;
    }

    public LayoutSpacing getBotton() {
        return mBotton;
    }

    public LayoutSpacing getEnd() {
        return mEnd;
    }

    public LayoutSpacing getStart() {
        return mStart;
    }

    public LayoutSpacing getTop() {
        return mTop;
    }

    @Override
    public String toString() {
        return "LayoutMargin{"
                + "mStart=" + mStart
                + ",mEnd=" + mEnd
                + ",mTop=" + mTop
                + ",mBotton=" + mBotton
                + "}";
    }
}
