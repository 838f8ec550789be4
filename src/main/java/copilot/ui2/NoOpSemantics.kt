/*
 * A semantics block that sets no properties and leaves the receiver unchanged.
 */
package copilot.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoOpSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
