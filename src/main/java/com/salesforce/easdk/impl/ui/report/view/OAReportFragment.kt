/*
 * Shows a report as a table, with a chart in a bottom sheet and an options menu whose items follow
 * the report's loading state. In onViewCreated the fragment subscribes to several view-model
 * LiveData streams, and each stream routes its updates to a handler method. The menu can be
 * created after the first loading state arrives, so handleLoadingState also runs from
 * onCreateOptionsMenu to bring the items in line with the current state. Filters are applied again
 * on every start and whenever an app-foregrounded event arrives, and dialogs are dismissed when
 * the app goes to the background. The chart-type and filter dialogs live in the child fragment
 * manager and are found again by tag.
 */
package com.salesforce.easdk.impl.ui.report.view

import app.dashboard.async.BaseDashboardFragment

import app.bottomsheet.BottomSheetClickListener

import app.databinding.TableLayoutBindingBase

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.config.ServerConfig

import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.text.style.ClickableSpan
import com.salesforce.easdk.impl.data.report.ReportFeedbackData
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.collection.ViewModelFactoryProducer
import com.salesforce.easdk.impl.data.shared.NoNetworkConnectionException
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.ui.data.MetricsDialogFragment
import com.salesforce.easdk.impl.ui.report.vm.ErrorState
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM.ViewState as LoadingState
import com.salesforce.easdk.impl.ui.widgets.table.view.TableClickListener

import report.ui.ReceiverDispatcher as FragmentHandlerReference
import app.dispatch2.FunctionObserver

import app.events2.AppBackgroundedEvent
import app.events2.AppForegroundedEvent
import app.events2.DataChangedEvent

import app.navigation5.OAReportFragmentArgs
import app.navigation5.ReportFragmentUiCallback

import app.filter.AbortSignal
import app.filter.CancelSignal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
internal class OAReportFragment : BaseDashboardFragment<TableLayoutBindingBase>(), TableClickListener {

    /**
     * These references stay null until onCreateOptionsMenu runs. Every use goes through a safe
     * call, so state changes that arrive before the menu exists are ignored for that item.
     */
    var refreshItem: MenuItem? = null
    var changeChartTypeItem: MenuItem? = null
    var showChartItem: MenuItem? = null
    var filterItem: MenuItem? = null
    var developerItem: MenuItem? = null
    var addFavoriteItem: MenuItem? = null
    var removeFavoriteItem: MenuItem? = null
    var shareItem: MenuItem? = null

