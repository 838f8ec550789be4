package app.collection.adapter

import kotlinx.coroutines.flow.collectLatest
import com.salesforce.easdk.impl.data.collection.CollectionItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Collects paging data from [flows] and submits each value to the [CollectionAdapter].
 */
suspend fun CollectionAdapter.collectFlow(flows: Flow<PagingData<CollectionItem>>) {
    // Suspends for as long as the flow emits; each value is handed to the adapter.
    flows.collectLatest { submitData(it) }
}
