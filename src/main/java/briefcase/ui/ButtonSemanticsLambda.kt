/*
 * Applies SemanticsHelper's shared icon semantics to the node whose modifier receives this block.
 */
package briefcase.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.semantics.SemanticsHelper

internal object ButtonSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(invoke: SemanticsPropertyReceiver) {
        SemanticsHelper.applyIconSemantics(invoke)
    }
}
