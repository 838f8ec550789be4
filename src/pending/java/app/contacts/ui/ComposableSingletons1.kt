package app.contacts.ui

import androidx.compose.runtime.Composable
import contacts.ui.ImportContactsSection

/**
 * Holds one shared composable lambda that renders the import section with a null argument.
 */
internal object ComposableSingletons1 {
    @JvmField
    val lambda: @Composable () -> Unit = { ImportContactsSection(null) }
}
