/*
 * Drives the asset pager's UI from view model LiveData values, with the kind fixed per instance
 * choosing the handler. The categories handler feeds AssetsPagerAdapter, inflates or removes the
 * tab strip, and restores the saved page. The search-setup handler builds either an inline
 * EditText search or an action-bar SearchView and stores it in fragment.searchView. Only after
 * that does it register kind 2 and 3 observers, which read that searchView to push hint and query
 * changes.
 */
package app.assets.nav

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import assets.browse.AssetCategory
import com.google.android.gms.internal.mlkit_vision_barcode.DiagnosticLogger
import com.google.android.material.tabs.TabLayout
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.browse.tabs.view.AssetsPagerFragment
import com.salesforce.easdk.impl.ui.browse.tabs.view.EditTextSearchView
import com.salesforce.easdk.impl.ui.browse.tabs.view.SearchViewWrapper
import kotlin.math.min

/**
 * Kind 0 applies new asset categories, 1 sets up the search view, 2 updates the search hint,
 * any other kind updates the search query.
 */
class AssetsPagerObserver(private val fragment : AssetsPagerFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null category list is ignored, leaving the pager unchanged.
                val categories = p1 as List<AssetCategory>? ?: return
                val anAdapter = fragment.binding.assetsPager.adapter as AssetsPagerAdapter
                anAdapter.data = categories
                val count = anAdapter.count
                val tabStub = fragment.binding.tabLayoutStub.viewStub
                // The binding's stub proxy reports null once the stub has been inflated, so later
                // category lists do not inflate the tabs again.
                if (tabStub != null) {
                    // Zero or one category needs no tabs, so the stub is dropped; two or three get
                    // the scrollable layout, four or more the menu variant, e.g. a count of 5
                    // inflates assets_pager_tab_layout_menu_scrollable.
                    if (count in 0..1) {
                        (tabStub.parent as ViewGroup).removeView(tabStub)
                    } else {
                        if (count in 2..3) {
                            tabStub.layoutResource = R.layout.assets_pager_tab_layout_scrollable
                            tabStub.inflate()
                        } else {
                            tabStub.layoutResource = R.layout.assets_pager_tab_layout_menu_scrollable
                            tabStub.inflate()
                        }
                        val tabLayout: TabLayout? = fragment.binding.tabLayoutStub.root.findViewById<TabLayout?>(R.id.assets_pager_tab)
                        if (tabLayout != null) {
                            // Linking the tabs to the pager makes them take their titles from the
                            // adapter's getPageTitle.
                            tabLayout.setupWithViewPager(fragment.binding.assetsPager)
                        }
                    }
                }
                // The saved page is capped at the last page; page 0 is reported to the callback
                // directly, since setCurrentItem to the current item may not fire a page change.
                val index = min(fragment.viewModel.currentPage, maxOf(anAdapter.count - 1, 0))
                if (index == 0) {
                    fragment.pageChangeCallback.onPageSelected(0)
                } else {
                    fragment.binding.assetsPager.setCurrentItem(index, false)
                }
            }
            1 -> {
                // The value is the inline-search flag: true uses the EditText stub, false removes
                // the stub and installs a SearchView in the action bar.
                val inlineSearch = p1 as Boolean
                val searchCallback = fragment.searchCallback
                if (inlineSearch) {
                    val stub = fragment.binding.searchViewStub.viewStub
                    if (stub == null) {
                        DiagnosticLogger.logError(IllegalStateException("View stub is not in view hierarchy"), fragment, "setupInlineSearchView")
                    } else {
                        // Inflating must come first, since the EditText and close button only
                        // exist under searchViewStub.root afterwards.
                        stub.inflate()
                        val searchEditText = fragment.binding.searchViewStub.root.findViewById<EditText?>(R.id.assets_search_view)
                        val closeButton = fragment.binding.searchViewStub.root.findViewById<ImageView?>(R.id.search_close_btn)
                        fragment.searchView = EditTextSearchView(searchEditText!!, closeButton!!, searchCallback)
                    }
                } else {
                    val stub = fragment.binding.searchViewStub.viewStub
                    if (stub != null) {
                        (stub.parent as ViewGroup).removeView(stub)
                    }
                    val activity = fragment.activity as AppCompatActivity?
                    val supportActionBar = activity?.supportActionBar
                    if (supportActionBar == null) {
                        DiagnosticLogger.logError(IllegalStateException("Can not find action bar from activity"), fragment, "setupActionBarSearchView")
                    } else {
                        supportActionBar.setDisplayShowCustomEnabled(false)
                        val customView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.searchview_layout, null)
                        val searchView = customView as SearchView
                        supportActionBar.setCustomView(searchView)
                        supportActionBar.setDisplayShowCustomEnabled(true)
                        // The params are copied into new Toolbar params with gravity END, so the
                        // search view sits at the end of the toolbar.
                        val layoutParams = searchView.layoutParams as Toolbar.LayoutParams
                        val gravityLayoutParams = Toolbar.LayoutParams(layoutParams)
                        gravityLayoutParams.gravity = Gravity.END
                        searchView.layoutParams = gravityLayoutParams
                        fragment.searchView = SearchViewWrapper(searchView, searchCallback)
                    }
                }
                // These observers are registered after searchView is assigned, because the hint
                // and query handlers do nothing while it is null; if setup only logged an error,
                // they stay no-ops.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                fragment.viewModel.searchHint.observe(viewLifecycleOwner, Observer(AssetsPagerObserver(fragment, 2)))
                fragment.viewModel.searchQuery.observe(viewLifecycleOwner, Observer(AssetsPagerObserver(fragment, 3)))
            }
            2 -> {
                // The value is a string resource id for the hint.
                val hintRes = p1 as Int?
                val searchView = fragment.searchView
                if (searchView != null) {
                    searchView.setQueryHint(fragment.getString(hintRes!!))
                }
            }
            else -> {
                // A null query is shown as an empty search field.
                val query = p1 as String?
                fragment.searchView?.setQuery(query ?: "", false)
            }
        }
    }
}
