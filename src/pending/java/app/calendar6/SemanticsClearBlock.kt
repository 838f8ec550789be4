/*
 * A semantics properties block that passes its receiver on to W0.A_2.q.
 */
package app.calendar6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsClearBlock : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        W0.A_2.q(p1)
    }

}
