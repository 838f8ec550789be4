/*
 * Supplies the recent-records home card: construction finds the plugin by UUID and gets a per-user
 * view model from the hosting activity, loading cached records right away. The card is built
 * lazily on the first view() call and wired to the kind-0 click handler. Analytics arrive later
 * through updatePlatformAPI. Lifecycle callbacks attach the load-state observer on resume, remove
 * it on pause, and clear the view model's disposables on destroy.
 */
package app.recentrecords

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.calendar.ui.CardObserver
import app.home.assets.ClientLazyInit
import app.homecard.tracking.HomeCardTracker as RecentRecordTracker
import app.viewmodel.PluginViewModelFactory
import com.salesforce.chatter.R
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import com.salesforce.recentRecord.viewmodel.RecentRecordViewModel
import plugin.recentrecords.RecentRecordPlugin
import ui.card.MobileCard

class RecentRecordsSummaryView(
    val context: Context,
    val pluginUUID: String) : SummaryViewRepresentation, LifecycleObserver {
    /**
     * This is null until updatePlatformAPI runs, and while it is null, card clicks navigate
     * without logging.
     */
    var analytics: RecentRecordTracker? = null

    val viewLazy = lazy(ClientLazyInit(this, 3))

    val listener: CardObserver = CardObserver(this, 4)

    lateinit var viewModel: RecentRecordViewModel

    init {
        val pluginReg = RecentRecordPlugin.pluginRegistry
        val recordPlugin = pluginReg.get(pluginUUID) as RecentRecordPlugin?
        if (recordPlugin != null) {
            // The context must be a ComponentActivity, because it scopes the view model and also
            // serves as the LifecycleOwner on resume.
            val activity = context as ComponentActivity
            val viewModelFactory = PluginViewModelFactory(activity.application, recordPlugin)
            val factory = ViewModelProvider(activity, viewModelFactory)
            val userContext = recordPlugin.api.userContext
            // Keyed by user id, ViewModelProvider returns the same model for the same user within
            // this activity. A missing user context or user id throws here.
            val model = factory.get(userContext?.userId!!, RecentRecordViewModel::class.java)
            model.loadCachedRecords()
            // If the plugin was absent, viewModel stays uninitialized and the lifecycle callbacks
            // below do nothing.
            viewModel = model
        }
    }

    override val refresher: Refreshable = RecentRecordsRefresher(this)

    override val name: String
        get() = context.getString(R.string.recent_records)

    override val configure: Configurable?
        get() = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDisposable() {
        if (!::viewModel.isInitialized) return
        viewModel.disposables.clear()
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // Each call replaces the tracker and hands the new one to the plugin as its
        // pageNavigation. Both timing fields then start from one shared timestamp.
        this.analytics = RecentRecordTracker(platformApi.instrumentation)
        val pluginReg = RecentRecordPlugin.pluginRegistry
        val recordPlugin = pluginReg.get(pluginUUID) as RecentRecordPlugin?
        if (recordPlugin != null) {
            recordPlugin.pageNavigation = this.analytics
        }
        val analytics = this.analytics
        if (analytics != null) {
            val now = System.currentTimeMillis()
            analytics.startTime = now
            analytics.recentRecordsTime = now
        }
    }

    override fun view(): Any {
        // viewLazy's value must be a MobileCard. The card is created only once, but the click
        // listener is set again on every call.
        val view = (viewLazy.value as MobileCard).apply {
            setPrimaryOnClickListener(RecentRecordsClickHandler2(this@RecentRecordsSummaryView, 0))
        }
        return view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        if (!::viewModel.isInitialized) return
        val loadState = viewModel.loadState
        val lifeOwner = this.context as LifecycleOwner
        loadState.observe(lifeOwner, listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        if (!::viewModel.isInitialized) return
        viewModel.loadState.removeObserver(listener)
    }

}
