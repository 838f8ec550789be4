package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The semantics of a text drawn on a canvas, which has none of its own: kind 1 reads the shown
 * text after the given description; any other kind reads the description alone.
 */
class SemanticsLambda(
    private val kind: Int,
    private val text: MutableState<String>,
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (kind == 1) "$description ${text.value}" else description
    }
}
