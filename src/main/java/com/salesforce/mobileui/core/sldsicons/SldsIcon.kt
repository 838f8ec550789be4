package com.salesforce.mobileui.core.sldsicons

import app.icons.IconCategory
import androidx.compose.ui.graphics.Color

/**
 * Any SLDS related icon should implement this interface.
 */
public interface SldsIcon {
    public val type: IconCategory
    /**
     * Drawable resource id of the icon.
     */
    public val resId: Int
    /**
     * Null means no background color is set.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getBackgroundColor")
    public val backgroundColor: Color?
}
