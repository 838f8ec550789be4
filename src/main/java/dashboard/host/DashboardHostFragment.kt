/*
 * Hosts the dashboard screens in a child NavHostFragment and ties that nested navigation to the
 * activity's toolbar, action bar and back button. The first time the view is created, it inflates
 * the dashboard graph and picks the start destination from the fragment arguments. While resumed,
 * it lets the controller handle back presses and attaches a listener that shows the up arrow when
 * the parent back stack holds more than one entry. On destroy it clears the event-bus cache, the
 * runtime state cache, the "EaAssetHost" runtime and the chart SDK view state.
 */
package dashboard.host

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.EaSdkSessionTracker
import app.databinding.ToolbarBaseBinding
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStateCache
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import app.runtime.FragmentViewBinding
import app.dashboard.async.DashboardCache

class DashboardHostFragment : Fragment(R.layout.fragment_dashboard_base) {
    private val binding: ToolbarBaseBinding by FragmentViewBinding()
    /**
     * Lazy because the child NavHostFragment exists only after the layout is inflated, so any
     * access before onViewCreated fails; the cast throws if that id holds another fragment type.
     */
    private val navControllerLazy = lazy {
        (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController as NavHostController
    }

    /**
     * Kind 0 selects the listener branch that casts the owner to this fragment and toggles the up
     * arrow.
     */
    private val destinationListener = NavDestinationListener(this, 0)

    val navController: NavHostController by navControllerLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (EaSdkManager.initPending) {
            (activity as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        DashboardCache.eventBus.cache.invalidateAll()
        JSInsightsRuntimeStateCache.getInstance().clearCache()
        JSRuntime.reset("EaAssetHost")
        EclairNGSdkManager.resetOnExitView()

        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onResume, so the nav stack consumes back presses and destination updates
        // only while this fragment is resumed.
        navController.enableOnBackPressed(false)

        navController.removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navController.enableOnBackPressed(true)

        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(EaSdkSessionTracker.SessionLifecycleObserver())

        try {
            // throws if no graph has been set yet
            navController.graph
        } catch  (e: IllegalStateException) {
            val graph = navController.navInflater.inflate(R.navigation.dashboard_nav_graph)
            val dashboardArg = arguments?.getString("dashboardId", "")
            val entryPointArg = arguments?.getString("entryPoint", "")
            // Examples: no dashboardId and entryPoint "Sales" gives arrangeFragment; dashboardId
            // "abc" gives dashboardFragment; no dashboardId but entryPoint "Revenue Insight" also
            // gives dashboardFragment; null arguments give arrangeFragment.
            val desId: Int = if (dashboardArg.isNullOrEmpty() && entryPointArg !in listOf("Revenue Insight", "Service Intelligence")) {
                R.id.arrangeFragment
            } else {
                R.id.dashboardFragment
            }
            graph.setStartDestination(desId)
            // The fragment arguments become the start destination's arguments.
            navController.setGraph(graph, arguments)
        }

        // init action bar
        val supportActionbar = activity as AppCompatActivity
        supportActionbar.setSupportActionBar(binding.toolbar)

        navController.setLifecycleOwner(this)

        // Lets system back presses pop the nested stack, subject to the enable flag switched in
        // onPause and onResume.
        navController.setOnBackPressedDispatcher(supportActionbar.onBackPressedDispatcher)

        // only the graph's start destination is treated as top level
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        supportActionbar.setupActionBarWithNavController(navController, appBarConfiguration)
    }

    companion object
}
