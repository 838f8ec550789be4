/*
 * Keeps one static composable lambda that renders ContactsEmptyState.
 */
package app.contacts.ui

import androidx.compose.runtime.Composable
import contacts.ui.ContactsEmptyState

internal object ComposableSingletons4 {
    @JvmField
    val lambda: @Composable () -> Unit = { ContactsEmptyState() }
}
