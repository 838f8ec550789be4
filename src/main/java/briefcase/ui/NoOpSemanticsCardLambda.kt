/*
 * Empty semantics block, passed for the status row's container modifier.
 */
package briefcase.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object NoOpSemanticsCardLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(invoke: SemanticsPropertyReceiver) {}
}
