package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.c_2

/**
 * Passes every argument unchanged to TooltipUi.Tooltip, keeping the same order; the dialog content
 * becomes the tooltip's content slot.
 */
@Composable
fun DialogContentLambda(
    buttonText: String,
    primaryFlag: Boolean,
    secondaryFlag: Boolean,
    modifier: c_2,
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
