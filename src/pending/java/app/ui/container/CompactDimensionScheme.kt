/*
 * Maps each input-container width to a design token. Unlike the default scheme, it draws the
 * content divider with the border width.
 */
package app.ui.container

import app.compose.DesignTokens
import com.salesforce.mobileui.core.designsystem.theme.dimensions.MobileUiDimensionScheme

class CompactDimensionScheme : MobileUiDimensionScheme {
    override fun dimensionFor(mobileUiDimensions: InputContainerWidth): Float {
        // This when has no else, so a new InputContainerWidth value needs a branch here.
        return when (mobileUiDimensions) {
            InputContainerWidth.InputContainerBorderWidth -> DesignTokens.borderWidth
            InputContainerWidth.InputContainerContentDividerWidth -> DesignTokens.borderWidth
            InputContainerWidth.InputContainerFocusedBorderWidth -> DesignTokens.focusedBorderWidth
        }
    }
}
