package app.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * The app's own semantics properties.
 */
object SemanticsKeys {
    /** The plain text a node shows, for tests to read. */
    @JvmField
    val TEXT_PROPERTY = SemanticsPropertyKey<String>("TextProperty")
}
