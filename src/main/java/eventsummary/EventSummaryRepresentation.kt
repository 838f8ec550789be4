/*
 * Backs the event summary card for one plugin instance. Construction builds the shared injection
 * component that EventSummaryView later injects from, then binds an activity-scoped view model
 * keyed by user id and fills it from cache. Lifecycle callbacks attach the card observer to the
 * view model's state only while the host is resumed. The platform refresher reloads through the
 * same view model, and view() hands out one lazily built card.
 */
package eventsummary

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.home.assets.ClientLazyInit
import app.calendar.ui.CardObserver
import ui.card.MobileCard
import com.salesforce.event.R
import com.salesforce.event.viewmodel.EventSummaryViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.eventcalendar.EventCalendarPlugin
import injection.EventSummaryComponentImpl
import calendar.logging.CalendarCardTracker
import app.readback.DataLoaderFactory
import app.recentrecords.RecentRecordsClickHandler2
import event.summary.EventSummaryHolder
import event.summary.EventSummaryManager
import event.summary.EventSummaryModule
import app.viewmodel.PluginViewModelFactory

public class EventSummaryRepresentation constructor(
    public val context: Context,
    public val pluginUUID: String
) : SummaryViewRepresentation, LifecycleObserver {

    /**
     * Built once on first access and reused by every view() call.
     */
    val viewLazy: Lazy<MobileCard> = lazy(
            ClientLazyInit(
                    this,
                    19
            ) as () -> MobileCard
    )
    private val viewModelObserver = CardObserver(this, 9)

    /**
     * Set only when the plugin is found during init; registerListener and unregisterListener read
     * it, so they throw if it was never assigned.
     */
    public lateinit var viewModel: EventSummaryViewModel
    var cardTracker: CalendarCardTracker? = null

    override val refresher: Refreshable = EventSummaryRefresher(this)
    override val configure: Configurable?
        get() = null

    override val name: String
        get() = String.format(
                context.getString(R.string.event_plugin_summary_component_name),
                context.getString(R.string.mobile_object_type_event)
        )

    init {
        // Build the injection component used by the event summary views
        val manager = EventSummaryManager.INSTANCE
        // Resolves the module, falling back to a fresh one if the target is null.
        val builder = EventSummaryHolder(0)
        builder.target = Preconditions.checkNotNull(EventSummaryModule())
        if (builder.target == null) {
            builder.target = EventSummaryModule()
        }
        val module = builder.target
        val component = EventSummaryComponentImpl(27)
        // DoubleCheck memoizes the provider, so the factory's result is created once and shared by
        // every injection.
        component.provider = DoubleCheck.provider(DataLoaderFactory(module, 3))
        // Published on the singleton so EventSummaryView can inject itself; this must happen
        // before any card view is constructed.
        manager.eventComponent = component

        val plugin = EventCalendarPlugin.logger[pluginUUID] as EventCalendarPlugin?
        plugin?.let { plugin ->
            viewModel = ViewModelProvider(
                context as ComponentActivity,
                PluginViewModelFactory(context.application, plugin)
            ).get(
                plugin.api.userContext?.userId!!,
                EventSummaryViewModel::class.java
            ).apply {
                // Shows cached data at once; EventSummaryRefresher later forces a fresh load.
                loadCachedData(plugin.api.userContext?.userId!!)
            }
        }
    }

    /**
     * Paired with ON_PAUSE so the card only receives state updates while the host is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public fun registerListener() {
        viewModel.stateLiveData.observe(context as LifecycleOwner, viewModelObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public fun unregisterListener() {
        viewModel.stateLiveData.removeObserver(viewModelObserver)
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // A new tracker replaces any previous one each time the platform API changes.
        cardTracker = CalendarCardTracker(platformApi.instrumentation)
        cardTracker?.apply {
            lastEventTime = System.currentTimeMillis()
            // Both timestamps share one instant, so the page starts at the last recorded event
            // time.
            pageStartTime = lastEventTime
        }
    }

    public override fun view(): Any {
        val eventCard: MobileCard = viewLazy.value
        // Each call installs a new click handler on the same cached card.
        eventCard.setPrimaryOnClickListener(RecentRecordsClickHandler2(this, 5))
        return eventCard
    }
}
