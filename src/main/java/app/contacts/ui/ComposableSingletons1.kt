/*
 * Keeps one static composable lambda that renders contactActionRows with the empty Modifier.
 */
package app.contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import contacts.ui.contactActionRows

internal object ComposableSingletons1 {
    @JvmField
    val lambda: @Composable () -> Unit = { contactActionRows(Modifier) }
}
