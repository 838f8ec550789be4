/*
 * Shows search results as a row of scoped tabs over a ViewPager, one page per searchable object
 * plus an optional global tab and a trailing "more" cell. The tab list comes from sticky EventBus
 * events: onUpdateTabs reorders and filters the nav items, then rebuildTabs rebuilds the
 * TabPagerAdapter and rewires the pager and TabLayout. Later events either select an existing tab
 * or add an entity tab through addTab. The fragment's currentTab and lastTab work with the
 * adapter's selectedIndex so that picking the "more" cell opens FindObjectsActivity and the
 * previous tab comes back on resume.
 */
package app.search.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.di.AuraAppHolder
import app.events.EventBusProvider
import app.search5.SearchAnalytics
import app.search.databinding.SearchTabsBinding
import app.search.events.ItemActionEvent
import app.search.events.TopResultsSectionClickedEvent
import app.search.events.UpdateTabsEvent
import search.plugin.SearchPlugin
import com.google.android.material.tabs.TabLayout
import com.salesforce.chatter.search.more.FindObjectsActivity
import com.salesforce.mocha.data.SearchNavItem
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import search.ui.SearchResultsFragment
import java.util.Locale

class SearchTabsFragment : SearchResultsFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Set only in rebuildTabs, where it becomes the same object as mTabAdapter, so addTab and
     * decorateTabs must not run before the first rebuild.
     */
    private lateinit var viewPagerAdapter: TabPagerAdapter
    private var mTabAdapter: TabPagerAdapter? = null
    private lateinit var adapterFragmentManager: FragmentManager
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private var errorMessage: String? = null
    /**
     * Position of the selected tab, restored from "tab_pos" and changed by selection, events and
     * onResume.
     */
    private var currentTab = 0
    /**
     * Last tab the user left, recorded in onTabUnselected, so the pager can go back to it after
     * the "more" cell opens another screen.
     */
    private var lastTab = 0
    private var binding: SearchTabsBinding? = null
    /**
     * Nav items from the latest UpdateTabsEvent, after reordering and filtering; rebuildTabs makes
     * one tab from each.
     */
    private var items = mutableListOf<SearchNavItem>()

    /**
     * Registered only between onStart and onStop, so sticky events posted while stopped are
     * delivered on the next start.
     */
    private val eventBus: EventBus = EventBusProvider.get(AuraAppHolder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorMessage = this.arguments?.getString("error_message")
        // The child manager keeps page fragments inside this fragment's lifecycle.
        adapterFragmentManager = childFragmentManager
        if (savedInstanceState != null) {
             currentTab = savedInstanceState.getInt("tab_pos")
             // Safe to read with !! because onSaveInstanceState always writes "search_term".
             query = savedInstanceState.getString("search_term")!!
        }
        mTabAdapter = TabPagerAdapter(adapterFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.search_tabs, container, false)
        binding =SearchTabsBinding.bind(view)
        return binding!!.root
    }

    override fun initViewModel() {
        super.initViewModel()

        viewPager = requireView().findViewById(R.id.search_pager)
        tabLayout = requireView().findViewById(R.id.tabs)
        // The pager does not restore its own page; the position comes back through "tab_pos" and
        // onResume instead.
        viewPager.isSaveEnabled = false
    }

    override fun bindResults() {}

    /**
     * Inside with, the bare currentTab is the adapter's entity tab, not this fragment's position,
     * which is set through this@SearchTabsFragment. Without a prior entity tab the new one is
     * appended; otherwise it replaces the existing entity slot.
     */
    private fun addTab(entity: String, label: String, query: String) = with(mTabAdapter!!){
        val args = KbsResultsFragment.createArguments(query, entity, label, pluginUUID, null)

        val setPos =
            if (currentTab == null) {
                val newTab = TabInfo(
                    type = 0,
                    tabTitle = label.uppercase(Locale.US),
                    arguments = args,
                    name = entity
                )
                currentTab = newTab
                addTab(newTab)
            } else {
                // The entity tab is the last one, just before the "more" cell when that is present
                val tabPos = if (insertAtEnd) lastInsertIndex() else tabs.size

                val newTab = TabInfo(
                    type = 0,
                    arguments = args,
                    tabTitle = label.uppercase(Locale.US),
                    name = entity
                )
                currentTab = newTab
                // Worked example: with insertAtEnd false and four tabs, tabPos is 4, so index 3 is
                // replaced and that index becomes the selected position.
                tabs[tabPos - 1] = newTab
                notifyDataSetChanged()
                tabPos - 1
            }

        this@SearchTabsFragment.currentTab = setPos
        viewPagerAdapter.notifyDataSetChanged()
        // Custom tab views are rebuilt because the new title needs a fresh view.
        decorateTabs(tabLayout, mTabAdapter)
    }

    /**
     * Tabs are collected into pendingTabs while usePendingList is true, then swapped into tabs in
     * one step near the end, so readers such as getSelectedTabArgs see the old list until the
     * swap.
     */
    private fun rebuildTabs() = mTabAdapter?.run {
            tabs.clear()
            pendingTabs.clear()
            insertAtEnd = false
            // The adapter is reset here, but the also block below sets usePendingList back to true
            // before any tab is added.
            usePendingList = false
        }.also {
            mTabAdapter?.apply {
                pendingTabs.clear()
                usePendingList = true
            }
            // The global tab is left out when the arguments name one specific entity.
            if (!hasSearchEntity()) {
                 mTabAdapter?.addTab(
                    TabInfo(
                        type = 0,
                        tabTitle = getString(R.string.global_search),
                        arguments = KbsResultsFragment.createArguments(
                            query, null, getString(R.string.global_search),
                            pluginUUID, null
                        ),
                        name = "global"
                    )
                )
            }

            items.forEach { navItem ->
                val args = KbsResultsFragment.createArguments(
                    query, navItem.apiName,
                    navItem.pluralLabel, pluginUUID, errorMessage
                )

                 mTabAdapter?.addTab(
                    TabInfo(
                        type = 0, arguments = args, tabTitle = navItem.pluralLabel.uppercase(Locale.US),
                        name = navItem.apiName
                    )
                )
            }

            // Appends the entity tab kept from an earlier addTab, so it lands after the nav-item
            // tabs and before the "more" cell.
            mTabAdapter?.currentTab?.let {
                mTabAdapter?.addTab(it)
            }

            if (!hasSearchEntity())
                mTabAdapter?.apply {
                    // Type 1 with null arguments marks the "more" cell; insertAtEnd makes later
                    // addTab calls replace the slot in front of it.
                    addTab(TabInfo(1, getString(R.string.more), null, "more"))
                    insertAtEnd = true
                }

            mTabAdapter?.apply {
                usePendingList = false
                tabs.clear()
                fragmentCache.clear()

                // The swap runs only after all tabs are built, matching the pendingTabs behaviour
                // described above.
                tabs.addAll(pendingTabs)
                pendingTabs.clear()
            }

            // The pager adapter's page cache is cleared on each rebuild, and listeners are cleared
            // before they are re-added, so repeated rebuilds never stack duplicate callbacks.
            viewPagerAdapter = mTabAdapter!!

            viewPager.adapter = viewPagerAdapter
            viewPager.clearOnPageChangeListeners()
            viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(tabLayout)
            )

            tabLayout.setupWithViewPager(viewPager)
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.addOnTabSelectedListener(this@SearchTabsFragment)

            decorateTabs(tabLayout, mTabAdapter)
        }

    /**
     * True only when arguments exist and "search_entity" holds a value other than "global"; a
     * missing key or "global" means unscoped search.
     */
    private fun hasSearchEntity() =
        this@SearchTabsFragment.arguments != null
                && requireArguments().containsKey("search_entity")
                && requireArguments().getString("search_entity") != "global"

    /**
     * Gives each tab a custom view with its title, an accessibility description and a chevron that
     * is visible only for the tab at the adapter's lastInsertIndex.
     */
    private fun decorateTabs(tabLayout: TabLayout, adapter: TabPagerAdapter?) {
        val moreIndex = adapter?.lastInsertIndex()
        val count = tabLayout.tabCount

        for (i in 0 until count) {
            val tab = tabLayout.getTabAt(i)
            val titleRaw = adapter?.getPageTitle(i)
            val title = titleRaw.toString()
            var t = title

            // Only the spoken text of the first tab is lowercased; the visible title below keeps
            // the adapter's casing.
            if (i == 0) {
                t = t
                    .lowercase(Locale.US)
            }

            // Talkback description
            val tabText = getString(R.string.a11y_search_tab_text, t, i + 1, count)

            // view must already exist and be a ViewGroup, so this runs only while the fragment's
            // view is attached.
            val ctx = requireContext()
            val container = view as ViewGroup
            // The position in the description is one-based, so with five tabs the third reads
            // position 3 of 5.
            val isMore = moreIndex != null && i == moreIndex

            val tabView = LayoutInflater.from(ctx).inflate(R.layout.search_tab_item, container, false)
            val iconView = tabView.findViewById<View>(R.id.tab_icon) as ImageView
            val textView = tabView.findViewById<View>(R.id.tab_text) as TextView

            textView.contentDescription = tabText
            // Only the "more" cell shows the chevron
            iconView.visibility = if (isMore) View.VISIBLE else View.GONE
            iconView.setImageDrawable(
                IconDrawables.create(
                    ctx, UtilityIcon.UtilityChevronright,
                    ctx.resources.getDimensionPixelSize(R.dimen.search_tab_icon_size)
                )
            )
            textView.text = title

            tab?.setCustomView(tabView)
        }
    }


    override fun onStart() {
        super.onStart()

        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()

        eventBus.unregister(this)
    }

    companion object {
    }

    //EventBus Events
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateTabs(event: UpdateTabsEvent) {
        // Removing the sticky event stops it from being delivered again on the next register in
        // onStart.
        eventBus.removeStickyEvent(event)

        stencil?.setVisibility(View.GONE)
        stencil?.clearAnimation()
        binding!!.root.setVisibility(View.VISIBLE)

        // The list is replaced, not merged, so each update fully defines the nav-item tabs.
        items = event.navItems.toMutableList()
        val globalObjApi = arguments?.getString("search_object")

        if (globalObjApi != null) {
            val i = items.indexOfFirst {
                it.apiName?.equals(globalObjApi, ignoreCase = true) ?: false
            }

            // Moves the "search_object" match to the front: with [A, B, C] and a match at 2 the
            // list becomes [C, A, B]; a match at 0 or no match leaves it unchanged.
            if (i > 0)
                items.add(
                    0, items
                        .removeAt(i)
                )
        }

        if (hasSearchEntity()) {
            val objectApiName: String? = requireArguments().getString("search_entity")

            // When a nav item matches search_entity, the list is narrowed to that single item.
            items.firstOrNull { it.apiName.equals(objectApiName, ignoreCase = true) }?.also {
                items.clear()
                items.add(it)
            }
        }

        rebuildTabs()

        // requireArguments throws if the fragment has no arguments, so this path assumes arguments
        // were set.
        requireArguments().getString("search_entity")?.let { entityName ->
            val tabIndex = mTabAdapter?.indexOfEntity(entityName) ?: -1
            // An entity without a tab gets one through addTab, which also sets currentTab;
            // otherwise both positions point at the existing tab.
            if (tabIndex == -1) addTab(entityName, entityName, query)
            else currentTab = tabIndex.also { lastTab = it }
        }

        // selectTab only logs when currentTab is beyond the tab count, so a stale restored
        // position does not crash.
        selectTab(currentTab)

        mTabAdapter?.getNameAt(currentTab)
            ?.let { currentScope ->
                val isMoreSelected = mTabAdapter?.let { adapter ->
                    currentTab == adapter.lastInsertIndex()
                } == true

                SearchAnalytics.currentScope = currentScope
                // A refresh is not logged when the "more" cell is selected, because that cell is
                // not a result scope.
                if (!isMoreSelected) SearchAnalytics.logSearchRefresh(currentScope)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMoreObjectClick(event: ItemActionEvent) {
        eventBus.removeStickyEvent(event)

        event.searchObject?.also { obj ->
            rebuildTabs()

            // If the chosen object is already the first tab, it is selected without adding a tab.
            run {
                val tabPos = obj.apiName?.run {
                    // The tab is added only when the chosen object is not already first in items;
                    // the index is then looked up again because addTab may have placed it.
                    if (items.isEmpty() || items[0].apiName != obj.apiName) addTab(
                        this,
                        obj.pluralLabel, query
                    )
                    mTabAdapter?.indexOfEntity(this)
                } ?: -1

                if (tabPos != -1) {
                    tabLayout.getTabAt(
                        tabPos
                    )?.select()

                    viewPager.setCurrentItem(tabPos, true)

                    // Stores the TabLayout selection in the adapter so onResume returns to it.
                    saveSelectedTab()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTopResultsSectionClicked(event: TopResultsSectionClickedEvent) {
        eventBus.removeStickyEvent(event)

        event.apiName.let { apiName ->
            val tabPos = mTabAdapter?.indexOfEntity(apiName) ?: -1
            // An existing tab is reused; otherwise a new entity tab is created and then looked up
            // and selected.
            if (tabPos != -1) selectTab(tabPos)
            else {
                addTab(
                    apiName,
                    event.label,
                    query
                )
                val tIdx = mTabAdapter?.indexOfEntity(apiName) ?: -1
                if (tIdx != -1) {
                    tabLayout.getTabAt(tIdx)?.select()

                    viewPager.setCurrentItem(
                        tIdx,
                        true
                    )
                }
            }
        }
    }

    /**
     * Copies the TabLayout's selected position into the adapter's selectedIndex, which onResume
     * reads back.
     */
    private fun saveSelectedTab() = mTabAdapter?.run {
        selectedIndex = tabLayout.selectedTabPosition
    }

    private fun selectTab(position: Int) {
        // The position is checked against tabCount before getTabAt, so an out-of-range position is
        // logged instead of selected.
        if (position >= tabLayout.tabCount) {
            (SearchPlugin.registry.lookup(pluginUUID) as SearchPlugin?)?.api?.logger?.i(
                "Attempting to select tab $position when size is ${tabLayout.tabCount}",
            )
        } else tabLayout.getTabAt(position)?.run {
            select()
            // Marks the custom view as selected so its selected-state styling applies.
            customView?.isSelected = true
        }
    }

    private fun pushSelectedTabFragment() {
        mTabAdapter?.getSelectedTabRawFragment()?.also { intent ->
            startActivity(intent)
        }
    }

    /**
     * Reads from pendingTabs while a rebuild is collecting tabs, otherwise from tabs; an index
     * outside the list throws.
     */
    private fun TabPagerAdapter.getSelectedTabArgs(position: Int) =
        (if (usePendingList) pendingTabs else tabs)[position].arguments

    /**
     * Builds an Intent for FindObjectsActivity carrying the arguments of the tab at index 1; a tab
     * with null arguments yields an Intent without extras.
     */
    private fun TabPagerAdapter.getSelectedTabRawFragment(): Intent {
        val args = getSelectedTabArgs(position = 1)

        return Intent(requireContext(), FindObjectsActivity::class.java).apply {
            args?.let { putExtras(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // With no adapter the position falls back to 0.
        currentTab = mTabAdapter?.selectedIndex ?: 0

        // When the saved selection is the "more" cell, which opens another screen, the pager goes
        // back to the last real tab, and the adapter is updated so it stays consistent.
        if (mTabAdapter != null && currentTab == mTabAdapter!!.lastInsertIndex()) {
            viewPager.currentItem = lastTab
            currentTab = lastTab
            mTabAdapter?.selectedIndex = currentTab
        } else {
            viewPager.currentItem = currentTab
        }
    }

    override fun onPause() {
        super.onPause()

        saveSelectedTab()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val pos = tab!!.position
        // Tapping the "more" cell logs the click and opens FindObjectsActivity; returning early
        // keeps the pager on the current page.
        if (mTabAdapter != null && pos == mTabAdapter!!.lastInsertIndex()) {
            SearchAnalytics.run {
                logScopeMoreLinkClick()
                pushSelectedTabFragment()
            }

            return
        }

        viewPager.currentItem = pos
        val entityName = mTabAdapter?.getNameAt(tab.position)

        // Scope changes are logged only when a previous scope was recorded by onTabUnselected and
        // the tab has a name; positions are one-based, so index 2 of 6 tabs logs (6, 3).
        if (SearchAnalytics.fromScope != null && entityName != null) {
            val isMoreSelected: Boolean = pos == mTabAdapter?.lastInsertIndex()

            SearchAnalytics.currentScope = entityName

            if (!isMoreSelected)
                SearchAnalytics.logSearchRefresh(entityName)

            mTabAdapter?.let { adapter ->
                SearchAnalytics.logScopeChange(adapter.tabs.size, pos + 1)
            }
        }
    }

    /**
     * Runs before onTabSelected for the new tab, so fromScope and lastTab describe the tab being
     * left.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val pos = tab?.position
        lastTab = pos!!

        val entityName = mTabAdapter?.getNameAt(pos)
        SearchAnalytics.fromScope = entityName
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val pos = tab?.position
        // Reselecting the "more" cell opens FindObjectsActivity again, since selecting it never
        // moved the pager there.
        if (pos == mTabAdapter?.lastInsertIndex()) pushSelectedTabFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // tabLayout exists only after initViewModel, so the position is saved only once the view
        // has been set up.
        if (this::tabLayout.isInitialized) {
            outState.putInt("tab_pos", tabLayout.selectedTabPosition)
        }
        outState.putString("search_term", query)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter releases the page fragments before the view binding is dropped.
        viewPager.setAdapter(null)
        binding = null

        // Closing the view ends the analytics session and clears SearchAnalytics state such as the
        // current and previous scope.
        SearchAnalytics.run {
            logCloseSynthetic()
            resetState()
        }
    }
}
