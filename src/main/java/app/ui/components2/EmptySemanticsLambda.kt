/*
 * A reusable semantics lambda that adds no properties to its receiver.
 */
package app.ui.components2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {

    }
}
