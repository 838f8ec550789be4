/*
 * Supplies a report summary card to the extension SDK. Construction finds the plugin by UUID and
 * builds user prefs from the plugin's user context. It then creates a summary view model keyed by
 * the report request id and observes it with a card observer, and it fetches a
 * ChangeReportViewModel keyed by the plugin UUID. ReportConfigurable later stores the completion
 * callback and observes the selected report through refreshHandler, which leads to
 * onChangeReportReceived. The context must be a ComponentActivity, because both view model paths
 * cast to it.
 */
package report.ui

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.calendar.ui.CardObserver
import app.report2.UserReportPrefs
import app.report3.ReportSummaryCallback
import app.viewmodel.PluginViewModelFactory
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import com.salesforce.nimbus.plugin.locationservice.SwitchingCallback
import com.salesforce.report.viewmodel.ChangeReportViewModel
import com.salesforce.report.viewmodel.ReportSummaryViewModel
import report.data.ChangeReportParams
import reportsummary.ReportSummaryPlugin
import ui.card.MessageCard
import util.claim.ChangedListener
import usercontext.UserContext2
import io.reactivex.schedulers.Schedulers

class ReportSummaryRepresentation(
		val context: Context,
		reportID: String,
		val pluginUuid: String
		) : SummaryViewRepresentation {
	/**
	 * This passes a partly built this, so ReportConfigurable must not read it during its own
	 * construction.
	 */
	internal val configurable = ReportConfigurable(this)
	/**
	 * The MessageCard is built only on the first call to view().
	 */
	val viewLazy = lazy { MessageCard(context) }
	/**
	 * ReportConfigurable registers this as the observer of the selected report, so each selection
	 * reaches onChangeReportReceived.
	 */
	internal val refreshHandler = ChangedListener(::onChangeReportReceived, 0)
	var reportRequestId: String? = null
	/**
	 * ReportConfigurable.configure sets this; it stays null until configuration starts.
	 */
	internal var completionCallback: ((Destination) -> Unit)? = null

	/**
	 * This is assigned only when a plugin is registered; reading it otherwise throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var changeReportViewModel: ChangeReportViewModel
	var dataSource: UserReportPrefs? = null

	init {
		val plugin: ReportSummaryPlugin? = ReportSummaryPlugin.pluginRegistry.get(pluginUuid) as ReportSummaryPlugin?
		if (plugin != null) {
			// This stays null when the plugin has no user context.
			dataSource = plugin.api.userContext?.let { UserReportPrefs(it as UserContext2) }
			reportRequestId = n8_2.a(this, reportID, context, dataSource)
		}

		plugin?.run {
			// Both view models come from the activity's store, so a repeated key returns the
			// existing instance instead of a new one.
			val summaryViewModel: ReportSummaryViewModel = createSummaryViewModel(reportRequestId, plugin)
			if (context is LifecycleOwner)
				summaryViewModel.summary.observe(context, CardObserver(this@ReportSummaryRepresentation, 11))

			val componentActivity = (context as ComponentActivity)
			val application = componentActivity.application
			val pluginViewModelFactory = PluginViewModelFactory(application, this)
			val viewModelProvider = ViewModelProvider(componentActivity, pluginViewModelFactory)
			// Keying by plugin UUID gives each plugin its own change-report model within the
			// activity.
			changeReportViewModel = viewModelProvider.get(pluginUuid, ChangeReportViewModel::class.java) as ChangeReportViewModel
		}
	}

	fun createSummaryViewModel(reportId: String?, plugin: ReportSummaryPlugin): ReportSummaryViewModel {
		val componentActivity = (context as ComponentActivity)
		val application = componentActivity.application
		val pluginViewModelFactory = PluginViewModelFactory(application, plugin)
		val viewModelProvider = ViewModelProvider(componentActivity, pluginViewModelFactory)

		// A null or empty id is logged and answered with a shared model under the fixed key
		// "Report", and no cached summary is loaded.
		if (TextUtils.isEmpty(reportId)) {
			plugin.api.logger?.e("Error in building a report edit card. Got an empty reportId!")
			return viewModelProvider.get("Report", ReportSummaryViewModel::class.java) as ReportSummaryViewModel
		}

		// Keying by report id lets cards for the same report share one model.
		val summaryViewModel: ReportSummaryViewModel = viewModelProvider.get(reportId!!, ReportSummaryViewModel::class.java) as ReportSummaryViewModel
		// Reads the cached summary on the IO scheduler and takes only the first item. If the
		// stream ends empty, firstOrError reports an error, so the callback receives either a
		// value or an error.
		val disposable = summaryViewModel.repository.getCachedSummary(reportId)
				.subscribeOn(Schedulers.io())
				.firstOrError()
				.subscribe(SwitchingCallback(ReportSummaryCallback(summaryViewModel, 2), 26) as io.reactivex.functions.BiConsumer<Any?, Any?>)
		// The subscription is kept with the model's disposables, so clearing the model ends it.
		summaryViewModel.disposables.add(disposable)

		return summaryViewModel
	}

	/**
	 * The selection handling is the dispatcher's kind 0 (this class's bound onChangeReportReceived).
	 */
	internal fun onChangeReportReceived(reportId: String) {
		ReceiverDispatcher(this, 0).invoke(reportId)
	}

	/**
	 * The first call builds the card; later calls return the same instance.
	 */
	override fun view(): Any {
		return viewLazy.value
	}

	/**
	 * The API passed in is ignored; the plugin looked up by UUID supplies the API instead.
	 */
	override fun updatePlatformAPI(platformAPI: PlatformAPI) {

	}

	override val configure: Configurable get() {
		return configurable
	}

	/**
	 * No refresh capability is offered.
	 */
	override val refresher: Refreshable? get() {
		return null
	}

	override val name: String get() {
		return context.getString(R.string.nativereport_plugin_name)
	}

}
