/*
 * Supplies a summary card for the events plugin. Construction installs a new view component in the
 * shared holder. If a dependency container exists for the plugin UUID, construction also gets a
 * view model keyed by the user's id and starts fetching that user's events into it. The lazily
 * built card shows a snackbar on primary click, and its secondary text reflects refresh timing
 * once updatePlatformAPI has run. Resume and pause attach and detach the observer of the
 * refreshing flag.
 */
package com.salesforce.event.ui

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.salesforce.chatter.R
import com.salesforce.event.viewmodel.EventSummaryViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation

import util.EventsProvider
import eventsapi.EventsRequest

import eventsdagger.DaggerEventsViewComponent

import eventsdi.EventsComponentHolder
import eventsdi.EventsViewModule

import eventsplugin.EventsDependencyRegistry

import eventsrefresh.EventRefreshState

import app.viewmodel.PluginViewModelFactory

import summaryview.SummaryCardView

class EventSummaryViewRepresentation(private val context: Context,
                                     private val pluginUUID: String) : SummaryViewRepresentation,
        LifecycleObserver {
    private val viewLazy = lazy { SummaryCardView(context) }
    val view
        get() = viewLazy.value

    /**
     * Set only in init when a dependency container exists; otherwise the refresher and lifecycle
     * methods fail.
     */
    lateinit var viewModel: EventSummaryViewModel

    private var refreshState: EventRefreshState? = null

    /**
     * Updates the card only after updatePlatformAPI has set the state; true starts the animation
     * and false stops it.
     */
    private val observer = Observer<Boolean> { refreshed ->
        refreshState?.refreshed = System.currentTimeMillis()
        if (refreshState != null) {
            view.let { view ->
                view.setSecondaryText(refreshState?.getTimeElapsedStr())
                if (refreshed) {
                    view.startAnimation()
                } else {
                    view.stopAnimation()
                }
            }
        }
    }

    override val name: String
        get() = String.format(context.getString(R.string.events_demo), context.getString(R.string.s1_app_name))

    override val configure: Configurable? = null

    /**
     * Each call sets the click listener again on the same cached view.
     */
    override fun view(): Any = view.apply {
        setPrimaryOnClickListener { Snackbar.make(view, R.string.events_demo, Snackbar.LENGTH_LONG).show() }
    }

    override val refresher =
            Refreshable {
                val representationRefresher = viewModel.run { refresh() }
        representationRefresher
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // Built from the platform's resource provider, with both timestamps equal to now, so
        // elapsed time is measured from this moment.
        val state = EventRefreshState(platformApi.resourceProvider)
        refreshState = state
        val now = System.currentTimeMillis()
        state.lastAttempt = now
        state.refreshed = now

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() = with(viewModel) {
        refreshing.observe(context as LifecycleOwner, observer)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() = with(viewModel) {
        refreshing.j(observer)
    }

    init {
        // Replaces the component in the holder on every construction, so the component from the
        // latest instance wins.
        EventsComponentHolder.INSTANCE.component = DaggerEventsViewComponent
                .builder()
                .eventsViewModule(EventsViewModule())
                .build()

        EventsDependencyRegistry.getEventDependencyContainer(pluginUUID)?.let { eventDependency ->
            val activity = context as ComponentActivity
            viewModel = ViewModelProvider(activity, PluginViewModelFactory(activity.application, eventDependency))
                    .get(eventDependency.api.user?.userId!!, EventSummaryViewModel::class.java)

            viewModel.disposables.add(viewModel.run {
                val userId = eventDependency.api.user?.userId!!
                val api = dependencyContainer.api

                // Fetches on the IO scheduler, keeps the first response and passes it with the
                // user id to onEventsLoaded; errors are ignored.
                EventsProvider(api, 0).fetch(EventsRequest(userId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).firstOrError().subscribe({ response ->
                    onEventsLoaded(userId, response)
                }, { })
            })
        }
    }
}
