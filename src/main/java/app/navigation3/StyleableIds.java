/*
 * Holds static arrays of attribute ids for five groups, mixing generated R.attr constants with raw
 * numeric ids. The arrays are public and their elements can be changed, so every reader shares one
 * copy.
 */
package app.navigation3;

import com.salesforce.chatter.R;

public final class StyleableIds {
    public static final int[] searchAttrs = {R.attr.searchBarIcon, R.attr.searchHint, R.attr.searchTitle};
    public static final int[] iconAttrs = {R.attr.toolbarTitle};
    public static final int[] tabAttrs = {R.attr.errorTitle, R.attr.showViewAll};
    public static final int[] listAttrs = {16842804, 16842927, R.attr.listRowPrimaryText, R.attr.listRowSecondaryText, R.attr.listRowTertiaryText, R.attr.listRowIcon,
            R.attr.listRowIconTint, R.attr.listRowActionIcon, R.attr.listRowShowDivider, R.attr.listRowSelected, R.attr.listRowMaxLines};
    public static final int[] inputAttrs = {16842998, 16843173, 16843551, R.attr.inputLabel, R.attr.inputHelpText};

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private StyleableIds() {
    }
}
