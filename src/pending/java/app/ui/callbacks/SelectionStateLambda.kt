/*
 * Last step of the selection pipeline, which submits each paging snapshot the view model emits to
 * the fragment's adapter.
 */
package app.ui.callbacks

import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import paging.PagingSnapshot

class SelectionStateLambda(private val fragment: SelectCollectionFragment) : suspend (PagingSnapshot) -> Unit {
    override suspend fun invoke(pagingPairs: PagingSnapshot) {
        this.fragment.adapter.submitData(pagingPairs)
    }
}
