/*
 * Builds the panel's two pages: 0 is the saved-view list, 1 the create form, which receives the
 * host fragment's arguments. Any other position throws.
 */
package savedview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SavedViewPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SavedViewListFragment()
            1 -> CreateSavedViewFragment().apply { arguments = fragment.arguments }
            else -> throw IllegalArgumentException("Invalid index: $position")
        }
    }
}
