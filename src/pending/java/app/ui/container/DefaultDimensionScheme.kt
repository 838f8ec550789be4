/*
 * Maps each input-container width to a design token, using the divider width token for the content
 * divider.
 */
package app.ui.container

import app.compose.DesignTokens
import com.salesforce.mobileui.core.designsystem.theme.dimensions.MobileUiDimensionScheme

class DefaultDimensionScheme : MobileUiDimensionScheme {
    override fun dimensionFor(mobileUiDimensions: InputContainerWidth): Float {
        // This when has no else, so a new InputContainerWidth value needs a branch here.
        return when (mobileUiDimensions) {
            InputContainerWidth.InputContainerBorderWidth -> DesignTokens.borderWidth
            InputContainerWidth.InputContainerContentDividerWidth -> DesignTokens.dividerWidth
            InputContainerWidth.InputContainerFocusedBorderWidth -> DesignTokens.focusedBorderWidth
        }
    }
}
