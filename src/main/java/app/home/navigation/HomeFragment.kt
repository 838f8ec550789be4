/*
 * Hosts the home navigation graph and ties its NavHostController, back handling and event
 * subscriptions to the fragment lifecycle. onViewCreated makes sure a graph exists and connects
 * the controller to the fragment and to the activity's back dispatcher. onStart and onStop then
 * pair up: registering NavigationEventListener on the SDK event bus, enabling back handling and
 * adding the destination listener, then undoing each. sharedViewModelStore receives titles
 * forwarded by that listener. launchEntryPosted keeps a collection launch from being posted more
 * than once per fragment instance.
 */
package app.home.navigation

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import androidx.core.os.bundleOf
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.EaSdkSessionTracker
import app.analytics.LaunchEntry
import app.collection.ui.CollectionsFragmentArgs
import app.dispatch2.DispatchLambda
import app.events2.register
import app.events2.unregister
import browse.BrowseTabObserver
import dashboard.host.NavDestinationListener

class HomeFragment : Fragment(R.layout.tcrm_fragment_home) {
    val sharedViewModelStore = MutableLiveData<String>()
    private val navController = lazy(DispatchLambda(this, 28))
    private val backStackListener = NavDestinationListener(this, 1)
    private val eventReceiver = NavigationEventListener(this)
    private var launchEntryPosted = false

    fun getNavController(): NavHostController {
        return navController.value as NavHostController
    }

    override fun onStart() {
        super.onStart()
        register(EaSdkManager.eventBus, eventReceiver)
        val controller = getNavController()
        // This flag is set true here and false in onStop, so the controller's state tracks the
        // start/stop pair.
        controller.enableOnBackPressed(true)
        getNavController().addOnDestinationChangedListener(backStackListener)
        val args = arguments
        var targetArgs: CollectionsFragmentArgs? = null
        if (args != null) {
            targetArgs = CollectionsFragmentArgs.fromBundle(args)
        }
        // A launch entry is posted once, and only when the arguments carry a collection id;
        // missing arguments or a null id post nothing.
        if (!launchEntryPosted && targetArgs?.collectionId != null) {
            launchEntryPosted = true
            // NavigationEventListener.onNavigateToCollections receives this event on the bus it
            // was just registered to and navigates to the collections destination.
            EaSdkManager.eventBus.post(LaunchEntry(targetArgs.collectionId, "SF Mobile Home"))
        }
    }

    override fun onStop() {
        val controller = getNavController()
        // Undoes onStart in reverse order before super.onStop, so bus events and back presses stop
        // reaching the controller once the fragment is stopped.
        controller.enableOnBackPressed(false)
        getNavController().removeOnDestinationChangedListener(backStackListener)
        unregister(EaSdkManager.eventBus, eventReceiver)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(EaSdkSessionTracker.SessionLifecycleObserver())
        try {
            // Reading graph throws IllegalStateException when no graph has been set yet, and that
            // triggers the inflation below.
            getNavController().graph
        } catch (e: IllegalStateException) {
            // Falls back to inflating the navigation graph with navigation buttons shown
            val graph = getNavController().navInflater.inflate(R.navigation.home_nav_graph)
            val args = bundleOf("showNavigationButtons" to true)
            getNavController().setGraph(graph, args)
        }
        val self = this
        BrowseTabObserver(self.viewLifecycleOwner.lifecycle, self.getNavController(), setOf(R.id.home_fragment_view))
        getNavController().setLifecycleOwner(self)
        val navController = self.getNavController()
        val onBackPressedDispatcher = self.requireActivity().onBackPressedDispatcher
        // Back presses from the activity reach the controller only while
        // enableOnBackPressed(true), set in onStart, is in effect.
        navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
    }

    companion object
}
