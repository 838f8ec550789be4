/*
 * Routes one-argument callbacks to one of several report-screen, home-list or copilot-session
 * targets. The target is chosen by an integer index fixed at construction. ReceiverDispatcher
 * extends the Kotlin function-reference base and implements (Any?) -> Any?, so one class can stand
 * in for many bound functions. Each invoke branch casts the bound receiver and arg to the types
 * its index expects, acts on them and returns Unit. If the receiver and index don't match, the
 * cast throws ClassCastException. The companion supplies reflective metadata for the two-argument
 * constructor.
 */
package report.ui

import dateselector.DateSelectorFragmentArgs
import app.prefs.UserPrefs as PrefsProvider
import app.runtime.DensityUtils as DisplayUtils
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import app.config.ConfirmDialogFragment
import app.config.OpenLinkDialogFragment
import reportsummary.ReportSummaryPlugin as ReportPlugin
import com.google.android.gms.internal.mlkit_vision_barcode.Q5_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.analytics.chart.eclairng.ChartData
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.nimbus.plugins.CopilotPanelPlugin
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.repeater.ChartCellBinding
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVM
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import com.salesforce.easdk.impl.ui.report.view.ChangeChartTypeFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDateFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView
import app.filter.date.ReportSummaryInfo
import app.navigation5.BottomSheetStateCallback
import app.navigation5.ReportFragmentUiCallback
import app.navigation5.SummaryInfoAdapter
import ij.SelectedItem
import kotlin.jvm.internal.FunctionReferenceImpl
import forms.OneShot

/**
 * Each instance stands for one bound function; index picks both the branch in invoke and, through
 * the companion, the owner, name and signature handed to the base class.
 */
