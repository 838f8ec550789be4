/*
 * A semantics block that sets nothing, leaving the receiver's properties as they are.
 */
package app.ui.components2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsLambda2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
