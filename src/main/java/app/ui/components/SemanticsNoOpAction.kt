/*
 * A semantics block that can be passed wherever one is required and leaves the receiver unchanged.
 */
package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsNoOpAction : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        // Adds no semantics properties.
    }
}
