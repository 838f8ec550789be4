/*
 * Gets one quick filter's record count and pairs it with its view model. Under
 * stale-while-revalidate, a cached entry is served at once, and an expired entry also starts a
 * background PrefetchRecordsCoroutine. Under any other policy, or on a cache miss, the repository
 * counts the records.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.model.SoqlRecordList
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadRecordCountCoroutine(private val cachePolicy: DataProvider.CachePolicy2, private val repository: SalesforceRecordRepository, private val key: String, private val viewModel: ContactsViewModel, private val query: String, private val cacheHit: Ref.BooleanRef) {
    suspend operator fun invoke(): QuickFilterData {
        val record: SoqlRecordList = if (cachePolicy == DataProvider.CachePolicy2.StaleWhileRevalidate) {
            val cached = repository.cache.load(repository.quickFilterKey(key, viewModel))
            if (cached != null && repository.cache.isExpiredKey(repository.quickFilterKey(key, viewModel))) {
                // Refresh the count in the background while the cached one is served.
                val scope: CoroutineScope = AppScope.scope
                scope.launch { PrefetchRecordsCoroutine(repository, key, viewModel, query)() }
            }
            /**
             * A hit sets the flag shared with sibling loads and decodes the stored bytes as UTF-8
             * JSON.
             */
            cached?.let { cacheHit.element = true; repository.json.decodeFromString(SoqlRecordList.serializer(), String(it, Charsets.UTF_8)) }
                ?: repository.countRecords(key, viewModel, query)
        } else {
            repository.countRecords(key, viewModel, query)
        }
        // A null total becomes an empty string, not zero.
        return QuickFilterData(quickFilter = viewModel, totalSize = record.totalSize?.toString()
            ?: "")
    }
}
