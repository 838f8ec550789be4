/*
 * Marks a semantics node with the Button role through one shared, reusable instance.
 */
package app.ui.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class SemanticsNoOpLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }

    companion object {
        /**
         * Exposed to Java as a static field, with no getter.
         */
        @JvmField
        val instance = SemanticsNoOpLambda()
    }
}
