package com.salesforce.chatterbox.lib;

public final class ThemeAttrIds {
    /**
     * Order matters to anything that reads attributes by their index in this array.
     */
    public static final int[] attrIds = {
            R.attr.buttonBarButtonStyle,
            R.attr.buttonBarStyle,
            R.attr.detailsElementBackground,
            R.attr.dialogPreferredPadding,
            R.attr.dividerHorizontal,
            R.attr.selectableItemBackground,
            R.attr.textAppearanceListItem,
            R.attr.textAppearanceListItemSmall
    };

    /**
     * Holds only constants and is never instantiated.
     */
    private ThemeAttrIds() {

    }
}
