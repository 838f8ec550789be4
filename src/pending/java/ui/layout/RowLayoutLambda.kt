/*
 * Restart lambda holding every argument of one FilterChipRow.row call, including the fling
 * behavior, so the row can be recomposed later with only a Composer. invoke ignores its Int and
 * uses the captured changed value; defaultFlags goes through as captured.
 */
package ui.layout

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.encoders.ChangedFlags

@Suppress("LongParameterList")
class RowLayoutLambda(
    private val modifier: Modifier,
    private val state: FeedWidgetHost,
    private val padding: PaddingValues,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val verticalAlignment: androidx.compose.ui.Alignment.Vertical,
    private val flingBehavior: FlingBehavior,
    private val reverseLayout: Boolean,
    private val content: Function1<Any?, Unit>,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // changed or 1 always sets bit 0 before the value goes to ChangedFlags.update; for
        // example, 4 becomes 5.
        val changedFlags = ChangedFlags.update(changed or 1)
        FilterChipRow.row(
            modifier,
            state,
            padding,
            horizontalArrangement,
            verticalAlignment,
            flingBehavior,
            reverseLayout,
            content,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}
