/*
 * Text-layout callback that copies each layout's line count into a MutableIntState, so any
 * composables reading that state recompose.
 */
package copilot.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class LineCountStateLambda(private val state: MutableIntState) : Lambda<Unit>(1), Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
        this.state.intValue = it.lineCount
    }
}
