/*
 * Keeps one static composable lambda that renders ContactDetailContent with the empty Modifier.
 */
package app.contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import contacts.ui.ContactDetailContent

internal object ComposableSingletons2 {
    @JvmField
    val lambda: @Composable () -> Unit = { ContactDetailContent(Modifier) }
}
