/*
 * Empty semantics block, passed for the empty-state row's container modifier.
 */
package briefcase.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object NoOpSemanticsStatusLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(invoke: SemanticsPropertyReceiver) {}
}
