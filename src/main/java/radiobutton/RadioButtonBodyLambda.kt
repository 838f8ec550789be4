package radiobutton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Lambda that invokes [RadioButtonWithLabel] with the captured arguments.
 * @param selected Whether or not this radio button is selected.
 * @param enabled Whether the radio button is enabled.
 * @param readOnly Whether the radio button is read-only.
 * @param colors The colors used for the radio button.
 * @param label The label describing this radio button.
 * @param strokeWidth The stroke width passed to the radio button.
 * @param content The content displayed in a column.
 */
internal class RadioButtonBodyLambda(
    val selected: Boolean,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: RadioButtonColors,
    val label: String,
    val strokeWidth: Float,
    val content: @Composable ColumnScope.() -> Unit
) {
    /**
     * Arguments are passed by position, so this order must match the parameter order of
     * RadioButtonWithLabel.
     */
    @Composable
    operator fun invoke() = RadioButtonWithLabel(
        selected,
        enabled,
        readOnly,
        colors,
        label,
        Dp(strokeWidth),
        content
    )
}
