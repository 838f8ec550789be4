package com.salesforce.easdk.impl.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.async.DashboardExceptionHandler2 as DashboardExceptionHandler
import app.dashboard.async.DashboardData
import app.dashboard.async.DashboardFragmentArgs
import app.dashboard.async.DashboardLoader
import com.salesforce.easdk.impl.network.DashboardApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel that handles retrieving the information that needs to be displayed
 * in the dashboard fragment and hiding the implementation details from it.
 */
open class BaseDashboardVM internal constructor(
    internal val dashboardArgs: DashboardFragmentArgs,
    internal val dashboardApi: DashboardApi,
    internal val savedViewEnabled: Boolean
) : DashboardVM() {

    /**
     * Returns the constructor arguments unchanged, so state never differs from what the view model
     * was created with.
     */
    final override val state: DashboardFragmentArgs
        get() = dashboardArgs

    /**
     * Are we embedded?  (Or some other entry point?)
     */
    final override val isEmbedded = dashboardArgs.entryPoint == "Embedded"

    /**
     * Matched by exact string against entryPoint, like isEmbedded; any other value leaves both
     * flags false.
     */
    final override val isWebTab = dashboardArgs.entryPoint == "Web Tab"

    /**
     * If we are showing a Dashboard from an external state string, then this
     * value will be non-empty.
     */
    override var dashboardId = dashboardArgs.externalState ?: ""


    /**
     * Only an embedded view model keeps its external state on refresh; every other entry point
     * clears dashboardId to an empty string.
     */
    final override fun refresh() {
        dashboardId = if (isEmbedded) {
            dashboardArgs.externalState ?: ""
        } else {
            ""
        }
    }

    override val isEditable: Boolean
        get() = false

    override val isFullscreen: Boolean
        get() = false

    /**
     * The public names are backed by differently named private fields: errorMessage reads
     * defaultState, dashboardData reads contentState and loadError reads errorState.
     */
    private val defaultState by lazy { MutableLiveData<String>() }
    final override val loadingState by lazy { MutableLiveData<Boolean>() }
    internal val contentState by lazy { MutableLiveData<DashboardData?>() }
    @JvmField internal val errorState = lazy { MutableLiveData<Throwable?>() }

    final override val dashboardData: MutableLiveData<DashboardData?>
        get() = contentState

    final override val loadError: MutableLiveData<Throwable?>
        get() = errorState.value

    final override val errorMessage: MutableLiveData<String>
        get() = defaultState

    final override val loadingStatus: MutableLiveData<Boolean>
        get() = loadingState

    private val subtitleState by lazy { MutableLiveData<String?>() }
    private val pageTitleState by lazy { MutableLiveData<String>() }

    override fun isLoading() = loadingState.value == true

    override fun hasError() = loadError.value != null

    override fun getSubtitle(): MutableLiveData<String?> = subtitleState

    override fun getPageTitle(): MutableLiveData<String> = pageTitleState

    private var loadJob: Job? = null

    override fun setFullscreen(fullscreen: Boolean) {
        // A second call while a load is still running is ignored, even with a different fullscreen
        // value, so at most one load job exists at a time.
        if (loadJob?.isActive == true) return // don't clobber an active load job
        // Set before launching so the loading flag is already true when the loader starts.
        loadingState.value = true
        loadJob = viewModelScope.launch(
            DashboardExceptionHandler(CoroutineExceptionHandler.Key, this)
        ) { DashboardLoader(this, this@BaseDashboardVM, fullscreen) }
    }

    /**
     * Id of the dashboard given in the arguments.
     */
    open val argsDashboardId: String = dashboardArgs.dashboardId
}
