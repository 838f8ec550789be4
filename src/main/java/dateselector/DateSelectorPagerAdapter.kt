/*
 * Builds the date selector's tab pages from the fragment arguments. The tab list is fixed when the
 * adapter is constructed, and each tab's mode decides both its fragment and its title.
 */
package dateselector

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.date.DateAbsoluteFragment
import app.ui.date.DatePresetFragment
import app.ui.date.DateRelativeFragment
import com.salesforce.easdk.api.EaSdkManager

internal class DateSelectorPagerAdapter(
    fragmentManager: FragmentManager,
    private val args: DateSelectorFragmentArgs
) : FragmentStatePagerAdapter(
    fragmentManager,
    1 // resume only the current fragment
) {
    /**
     * Without report filter presets, the tabs follow the enable flags in this order. For example,
     * with only enableAbsolute and enableRelative set, the tabs are ABSOLUTE and RELATIVE, and
     * getCount returns 2.
     */
    val tabs: List<DateSelectorMode> = if (args.reportFilterPresets == null) {
        mutableListOf<DateSelectorMode>().apply {
            if (args.enablePreset) add(DateSelectorMode.PRESET)
            if (args.enableAbsolute) add(DateSelectorMode.ABSOLUTE)
            if (args.enableRelative) add(DateSelectorMode.RELATIVE)
        }
    } else {
        // With report filter presets, the enable flags are ignored and exactly two tabs are shown.
        listOf(DateSelectorMode.PRESET, DateSelectorMode.ABSOLUTE)
    }

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        // Each new page fragment gets the full argument bundle, not just the part for its mode.
        DateSelectorMode.PRESET -> DatePresetFragment().also { it.arguments = args.toBundle() }
        DateSelectorMode.ABSOLUTE -> DateAbsoluteFragment().also { it.arguments = args.toBundle() }
        DateSelectorMode.RELATIVE -> DateRelativeFragment().also { it.arguments = args.toBundle() }
    }

    override fun getPageTitle(position: Int): CharSequence =
        EaSdkManager.context.getString(tabs[position].titleId)
}
