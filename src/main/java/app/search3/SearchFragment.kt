/*
 * Shows a filterable list of searchable object types. The list arrives in an
 * UpdateSearchableObjectsEvent on the event bus, and each query change from the S1SearchView
 * filters it by plural label into SearchResultItem rows. onCreateView builds the binding, starts
 * or restarts loader 0 through MoreNavState, wires the list adapter and click listeners, and
 * applies branding colors to the toolbar, header and status bar. The fragment is on the bus only
 * between onStart and onStop, so the subscriber runs while the binding exists. When offline is
 * allowed, the tab bar is hidden and locked on start and shown again on stop.
 */
package app.search3

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.branding2.Branding
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.layoutinfo.CallbackAdapter
import app.singleton.resolveTintResId
import app.singleton.setStatusBarTint
import app.singleton.tintCompoundDrawables
import app.singleton.tintWith
import app.text2.StringHelper
import app.ui.callbacks.LambdaSwitch2
import binding.ActivityVelveVexBinding
import com.salesforce.chatter.search.more.NavigationClickListener
import com.salesforce.core.common.ui.S1SearchView
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mocha.data.SearchNavItem
import com.xwray.groupie.e_2
import com.xwray.groupie.m_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import search.MoreNavState
import searchevents.UpdateSearchableObjectsEvent
import tabbar.TabBarVisibilityEvent
import app.encoding2.EventBusFactory as ComponentLookup
import java.util.Locale

class SearchFragment : Fragment(), SearchView.OnQueryTextListener {
    private lateinit var searchEntities: List<SearchNavItem>
    private val adapter: e_2 = e_2()
    /**
     * Reused on every filter pass: it is cleared, refilled and handed to the section, so it holds
     * only the latest query's rows.
     */
    private val searchResults: ArrayList<SearchResultItem> = ArrayList()
    private val section: m_2 = m_2()
    internal val eventBus: EventBus = ComponentLookup.eventBus(ComponentBootstrap.instance)
    private val featureManager: FeatureManager = ComponentHolder.getComponent().feature()

    /**
     * View binding for the search fragment.
     */
    private var binding: ActivityVelveVexBinding? = null

