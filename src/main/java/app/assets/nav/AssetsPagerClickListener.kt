/*
 * A single click listener class whose kind, fixed at construction, selects which of two pager
 * actions a click performs.
 */
package app.assets.nav

import android.view.View
import app.assets.ScopeFragment
import com.salesforce.easdk.impl.ui.browse.tabs.view.AssetsPagerFragment

/**
 * Kind 0 opens the browse scope dialog, any other kind collapses the search view.
 */
class AssetsPagerClickListener(private val fragment: AssetsPagerFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> with(fragment) {
                val fragmentManager = childFragmentManager
                // The tag lookup keeps repeated clicks from stacking a second scope dialog while
                // one is already shown.
                if (fragmentManager.findFragmentByTag("BrowseScopeFragment") == null) {
                    ScopeFragment().show(fragmentManager, "BrowseScopeFragment")
                }
            }
            else -> fragment.searchView?.collapseSearchView()
        }
    }
}
