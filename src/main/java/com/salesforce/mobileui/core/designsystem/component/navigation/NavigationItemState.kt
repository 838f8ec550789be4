/*
 * Describes one navigation item: an optional label, an icon style, an analytics id and an optional
 * badge.
 */
package com.salesforce.mobileui.core.designsystem.component.navigation

import app.ui.style.LabelStyle
import com.salesforce.mobileui.core.designsystem.component.badge.BadgeState
import com.salesforce.mobileui.core.designsystem.component.label.LabelState

public interface NavigationItemState {
    /**
     * Nullable, so an item may have no label at all.
     */
    public val labelState: LabelState?
    public val iconState: LabelStyle
    public val analyticsId: String
    public val badgeState: BadgeState?
}
