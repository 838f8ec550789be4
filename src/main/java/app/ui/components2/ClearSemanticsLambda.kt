package app.ui.components2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Used where semantics must be cleared, since the receiver is left untouched.
 */
object ClearSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets nothing, so the cleared semantics stay empty
    }
}
