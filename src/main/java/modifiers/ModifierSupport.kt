package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * Modifiers shared by the contacts rows.
 */
object ModifierSupport {
    /** A row read as one item: its checkbox, avatar and fields are announced together. */
    fun decorate(modifier: Modifier): Modifier = modifier.semantics(mergeDescendants = true) {}
}
