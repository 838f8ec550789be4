/*
 * Maps an input container width token to a Dp value.
 */
package com.salesforce.mobileui.core.designsystem.theme.dimensions

import androidx.compose.ui.unit.Dp
import app.ui.container.InputContainerWidth

public interface MobileUiDimensionScheme {
    public fun dimensionFor(mobileUiDimensions: InputContainerWidth): Dp
}
