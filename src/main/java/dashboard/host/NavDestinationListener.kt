package dashboard.host

import com.salesforce.chatter.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.assets.nav.AssetsPagerFragmentArgs
import app.home.navigation.HomeFragment
import browse.BrowseTabObserver

/**
 * Listens for destination changes on behalf of [owner]; [kind] selects which kind of owner is served.
 */
class NavDestinationListener(private val owner: Any, private val kind: Int) : NavController.OnDestinationChangedListener {

    /**
     * The owner is cast according to kind, so a kind that does not match the owner's actual type
     * fails with a ClassCastException on the first destination change.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
        when (kind) {
            0 -> {
                val fragment = owner as DashboardHostFragment
                val size = fragment.parentFragmentManager.backStackEntryCount
                // The up arrow shows only when the parent back stack holds more than one entry;
                // with one or none it is hidden.
                val upArrow = size > 1
                (fragment.activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(upArrow)
            }
            1 -> {
                val homeFragment = owner as HomeFragment
                // the assets pager destination may carry its own title in its arguments
                if (destination.id == R.id.home_fragment_view) {
                    // The args!! assertion fails if this destination is reached without arguments.
                    val title = AssetsPagerFragmentArgs.fromBundle(args!!).folderLabel
                    if (title != null) {
                        homeFragment.sharedViewModelStore.value = title
                        return
                    }
                }
                // fall back to the destination label, then to the default title
                homeFragment.sharedViewModelStore.value = destination.label?.toString() ?: homeFragment.getString(R.string.base_dashboard_text)
            }
            else -> {
                val observer = owner as BrowseTabObserver
                // Any destination outside destinationIds ends the summary, including a null-label
                // or unknown destination.
                if (observer.destinationIds.contains(destination.id)) {
                    observer.browseTabSummary.start()
                } else {
                    observer.browseTabSummary.end()
                }
            }
        }
    }
}
