/*
 * Holds every argument of a LabelContent call, including the onTextLayout callback, and replays
 * that call when invoked with a Composer. spacing is wrapped as a Dp, and the icon, text and
 * border colors are rebuilt as Colors from their Long bits.
 */
package app.ui.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextLayoutResult
import app.theme.sf.ContentSlot
import com.salesforce.mobileui.core.designsystem.component.label.LabelState

/**
 * startFlags and endFlags go to LabelContent unchanged as its third and fourth arguments, and
 * layoutOwner is the Alignment.Vertical passed after the arrangement.
 */
internal class LabelStateContent(
    val labelState: LabelState,
    val modifier: Modifier,
    val startFlags: Int,
    val endFlags: Int,
    val textStyle: ContentSlot,
    val spacing: Float,
    val iconColor: Long,
    val textColor: Long,
    val borderColor: Long,
    val horizontalArrangement: Arrangement.Horizontal,
    val layoutOwner: Alignment.Vertical,
    val wrapContent: Boolean,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val flags: Int,
    val extraFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The lambda is run directly in the caller's composer with flags or 1 as its changed value, so
     * the changed argument received here plays no part.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        (@Composable { LabelContent(
            labelState,
            modifier,
            startFlags,
            endFlags,
            textStyle,
            Dp(spacing),
            Color(iconColor.toULong()),
            Color(textColor.toULong()),
            Color(borderColor.toULong()),
            horizontalArrangement,
            layoutOwner,
            wrapContent,
            onTextLayout,
        ) } as (Composer, Int) -> Unit)(composer, flags or 1)
    }
}
