package app.contacts.importing

import com.salesforce.contacts.model.ContactRecord

/**
 * Paging state for a list screen; it starts as loading with no items and not at the end.
 */
data class PaginationState(
    val isLoading: Boolean = true,
    val items: List<ContactRecord> = emptyList(),
    val error: String? = null,
    val endReached: Boolean = false,
    val page: Int = 0
) {
    /** The loaded records, the name the contact list reads. */
    val records: List<ContactRecord> get() = items
}
