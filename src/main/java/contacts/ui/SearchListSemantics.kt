/*
 * A semantics block that labels its node with the fixed content description "Search List", as
 * applied to the search LazyColumn.
 */
package contacts.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object SearchListSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Search List"
    }
}
