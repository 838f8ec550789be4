/*
 * Presents a local-calendar summary card to the extension SDK. Construction looks up the plugin
 * registered under pluginUUID and gets its view model from the hosting activity. The card view is
 * built only when first requested. As a lifecycle observer, the object attaches two observers to
 * the view model's LiveData on resume, detaches them on pause, and disposes the view model's
 * disposables on destroy.
 */
package com.salesforce.localCalendar.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.salesforce.chatter.R
import com.salesforce.localCalendar.viewmodel.LocalCalendarViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import rs.SummaryViewFactory
import tk.SummaryView
import x40.ViewModelFactory
import xy.PluginHolder
import yt.CalendarConfigurable
import yt.CalendarRefresher
import yy.ChangeObserver
import zy.SummaryState

internal class LocalCalendarSummaryViewRepresentation(
    private val context: Context,
    private val pluginUUID: String
) : SummaryViewRepresentation, LifecycleObserver {
    private var items = ArrayList<Any?>()
    private var summaryState: SummaryState? = null
    private val secondaryObserver: ChangeObserver = ChangeObserver(this, 0)
    private val primaryObserver: ChangeObserver = ChangeObserver(this, 1)

    lateinit var changeCalendarViewModel: LocalCalendarViewModel

    init {
        // The view model is only created when the plugin is registered
        val plugin = PluginHolder.instance[pluginUUID] as PluginHolder?
        if (plugin != null) {
            // The context must be a ComponentActivity, or this cast throws ClassCastException.
            val activity = context as ComponentActivity
            // The view model is keyed by pluginUUID, so each plugin gets its own view model in the
            // activity's store. A later instance built with the same UUID receives that same view
            // model back.
            changeCalendarViewModel = ViewModelProvider(
                activity,
                ViewModelFactory(activity.application, plugin)
            ).get(pluginUUID, LocalCalendarViewModel::class.java)
        }
    }

    /**
     * Built on the first view() call and reused after that.
     */
    private val viewLazy: Lazy<SummaryView> = lazy(SummaryViewFactory(this, 13))

    private val configurable = CalendarConfigurable(this, 2)
    override val refresher: Refreshable = CalendarRefresher(this, 4)

    var callback: ((Any) -> Unit)? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDisposable() {
        changeCalendarViewModel.disposables.dispose()
    }

    override val configure: Configurable get() = configurable

    override val name: String get() = context.getString(R.string.localcal_card_badge)

    override fun view(): Any = viewLazy.value

    /**
     * Paired with unregisterListener, so updates arrive only between resume and pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        changeCalendarViewModel.primaryLiveData.observe(context as LifecycleOwner, primaryObserver)
        changeCalendarViewModel.secondaryLiveData.observe(
            context,
            secondaryObserver
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        changeCalendarViewModel.primaryLiveData.removeObserver(primaryObserver)
        changeCalendarViewModel.secondaryLiveData.removeObserver(secondaryObserver)
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        val context = platformApi.d
        // Each call replaces the previous state. The same object is also stored on the registered
        // plugin, if there is one.
        summaryState = SummaryState(context)
        (PluginHolder.instance[pluginUUID] as PluginHolder?)?.summaryState = summaryState
        val state = summaryState
        if (state != null) {
            // One clock reading gives loadedAt and lastUpdated the same value.
            val now = System.currentTimeMillis()
            state.loadedAt = now
            state.lastUpdated = now
        }
    }
}