class ReceiverDispatcher : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Selects the invoke branch; set once by either constructor and never changed.
     */
    val index: Int

    /**
     * Takes the metadata explicitly, so an index can carry any owner, name and signature instead
     * of the companion's two choices.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        index: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.index = index
    }

    // The reflective owner, name and signature depend on which bound function this instance stands for.
    constructor(receiver: Any?, index: Int) :
        super(1, receiver, ownerOf(index), nameOf(index), signatureOf(index), 0) {
        this.index = index
    }

    /**
     * Every branch returns Unit, and any value returned by the target call, such as loadReport's,
     * is discarded.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> {
                val item = arg as String
                val handler = receiver as ReportSummaryRepresentation
                // The selectedReport observer is detached first, so it is removed even when the id
                // is empty or no callback is waiting.
                handler.changeReportViewModel.selectedReport.removeObserver(handler.refreshHandler)
                // An empty id skips both the callback and the report load, but completionCallback
                // is still cleared below, ending the selection without a result.
                if (!TextUtils.isEmpty(item)) {
                    if (handler.completionCallback != null) {
                        handler.completionCallback!!.invoke(SelectedItem(item))
                        // The load only runs when a callback was waiting, and the plugin must
                        // already be registered under pluginUuid or the !! throws.
                        handler.createSummaryViewModel(item, ReportPlugin.pluginRegistry.get(handler.pluginUuid)!! as ReportPlugin)
                            .loadReport(item)
                    }
                }
                // Once cleared, a later call with a valid id only removes the observer again and
                // invokes nothing.
                handler.completionCallback = null
                Unit
            }
            1 -> {
                val item = arg as String
                val handler = receiver as ReportSummaryRepresentation2
                // Same single-use pattern as index 0, but with no report load after the callback.
                handler.updateReportViewModel.selectedReport.removeObserver(handler.reportChangeListener)
                if (!TextUtils.isEmpty(item)) {
                    if (handler.completion != null) {
                        handler.completion!!.invoke(SelectedItem(item))
                    }
                }
                handler.completion = null
                Unit
            }
            // Indexes 3, 4 and 6 forward arg unchanged to the session client; 4 and 6 behave
            // identically.
            3 -> {
                (receiver as IxnolioSessionClient).sendUtterance(arg as ConversationInputRepresentation)
                Unit
            }
            4 -> {
                (receiver as IxnolioSessionClient).invokeAction(arg as CopilotRecommendedAction)
                Unit
            }
            6 -> {
                (receiver as IxnolioSessionClient).invokeAction(arg as CopilotRecommendedAction)
                Unit
            }
            8 -> {
                val newVisualizationType = arg as VisualizationType
                val fragment = receiver as ChangeChartTypeFragment
                // The comparison skips resetting the view model when the same type is picked
                // again; the sheet is dismissed either way.
                if (fragment.viewModel.visualizationType != newVisualizationType) {
                    fragment.viewModel.setVisualizationType(newVisualizationType)
                }
                fragment.dismiss()
                Unit
            }
            9 -> {
                val state = arg as DateSelectorFragmentArgs?
                val fragment = receiver as OAReportFilterDateFragment
                // A null args object leaves the title, flipper and container as they were.
                if (state != null) {
                    fragment.binding.tcrmFragmentOaReportFilterActionButtons.filterTitle.text = state.getDateTitle()
                    // Switches the flipper to its second child (index 1) before the date selector
                    // is placed in dateSelectorContainer.
                    fragment.binding.flipper.displayedChild = 1
                    val childFragmentManager: FragmentManager = fragment.childFragmentManager
                    val transaction = childFragmentManager.beginTransaction()
                    // replace rather than add keeps a single DateSelectorFragment in the container
                    // across repeated calls.
                    transaction.replace(R.id.dateSelectorContainer, DateSelectorFragment.newInstance(state), null)
                    transaction.commit()
                }
                Unit
            }
            11 -> {
                val hasChart = arg as Boolean
                val fragment = receiver as OAReportFragment
                // The two items are mutually exclusive: true hides the show-chart item and shows
                // the change-type item, false does the reverse; null items are skipped by ?.
                fragment.showChartItem?.isVisible = !hasChart
                fragment.changeChartTypeItem?.isVisible = hasChart
                Unit
            }
            12 -> {
                val error = arg as OneShot<*>?
                val fragment = receiver as OAReportFragment
                if (error != null) {
                    val data = error.take() as String?
                    data?.let {
                        // Duration 0 is Snackbar's long length; a null message from take() shows
                        // nothing.
                        com.google.android.material.snackbar.Snackbar.make(fragment.binding.coordinatorLayout, it, 0).show()
                    }
                }
                Unit
            }
            13 -> {
                val reportSummaryInfo = arg as ReportSummaryInfo?
                val fragment = receiver as OAReportFragment
                if (reportSummaryInfo != null) {
                    // An empty list only hides the RecyclerView; the previous adapter is left
                    // attached.
                    if (reportSummaryInfo.data.isEmpty()) {
                        fragment.binding.recyclerView.setVisibility(View.GONE)
                    } else {
                        // When not all data is shown, the adapter's first row carries the
                        // too-much-data warning (this version's layout has no separate view).
                        fragment.binding.recyclerView.setAdapter(SummaryInfoAdapter(reportSummaryInfo))
                        fragment.binding.recyclerView.setVisibility(View.VISIBLE)
                    }
                }
                Unit
            }
            14 -> {
                val reportData = arg as TableData?
                val fragment = receiver as OAReportFragment
                if (reportData != null) {
                    if (reportData.tableContent.isEmpty()) {
                        fragment.showErrorView(R.drawable.oa_i_noresult, fragment.getString(R.string.report_empty_text))
                    } else {
                        fragment.displayContent()
                        fragment.binding.tableView.bindData(reportData)
                    }
                    // The view model is notified for empty and filled tables alike, but not when
                    // the data is null.
                    fragment.viewModel.onTableRendered()
                }
                Unit
            }
            15 -> {
                val redirect = arg as OneShot<*>
                val fragment = receiver as OAReportFragment
                val url = redirect.take() as String?
                if (url != null) {
                    val host = Uri.parse(url).host
                    // The host is parsed from the url and checked against the trusted-host prefs;
                    // if the check fails, the url goes to OpenLinkDialogFragment under tag
                    // REDIRECT, otherwise straight to Q5_2.b.
                    if (!PrefsProvider.prefsFactory.value.createTrustedHostsPrefs().isTrusted(host)) {
                        val dialog = OpenLinkDialogFragment()
                        dialog.url = url
                        dialog.show(fragment.requireActivity().supportFragmentManager, "REDIRECT")
                    } else {
                        Q5_2.b(fragment.requireActivity(), url)
                    }
                }
                Unit
            }
            16 -> {
                val data = arg as OneShot<*>
                val fragment = receiver as OAReportFragment
                val recordId = data.take() as String?
                if (recordId != null && !EaSdkManager.getNavigationProvider().openRecord(recordId, null)) {
                    val pm: PackageManager = fragment.requireContext().packageManager
                    val installed = try {
                        // getPackageInfo throws NameNotFoundException when the named package is
                        // absent, so installed is true only if the lookup succeeds.
                        pm.getPackageInfo("com.salesforce.chatter", PackageManager.GET_ACTIVITIES)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        // When the package is absent, a ConfirmDialogFragment is shown under tag
                        // install-s1 and installed stays false, so Q5_2.a is not called.
                        val installDialog = ConfirmDialogFragment()
                        installDialog.show(fragment.requireActivity().supportFragmentManager, "install-s1")
                        false
                    }
                    if (installed) {
                        Q5_2.a(fragment.requireActivity(), recordId, null)
                    }
                }
                Unit
            }
            17 -> {
                val event = arg as ChartData?
                val fragment = receiver as OAReportFragment
                if (event != null) {
                    val bottomSheet = BottomSheetBehavior.from(fragment.binding.headerLayout)
                    // Example: a normal-size screen (size bits 2, below large 3) in landscape
                    // gives phoneLandscape true, while a large screen in landscape gives false.
                    val conf: Configuration = fragment.resources.configuration
                    // phone-sized screen in landscape
                    val phoneLandscape: Boolean =
                        (conf.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE &&
                            conf.orientation == Configuration.ORIENTATION_LANDSCAPE

                    // Auto-expands only from the collapsed state and never on phone-sized
                    // landscape screens; other states are left alone.
                    if (!phoneLandscape && bottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }

                    // Width is the full screen width in dp, while height comes from
                    // widget_default_height converted from px to dp; both go back to px for the
                    // layout params below.
                    val chartWidth: Int = conf.screenWidthDp
                    val chartHeight = DisplayUtils.pxToDpIntDefault(
                        fragment.requireContext().resources.getDimensionPixelSize(R.dimen.widget_default_height),
                    )

                    // singleOrNull yields null when there is no ChartWidgetView child or more than
                    // one, and in either case a new chart is built.
                    var chart: ChartWidgetView? = fragment.binding.headerLayout.children
                        .filterIsInstance<ChartWidgetView>()
                        .singleOrNull()

                    if (chart == null) {
                        chart = ChartWidgetView(
                            fragment.requireContext(),
                            chartWidth,
                            chartHeight,
                            null,
                            ReportFragmentUiCallback(fragment, 1),
                        )
                        chart.layoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(
                            DisplayUtils.dpToPxDefault(chartWidth),
                            DisplayUtils.dpToPxDefault(chartHeight),
                        )
                    }

                    // A result of -1 means the chart was just built, so adding it, setting the
                    // sheet state and attaching the callback happen once per chart; later events
                    // only rebind data.
                    if (fragment.binding.headerLayout.indexOfChild(chart) == -1) {
                        fragment.binding.headerLayout.addView(chart)
                        val bottomSheet = BottomSheetBehavior.from(fragment.binding.headerLayout)
                        // != false treats a null chartVisibility as visible, so the first display
                        // opens the sheet and then records true.
                        if (fragment.viewModel.chartVisibility.value != false) {
                            if (phoneLandscape) {
                                // The imageView rotation follows the chosen sheet state: 180
                                // degrees when collapsed, 0 when expanded.
                                fragment.binding.imageView.setRotation(180f)
                                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
                            } else {
                                fragment.binding.imageView.setRotation(0f)
                                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
                            }
                            fragment.viewModel.chartVisibility.value = true
                        }
                        // setBottomSheetCallback replaces any callback previously set on this
                        // behavior.
                        bottomSheet.setBottomSheetCallback(BottomSheetStateCallback(fragment))
                    }
                    // Runs on every non-null event, whether the chart was reused or just created.
                    chart.bindData(ChartCellBinding(event), null)
                }
                Unit
            }
            24 -> {
                // A null scope is passed through unchanged to the view model.
                val query = arg as AssetsQueryScope?
                (receiver as HomeListVM).setQueryScope(query)
                Unit
            }
            25 -> {
                // A null search input is passed through unchanged as well.
                val bulkId = arg as String?
                (receiver as HomeListVM).setSearchInput(bulkId)
                Unit
            }
            26 -> {
                // The cast only checks that arg is a one-argument function; its parameter and
                // return types are not verified.
                @Suppress("UNCHECKED_CAST")
                val callback = arg as (Any?) -> Unit
                (receiver as CopilotPanelPlugin).open(callback)
                Unit
            }
            else -> {
                // Reached by index 27 and by every index without its own branch, including gaps
                // such as 2, 5 or 7.
                @Suppress("UNCHECKED_CAST")
                val callback = arg as (Any?) -> Unit
                (receiver as CopilotPanelPlugin).close(callback)
                Unit
            }
        }
    }

    companion object {
        /**
         * Only index 8 gets ChangeChartTypeFragment metadata; every other index reports the
         * session client's invokeAction.
         */
        private fun ownerOf(index: Int): Class<*> = when (index) {
            8 -> ChangeChartTypeFragment::class.java
            else -> IxnolioSessionClient::class.java
        }

        private fun nameOf(index: Int): String = when (index) {
            8 -> "handleVisualizationChanged"
            else -> "invokeAction"
        }

        private fun signatureOf(index: Int): String = when (index) {
            // JVM descriptor form: one VisualizationType parameter and a void (V) return.
            8 -> "handleVisualizationChanged(Lcom/salesforce/easdk/impl/data/VisualizationType;)V"
            else -> "invokeAction(Lcom/salesforce/android/agentforceservice/conversationservice/data/CopilotRecommendedAction;)V"
        }
    }
}
