/*
 * Supplies one shared no-op semantics block, so clearing semantics adds no properties back.
 */
package app.calendar6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty block for `clearAndSetSemantics { }`. */
internal object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
