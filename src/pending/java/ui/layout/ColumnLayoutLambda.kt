/*
 * Restart lambda holding every argument of one FilterChipRow.column call, so that call can be
 * repeated given only a Composer. The Int passed to invoke is ignored; the captured changed value
 * is used instead. defaultFlags is passed through unchanged.
 */
package ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.encoders.ChangedFlags
import app.ui.actions.ActionItems

@Suppress("LongParameterList")
class ColumnLayoutLambda(
    private val modifier: Modifier,
    private val state: FeedWidgetHost,
    private val padding: PaddingValues,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
    private val items: ActionItems,
    private val reverseLayout: Boolean,
    private val content: Function1<Any?, Unit>,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Bit 0 is set before ChangedFlags.update; for example, a captured changed value of 6
        // becomes 7 and a value of 7 stays 7.
        val changedFlags = ChangedFlags.update(changed or 1)
        FilterChipRow.column(
            modifier,
            state,
            padding,
            verticalArrangement,
            horizontalAlignment,
            items,
            reverseLayout,
            content,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}
