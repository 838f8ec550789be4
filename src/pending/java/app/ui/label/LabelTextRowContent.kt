/*
 * Holds every argument of a TextLabel call, including the onTextLayout callback, and replays that
 * call when invoked with a Composer, passing the stored values in the order TextLabel takes them.
 */
package app.ui.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import app.theme.sf.ContentSlot

/**
 * textState and textStyle are forwarded as given, and startFlags and endFlags follow them
 * unchanged.
 */
internal class LabelTextRowContent(
    val modifier: Modifier,
    val wrapContent: Boolean,
    val horizontalArrangement: Arrangement.Horizontal,
    val layoutOwner: Alignment.Vertical,
    val textState: LabelTextState,
    val textStyle: ContentSlot,
    val startFlags: Int,
    val endFlags: Int,
    val spacing: Long,
    val onTextLayout: ((TextLayoutResult) -> Unit),
    val flags: Int,
    val extraFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composable lambda is cast to its (Composer, Int) form and invoked in the given composer
     * with flags or 1; the changed argument is not used.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        (@Composable { TextLabel(
            modifier,
            wrapContent,
            horizontalArrangement,
            layoutOwner,
            textState,
            textStyle,
            startFlags,
            endFlags,
            Color(spacing.toULong()),
            onTextLayout,
        ) } as (Composer, Int) -> Unit)(composer, flags or 1)
    }
}
