/*
 * Tracks a browse-tab session summary from the analytics event provider while navigation stays on
 * the browse destinations. The observer registers itself on the given lifecycle when constructed
 * and removes itself on destroy. While started it listens to the nav controller and ends the
 * summary once the destination leaves browseDestIds; on stop it ends the summary and detaches that
 * listener.
 */
package browse

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.BrowseTabSummary
import app.factory.ViewType

class BrowseTabObserver(
    private val lifecycle: Lifecycle,
    private val navController: NavHostController,
    private val browseDestIds: Set<Int>,
) : DefaultLifecycleObserver {

    private val tabSummary: BrowseTabSummary =
        EaSdkManager.eventProvider(ViewType.CRMA).provideTabSummary()

    val destinationIds get() = browseDestIds
    val browseTabSummary get() = tabSummary

    // Ends the tab summary once navigation leaves the browse destinations
    private val destinationListener by lazy {
        // Built lazily once, so onStart and onStop add and remove the same listener instance.
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id !in browseDestIds) {
                tabSummary.end()
            }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        tabSummary.end()
        navController.removeOnDestinationChangedListener(destinationListener)
    }
}
