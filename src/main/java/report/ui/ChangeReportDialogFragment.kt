/*
 * Shows a bottom sheet listing recent reports with a debounced search box, and hands a report id
 * back through a shared view model when the sheet closes. onCreate gets a ChangeReportViewModel
 * scoped to the activity and keyed by the plugin id. onCreateView inflates the layout and checks
 * each listed child view before building the binding. onViewCreated then wires the LiveData
 * observers, the hint, the close button and the list adapter. onResume loads the recent list on
 * the io scheduler and attaches the shared SearchTextWatcher, which onPause removes again, so
 * typing is only watched while the sheet is resumed.
 */
package report.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.FunctionObserver
import app.recentrecords.RecentRecordsClickHandler2
import app.report3.ReportItemWrapper
import app.report3.ReportSearchHandler
import app.viewmodel.PluginViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.nimbus.plugin.locationservice.SwitchingCallback
import com.salesforce.report.viewmodel.ChangeReportViewModel
import databinding.CalendarBinding
import io.reactivex.Observable
import report.data.ChangeReportParams
import report.data.RecentReportListLoader as ReportParamsOnSubscribe
import reportsummary.ReportSummaryPlugin
import ui.focus.FocusChangeListener
import util.claim.ClaimableValue
import viewlookup.ViewLookup

