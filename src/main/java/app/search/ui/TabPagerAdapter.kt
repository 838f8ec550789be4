/*
 * Supplies pager pages for search tabs from an observable tab list. A tab of type 0 gets a
 * KbsResultsFragment, and a null or other type gets an empty-state fragment. Fragments are cached
 * by position. With usePendingList set, addTab stages tabs in pendingTabs. insertAtEnd, through
 * lastInsertIndex, decides where a new tab lands.
 */
package app.search.ui

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.search3.SearchEmptyFragment

class TabPagerAdapter(fragmentMgr: FragmentManager) : FragmentStatePagerAdapter(fragmentMgr, 0) {
    public var currentTab: TabInfo? = null
    /**
     * Keyed by adapter position, so entries hold only while tab positions stay unchanged.
     */
    public val fragmentCache: HashMap<Int, Fragment> = HashMap<Int, Fragment>()
    public val pendingTabs: ArrayList<TabInfo> = ArrayList<TabInfo>()
    public var selectedIndex: Int = 0
    public val tabs: ObservableArrayList<TabInfo> = ObservableArrayList<TabInfo>()
    public var insertAtEnd: Boolean = false
    public var usePendingList: Boolean = false

    override fun getCount(): Int {
        return this.tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return this.tabs.get(position).tabTitle
    }

    override fun getItem(position: Int): Fragment {
        val tab = this.tabs.get(position)
        val cached = this.fragmentCache.get(position)
        if (cached != null) {
            // A reused fragment is given the tab's current arguments again.
            cached.setArguments(tab.arguments)
            return cached
        }
        val type = tab.type
        // The empty fragment is cached without the tab's arguments.
        if (type == null || type != 0) {
            val emptyFragment = SearchEmptyFragment()
            this.fragmentCache.put(position, emptyFragment)
            return emptyFragment
        }
        val fragment: Fragment = KbsResultsFragment()
        fragment.setArguments(tab.arguments)
        this.fragmentCache.put(position, fragment)
        return fragment
    }

    public fun addTab(tab: TabInfo): Int {
        var insertIndex: Int
        val target: ArrayList<TabInfo> = if (this.usePendingList) pendingTabs else tabs
        // With insertAtEnd set, [A,B,C] gets the new tab at index 2, giving [A,B,new,C], and an
        // empty list uses 0. Otherwise the tab is appended at index 3.
        insertIndex = if (this.insertAtEnd) maxOf(this.lastInsertIndex(), 0) else target.size
        target.add(insertIndex, tab)
        // An insert shifts positions, so cached fragments could map to the wrong tabs. Staging
        // edits leave the cache alone.
        if (!this.usePendingList) this.fragmentCache.clear()
        return insertIndex
    }

    public fun lastInsertIndex(): Int {
        val target: ArrayList<TabInfo> = if (this.usePendingList) pendingTabs else tabs
        if (this.insertAtEnd) {
            // Returns -1 for an empty list, which addTab clamps to 0.
            return target.size - 1
        }
        return -1
    }

    public fun indexOfEntity(searchEntity: String): Int {
        tabs.forEachIndexed { index, element ->
            if (element.name == searchEntity) {
                // The first match wins, and -1 means no tab has that name.
                return index
            }
        }
        return -1
    }

    public fun getNameAt(position: Int): String? {
        // An out-of-range position gives null instead of throwing.
        if (position in tabs.indices) {
            return tabs.get(position).name
        }
        return null
    }
}
