// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.lazy

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import app.semantics.SemanticsAction
import app.semantics.SemanticsKeys
import app.coroutines.CoroutineScope2

/**
 * One-argument function whose mode selects the work; captured, extra and enabled take different
 * meanings in each mode.
 */
class SwitchLambda(
    val captured: Any?,
    val extra: Any?,
    val enabled: Boolean,
    val mode: Int
): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when(mode) {
            0 -> {
                val scope = p1 as SemanticsPropertyReceiver
                val coroutineScope = extra as CoroutineScope2
                val pagerState = captured as PagerState

                // When enabled is true the vertical page actions are set, otherwise the horizontal
                // ones; each action gets its own code from 0 to 3 plus the same pager state and
                // coroutine scope.
                if (enabled) {
                    scope.set(SemanticsKeys.pageUp, SemanticsAction(null, ContactsDefaults(0, pagerState, coroutineScope)))
                    scope.set(SemanticsKeys.pageDown, SemanticsAction(null, ContactsDefaults(1, pagerState, coroutineScope)))
                } else {
                    scope.set(SemanticsKeys.pageLeft, SemanticsAction(null, ContactsDefaults(2, pagerState, coroutineScope)))
                    scope.set(SemanticsKeys.pageRight, SemanticsAction(null, ContactsDefaults(3, pagerState, coroutineScope)))
                }
                Unit
            }

            1 -> {
                val content = p1 as SheetValue
                // Mode 1 returns a new SheetState for the given sheet value, with captured as the
                // Density and extra as the one-argument callback.
                SheetState(enabled, captured as Density, content, extra as (Any?) -> Unit)
            }
            // ...
        }
    }
}
