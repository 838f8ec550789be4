/*
 * Provides the plugin's summary card and keeps LocalCalendarViewModel observed while the host
 * activity is resumed. Construction looks up the plugin by pluginUUID and fetches the view model
 * from the activity under that id. view() creates one MobileCard lazily. The lifecycle callbacks
 * add and remove two CalendarChangeObserver instances and clear the view model's disposables on
 * destroy. updatePlatformAPI installs a CalendarInteractionLogger as the plugin's pluginHost,
 * which CalendarBottomSheet and CalendarObserver then log through.
 */
package app.calendar.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.calendar4.CalendarInteractionLogger
import app.viewmodel.PluginViewModelFactory
import calendar.plugin.LocalCalendarPlugin
import com.salesforce.localCalendar.viewmodel.LocalCalendarViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import ui.card.MobileCard

class CalendarSummaryRepresentation(
    val context: Context,
    val pluginUUID: String
) : SummaryViewRepresentation, LifecycleObserver {
    val selectedIdsObserver = CalendarChangeObserver(this, 0)
    val calendarsObserver = CalendarChangeObserver(this, 1)
    /**
     * Assigned only in init when the plugin is registered; if it is not, the lifecycle callbacks
     * throw UninitializedPropertyAccessException.
     */
    lateinit var changeCalendarViewModel: LocalCalendarViewModel
    var changeListener: ((Any?) -> Unit)? = null
    var analytics: CalendarInteractionLogger? = null

    override val name: String get() = context.getString(R.string.summary_name)
    override val configure: Configurable = CalendarConfigurator(this)
    override val refresher: Refreshable = SummaryRefresher(this, 0)

    var items: List<String> = arrayListOf()

    init {
        LocalCalendarPlugin.registry[pluginUUID]?.let {
            // The context must be a ComponentActivity, otherwise this cast throws
            // ClassCastException.
            val activity = context as ComponentActivity
            val factory = ViewModelProvider(activity,
                PluginViewModelFactory(activity.application, it))
            changeCalendarViewModel = factory.get(pluginUUID, LocalCalendarViewModel::class.java)
        }
    }
    override fun view(): Any {
        return viewLazy.value
    }
    /**
     * The card is built on the first view() call and reused after that.
     */
    val viewLazy = lazy {
        MobileCard(context)
    }

    /**
     * Observes the view model's live data while the host is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {

        // Bound to the activity as lifecycle owner; each registration on resume is paired with a
        // removal on pause.
        changeCalendarViewModel.eventsResultLiveData.observe(context as LifecycleOwner, calendarsObserver)
        changeCalendarViewModel.loadingLiveData.observe(context as LifecycleOwner, selectedIdsObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        changeCalendarViewModel.eventsResultLiveData.removeObserver(calendarsObserver)
        changeCalendarViewModel.loadingLiveData.removeObserver(selectedIdsObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDisposable() {
        changeCalendarViewModel.disposables.clear()
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        analytics = CalendarInteractionLogger(platformApi.instrumentation)

        // The logger is kept in analytics even when the plugin is not registered, but then no host
        // is set; both times start at the same moment.
        LocalCalendarPlugin.registry[pluginUUID]?.pluginHost = analytics
        analytics?.apply {
            pendingCardTime = System.currentTimeMillis()
            lastEventTime = pendingCardTime
        }

    }
}
