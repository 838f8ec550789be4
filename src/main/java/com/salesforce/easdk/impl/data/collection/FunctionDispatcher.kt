/*
 * Packs many small producer bodies into one Function0 so that a single class can back lazy values
 * and factories across data, chart, report, startup and session code. The caller fixes target and
 * id at construction. Each invoke() call switches on id, casts target to the type that branch
 * needs, and builds or reads one value from it. Nothing is cached here, so every call recomputes
 * its result, and only branch 11 writes anything: it updates the startup preferences it has just
 * read. Ids with no branch of their own, including 7, 8 and 9, reach the final session-state
 * branch.
 */
package com.salesforce.easdk.impl.data.collection

import com.salesforce.chatter.R
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.L_2
import app.session.SessionManager
import cache.CacheExpiryPolicy
import ui.card.MessageCard
import ui.card.MobileCard
import com.bugsnag.android.Bugsnag
import com.fasterxml.jackson.databind.node.MissingNode
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.AggregateFunctionData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateFunctions
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.ImageCellContent
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ChartAggregateData
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ChildExplorerStep
import com.salesforce.easdk.impl.ui.lens.chartbuilding.StepLambda
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorDialogFragment
import com.salesforce.easdk.impl.ui.recordaction.RecordActionPickerFragment
import com.salesforce.easdk.impl.ui.report.view.LightningReportFilterListFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDateFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDimensionFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterEditTextFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterListFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment
import com.salesforce.easdk.impl.ui.report.view.ReportBottomSheet
import com.salesforce.report.ui.ReportSummaryView
import com.salesforce.util.AppStartupState
import com.salesforce.util.BuildInfo
import com.salesforce.util.ColdStartTracker
import com.salesforce.util.StartupAnalyzerPrefs
import com.salesforce.util.startupState
import app.recentrecords.RecentRecordsClickHandler2 as CardClickListener
import app.recentrecords.RecentsSummaryView as FavoritesPlaceholderRepresentation
import app.reactive.ListViewRepository
import ui.slider.RangeSelectorDialogArgs
import melronor.RecordActionPickerVMFactory
import app.navigation5.OAReportFragmentArgs as OAReportArgs
import report.ui.ReportSummaryRepresentation2 as ReportCardRepresentation
import report.ui.ReportSummaryRepresentation
import app.capture.UserSnapshotFolder

/**
 * Shared factory and lazy-initializer bodies; [id] selects which one runs against [target].
 */
class FunctionDispatcher(@JvmField val target: Any?, @JvmField val id: Int) : Function0<Any?> {

