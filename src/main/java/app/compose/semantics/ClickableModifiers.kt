package app.compose.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Semantics modifier for the image composables: [mergeDescendants] says whether the descendants'
 * semantics are merged into this node.
 */
object ClickableModifiers {
    fun semantics(
        modifier: Modifier,
        mergeDescendants: Boolean,
        properties: SemanticsPropertyReceiver.() -> Unit
    ): Modifier = modifier.semantics(mergeDescendants, properties)
}
