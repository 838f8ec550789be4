package app.renbevex.list

import com.salesforce.android.salescloudmobile.ui.RenbeVexScreenViewModel
import datasource.DataPolicy
import app.ui.compose2.CallbackDispatcher

/**
 * Requests a UVM root layout from UEMService.
 * Uses ReturnCacheAndRefresh data policy. If forceRefresh is true, uses
 * ReturnNetworkFallbackToCache.
 */
class RequestLayoutAction(
    private val viewModel: RenbeVexScreenViewModel,
    private val onError: () -> Unit,
    private val layout: RenbeVexLayout,
    private val forceRefresh: Boolean,
) {
    /**
     * A normal load returns cached data then refreshes; a forced load tries the network first and
     * uses the cache only on failure.
     */
    private val dataPolicy = if (!forceRefresh) {
        DataPolicy.ReturnCacheAndRefresh
    } else {
        DataPolicy.ReturnNetworkFallbackToCache
    }

    suspend fun run() {
        // Results and errors reach the view model through CallbackDispatcher, with onError invoked
        // on failure.
        viewModel.uemService.requestUVMRoot(
            layout.layoutFile,
            layout.layoutSource,
            dataPolicy,
            { CallbackDispatcher(viewModel, layout, onError).invoke(it) }
        )
    }
}
