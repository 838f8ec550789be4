/*
 * Shows a report summary inside a fragment. onCreate builds a view model keyed by the plugin id
 * and starts loading the report named in the arguments. onCreateView inflates the layout and binds
 * its three required child views, and onViewCreated shows a loading state, then renders each
 * summary the view model publishes. The binding exists only between onCreateView and
 * onDestroyView, so the observer reads it through a null check. The fragment supplies no name or
 * configure action and ignores platform API updates.
 */
package report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.calendar.ui.SummaryRefresher
import app.nav.presentation.PresentationStyle
import app.viewmodel.PluginViewModelFactory
import com.salesforce.android.uicommon.halfsheet.HalfSheetHeader
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryFragmentRepresentation
import com.salesforce.report.ui.ReportSummaryView
import com.salesforce.report.viewmodel.ReportSummaryViewModel
import layouts.IncludedLayouts
import reportsummary.ReportSummaryPlugin
import views.ViewFinder as ChildViews

class ReportSummaryFragment : Fragment(), SummaryFragmentRepresentation {

    /**
     * Stays null when no plugin is registered for the id, which turns the summary observation in
     * onViewCreated into a no-op.
     */
    var viewModel: ReportSummaryViewModel? = null

    override fun preferredPresentation() = PresentationStyle.PUSH

    var binding: IncludedLayouts? = null

    val viewModelOwner: ReportSummaryFragment = this

    override fun fragment(): Fragment = this
    override val name: String?
        get() = null
    override val refresher: Refreshable? = SummaryRefresher(this, 2)
    override val configure: Configurable?
        get() = null

    override fun updatePlatformAPI(platformApi: PlatformAPI) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves viewModel null; getPlugin below would throw on the missing
        // registry entry.
        if (ReportSummaryPlugin.pluginRegistry.get(getPluginId()) == null) {
            return
        }
        // The fragment itself owns the store and the plugin id is the key, so each fragment
        // instance gets its own view model.
        viewModel = ViewModelProvider(
            owner = viewModelOwner,
            factory = PluginViewModelFactory(
                application = requireActivity().application,
                plugin = getPlugin()
            )
        ).get(
            getPluginId(),
            ReportSummaryViewModel::class.java
        ) as ReportSummaryViewModel

        val reportId = arguments?.getString(REPORT_ID_ARG_KEY)
        // Without a report id argument, no load is started here.
        reportId?.let {
            viewModel?.loadReport(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.report_summary_fragment,
            container,
            false
        )

        // Resolves the required child views; the id of the first missing one is reported
        var missingId = R.id.report_summary_fragment_view
        val header = ChildViews.find(R.id.report_summary_fragment_view, view) as HalfSheetHeader?
        if (header != null) {
            // missingId is advanced before each lookup, so the exception names the first view not
            // found. For example, a layout with the header but no scroll view reports
            // report_summary_fragment_view_2.
            missingId = R.id.report_summary_fragment_view_2
            if (ChildViews.find(R.id.report_summary_fragment_view_2, view) as NestedScrollView? != null) {
                missingId = R.id.report_summary_fragment_view_3
                val summaryView = ChildViews.find(R.id.report_summary_fragment_view_3, view) as ReportSummaryView?
                if (summaryView != null) {
                    val layout = view as ConstraintLayout
                    binding = IncludedLayouts(18, layout, header, summaryView)
                    return layout
                }
            }
        }
        // Reached whenever any of the three lookups returns null; the resource name comes from the
        // inflated view's resources.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding once the view is gone lets the summary observer skip updates
        // instead of touching detached views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view's lifecycle rather
        // than the fragment's.
        viewModel?.summary?.observe(viewLifecycleOwner) { state ->
            // Skip updates once the view is destroyed
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return@observe
            }

            // Null states are ignored, which leaves the loading spinner visible.
            state ?: return@observe

            val currentBinding = binding ?: return@observe
            (currentBinding.cardContainer as ReportSummaryView).update(state)
            (currentBinding.summaryHeader as HalfSheetHeader).setProgressSpinnerVisible(false)
        }

        (binding!!.cardContainer as ReportSummaryView).showLoading()
        (binding!!.summaryHeader as HalfSheetHeader).setProgressSpinnerVisible(true)
    }

    companion object {
        /**
         * Argument key that onCreate reads to find the report to load.
         */
        const val REPORT_ID_ARG_KEY = "ReportIdArgKey"
    }
}
