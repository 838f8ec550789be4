package app.compose.semantics

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Makes test tags visible to UI automation as resource ids.
 */
object ResourceIdSemantics {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun markTestTagsAsResourceId(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