    /**
     * Change the results for the search query.
     * Gets the empty search view from the binding object.
     */
    private fun applySearchFilter(query: String) {
        // Without this check, reading the lateinit list before the first event would throw
        // UninitializedPropertyAccessException.
        if (!::searchEntities.isInitialized) return
        searchResults.clear()
        val searchItems : ArrayList<SearchNavItem> = arrayListOf()

        for (searchNavItem in searchEntities) {
            // Matches a case-insensitive substring of the plural label in the default locale, and
            // an empty query keeps every item. For example, query "acc" keeps "Accounts" because
            // "accounts" contains "acc".
            if (query.isEmpty() || searchNavItem.pluralLabel.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                searchItems.add(searchNavItem)
            }
        }


        // Each kept item becomes a SearchObject paired with the query, so its row can bold the
        // matching part of the label.
        for (searchNavItem: SearchNavItem in searchItems) {
            val searchObject =
                SearchObject(
                    searchNavItem.apiName,
                    searchNavItem.label,
                    searchNavItem.pluralLabel,
                )

            searchResults.add(SearchResultItem(searchObject, query))

        }

        // Show/dismiss empty search container
        if (searchResults.isEmpty()) {
            binding!!.objectsList.visibility = View.GONE
            binding!!.emptySearch.root.visibility = View.VISIBLE
            // Queries shorter than two characters get a blank title and message instead of the
            // no-results text. Examples are the empty query, or "a" left after trimming "a ".
            if (query.length >= 2) {
                val strBuilder = SpannableStringBuilder()

                // Format the no-results message with the query
                strBuilder.append(getString(R.string.search_no_results, query))
                binding!!.emptySearch.title.text = strBuilder.toString()
                binding!!.emptySearch.message.text = getString(R.string.search_check_spelling)
            } else {
                binding!!.emptySearch.title.text = ""
                binding!!.emptySearch.message.text = ""
            }
        } else {
            binding!!.objectsList.visibility = View.VISIBLE
            binding!!.emptySearch.root.visibility = View.GONE
        }
        // This runs on both branches, so an empty result also reaches the section.
        section.o(searchResults)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate view binding
        binding = ActivityVelveVexBinding.inflate(inflater, container, false)

        // Posted while the view is being created, before onStart registers this fragment on the
        // bus.
        val event = SearchFtueEvent(searchFTUE = false)
        eventBus.post(event)

        // Set the query listener
        (binding!!.root.findViewById<View>(R.id.search_view) as S1SearchView).setOnQueryTextListener(this)

        // Start the loader, restarting it if it already exists
        val moreNavState = MoreNavState(requireActivity())
        val loaderManager = moreNavState.loaderManager
        val loaderCallbacks = moreNavState.moreCallbacks
        // An existing loader 0 is restarted, so it drops its old data and loads again with this
        // MoreNavState's callbacks. Otherwise initLoader creates it.
        if (loaderManager.getLoader<Any>(0) != null) {
            loaderManager.restartLoader(0, null, loaderCallbacks)
        } else {
            loaderManager.initLoader(0, null, loaderCallbacks)
        }

        // Initialize the list
        val recyclerView = binding!!.objectsList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.adapter = adapter
        // The adapter field outlives the view, so it is cleared first. Without this, each
        // recreated view would add the section again.
        adapter.clear()
        adapter.add(section)
        adapter.setOnItemClickListener(CallbackAdapter(LambdaSwitch2(this, 19), 16))

        // Handle navigation clicks back
        val commonToolbar = binding!!.commonToolbar
        commonToolbar.setOnNavigationClickListener(NavigationClickListener(this, 2))

        // Apply the branding colors to the toolbar and the status bar
        val activity = requireActivity()
        val branding = Branding.readBrandingValues(activity)
        val toolbar = commonToolbar.findViewById<Toolbar>(R.id.s1_toolbar)
        val backgroundColor = branding.backgroundColor
        toolbar.setBackgroundColor(backgroundColor)
        val navigationIcon = toolbar.navigationIcon
        // The navigation icon is tinted only when the toolbar has one; otherwise it stays null.
        toolbar.navigationIcon = if (navigationIcon != null) {
            tintWith(activity, navigationIcon, branding.colorStateList)
        } else {
            null
        }
        toolbar.findViewById<TextView>(R.id.save_button).setTextColor(branding.titleColor)
        // The header is optional. When it exists, its second child is tinted and recolored only if
        // that child is a TextView.
        val header = commonToolbar.findViewById<ViewGroup>(R.id.header_2)
        if (header != null) {
            header.setBackgroundColor(backgroundColor)
            header.findViewById<TextView>(R.id.search_fragment_view).setTextColor(branding.titleColor)
            val childAt = header.getChildAt(1)
            if (childAt is TextView) {
                val isDark = branding.branded
                val isBranded = branding.brandingColorBright
                tintCompoundDrawables(childAt, activity, isDark, isBranded)
                childAt.setTextColor(activity.getColor(resolveTintResId(isDark, isBranded, true, true)))
            }
        }
        commonToolbar.setElevationBackground(branding.elevationColor)
        setStatusBarTint(activity, backgroundColor)

        // Return the new view
        return binding!!.root
    }

    /**
     * Release the view binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; any binding!! use after this point would
        // throw.
        binding = null
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Blank input or input of fewer than two characters becomes the empty query, which lists
        // every entity. Longer input is trimmed of leading and trailing characters up to and
        // including space, so "  Con " becomes "Con".
        val query = if (StringHelper.isBlank(newText)) {
            ""
        } else if (newText == null || newText.length < 2) {
            ""
        } else {
            newText.trim { it <= ' ' }
        }
        applySearchFilter(query)
        // Returning true tells the SearchView this listener handled the change.
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting filters the same way as typing.
        onQueryTextChange(query)
        return true
    }

    override fun onStart() {
        super.onStart()

        // Register with the event bus
        eventBus.register(this)

        // Hide the tab bar and lock it
        if (featureManager.isOfflineAllowed()) {
            // This is posted only when offline is allowed. The tab bar stays hidden and locked
            // while this fragment is started.
            eventBus.post(
                TabBarVisibilityEvent.newBuilder()
                    .apply { show = false; lock = true }
                    .build()
            )
        }
    }

    override fun onStop() {
        super.onStop()

        eventBus.unregister(this)

        // Show the tab bar again
        if (featureManager.isOfflineAllowed()) {
            eventBus.post(
                TabBarVisibilityEvent.newBuilder()
                    .apply { show = true }
                    .build()
            )
        }
    }

    /**
     * Replace the searchable objects with the ones from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSearchableObjects(event: UpdateSearchableObjectsEvent) {
        // searchEntities is lateinit and first set here; filtering before this event does nothing.
        searchEntities = event.searchNavItems

        // Initialize the list of results by querying for an empty string
        applySearchFilter("")
    }

    companion object {
    }
}
