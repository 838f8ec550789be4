/*
 * Applies SemanticsHelper's semantics to whatever semantics receiver it is invoked with.
 */
package app.ui.components2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsHelper

object ScreenSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsHelper.applyTo(receiver)
    }
}
