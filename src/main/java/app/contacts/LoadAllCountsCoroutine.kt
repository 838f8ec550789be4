/*
 * Loads the record count for every quick-filter view model at once. Each gets its own
 * LoadRecordCountCoroutine, started with async in the caller's scope, and all of them are awaited.
 * The counts come back in view-model order with one cache-or-server tag.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

class LoadAllCountsCoroutine(private val viewModels: ArrayList<ContactsViewModel>, private val cachePolicy: DataProvider.CachePolicy2, private val repository: SalesforceRecordRepository, private val key: String, private val query: String) {
    suspend operator fun invoke(scope: CoroutineScope): LoadedResult {
        // All child loads share this flag, so a single load served from cache tags the whole
        // result as CACHE.
        val cacheHit = Ref.BooleanRef()
        return viewModels
            .map { viewModel ->
                scope.async { LoadRecordCountCoroutine(cachePolicy, repository, key, viewModel, query, cacheHit).invoke() }
            }
            .awaitAll().let { LoadedResult(it, if (cacheHit.element) CacheTarget.CACHE else CacheTarget.SERVER) }
    }
}
