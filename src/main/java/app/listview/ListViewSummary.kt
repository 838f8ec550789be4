/*
 * Builds a home summary card for lists and keeps it in step with the activity's lifecycle. On
 * construction it looks up the plugin by UUID, derives an encoded list id and obtains view models
 * scoped to the hosting activity. Between resume and pause, each summary emission rebuilds the
 * card's model, and on destroy the summary model's disposables are cleared. refresher reloads the
 * list views, and updatePlatformAPI creates a timing tracker, hands it to the plugin and stamps
 * its start times. The context must be a ComponentActivity and a LifecycleOwner, since both casts
 * are made on it.
 */
package app.listview

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import analytics4.CardInteractionTracker
import analytics4.RecentListPrefs
import usercontext.UserContext2
import app.encoders.ListIdEncoder
import app.listview.plugin.ListViewSummaryPlugin
import ui.card.MobileCard
import app.viewmodel.PluginViewModelFactory
import com.salesforce.listView.data.RecentListView
import com.salesforce.listView.viewmodel.ChangeListViewModel
import com.salesforce.listView.viewmodel.ListViewSummaryViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation

class ListViewSummary(context: Context, listId: String, val objectApiName: String?, pluginUUID: String) :
    SummaryViewRepresentation, LifecycleObserver {
    /**
     * Kept so updatePlatformAPI can look the same plugin up again in the registry.
     */
    internal val pluginId = pluginUUID
    internal val hostContext = context
    /**
     * Forwards each RecentListView it receives to onChangeListReceived.
     */
    private val changeListReceiver = Observer<RecentListView>(this::onChangeListReceived)
    /**
     * Assigned in init only when the registry holds a plugin for pluginUUID.
     */
    lateinit var listViewSummaryModel: ListViewSummaryViewModel
    lateinit var changeListModel: ChangeListViewModel
    private val configurable: ListViewEditConfigurable
    /**
     * The card is created once, on the first view() call or the first summary emission, whichever
     * comes first.
     */
    private val lazyView = lazy { MobileCard(context) }
    /**
     * A refresh always reloads all list views, whatever list id init chose for the summary.
     */
    override val refresher: Refreshable =
        (
                Refreshable {
                    listViewSummaryModel.loadListViews()
                }
                )
    var apiHandler: RecentListPrefs? = null
    var listViewId: String? = null
    var filterName: String? = null
    var selectedId: String? = null
    /**
     * Each emission builds a fresh card model from the summary name, the emitted value and the
     * LISTVIEW type, then assigns it to the card.
     */
    private val listChangeListener = Observer<Any?> {
        MobileCard.MobileCardModel(
            (hostContext as Context).getString(R.string.listview_summary_name),
            null,
            MobileCard.MobileCardDataModel.Value(it),
            MobileCard.MobileCardModel.PluginType.LISTVIEW,
            null,
        ).also { lazyView.value.model = it }
    }
    /**
     * Called by onChangeListReceived with the received RecentListView.
     */
    var onDataChanged: ((Any) -> Unit)? = null
    var timingTracker: CardInteractionTracker? = null

    init {
        // With no registered plugin, the whole view-model setup is skipped, but configurable is
        // still built below.
        val plugin = ListViewSummaryPlugin.pluginRegistry.get(pluginUUID) as ListViewSummaryPlugin?
        if (plugin != null) {
            val storage = plugin.api.userContext
            if (storage != null) {
                // The user context is cast to UserContext2, which throws ClassCastException for
                // any other type.
                apiHandler = RecentListPrefs(storage as UserContext2)
            }
            val encodedListId = ListIdEncoder.encode(
                this,
                listId,
                context,
                apiHandler,
            )
            listViewId = encodedListId
            // encode receives this, and filterName is read only after encode returns.
            val currentFilter = filterName

            val activity = context as ComponentActivity
            val viewModelProvider = ViewModelProvider(
                activity,
                PluginViewModelFactory(activity.application, plugin),
            )
            // An empty or null id uses the key "ListView" and loads every list view. Any other id
            // is the store key, so two summaries with the same id in one activity share one model,
            // and that model loads the summary for its list.
            val obtainedViewModel: ListViewSummaryViewModel =
                if (TextUtils.isEmpty(encodedListId)) {
                    viewModelProvider.get("ListView", ListViewSummaryViewModel::class.java).also {
                        it.loadListViews()
                    }
                } else {
                    // isEmpty is true for null, so the id is non-null on this branch.
                    viewModelProvider.get(encodedListId!!, ListViewSummaryViewModel::class.java).also {
                        it.loadSummaryForList(encodedListId, currentFilter)
                    }
                }

            listViewSummaryModel = obtainedViewModel

            // Keyed by pluginUUID, so summaries of the same plugin in one activity share one
            // ChangeListViewModel.
            changeListModel =
                ViewModelProvider(
                    (context as ComponentActivity),
                    PluginViewModelFactory(activity.application, plugin),
                ).get(pluginUUID, ChangeListViewModel::class.java)
        }
        // Built whether or not a plugin was found, so configure always has a value.
        configurable = ListViewEditConfigurable(this, listId)
    }

    /**
     * The summary model can be shared by key, so clearing its disposables here affects every
     * summary that holds the same model.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDisposable() {
        listViewSummaryModel.disposables.clear()
    }

    override val configure: Configurable
        get() = configurable

    override val name: String
        get() = hostContext.getString(R.string.listview_summary_name)

    /**
     * Observing starts on resume and stops on pause, so the card is updated only while the host is
     * resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        listViewSummaryModel.summary.observe(hostContext as LifecycleOwner, listChangeListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        listViewSummaryModel.summary.removeObserver(listChangeListener)
    }

    internal fun onChangeListReceived(recentListView: RecentListView) {
        onDataChanged?.invoke(recentListView)
    }

    override fun view(): Any {
        return lazyView.value
    }

    /**
     * Each call creates a new tracker and replaces the plugin's handler, so later timings are
     * reported through the newest instrumentation.
     */
    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        timingTracker = CardInteractionTracker(platformApi.instrumentation)
        val plugin = ListViewSummaryPlugin.pluginRegistry.get(pluginId) as ListViewSummaryPlugin?
        if (plugin != null) {
            plugin.objectPresentationHandler = timingTracker
        }
        timingTracker?.apply {
            // Both start times share one timestamp, so card and page timings are measured from the
            // same moment.
            val now = System.currentTimeMillis()
            startTime = now
            pageStartTime = now
        }
    }
}