class ChangeReportDialogFragment : BottomSheetDialogFragment() {
    /**
     * Created in onViewCreated; any read before then throws UninitializedPropertyAccessException.
     */
    lateinit var reportListAdapter: ReportListAdapter
    /**
     * Stays null when the plugin id is not found in ReportSummaryPlugin.pluginRegistry; onResume
     * then loads nothing, onDismiss publishes nothing and no observers are registered.
     */
    var viewModel: ChangeReportViewModel? = null
    /**
     * Set only by a successful onCreateView; onPause, onResume and onViewCreated dereference it
     * with !!, so they must run after that.
     */
    var binding: CalendarBinding? = null
    /**
     * Window decor height in pixels, read in onAttach; onStart derives the peek height from it.
     */
    var screenHeight: Int = 0
    /**
     * Published as-is by onDismiss, whatever value it holds at that moment.
     */
    var reportId: String = ""
    /**
     * A single instance is kept so onPause removes exactly the listener that onResume added.
     */
    val searchWatcher = SearchTextWatcher(this)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val window = requireActivity().window
        screenHeight = window.decorView.height
    }

    /**
     * The theme and view model are set up only when the plugin id is registered. ViewModelProvider
     * keyed by that id returns the same instance for the same activity and id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ReportSummaryPlugin.pluginRegistry[ReportSummaryArgs.getPluginId(this)] != null) {
            setStyle(STYLE_NORMAL, R.style.DialogTheme_BottomSheetTheme)
            val activity = requireActivity()
            val application = requireActivity().application
            val plugin = ReportSummaryArgs.getPlugin(this)
            val factory = PluginViewModelFactory(application, plugin)
            val viewModelProvider = ViewModelProvider(activity, factory)
            val id = ReportSummaryArgs.getPluginId(this)
            viewModel = viewModelProvider.get(id, ChangeReportViewModel::class.java)
        }
    }

    /**
     * Each lookup first stores its id in missingId, so a failed lookup falls through to the throw
     * naming the first absent view. For example, a layout without report_list passes three checks
     * and reports that resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.calendar, container, false)

        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.accountEditImg
        val accountEditImg = ViewLookup.findChildView(R.id.accountEditImg, view) as ImageView?
        if (accountEditImg != null) {
            missingId = R.id.selectReportTxt
            val selectReportTxt = ViewLookup.findChildView(R.id.selectReportTxt, view) as TextView?
            if (selectReportTxt != null) {
                missingId = R.id.search_icon_layout
                val searchIconLayout = ViewLookup.findChildView(R.id.search_icon_layout, view) as ConstraintLayout?
                if (searchIconLayout != null) {
                    missingId = R.id.report_list
                    val reportList = ViewLookup.findChildView(R.id.report_list, view) as RecyclerView?
                    if (reportList != null) {
                        missingId = R.id.closeSearch
                        val closeSearch = ViewLookup.findChildView(R.id.closeSearch, view) as ImageView?
                        if (closeSearch != null) {
                            missingId = R.id.et_search
                            val searchText = ViewLookup.findChildView(R.id.et_search, view) as EditTextWithSearchIconView?
                            if (searchText != null) {
                                missingId = R.id.title_divider_view
                                // title_divider_view is checked but not stored. The binding gets
                                // the other six views, and the root is cast to RelativeLayout,
                                // which throws ClassCastException for any other root type.
                                if (ViewLookup.findChildView<View>(R.id.title_divider_view, view) != null) {
                                    val calendarBinding = CalendarBinding(view as RelativeLayout, accountEditImg, selectReportTxt, searchIconLayout, reportList, closeSearch, searchText)
                                    binding = calendarBinding
                                    return view
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric id into a
        // readable name for the message.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Publishes the current reportId as a claimable value on dismissal, so whoever observes
     * selectedReport can take it once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Copying into a local lets Kotlin smart-cast the nullable property; the value is set
        // before super.onDismiss runs.
        val changeReportViewModel = viewModel
        if (changeReportViewModel != null) {
            val claimableValue = ClaimableValue<String>(reportId)
            changeReportViewModel.selectedReport.setValue(claimableValue)
        }
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Undoes what onResume attached, so edits made while paused trigger neither the watcher
        // nor the focus listener.
        val currentBinding = binding!!
        (currentBinding.searchText as EditTextWithSearchIconView).removeTextChangedListener(searchWatcher)
        (currentBinding.searchText as EditTextWithSearchIconView).setOnFocusChangeListener(null)
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips the timestamp when the plugin has no content holder.
        ReportSummaryArgs.getPlugin(this).contentHolder?.lastEventMillis = System.currentTimeMillis()

        val changeReportViewModel = viewModel
        if (changeReportViewModel != null) {
            // Each resume starts a one-shot load. The loader runs on the io scheduler, and first()
            // takes the first emitted list, or an empty ArrayList if none arrives. Errors go to
            // one ReportSearchHandler and the result to another, and the subscription is stored in
            // the view model's disposables.
            val chrs = changeReportViewModel.repository
            val chrs21 = Observable.create<List<ReportItemWrapper>>(ReportParamsOnSubscribe(chrs, 1) as io.reactivex.ObservableOnSubscribe<List<ReportItemWrapper>>)
            val chrs31 = chrs21.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            val chrs41 = chrs31.first(ArrayList())
            val sSearcher = ReportSearchHandler(changeReportViewModel, 1)
            val sSubmitList = SwitchingCallback(sSearcher, 23)
            val chrs51 = chrs41.doOnError(sSubmitList)
            val sResultHandler = ReportSearchHandler(changeReportViewModel, 2)
            val sResultCallback = SwitchingCallback(sResultHandler, 24)
            chrs51.subscribe(sResultCallback, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING).also { changeReportViewModel.disposables.add(it) }
        }

        // Pairs with the removals in onPause, so the listeners are attached only between resume
        // and pause.
        val currentBinding = binding!!
        (currentBinding.searchText as EditTextWithSearchIconView).addTextChangedListener(searchWatcher)
        (currentBinding.searchText as EditTextWithSearchIconView).setOnFocusChangeListener(FocusChangeListener(this, 4))
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog exists, so the BottomSheetBehavior can be taken from its
        // contentHolder container.
        val alertDialog = super.getDialog()
        if (alertDialog != null) {
            val sContentHolder = alertDialog.findViewById<ViewGroup>(R.id.contentHolder)
            if (sContentHolder != null) {
                // Peek height is 6% of the height read in onAttach; for example, 2000 px gives
                // 120. skipCollapsed makes a downward drag hide the sheet instead of stopping at
                // that height, and isFitToContents false lets the expanded sheet use the full
                // parent height.
                val contentHeight = (screenHeight * 0.06).toInt()
                val bottomSheetBehavior = BottomSheetBehavior.from(sContentHolder)
                bottomSheetBehavior.setPeekHeight(contentHeight)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isFitToContents = false
                // Open the sheet expanded
                bottomSheetBehavior.setState(3)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and are registered again with each new view.
        viewModel?.searchResults?.observe(this.getViewLifecycleOwner(),
                FunctionObserver(ReportListCallback(this, 0), 10))

        viewModel?.reportListData?.observe(this.getViewLifecycleOwner(),
                FunctionObserver(ReportListCallback(this, 1), 10))

        val sCtx = super.getContext()
        if (sCtx != null) {
            val currentBinding3 = binding!!
            val hintView: TextView = currentBinding3.searchText as EditTextWithSearchIconView
            // Fills the placeholder in search_name_hint with the value_reports string.
            hintView.setHint(String.format(sCtx.getString(R.string.search_name_hint), sCtx.getString(R.string.value_reports)))
        }

        val currentBinding4 = binding!!
        (currentBinding4.closeSearch as ImageView).setOnClickListener(RecentRecordsClickHandler2(this, 19))

        (currentBinding4.reportList as RecyclerView).setLayoutManager(LinearLayoutManager(super.getActivity(), RecyclerView.VERTICAL, false))
        // A new adapter with an empty item list is made for each created view.
        reportListAdapter = ReportListAdapter(SwitchingCallback(this, 18))
        (currentBinding4.reportList as RecyclerView).adapter = reportListAdapter
    }

    companion object
}
