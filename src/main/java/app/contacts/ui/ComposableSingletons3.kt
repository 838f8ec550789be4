/*
 * Keeps one static composable lambda that renders ContactDetails.
 */
package app.contacts.ui

import androidx.compose.runtime.Composable
import contacts.ui.ContactDetails

internal object ComposableSingletons3 {
    @JvmField
    val lambda: @Composable () -> Unit = { ContactDetails() }
}
