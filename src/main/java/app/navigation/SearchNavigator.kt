/*
 * Handles a SearchDestination only by side effect and always returns null. It triggers the tab
 * stack's back press, then, if the fragment now current is a SearchFragment, runs a search with
 * the destination's text.
 */
package app.navigation

import app.launch.Launchable
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.android.tabstack.TabStack
import com.salesforce.chatter.search.SearchFragment
import com.salesforce.mobile.extension.sdk.common.models.Destination
import search.SearchDestination

class SearchNavigator : AppNavigator {

    override fun supportType(): Class<out Destination> = SearchDestination::class.java

    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        (destination as? SearchDestination)?.let {
            // The back press comes first, so the type check below sees the fragment left after it.
            TabStack.getInstance()?.handleBackPress()
            val fragment = TabStack.getCurrentFragment()
            if (fragment is SearchFragment) {
                fragment.setQueryAndSearch(it.searchText)
            }
            return null
        }
        return null
    }
}
