package app.contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.compose3.LocalPlatformAPI
import contacts.ui.ContactDetails
import lorrorel.plugin.LorroRelPlugin

/**
 * The sheet a contact's call action opens when the contact has several numbers: the swiped
 * contact's numbers (ContactDetails), each one calling that number, through the plugin's
 * platform API; with no plugin the default platform API stays.
 */
@Composable
fun ExportListScreen(plugin: LorroRelPlugin?) {
    if (plugin == null) {
        ContactDetails()
    } else {
        CompositionLocalProvider(LocalPlatformAPI provides plugin.api) {
            ContactDetails()
        }
    }
}
