package radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.sf.ContentSlot
import app.compose.lambdas.MultiCaseLambda

/**
 * Lambda rendering a [RadioButtonRow] for an item, marked as selected when its id matches [label].
 * @param label The id of the selected item.
 * @param titleColor The color of the title.
 * @param titleContent The composable content for the title.
 * @param subtitleColor The color of the subtitle.
 * @param subtitleContent The composable content for the subtitle.
 * @param colors The colors to use for the radio button.
 * @param onClick A lambda to be invoked with the item when the radio button is clicked.
 */
internal class ItemSelectLambda(
    val label: String,
    val titleColor: Long,
    val titleContent: ContentSlot,
    val subtitleColor: Long,
    val subtitleContent: ContentSlot,
    val colors: RadioButtonColors,
    val onClick: (RadioButtonItemState) -> Unit,
) {
    @Composable
    operator fun invoke(item: RadioButtonItemState) {
        // An item counts as selected only when its id equals label exactly, compared as strings.
        val selected = label == item.id
        // The click handler is remembered under onClick and item, so the same instance is reused
        // across recompositions until either of them changes.
        RadioButtonRow(
            Modifier,
            selected,
            item,
            false,
            Color(titleColor.toULong()),
            titleContent,
            Color(subtitleColor.toULong()),
            subtitleContent,
            colors,
            remember(onClick, item) { MultiCaseLambda(11, onClick, item) } as () -> Unit
        )
    }
}
