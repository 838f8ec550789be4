/*
 * Adapts one of two tab adapters to a FragmentStatePagerAdapter, forwarding count, fragments and
 * titles to whichever adapter it was built with. The constructor picks the mode and the fragment
 * lifecycle behavior. Each override casts the matching stored adapter according to that mode.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.search.ui.TabPagerAdapter as SearchTabPagerAdapter

internal class PagerAdapterWrapper : FragmentStatePagerAdapter {

    constructor (tabPagerAdapter: TabPagerAdapter, fragmentManager: FragmentManager) : super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        mMode = MODE_SP
        mSPAdapter = tabPagerAdapter
        mKSAdapter = null
    }

    /**
     * Search tabs use BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible fragment reaches
     * RESUMED. The other constructor keeps the user-visible-hint behavior.
     */
    constructor (adapter: SearchTabPagerAdapter, fm: FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        mMode = MODE_KS
        mKSAdapter = adapter
        mSPAdapter = null
    }

    override fun getCount(): Int {

        // Any mode other than MODE_SP takes the search branch.
        return when (mMode) {
            MODE_SP -> {
                (mSPAdapter as TabPagerAdapter).pages.size
            }
            else -> {
                (mKSAdapter as SearchTabPagerAdapter).tabs.size
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (mMode) {
            MODE_SP -> {
                (mSPAdapter as TabPagerAdapter).getItem(position)
            }
            else -> {
                (mKSAdapter as SearchTabPagerAdapter).getItem(position)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (mMode) {
            MODE_SP -> {
                (mSPAdapter as TabPagerAdapter).getPageTitle(position)
            }
            else -> {
                (mKSAdapter as SearchTabPagerAdapter).getPageTitle(position)
            }
        }
    }

    /**
     * Exactly one adapter is non-null, matching mMode. Both are typed Any? and cast at each use.
     */
    private val mSPAdapter: Any?
    private val mKSAdapter: Any?
    private val mMode: Int

    companion object {
        private const val MODE_SP = 0
        private const val MODE_KS = 1
    }
}
