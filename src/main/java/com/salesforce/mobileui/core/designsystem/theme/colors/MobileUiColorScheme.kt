/*
 * Resolves design color tokens to Compose colors and converts the scheme into a Material 3
 * ColorScheme.
 */
package com.salesforce.mobileui.core.designsystem.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.ColorToken

public interface MobileUiColorScheme {
    public fun colorFor(mobileUiColors: ColorToken): Color

    public fun toMaterialColorScheme(): ColorScheme
}
