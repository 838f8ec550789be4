package com.salesforce.layout;

/**
 * Representation for a button cell.
 */
public final class LayoutCellButton {
    /**
     * Title and attributes are stored without null checks. toString prints null ones as "null".
     */
    final String mTitle;
    final LayoutTextAttributes mTitleAttributes;

    /** Base constructor.
     * @param title The text for the button, if allowed. */
    public LayoutCellButton (String title, LayoutTextAttributes titleAttributes) {
        super();
        mTitle = title;
        mTitleAttributes = titleAttributes;
    }

    /** The text for the button, if allowed. **/
    public String getTitle() {
        return mTitle;
    }

    /** Text attributes for the button, if allowed. **/
    public LayoutTextAttributes getTitleAttributes() {
        return mTitleAttributes;
    }

    @Override public String toString() {
        return "LayoutCellButton{"
                 + "mTitle=" + mTitle
                 + ",mTitleAttributes=" + mTitleAttributes
                + "}";
    }
}
