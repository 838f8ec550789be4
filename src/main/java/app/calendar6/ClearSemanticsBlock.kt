/*
 * A semantics block whose invoke sets no properties, shared as one object.
 */
package app.calendar6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Cleared semantics. */
internal object ClearSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
