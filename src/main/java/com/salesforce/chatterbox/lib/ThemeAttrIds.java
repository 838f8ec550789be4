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
     * DropdownButton's attributes, read by position: icon, label, popup background, then (6) the
     * small icon's and (7) the chevron's visibility.
     */
    public static final int[] dropdownButton = R.styleable.DropdownButton;

    /**
     * Holds only constants and is never instantiated.
     */
    private ThemeAttrIds() {

    }
}
