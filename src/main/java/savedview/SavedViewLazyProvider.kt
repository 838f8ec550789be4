/*
 * Supplies two lazily built values for SavedViewListFragment, chosen by case: 0 yields the
 * grandparent fragment, any other value a new SavedViewListAdapter.
 */
package savedview

import androidx.lifecycle.lifecycleScope

class SavedViewLazyProvider(val provider: SavedViewListFragment, val case: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (case) {
            0 -> provider.requireParentFragment().requireParentFragment()
            else -> SavedViewListAdapter(provider.viewLifecycleOwner.lifecycleScope, provider.itemCallback)
        }
    }
}
