/*
 * Shows a tooltip by passing the button text, both flags, the horizontal alignment and the content
 * straight to TooltipUi.Tooltip, in that order.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun DialogContentLambda(
    buttonText: String,
    primaryFlag: Boolean,
    secondaryFlag: Boolean,
    modifier: Alignment.Horizontal,
    dialogContent: @Composable () -> Unit
) {
    TooltipUi.Tooltip(
        buttonText,
        primaryFlag,
        secondaryFlag,
        modifier,
        dialogContent
    )
}
