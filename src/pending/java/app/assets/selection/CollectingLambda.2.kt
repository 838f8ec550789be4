// Kinds of another version that nothing in this tree builds; kept out of the build. Their bodies read
// members this version lacks (SearchViewModel.search, a collections page's filterByQuery); this
// version's SearchViewModel and CollectionCardSelectionVMImpl run their own query flows.
package app.assets.selection

import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVMImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each query runs search once; a newer query cancels a search still in progress, so stale results
 * are never emitted.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <Q> SearchViewModel.searchResults(queries: Flow<Q>) =
    queries.flatMapLatest { query ->
        flow { emit(search(query)) }
    }

/**
 * Keeps filtering every later collections update with the latest query until a new query arrives.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun CollectionCardSelectionVMImpl.matchingCollections(queries: Flow<String>) =
    queries.flatMapLatest { query ->
        collections.map { it.filterByQuery(query) }
    }
