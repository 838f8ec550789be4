/*
 * Holds every argument of an IconLabel call and replays that call when invoked with a Composer.
 * Along the way it turns the packed primitives back into Compose types: spacing becomes a Dp, and
 * each Long color is rebuilt as a Color from its raw bits.
 */
package app.ui.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.theme.sf.ContentSlot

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
     * The composable lambda is cast to its (Composer, Int) form and run directly in the given
     * composer. The incoming changed value is ignored; flags with its lowest bit set is passed in
     * its place.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        (@Composable { IconLabel(
            modifier,
            wrapContent,
            horizontalArrangement,
            verticalAlignment,
            labelState,
            Dp(spacing),
            Color(iconColor.toULong()),
            Color(textColor.toULong()),
            Color(borderColor.toULong()),
            textStyle,
            maxLines,
            minLines,
        ) } as (Composer, Int) -> Unit)(composer,
            flags or 1)
    }
}
