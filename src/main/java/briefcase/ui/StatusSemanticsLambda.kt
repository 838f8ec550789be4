/*
 * Delegates to SemanticsHelper.applyIconSemantics; the empty-state icon modifier uses it as its
 * semantics block.
 */
package briefcase.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.semantics.SemanticsHelper

internal object StatusSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(invoke: SemanticsPropertyReceiver) {
        SemanticsHelper.applyIconSemantics(invoke)
    }
}
