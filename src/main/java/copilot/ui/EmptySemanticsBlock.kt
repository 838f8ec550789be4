package copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block that sets no properties
object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Left empty on purpose; an empty semantics block adds no properties to the node.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
