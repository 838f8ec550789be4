package app.search6

import telemetry.PageLoadMarker as LoadMarker
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZeroStateLaunchLambda(private val viewModel: LanmeRaZeroStateViewModel, private val zeroStateRequest: LoadMarker?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launches on the view model's companion scope rather than the given scope, so the fetch
        // outlives the caller; a null marker passes no load id.
        LanmeRaZeroStateViewModel.scope.launch(block = ZeroStateFetchLambda(viewModel, zeroStateRequest?.transactionId))
    }
}
