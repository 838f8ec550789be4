/*
 * Holds a quick filter with its total size, kept as text, and an error flag.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel

data class QuickFilterData(
    val quickFilter: ContactsViewModel,
    val totalSize: String,
    val error: Boolean = false,
)
