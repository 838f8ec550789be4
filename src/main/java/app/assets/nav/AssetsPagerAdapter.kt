/*
 * Supplies the asset pager with one HomeListFragment per AssetCategory in data, titled from each
 * category's label resource; assigning a different list rebuilds the pages.
 */
package app.assets.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import assets.browse.AssetCategory
import browse.home.HomeListFragment
import com.salesforce.easdk.impl.ui.browse.tabs.view.AssetsPagerFragment
import kotlin.properties.Delegates

class AssetsPagerAdapter(fragment: AssetsPagerFragment) :
    FragmentStatePagerAdapter(
        fragment.childFragmentManager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    private val context = fragment.requireContext()

    /**
     * Equal lists are ignored, so reassigning the same categories does not trigger a refresh.
     */
    var data: List<AssetCategory> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (oldValue != newValue) notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    /**
     * Returning POSITION_NONE makes the pager drop and recreate every existing page on
     * notifyDataSetChanged, so no stale category fragments remain.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment = HomeListFragment.newInstance(data[position])

    override fun getPageTitle(position: Int): CharSequence = context.getString(data[position].labelRes)

}
