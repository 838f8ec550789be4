package com.salesforce.easdk.impl.ui.dashboard

import app.dashboard.async.DashboardFragmentArgs as DashboardState
import app.dashboard.async.DashboardData
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Contract for a dashboard screen's view model: dashboard id, fullscreen and edit flags, loading
 * and error state, titles, and refresh.
 */
@StabilityInferred(parameters = 1)
abstract class DashboardVM : ViewModel() {
    abstract fun setFullscreen(fullScreen: Boolean)

    /**
     * The load, under the name the fragment calls: setFullscreen starts the DashboardLoader with
     * this flag as its forceRefresh.
     */
    fun loadDashboard(forceRefresh: Boolean) = setFullscreen(forceRefresh)

    abstract val isFullscreen: Boolean

    abstract val isEditable: Boolean

    abstract fun isLoading(): Boolean

    abstract fun hasError(): Boolean

    abstract val errorMessage: MutableLiveData<String>

    abstract val loadingState: MutableLiveData<Boolean>

    abstract var dashboardId: String

    abstract fun getSubtitle(): MutableLiveData<String?>

    abstract fun getPageTitle(): MutableLiveData<String>

    abstract val dashboardData: MutableLiveData<DashboardData?>

    abstract val loadError: MutableLiveData<Throwable?>

    abstract val loadingStatus: MutableLiveData<Boolean>

    abstract val state: DashboardState

    abstract val isEmbedded: Boolean

    abstract val isWebTab: Boolean

    abstract fun refresh()

    /** Whether the revenue insights dashboard picker has dashboards to offer. */
    val riSelectionAvailable = MutableLiveData(false)

    /** Opened as a screen of the app, not embedded in a page. */
    fun isLaunchedFromS1(): Boolean = !isEmbedded

    /** Opened from the app's web tab. */
    fun isLaunchedFromS1Tab(): Boolean = isWebTab

    /**
     * The runtime state the fragment saves on pause; the next page controller starts from it, and
     * a reset clears it. Empty until one is saved.
     */
    var dashboardState: String = ""
        private set

    fun saveRuntimeState(runtimeState: String) {
        dashboardState = runtimeState
    }

    fun clearDashboardState() {
        dashboardState = ""
    }
}
