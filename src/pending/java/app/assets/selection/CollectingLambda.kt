package app.assets.selection

import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVMImpl
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModelImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Each new value cancels the collection started for the previous one.

@OptIn(ExperimentalCoroutinesApi::class)
fun InterAppViewModelImpl.recentDashboards(folderIds: Flow<String>) =
    folderIds.flatMapLatest { folderId ->
        assetsRepo.getRecentAssets(setOf(AssetType.Dashboard), folderId).map { toSelectableAssets(it) }
    }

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
