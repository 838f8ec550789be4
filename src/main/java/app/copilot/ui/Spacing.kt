package app.copilot.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing of the assistant's chat screens. labelSpacing and verticalPadding are read by
 * compiled layout calls that take plain dp values.
 */
object Spacing {
    val ObjectLabelHeight: Dp = 20.dp
    val confirmButtonTop: Dp = 24.dp
    val gap: Dp = 8.dp
    val groupContentGap: Dp = 12.dp
    val horizontal: Dp = 16.dp
    val iconSpacing: Dp = 8.dp
    val inset: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val labelSpacing: Float = 4.0f
    val large: Dp = 24.dp
    val medium: Dp = 16.dp
    val small: Dp = 8.dp
    val spacing: Dp = 12.dp
    val standard: Dp = 16.dp
    val titleGap: Dp = 8.dp
    val topPadding: Dp = 12.dp
    val vertical: Dp = 12.dp
    val verticalPadding: Float = 12.0f
}
