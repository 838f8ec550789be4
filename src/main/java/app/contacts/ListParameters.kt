/*
 * Query settings for a list. Each default is empty or NONE, and the sort defaults to the first
 * entry of SortOptions.sortByOptions.
 */
package app.contacts

import app.ui.components2.SortOptions
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions

/**
 * The default throws if sortByOptions is empty.
 */
data class ListParameters(
    val apiName: String = "",
    val quickFilter: ContactsViewModel = ContactsViewModel.NONE,
    val fields: Set<String> = setOf(),
    val options: ListOptions = ListOptions(
        "",
        SortOptions.sortByOptions[0],
        listOf()
    ),
)
