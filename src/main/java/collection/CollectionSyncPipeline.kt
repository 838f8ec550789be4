/*
 * Turns a page stream plus a set of selected ids into a new page stream, using the step picked by
 * the type number. TRANSFORM wraps each Collection in a CollectionMatch flagged by id membership.
 * SET_CONTAINS filters home list items with AssetInSetPredicate and then maps them with
 * SelectedAssetMapper. Any other value maps home list items with AssetSelectionStateMapper.
 */
package collection

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.collection.AssetInSetPredicate
import app.collection.AssetSelectionStateMapper
import app.collection.SelectedAssetMapper
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.home.HomeListItem
import kotlin.coroutines.Continuation

const val TRANSFORM = 0
const val SET_CONTAINS = 1
const val MAP_SELECTED = 2

internal class CollectionSyncPipeline : suspend (PagingData<Any>, Set<String>) -> PagingData<*> {

    private val type: Int

    constructor(type: Int) {
        this.type = type
    }

    /** The form its builders call: the function arity and completion come first, then the type. */
    constructor(arity: Int, completion: Continuation<*>?, type: Int) : this(type)

    override suspend fun invoke(pagingData: PagingData<Any>, ids: Set<String>): PagingData<*> {
        val result = when (type) {
            TRANSFORM -> pagingData.map { item ->
                val collection = item as Collection
                CollectionMatch(collection, ids.contains(collection.id))
            }
            SET_CONTAINS -> {
                val filteredResults = (pagingData as PagingData<HomeListItem>).filter(AssetInSetPredicate(ids))

                filteredResults.map(SelectedAssetMapper())
            }
            else -> (pagingData as PagingData<HomeListItem>).map(AssetSelectionStateMapper(ids))
        }
        return result
    }
}
