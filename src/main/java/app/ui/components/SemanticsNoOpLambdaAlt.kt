/*
 * Assigns the Button role to a semantics receiver, exposed through one shared instance for reuse.
 */
package app.ui.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class SemanticsNoOpLambdaAlt : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }

    companion object {
        /**
         * JvmField makes the instance a static field for Java callers.
         */
        @JvmField
        val instance = SemanticsNoOpLambdaAlt()
    }
}