    /**
     * The view model is scoped to this fragment. ChangeChartTypeFragment reaches the same instance
     * by asking for its parent fragment's view models.
     */
    val viewModel: OAReportVM by viewModels(factoryProducer = ViewModelFactoryProducer(this, 22) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    companion object {
        /**
         * The arguments are the bundle that the view model factory reads back through fromBundle.
         */
        fun newInstance(reportId: String, entryPoint: String, linkedFilters: String?) =
            OAReportFragment().apply {
                // linkedFilters may be null and is put into the map unchanged, next to reportId
                // and entryPoint.
                arguments = OAReportFragmentArgs(
                    hashMapOf("reportId" to reportId, "entryPoint" to entryPoint, "linkedFilters" to linkedFilters)
                ).toBundle()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tcrm_fragment_oa_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        // The width is in dp and is passed before any observer is attached.
        viewModel.onScreenWidth(resources.configuration.screenWidthDp)

        // Close any dialog fragments (ChangeChartTypeFragment, OAReportFilterHostFragment) still held by the child fragment manager
        childFragmentManager.fragments.forEach { if (it is DialogFragment) it.dismiss() }

        binding.tableView.apply {
            // Table taps come back through onCellClicked and onHeaderCellClicked.
            tableClickListener = this@OAReportFragment
        }

        // The chart sheet starts hidden. A footer click is handled through this behavior, and the
        // show-chart menu item expands the same sheet.
        val behavior = BottomSheetBehavior.from(binding.headerLayout)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.footerLayout.setOnClickListener(BottomSheetClickListener(behavior, 1))

        // handleLoadingState is also called directly from onCreateOptionsMenu, so it has to cope
        // with menu items that are still null.
        viewModel.loadingState.observe(viewLifecycleOwner, ::handleLoadingState)
        viewModel.reportState.observe(viewLifecycleOwner, ReportFragmentUiCallback(this, 0))
        // Each handler is identified by its method name and a JVM signature string. Both strings
        // have to match the handler's declaration and parameter type.
        viewModel.summaryInfo.observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentHandlerReference(
                1, this, OAReportFragment::class.java, "handleSummaryInfo",
                "handleSummaryInfo(Lcom/salesforce/easdk/impl/ui/report/model/ReportSummaryInfo;)V", 0, 13
            ))
        )
        viewModel.tableData.observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentHandlerReference(
                1, this, OAReportFragment::class.java, "handleTableData",
                "handleTableData(Lcom/salesforce/easdk/impl/data/table/TableData;)V", 0, 14
            ))
        )
        viewModel.getOpenUrl().observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentHandlerReference(
                1, this, OAReportFragment::class.java, "handleOpenUrlEvent",
                "handleOpenUrlEvent(Lcom/salesforce/easdk/impl/ui/util/Event;)V", 0, 15
            ))
        )
        viewModel.getOpenRecord().observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentHandlerReference(
                1, this, OAReportFragment::class.java, "handleOpenRecordEvent",
                "handleOpenRecordEvent(Lcom/salesforce/easdk/impl/ui/util/Event;)V", 0, 16
            ))
        )
        viewModel.chartData.observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentHandlerReference(
                1, this, OAReportFragment::class.java, "handleChartData",
                "handleChartData(Lcom/salesforce/analytics/chart/eclairng/ChartData;)V", 0, 17
            ))
        )
        viewModel.chartVisibility.observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentHandlerReference(
                1, this, OAReportFragment::class.java, "handleChartVisibility",
                "handleChartVisibility(Z)V", 0, 11
            ))
        )
        viewModel.getError().observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentHandlerReference(
                1, this, OAReportFragment::class.java, "handleErrorMessage",
                "handleErrorMessage(Lcom/salesforce/easdk/impl/ui/util/Event;)V", 0, 12
            ))
        )

        // The horizontal list sits beside the table and chart inside the same layout.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and again on app foreground through the event below, so the report
        // is refiltered each time the fragment becomes visible.
        viewModel.applyFilters()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appBackgrounded: AppBackgroundedEvent) {
        // EventBus delivers this on the main thread, so dismissDialog touches UI state safely
        // there.
        viewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appForegrounded: AppForegroundedEvent){
        viewModel.applyFilters()
    }

    override fun onResume() {
        super.onResume()
        EaSdkManager.getUiProvider().showS1BottomBar()
    }

    override val containerView: ViewGroup get() { return binding.coordinatorLayout; }

    override fun isSavedViewEnabled(): Boolean { return true }

    override val progressBar: ProgressBar get() = binding.progressBar

    /**
     * Error and offline messages reuse the layout's title and subtitle views rather than having
     * views of their own.
     */
    override val errorText: TextView get() = binding.titleView

    override val offlineText: TextView get() = binding.subtitleView

    override val viewFlipper: ViewFlipper get() { return binding.viewFlipper; }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_report_fragment, menu)
        // Every item is looked up again on each menu inflation, which replaces any references held
        // from an earlier menu.
        refreshItem = menu.findItem(R.id.menu_item_refresh)
        changeChartTypeItem = menu.findItem(R.id.menu_change_chart_type)
        showChartItem = menu.findItem(R.id.menu_show_chart)
        filterItem = menu.findItem(R.id.menu_item_filter)
        developerItem = menu.findItem(R.id.menu_item_developer_mode)
        addFavoriteItem = menu.findItem(R.id.menu_add_to_favorites)
        removeFavoriteItem = menu.findItem(R.id.menu_remove_from_favorites)
        shareItem = menu.findItem(R.id.menu_share)

        // Update menu items initially.
        handleLoadingState(viewModel.loadingState.value)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each branch either returns or falls through to the final return true. The filter branch
        // always falls through, and so does the chart-type branch when its dialog already exists.
        when (item.itemId) {
            R.id.menu_item_refresh -> {
                // Caches are reset before the reload, so the refresh does not return cached data.
                EaSdkManager.resetCaches(false)
                viewModel.refreshData()
                return true
            }
            R.id.menu_change_chart_type -> {
                val fm = childFragmentManager
                // If a dialog with this tag already exists, nothing new is shown and the item
                // still counts as handled.
                fm.findFragmentByTag(ChangeChartTypeFragment.TAG) ?: run {
                    ChangeChartTypeFragment().show( fm,  ChangeChartTypeFragment.TAG)
                    return true
                }
            }
            R.id.menu_show_chart -> {
                val bottomSheetBehavior = BottomSheetBehavior.from(binding.headerLayout)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                return true
            }
            R.id.menu_item_filter -> {
                // A new filter sheet is shown only when no fragment holds this tag. The same
                // lookup is done twice, first with a cast to ReportBottomSheet.
                childFragmentManager.findFragmentByTag("OAReportFilterHostFragment") as ReportBottomSheet? ?: run {
                    val fm = childFragmentManager
                    fm.findFragmentByTag("OAReportFilterHostFragment") ?: run {
                        ReportBottomSheet().show(fm, "OAReportFilterHostFragment")
                    }
                }
            }
            R.id.menu_item_developer_mode -> {
                // Opens a dialog with the view model's performance data. The item is visible only
                // in developer mode.
                MetricsDialogFragment.showIn(this, viewModel.perfData)
                return true
            }
            R.id.menu_add_to_favorites -> {
                viewModel.addFavorite()
                return true
            }
            R.id.menu_remove_from_favorites -> {
                viewModel.resetView()
                return true
            }
            R.id.menu_share -> {
                val serverConfig = ServerConfig()
                val context =  requireContext()
                val reportId = T5_2.b(viewModel.reportId)
                // The server base URL is followed by /lightning/r/Report/, the processed report
                // id, and /view.
                val url = serverConfig.urlProvider() + "/lightning/r/Report/" + reportId + "/view"

                // Opens the system chooser with the URL as plain text. The chooser title comes
                // from the shareUrl string.
                context.startActivity(
                    ShareCompat.IntentBuilder(context)
                        .setChooserTitle(R.string.shareUrl)
                        .setText(url)
                        .setType("text/plain")
                        .createChooserIntent()
                )
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * Row and column indices go to the view model unchanged.
     */
    override fun onCellClicked(row: Int, col: Int) {
        viewModel.onCellClicked(row, col)
    }

    override fun onHeaderCellClicked(row: Int, col: Int) {
        // Only header row 0 (or a negative row) reaches the view model. For example, a tap at row
        // 1, column 3 returns here without calling it.
        if (row > 0) {
            return
        }
        viewModel.onHeaderCellClicked(col)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(event: DataChangedEvent) {

        // The toast and the swap between the add and remove items both depend on isFavorite at the
        // time the event arrives. If the menu does not exist yet, only the toast appears.
        if(viewModel.isFavorite()) {
            Toast.makeText(context, R.string.makeKpi, Toast.LENGTH_SHORT).show()

            addFavoriteItem?.isVisible = false
            removeFavoriteItem?.isVisible = true
        }
        else{
            Toast.makeText(context, R.string.removeKpi, Toast.LENGTH_SHORT).show()

            addFavoriteItem?.isVisible = true
            removeFavoriteItem?.isVisible = false
        }
    }

    fun handleLoadingState(loadingState: LoadingState?) {
        // Refresh shows for any non-null state except Empty. The filter, chart, developer and
        // favorite items show only in the Loading state.
        refreshItem?.isVisible = loadingState != null && loadingState != LoadingState.Empty
        filterItem?.isVisible = loadingState == LoadingState.Loading
        // When chart data is present, the chart-type and show-chart items exclude each other:
        // visibility true shows chart-type, false shows show-chart. A null visibility value shows
        // neither.
        changeChartTypeItem?.isVisible = loadingState == LoadingState.Loading && viewModel.chartVisibility.value == true && viewModel.chartData.value != null
        showChartItem?.isVisible = loadingState == LoadingState.Loading && viewModel.chartVisibility.value == false && viewModel.chartData.value != null
        // Developer mode is read from the UI provider each time the state changes, not cached.
        val developerModeOn = EaSdkManager.getUiProvider().isDeveloperModeOn(EaSdkManager.context)
        developerItem?.isVisible = if (loadingState != LoadingState.Loading) false else developerModeOn
        val isLoaded = viewModel.isFavorite()
        addFavoriteItem?.isVisible = loadingState == LoadingState.Loading && !isLoaded
        removeFavoriteItem?.isVisible = if (loadingState != LoadingState.Loading) false else isLoaded
        // Share is hidden for error and Empty states. Otherwise it depends only on a non-blank
        // server URL, so a null state can still show it.
        shareItem?.isVisible = if (loadingState is ErrorState || loadingState == LoadingState.Empty) false else !ServerConfig().urlProvider().isBlank()
        // The branch is chosen by state: error states are split by throwable type, Empty shows
        // progress, and Loading or null leave the views as they are.
        when (loadingState) {
            is ErrorState -> {
                when (val e = loadingState.throwable) {
                    is NoNetworkConnectionException -> displayOfflineMessage()
                    is AbortSignal -> {
                        // The message is built as the error text, two line breaks, and then the
                        // clickable contact text.
                        val builder = SpannableStringBuilder()
                        val contactUs = requireContext().getString(R.string.report_state_error_clickable)

                        // The contact link opens the app's feedback prompt for reports (no merged
                        // span kind shows this link's body).
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                EaSdkManager.getNavigationProvider().openFeedbackPrompt(ReportFeedbackData.jsonString)
                            }
                        }

                        val spannable = SpannableString(contactUs)

                        // Both spans cover the whole contact string. Because they are exclusive at
                        // both ends, text appended next to it does not take on the link.
                        spannable.setSpan(clickableSpan, 0, contactUs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        spannable.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.link_blue_color)), 0, contactUs.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        builder.append(requireContext().getString(R.string.report_state_error))
                            .append('\n').append('\n').append(spannable)
                        showErrorView(R.drawable.empty_state_bg, builder)
                    }
                    is CancelSignal -> showErrorView(R.drawable.empty_state_bg, requireContext().getString(R.string.report_canceled))
                    is ApiException -> {
                        // API-gap errors get their own message. Any other ApiException falls back
                        // to the generic error display.
                        if (e.isApiGapError()) {
                            showErrorView(R.drawable.empty_state_bg, requireContext().getString(R.string.api_gap_error_message))
                        } else {
                            displayErrorMessage()
                        }
                    }
                    else -> displayErrorMessage()
                }
            }

            // Empty shows the progress indicator, which is also why the refresh item is hidden in
            // that state.
            LoadingState.Empty -> showProgress()
            LoadingState.Loading, null -> {}
        }
    }
}
