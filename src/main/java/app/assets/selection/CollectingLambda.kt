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
        waveAssetsRepo.getRecentAssets(setOf(AssetType.Dashboard), folderId).map { toSelectableAssets(it) }
    }
