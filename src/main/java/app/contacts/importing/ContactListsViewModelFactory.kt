/*
 * Builds the requested view model by reflectively calling its constructor that takes (String,
 * String, PlatformAPI), passing the list id, list name and API in that order.
 */
package app.contacts.importing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class ContactListsViewModelFactory(
    val api: PlatformAPI,
    val listId: String,
    val contactListName: String?
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Defaults the list id to "mru" and leaves the list name null.
     */
    constructor(api: PlatformAPI) : this(api, "mru", null)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(
            String::class.java,
            String::class.java,
            PlatformAPI::class.java
            ).newInstance(listId, contactListName, api)
    }
}
