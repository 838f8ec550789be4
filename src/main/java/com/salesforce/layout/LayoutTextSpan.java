/*
 * Pairs a run of text with the LayoutTextAttributes that style it. Both are stored as given and
 * returned by getters, and toString nests the attributes' own string.
 */
package com.salesforce.layout;

public final class LayoutTextSpan {

    /*package*/ final String mText;

    /*package*/ final LayoutTextAttributes mAttributes;

    public LayoutTextSpan(
            /*package*/ final String text,
            /*package*/ final LayoutTextAttributes attributes
    ) {
        mText = text;
        mAttributes = attributes;
    }

    public LayoutTextAttributes getAttributes() {
        return mAttributes;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String toString() {
        return "LayoutTextSpan{"
                + "mText=" + mText
                + ",mAttributes=" + mAttributes
                + "}";
    }
}
