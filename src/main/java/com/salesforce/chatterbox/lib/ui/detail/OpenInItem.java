/*
 * Base for open-in grid items; each supplies an icon and a title, and getType defaults to -1,
 * which the item click listener ignores.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.drawable.Drawable;

public abstract class OpenInItem {
    public int getType() { return -1; }

    public abstract Drawable getIcon();
    public abstract CharSequence getTitle();
}
