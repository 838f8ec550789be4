package app.ui.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.theme.sf.ContentSlot

/**
 * Recomposition lambda that replays IconTextRow with the arguments it was first called with.
 */
internal class IconTextRowContent(
    val modifier: Modifier,
    val wrapContent: Boolean,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalAlignment: Alignment.Vertical,
    val labelState: LabelIconTextState,
    val spacing: Float,
    val iconColor: Long,
    val textColor: Long,
    val borderColor: Long,
    val textStyle: ContentSlot,
    val maxLines: Int,
    val minLines: Int,
    val flags: Int,
    val extraFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored, and the stored flags are passed instead.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        IconTextRow(
            modifier,
            wrapContent,
            horizontalArrangement,
            verticalAlignment,
            labelState,
            spacing,
            iconColor,
            textColor,
            borderColor,
            textStyle,
            maxLines,
            minLines,
            composer,
            flags or 1,
            extraFlags,
        )
    }
}
