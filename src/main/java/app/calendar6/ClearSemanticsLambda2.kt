package app.calendar6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block, used to clear a node's semantics.
internal object ClearSemanticsLambda2 : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Adds no properties, so a node given this block exposes no semantics of its own.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) { }
}
