package copilot.ui

import app.cache.CacheExpiryPolicy
import app.core.RecordParser
import app.layout2.LayoutFieldRepository
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsCallback
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceFailure

/**
 * Function shared by several screens; [kind] selects what it does with [target]: a retry or
 * permission callback, or the lazy initializer of a repository's cache.
 */
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            4 -> {
                // The retry of RecordHomeScreen's error state runs the screen's refresh.
                (target as () -> Unit).invoke()
                return Unit
            }
            10 -> {
                // The retry of MelroNorBody's suggestions error runs the search again for the
                // current term; only the search sets the suggestions state.
                val viewModel = target as MelroNorViewModel
                viewModel.search(viewModel.searchTerm.value)
                return Unit
            }
            22 -> {
                // The object home's contacts import, once the contacts permissions are granted:
                // the device's contact picker, whose picks the import view model uploads.
                val viewModel = target as ImportContactsViewModel
                viewModel.contactsService.getContacts(
                    null,
                    ImportContactsCallback(viewModel) as (Array<out Contact>, ContactsServiceFailure?) -> Unit
                )
                return Unit
            }
            23 -> {
                // The layouts cache, over the API's cache with the one hour expiry the other API
                // repositories give theirs; without a cache the value is null.
                val cache = (target as LayoutFieldRepository).api.cache
                return if (cache != null) CacheExpiryPolicy(cache, 3_600_000L) else null
            }
            29 -> {
                // The record responses cache, built the same way.
                val cache = (target as RecordParser).api.cache
                return if (cache != null) CacheExpiryPolicy(cache, 3_600_000L) else null
            }
            else -> return Unit
        }
    }
}
