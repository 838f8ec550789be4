/*
 * Semantics block that sets no properties on its receiver.
 */
package draft.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
