package radiobutton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Lambda for composing a [RadioButtonWithCustomContent].
 * @param modifier The [Modifier] for this radio button.
 * @param enabled A boolean indicating whether the radio button is enabled.
 * @param colors The colors used for the radio button.
 * @param contentColor The color applied to the content of the radio button.
 * @param checked A boolean indicating whether the radio button is currently checked.
 * @param readOnly Whether the radio button is read-only.
 * @param content A composable lambda defining the content of the radio button.
 * @param onClick The click event lambda for this radio button.
 */
internal class RadioButtonCompositionLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: RadioButtonColors,
    val contentColor: Long,
    val checked: Boolean,
    val readOnly: Boolean,
    val content: @Composable ColumnScope.() -> Unit,
    val onClick: () -> Unit
) {
    /**
     * Arguments are passed by position, so this order must match RadioButtonWithCustomContent's
     * parameters exactly. Keep it in step if that signature changes.
     */
    @Composable
    operator fun invoke() = RadioButtonWithCustomContent(
        modifier,
        enabled,
        colors,
        Color(contentColor.toULong()),
        checked,
        readOnly,
        content,
        onClick
    )
}
