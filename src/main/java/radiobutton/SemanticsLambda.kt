/*
 * A single shared semantics lambda that sets no properties on its receiver.
 */
package radiobutton

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block.
 */
internal object SemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
