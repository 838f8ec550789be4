package radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.sf.ContentSlot

/**
 * Lambda representing a radio button for an item in a group.
 * @param modifier An optional [Modifier] for this radio button.
 * @param item The [RadioButtonItemState] for this radio button.
 * @param titleColor The color of the title.
 * @param titleContent The composable content for the title.
 * @param subtitleColor The color of the subtitle.
 * @param subtitleContent The composable content for the subtitle.
 * @param colors The colors to use for the radio button.
 * @param onClick A lambda to be invoked when the radio button is clicked.
 */
internal class ItemRadioButtonLambda(
    val modifier: Modifier?,
    val enabled: Boolean,
    val item: RadioButtonItemState,
    val selected: Boolean,
    val titleColor: Long,
    val titleContent: ContentSlot,
    val subtitleColor: Long,
    val subtitleContent: ContentSlot,
    val colors: RadioButtonColors,
    val onClick: () -> Unit
) {
    /**
     * Arguments are passed by position in RadioButtonRow's parameter order, and a null modifier
     * falls back to RadioButtonRow's default. Keep this order in step with that signature.
     */
    @Composable
    operator fun invoke() = RadioButtonRow(
        modifier ?: Modifier,
        selected,
        item,
        enabled,
        Color(titleColor.toULong()),
        titleContent,
        Color(subtitleColor.toULong()),
        subtitleContent,
        colors,
        onClick
    )
}
