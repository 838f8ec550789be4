package app.assets.selection

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The inter-app bottom sheet's pager (InterAppBottomSheet names it AttendeeListCard): one page, the
 * dashboard list, whose fragment shares the view model of the sheet's parent.
 */
class InterAppPagerAdapter(sheet: Fragment) : FragmentStateAdapter(sheet) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = InterAppFragment()
}