  /**
   * Each branch casts target to the one type that branch expects; a target of any other type
   * throws ClassCastException, so id and target must be paired by the caller. Any id above 26
   * falls to the last branch and is treated as a session state.
   */
  override fun invoke(): Any? {
    val receiver = target
    return when (id) {
      // Ids 0 and 1 hand the mediator to static helpers on its own class and return whatever those
      // helpers give back.
      0 -> CollectionItemRemoteMediator.findCollectionDao(receiver as CollectionItemRemoteMediator)
      1 -> CollectionRemoteMediator.collectionDaoOf(receiver as CollectionRemoteMediator)
      2 -> (receiver as HeaderTextCellContent).isSortedColumn
      3 -> (receiver as ImageCellContent).imageUri
      4 -> (receiver as GlobalFilterItem).label
      5 -> {
        // Builds the list through a lazy sequence. Each child dimension goes through
        // DateFunctions(12), then StepLambda(step, 0), where a null result drops the element, then
        // StepLambda(step, 1) and DateFunctions(13). toList runs the chain once, so the result can
        // be shorter than childDimensions but keeps its order.
        val step = receiver as ChildExplorerStep
        (step.childDimensions as Iterable<*>)
          .asSequence()
          .map(DateFunctions(12))
          .mapNotNull(StepLambda(step, 0))
          .map(StepLambda(step, 1))
          .map(DateFunctions(13))
          .toList()
      }
      6 -> {
        // Yields one WaveValue per measure function, in the same order, labelled with the
        // localized string for its nameResId. The cast of measureFunctions is unchecked, so an
        // element of another type fails only when the lambda reaches it.
        val data = receiver as ChartAggregateData
        (data.measureFunctions as Iterable<AggregateFunctionData>).map { aggregateFunctionData ->
          WaveValue(
            data.resources.getString(aggregateFunctionData.nameResId),
            MissingNode.getInstance(),
            ""
          )
        }
      }
      10 -> {
        // Wraps the tracker's app in a fresh prefs object and returns only the description of the
        // startup state read through it.
        val app = (receiver as ColdStartTracker).chatterApp
        StartupAnalyzerPrefs(app).startupState.description
      }
      11 -> {
        // Works out how the app was started since the previous launch, then stores the current versions
        val lastRun = Bugsnag.getClient().lastRunInfo
        val prefs = receiver as StartupAnalyzerPrefs
        // The checks run in priority order. A crash in the previous run outranks everything. Next,
        // a missing stored app version means a fresh install, and then a lower stored version code
        // means an upgrade. For example, a stored 40 with a current code of 41 yields AppUpgraded
        // even if the OS also changed.
        val startupState = if (lastRun != null && lastRun.crashed) {
          AppStartupState.AppCrashed
        } else if (!prefs.prefs.contains("previous_app_version")) {
          AppStartupState.FreshInstall
        } else if (prefs.prefs.contains("previous_app_version")
            && prefs.prefs.getInt("previous_app_version", -1) < BuildInfo.getVersionCode(prefs.context)) {
          AppStartupState.AppUpgraded
        } else {
          // A default of 0 marks an OS version that was never stored, so the OS check is skipped
          // in that case. A stored 30 with SDK_INT 33 yields OSUpgraded, while equal values fall
          // through to the backgrounded flag.
          val prevOsVersion = prefs.prefs.getInt("previous_os_version", 0)
          if (prevOsVersion > 0 && prevOsVersion < Build.VERSION.SDK_INT) {
            AppStartupState.OSUpgraded
          } else if (prefs.prefs.getBoolean("app_backgrounded", false)) {
            AppStartupState.AppBT
          } else {
            AppStartupState.AppTerminated
          }
        }

        // This write has to come after the checks, because it overwrites the very keys they
        // compare. The next launch then sees the current versions and a cleared backgrounded flag,
        // so with no crash, version change or backgrounding in between it reports AppTerminated.
        // apply() commits asynchronously.
        prefs.prefs.edit()
          .putInt("previous_app_version", BuildInfo.getVersionCode(prefs.context))
          .putInt("previous_os_version", Build.VERSION.SDK_INT)
          .putBoolean("app_backgrounded", false)
          .apply()
        startupState
      }
      12 -> {
        val args: RangeSelectorDialogArgs = (receiver as RangeSelectorDialogFragment).viewModel
        args.rangeValues
      }
      13 -> {
        val representation = receiver as ReportSummaryRepresentation
        // The badge carries the representation's name, while the badge drawable, button text and
        // body text all come from resources.
        val card = MessageCard(representation.context)
        card.badge = representation.name
        card.badgeBackground = card.context.getDrawable(R.drawable.function_dispatcher_icon_3)
        card.buttonText = card.context.getString(R.string.function_dispatcher_text_3)
        card.bodyText = card.context.getString(R.string.function_dispatcher_text_4)
        card
      }
      14 -> {
        val representation = receiver as ReportCardRepresentation
        val card = MobileCard(representation.context)
        val context = card.context
        val summaryView = ReportSummaryView(context, null)
        summaryView.cardMode = true
        summaryView.applyCardLayout()
        card.addView(summaryView)
        card.title = representation.name
        card.badgeBackground = card.context.getDrawable(R.drawable.function_dispatcher_icon_3)

        // The configure button is hidden only when a feature-flag manager exists and reports
        // mcfMobileHome as true. A missing manager or a false flag both show it.
        val featureFlags = representation.ffsdkManager
        if (featureFlags != null) {
          if (!featureFlags.value("mcfMobileHome")) {
            card.setConfigureButton(card.context.getString(R.string.function_dispatcher_text_3))
          }
        } else {
          card.setConfigureButton(card.context.getString(R.string.function_dispatcher_text_3))
        }
        // Taps on the card go to the representation's click handler.
        card.setPrimaryOnClickListener(representation.clickHandler)
        card
      }
      15 -> {
        val fragment = receiver as RecordActionPickerFragment
        val recordId: String = fragment.viewModel.recordId
        val columnName: String = fragment.viewModel.columnName
        // The factory is built from the record id and column name read from the fragment's current
        // view model.
        RecordActionPickerVMFactory(recordId, columnName)
      }
      // Ids 16 to 19 and 21 pass each filter fragment type to the same
      // ReportBottomSheet.navControllerFor helper.
      16 -> ReportBottomSheet.navControllerFor(receiver as LightningReportFilterListFragment)
      17 -> ReportBottomSheet.navControllerFor(receiver as OAReportFilterDateFragment)
      18 -> ReportBottomSheet.navControllerFor(receiver as OAReportFilterDimensionFragment)
      19 -> ReportBottomSheet.navControllerFor(receiver as OAReportFilterEditTextFragment)
      20 -> {
        // Looks up the child fragment by view id. If none is found, or it is not a
        // NavHostFragment, the cast throws instead of returning null.
        val navHost = (receiver as ReportBottomSheet).childFragmentManager.findFragmentById(R.id.plain_single_binding_1)
        (navHost as NavHostFragment).navController
      }
      21 -> ReportBottomSheet.navControllerFor(receiver as OAReportFilterListFragment)
      22 -> {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        val bundle = (receiver as OAReportFragment).requireArguments()
        OAReportArgs.fromBundle(bundle)
      }
      23 -> {
        // A null platform cache yields null rather than a policy, so whoever uses this value has
        // to accept a missing result.
        val cache = (receiver as ListViewRepository).platformApi.cache
        // Entries expire after one hour
        if (cache != null) CacheExpiryPolicy(cache, 3600000L) else null
      }
      24 -> {
        val representation = receiver as FavoritesPlaceholderRepresentation
        val card = MessageCard(representation.context)
        card.badge = "Favorites"
        card.badgeBackground = card.context.getDrawable(R.drawable.function_dispatcher_icon)
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        card.buttonVisibility = View.GONE
        card.bodyText = card.context.getString(R.string.function_dispatcher_text_2)
        card
      }
      else -> {
        // This is the default branch for every id not matched above. It returns null when the
        // session has no user id, and otherwise a snapshot folder for that user under the SDK
        // snapshot directory.
        val state = receiver as SessionManager.SessionState
        state.userId?.let { UserSnapshotFolder(EaSdkManager.snapshotCache.snapshotDir, it) }
      }
    }
  }
}
