package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.drawable.Drawable;

/**
 * An implementation of a Drop Down menu item that is added as an additional
 * choice in a Drop Down  Menu.
 */
public abstract class FileDropdownMenuItem {
    /** @return the icon shown for this menu item **/
    public abstract Drawable getIcon();
    /**
     * Text shown in the dropdown row.
     */
    public abstract CharSequence getLabel();
    /**
     * Subclasses override this to tag their kind of entry; -1 means no type.
     */
    public int getMenuType() { return -1; };
}
