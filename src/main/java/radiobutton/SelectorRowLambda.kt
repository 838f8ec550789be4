/*
 * Stores selection state, colors and column content, and when invoked in a RowScope renders
 * RadioButtonWithLabel from them, with isError fixed to false.
 */
package radiobutton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable

/**
 * Row content showing a [RadioButtonWithLabel] with custom content and the default stroke width.
 */
internal class SelectorRowLambda(
    val selected: Boolean,
    val enabled: Boolean,
    val colors: RadioButtonColors,
    val content: @Composable ColumnScope.() -> Unit
) {
    /**
     * The stored content is wrapped in a new lambda that passes that lambda's own receiver on to
     * it.
     */
    @Composable
    operator fun RowScope.invoke() = RadioButtonWithLabel(
        selected = selected,
        enabled = enabled,
        isError = false,
        colors = colors,
        text = "radio_button_toggle_with_custom_content",
        content = { content(this) }
    )
}
