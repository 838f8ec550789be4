/*
 * Loads the next page of assets for the view model and appends it to the items already shown. The
 * request uses the view model's scope, tab types, name, tab id and page token. The merged result
 * goes to applyResult, or a failure resource does instead.
 */
package app.assets.query

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.home.HomeListResource
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVMImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

internal class LoadMoreAction(private val viewModel: HomeListVMImpl) {
    suspend operator fun invoke() {
        try {
            val result = viewModel.homeRepository.loadAssets(
                viewModel.queryScope,
                viewModel.assetsDescription.types,
                viewModel.assetsName,
                viewModel.assetsDescription.id,
                viewModel.nextPageToken
            )
            // A null current value starts from an empty list. For example, 20 shown items plus a
            // 20-item page gives 40 items.
            val currentList = viewModel.items.value as HomeListItems?
            val requestedResult = result.copy(items = (if (currentList != null) currentList.items as List<HomeListItem> else emptyList()) + result.items)
            viewModel.applyResult(requestedResult)
        } catch (th: Throwable) {
            // A cancelled load is neither logged nor applied as a failure, and it is not rethrown.
            if (th !is CancellationException) {
                m8_2.g(viewModel, "makeLoadMoreRequest", th.toString(), null)
                viewModel.applyResult(HomeListResource.failWith(th))
            }
        } finally {
            // Cleared even on failure or cancellation, unless a newer job has replaced this one, so
            // a later load-more can start.
            if (viewModel.loadMoreJob === currentCoroutineContext()[Job]) viewModel.loadMoreJob = null
        }
    }
}
