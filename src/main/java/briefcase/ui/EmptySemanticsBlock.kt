/*
 * A shared no-op semantics block, for calls that require a semantics lambda but should set no
 * properties.
 */
package briefcase.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class EmptySemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {

    companion object {
        val Instance = EmptySemanticsBlock()
    }

    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Do nothing
    }
}
