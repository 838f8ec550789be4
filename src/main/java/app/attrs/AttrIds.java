/*
 * Exposes ten attribute resource ids in a fixed order as one shared array; the private constructor
 * blocks instances.
 */
package app.attrs;

import com.salesforce.chatter.R;

public final class AttrIds {
    // Attribute resource ids of a styleable
    public static final int[] ids = {R.attr.styledValueDefault, R.attr.styledValuePrimary, R.attr.styledValue1, R.attr.styledValue2, R.attr.styledValue3, R.attr.styledValue4, R.attr.styledValue5, R.attr.styledValue6, R.attr.styledValue7, R.attr.styledValueLast};

    private AttrIds() {
    }
}
