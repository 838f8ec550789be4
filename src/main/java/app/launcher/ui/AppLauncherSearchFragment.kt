/*
 * Shows a search box over a pull-to-refresh list of navigation items, filters the list as the user
 * types and keeps the query when the view is rebuilt. onCreateView inflates the layout and looks
 * up five required child views in a fixed order. Only when all five are found does it fill the
 * lateinit fields that the listeners and event handlers rely on. Between onStart and onStop the
 * fragment is registered on the app bus. There a navigation event saves the typed text into
 * searchTerm, and a refresh event hides the laser view and ends the refresh spinner. The text,
 * touch, editor and refresh listeners each receive this fragment together with a kind number.
 */
package app.launcher.ui

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.appnavigation.ui.recyclers.NavItemSearchRecyclerView
import com.salesforce.nitro.data.model.BasePageAppItem
import di.AppGraph
import launcherbinding.AppLauncherBinding
import listeners.RefreshListener
import app.nav.model.NavMenuItemEntry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.encoders.SearchBarBinding
import app.events.NavItemSearchRefreshEvent
import app.branding2.EventFactory as TitleEvents
import viewlookup.ChildViews

class AppLauncherSearchFragment : Fragment() {
    companion object {}

    /**
     * Set only in onCreateView, so reading any of these lateinit views before the view exists
     * throws.
     */
    lateinit var refreshLayout: SwipeRefreshLayout

    lateinit var mRecyclerView: NavItemSearchRecyclerView

    lateinit var laser: View

    lateinit var appLauncherSearch: EditTextWithSearchIconView

    @JvmField
    val keyboard = AppGraph.get().keyboard()

    /**
     * Holds the query saved by onNavigateAway; it is restored into the search box when the view is
     * rebuilt, and empty means there is nothing to restore.
     */
    @JvmField
    var searchTerm: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val inflate = inflater.inflate(R.layout.app_launcher_search_fragment, container, false)
        // Id of the view currently being looked up, reported if it is missing.
        var id = R.id.app_launcher_search_fragment_view
        // Each lookup sets id before it runs, so the throw below names the first view not found;
        // for example, if view_3 is missing, id is still view_3 when the throw is reached.
        val searchBarView = ChildViews.find(R.id.app_launcher_search_fragment_view, inflate)
        if (searchBarView != null) {
            val searchBar = SearchBarBinding.bind(searchBarView)
            id = R.id.app_launcher_search_fragment_view_2
            val layout = ChildViews.find(R.id.app_launcher_search_fragment_view_2, inflate) as SwipeRefreshLayout?
            if (layout != null) {
                id = R.id.app_launcher_search_fragment_view_3
                if ((ChildViews.find(R.id.app_launcher_search_fragment_view_3, inflate) as FrameLayout?) != null) {
                    id = R.id.app_launcher_search_fragment_view_4
                    val laserView = ChildViews.find(R.id.app_launcher_search_fragment_view_4, inflate)
                    if (laserView != null) {
                        id = R.id.app_launcher_search_fragment_view_5
                        val recyclerView = ChildViews.find(R.id.app_launcher_search_fragment_view_5, inflate) as NavItemSearchRecyclerView?
                        if (recyclerView != null) {
                            val rootLayout = inflate as LinearLayout
                            // The binding is built from the found views, but its result is not
                            // kept.
                            AppLauncherBinding(rootLayout, searchBar, layout, laserView, recyclerView)
                            refreshLayout = layout
                            mRecyclerView = recyclerView
                            laser = laserView
                            appLauncherSearch = searchBar.searchView as EditTextWithSearchIconView
                            // This runs before the text watcher is attached below, so setText does
                            // not trigger a search and the list is searched directly with the
                            // saved term.
                            if (searchTerm.isNotEmpty()) {
                                appLauncherSearch.setText(searchTerm)
                                mRecyclerView.search(searchTerm)
                            }
                            appLauncherSearch.addTextChangedListener(SearchTextWatcher(this, 1))
                            appLauncherSearch.setOnTouchListener(SwitchingTouchListener(this, 1))
                            appLauncherSearch.setOnEditorActionListener(SwitchingEditorListener(this, 1))
                            refreshLayout.setOnRefreshListener(RefreshListener(this, 18))
                            appLauncherSearch.setHint(getString(R.string.app_launcher_search_text))
                            return rootLayout
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs on the main thread; only an entry whose item is a BasePageAppItem saves the typed text,
     * and a null entry or any other item leaves searchTerm unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateAway(navEventBody: NavMenuItemEntry?) {
        val item = navEventBody?.item
        if (item is BasePageAppItem) {
            searchTerm = appLauncherSearch.text.toString()
        }
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the laser keeps its space in the layout, and the swipe
     * spinner is stopped as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageRefreshedEvent(body: NavItemSearchRefreshEvent) {
        laser.visibility = 4
        refreshLayout.isRefreshing = false
    }

    /**
     * Registers before posting, so the fragment is already subscribed when the title event goes
     * out; onStop undoes the registration.
     */
    override fun onStart() {
        super.onStart()
        AppGraph.get().bus().register(this)
        val bus = AppGraph.get().bus()
        val builder = TitleEvents.builder()
        builder.title = getResources().getString(R.string.multi_callback_introduction_title)
        bus.post(builder.build())
    }

    /**
     * Unregisters before super.onStop so no bus event reaches the fragment after it has stopped.
     */
    override fun onStop() {
        AppGraph.get().bus().unregister(this)
        super.onStop()
    }
}
