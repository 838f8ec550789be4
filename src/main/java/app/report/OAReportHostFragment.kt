/*
 * Hosts an OAReportFragment under a toolbar. newInstance packs the report id, entry point and
 * linked filters into arguments, and onViewCreated sets up the toolbar and adds the report child
 * once. onDestroy clears dashboard and runtime caches before the superclass teardown.
 */
package app.report

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.dashboard.async.DashboardCache
import app.navigation5.OAReportFragmentArgs
import app.recentrecords.RecentRecordsClickHandler2
import app.runtime.FragmentViewBinding
import com.google.common.cache.Cache as B_2
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.EaSdkSessionTracker
import app.databinding.ToolbarHolderBaseBinding
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStateCache
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment

class OAReportHostFragment : Fragment(R.layout.tcrm_fragment_host_oa_report) {
    private val binding: ToolbarHolderBaseBinding by FragmentViewBinding()
    /**
     * While EaSdkManager is still initialising, this calls onBackPressed() on the activity's back dispatcher.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (EaSdkManager.initPending) (activity as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroy() {
        (DashboardCache.eventBus.cache as B_2<*, *>).invalidateAll()
        JSInsightsRuntimeStateCache.getInstance().clearCache()
        JSRuntime.reset("OAReportHost")
        EclairNGSdkManager.resetOnExitView()
        super.onDestroy()
    }
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The session observer is bound to the view lifecycle, so a new one is registered each
        // time the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(EaSdkSessionTracker.SessionLifecycleObserver())

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        (activity as? AppCompatActivity)?.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(RecentRecordsClickHandler2(this, 1));
        // After recreation the child manager restores the existing report fragment, and returning
        // here keeps a second copy from being added.
        if (childFragmentManager.findFragmentById(R.id.content) is OAReportFragment) return;

        // requireArguments throws if no arguments were set, so the fragment needs newInstance or
        // an equivalent arguments bundle.
        val oaArgs = OAReportFragmentArgs.fromBundle(requireArguments())
        val reportFragment = OAReportFragment.newInstance(
            oaArgs.reportId,
            oaArgs.entryPoint ?: throw IllegalArgumentException("Entry point cannot be null for report"),
            oaArgs.linkedFilters
        )
        childFragmentManager.commit {
            // The tag includes the report id, so report "R1" is tagged "oa-report-R1".
            add(R.id.content, reportFragment, "oa-report-" + oaArgs.reportId)
        }
    }

    companion object {
        /**
         * linkedFilters may be null, while the report id and entry point are required by the
         * builder.
         */
        fun newInstance(reportId: String, entryPoint: String, linkedFilters: String?) =
            OAReportHostFragment().apply {
                arguments = OAReportFragmentArgs.Builder(reportId, entryPoint)
                    .setLinkedFilters(linkedFilters)
                    .build()
                    .toBundle()
            }
    }
}
