/*
 * Loads a dashboard's bundle and its initial saved view in parallel and posts the pair to the view
 * model. It checks connectivity and the dashboard id first, then starts two async jobs in the
 * given scope and waits for both. Last, it publishes DashboardData to contentState before setting
 * loadingState to false.
 */
package app.dashboard.async

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeViewManager
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.shared.NoNetworkConnectionException
import com.salesforce.easdk.impl.ui.dashboard.BaseDashboardVM
import com.salesforce.easdk.impl.util.NetworkUtils
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

suspend fun DashboardLoader(scope: CoroutineScope, viewModel: BaseDashboardVM, forceRefresh: Boolean) {

    // Both checks throw before any work starts, so the code after this chain runs only when the
    // network is up and dashboardId is non-empty.
    if (!NetworkUtils.isNetworkConnected(EaSdkManager.context)) {
        throw NoNetworkConnectionException()
    } else if (viewModel.dashboardId.isEmpty()) {
        throw IllegalStateException("Missing dashboardId")
    } else
        JSRuntimeViewManager.reset(viewModel.dashboardId)
        // fetchWeb is true for web-tab or embedded view models and is passed straight through to
        // getDashboardBundle.
        val fetchWeb = viewModel.isWebTab || viewModel.isEmbedded
        val dashboardBundleDeferred = CoroutineLauncher.launchAsync(scope) {
            return@launchAsync viewModel.dashboardApi.getDashboardBundle(
                viewModel.dashboardId, forceRefresh, fetchWeb
            )
        }
        val initialSavedViewDeferred = CoroutineLauncher.launchAsync(scope) {
            try {
                // The job yields null when saved views are off, when no view is found, or when any
                // step throws, so a saved-view failure never fails the bundle load.
                if (!viewModel.savedViewEnabled) return@launchAsync null
                // If a saved view has been specified, just load that, otherwise get the default
                val specifiedSavedViewId = viewModel.dashboardArgs.savedViewId
                val savedViewMap = if (specifiedSavedViewId.isNullOrEmpty()) {
                    val initialSavedViewBundle = viewModel.dashboardApi.getInitialSavedView(viewModel.dashboardId)
                    initialSavedViewBundle?.view
                } else {
                    val getSavedViewResult = viewModel.dashboardApi.getSavedView(viewModel.dashboardId, specifiedSavedViewId)
                    getSavedViewResult
                } ?: return@launchAsync null
                return@launchAsync SavedView(savedViewMap)
            } catch (throwable: Throwable) {
                m8_2.g(this, "loadSavedView", "Error getting saved view, id: ${viewModel.dashboardArgs.savedViewId}", throwable)
                return@launchAsync null
            }
        }
        val deferred = arrayOf(dashboardBundleDeferred, initialSavedViewDeferred)
        CoroutineLauncher.awaitAllOf(deferred)
        // getCompleted only works on finished jobs, so these reads must come after the wait; the
        // bundle is asserted non-null, while the saved view may be null.
        viewModel.contentState.postValue(DashboardData(dashboardBundleDeferred.getCompleted()!!, initialSavedViewDeferred.getCompleted()))
        viewModel.loadingState.postValue(false)

}
