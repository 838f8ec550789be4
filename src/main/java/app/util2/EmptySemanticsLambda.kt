package app.util2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
internal object EmptySemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Used where a semantics block is required but nothing should be added.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Empty
    }
}
