/*
 * Builds the home summary card for a report and keeps it in step with the selected report. The
 * constructor looks up the plugin, reads the feature-flag service and user preferences, and
 * resolves a report id. It then obtains an activity-scoped summary view model that loads either
 * that report or a default summary, plus a change-report view model keyed by the plugin UUID. A
 * report chosen through the change flow arrives at onChangeReportReceived, which records the id
 * and reloads. registerListener and unregisterListener attach and detach the card's summary
 * observer on resume and pause.
 */
package report.ui

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.calendar.ui.CardObserver
import app.calendar.ui.SummaryRefresher
import app.recentrecords.RecentRecordsClickHandler2
import app.report2.ReportAnalytics
import app.report2.UserReportPrefs
import app.viewmodel.PluginViewModelFactory
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import com.salesforce.report.viewmodel.ChangeReportViewModel
import com.salesforce.report.viewmodel.ReportSummaryViewModel
import reportsummary.ReportSummaryPlugin
import ui.card.MobileCard
import usercontext.UserContext2

class ReportSummaryRepresentation2(
    context: Context,
    reportID: String,
    pluginUUID: String
) : SummaryViewRepresentation {

    val pluginUuid: String = pluginUUID
    val context: Context = context
    val clickHandler = RecentRecordsClickHandler2(this, 18)

    /**
     * The card view is created on first access of contentView and reused afterwards.
     */
    private val _contentView = lazy(FunctionDispatcher(this, 14))

    val contentView: MobileCard
        get() = _contentView.value as MobileCard

    /**
     * EditReportConfigurable subscribes this listener to the change-report view model's search
     * state, so each emitted string is treated as a report id.
     */
    val changeListener = Observer<String>(::onChangeReportReceived)

    internal val reportChangeListener = CardObserver(this, 12)

    var ffsdkManager: FFSDKManager? = null

    // Report id sent as the record id with the card's click events
    var resolvedReportId: String? = null

    var tracker: ReportAnalytics? = null

    var completion: Function1<Any, Unit>? = null

    var userReportPrefs: UserReportPrefs? = null

    /**
     * Assigned only in init when the plugin is found; reading it otherwise raises
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReportSummaryViewModel

    lateinit var updateReportViewModel: ChangeReportViewModel

    init {

        val plugin = ReportSummaryPlugin.pluginRegistry.get(pluginUUID) as ReportSummaryPlugin?
        if (null != plugin) {

            // The safe cast leaves ffsdkManager null when the service is absent or of another
            // type.
            ffsdkManager = plugin.api.serviceProvider
                ?.getService(ReportSummaryPlugin.ffsdkId) as? FFSDKManager

            plugin.api.userContext?.let {
                // Preferences exist only when the platform supplies a user context, and they are
                // created before the report id is resolved because the resolution receives them.
                userReportPrefs = UserReportPrefs(it as UserContext2)
            }
            val resolvedResult = n8_2.a(this, reportID, context, userReportPrefs)
            resolvedReportId = resolvedResult

            // The context must be a ComponentActivity, and both view models are scoped to it, so
            // they outlive this card and are shared with anything else using the same keys in that
            // activity.
            val activity = context as ComponentActivity
            viewModel = ViewModelProvider(
                owner = activity,
                factory = PluginViewModelFactory(
                    application = activity.application,
                    plugin = plugin
                )
            ).run {
                // An empty or null resolved id falls back to the view model keyed "Report" and
                // calls loadSummary. Otherwise the id itself is the key, so id "00O1" gets its own
                // view model, which loads that report.
                if (TextUtils.isEmpty(resolvedResult)) {
                    (get("Report", ReportSummaryViewModel::class.java) as ReportSummaryViewModel).also {
                        it.loadSummary()
                    }
                } else {
                    (get(resolvedResult!!, ReportSummaryViewModel::class.java) as ReportSummaryViewModel).also {
                        it.loadReport(resolvedResult)
                    }
                }
            }

            // Observation starts here only when the context has a lifecycle; registerListener
            // repeats it on resume.
            if (context is LifecycleOwner) {
                viewModel.summary.observe(context, reportChangeListener)
            }

            // This is the instance EditReportConfigurable observes to learn which report was
            // selected.
            updateReportViewModel = ViewModelProvider(
                owner = activity,
                factory = PluginViewModelFactory(
                    application = activity.application,
                    plugin = plugin
                )
            ).get(pluginUUID, ChangeReportViewModel::class.java) as ChangeReportViewModel
        }
    }

    override val refresher: Refreshable? = SummaryRefresher(this, 3)

    override val configure: Configurable? = EditReportConfigurable(this)

    override val name: String
        get() = context.getString(R.string.home_summary_card_title)

    override fun view(): Any = contentView

    internal fun onChangeReportReceived(reportId: String) {
        // Updating resolvedReportId first means later click events carry the newly chosen id.
        resolvedReportId = reportId
        // The reload goes through the view model bound to the original key, not one keyed by the
        // new id.
        viewModel.loadReport(reportId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        viewModel.summary.observe(context as LifecycleOwner, reportChangeListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        viewModel.summary.removeObserver(reportChangeListener)
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // The tracker is also stored as the plugin's contentHolder, where ReportListCallback reads
        // and clears its timing fields.
        tracker = ReportAnalytics(platformApi.instrumentation)
        (ReportSummaryPlugin.pluginRegistry.get(pluginUuid) as ReportSummaryPlugin?)
            ?.contentHolder = tracker
        tracker?.let {
            val time = System.currentTimeMillis()
            // Both start times get the same timestamp, marking when the platform API arrived.
            it.firstEventMillis = time
            it.viewStartMillis = time
        }
    }

    companion object
}
