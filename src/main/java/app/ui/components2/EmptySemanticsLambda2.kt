/*
 * Semantics block that sets no properties; invoking it does nothing.
 */
package app.ui.components2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsLambda2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {}
}
