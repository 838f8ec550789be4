package com.salesforce.layout;

/**
 * Representation for a label cell.
 */
public final class LayoutCellLabel {
    /**
     * Text and attributes are stored without null checks, so either getter may return null.
     */
    final String mText;
    final LayoutTextAttributes mAttributes;

    /** Base constructor. **/
    public LayoutCellLabel (String text, LayoutTextAttributes attributes) {
        super();
        mText = text;
        mAttributes = attributes;
    }

    /** Text styling metadata used by the label cell. **/
    public LayoutTextAttributes getAttributes() {
        return mAttributes;
    }

    /** Text that will be displayed by the label cell.**/
    public String getText() {
        return mText;
    }

    @Override public String toString() {
        return "LayoutCellLabel{"
                 + "mText=" + mText
                 + ",mAttributes=" + mAttributes
                 +"}";
    }
}
