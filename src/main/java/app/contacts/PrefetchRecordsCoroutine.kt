/*
 * Counts one quick filter's records again and discards the count. LoadRecordCountCoroutine
 * launches it in the background when a cached count has expired.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel

class PrefetchRecordsCoroutine(private val repository: SalesforceRecordRepository, private val key: String, private val viewModel: ContactsViewModel, private val query: String) {
    suspend operator fun invoke() {
        try {
            repository.countRecords(key, viewModel, query)
        } catch (ex: Throwable) {
            // Failures of the background refresh are ignored.
        }
    }
}
