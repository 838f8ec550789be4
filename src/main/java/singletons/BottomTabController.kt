/*
 * Drives a bottom tab bar: setupTabs creates the TabStackManager, registers a keyboard layout
 * watcher and asks the UEM service for tab metadata, and the callback for that request ends in
 * renderTabs, which builds one item view per tab. A tab click swaps in a root fragment cached by
 * the tab's label, and goes to the tab's destination when that tab's stack is empty. Keyboard
 * changes and back stack changes both post TabBarVisibilityRunnable instances to show or hide the
 * bar. setupTabs must run before the other methods, because tabStackManager and uiReadyPerfTime
 * are lateinit and reading them earlier throws UninitializedPropertyAccessException.
 */
package singletons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.galrinex.VelveVexCallback
import com.salesforce.velvevex.R
import com.salesforce.velvevex.navigation.VelveVexKeyboardListener
import com.salesforce.velvevex.navigation.TabBar
import com.salesforce.velvevex.navigation.ui.BottomTabBarItemView
import com.salesforce.velvevex.navigation.ui.BottomTabBarView
import com.salesforce.velvevex.ui.VelveVexActivity
import com.salesforce.velvevex.viewmodel.VelveVexViewModel
import com.salesforce.destinationprimingservice.DestinationPriming
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.UEMService
import app.velvevex.host.ConfigurableApplication
import datasource.CachePolicy as DataPolicy
import datasource.DataSource2 as DataSource
import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.navigation.menu.ActionClickListener
import app.model2.NavigationItem
import app.model2.NavigationSelection
import app.model2.ObjectKind
import app.holder.TabStackFragment
import app.holder.TabStackManager
import java.lang.ref.WeakReference
import java.util.Locale

class BottomTabController(
    internal val tabBarView: BottomTabBarView,
    private val velveVex: ConfigurableApplication,
    private val fragmentManager: FragmentManager,
    internal val activity: VelveVexActivity,
    private val destinationPriming: DestinationPriming?
) : BottomTabBarView.TabBarListener, TabBar, VelveVexKeyboardListener.KeyboardVisibilityListener {

    /**
     * Stays null until setupTabs fetches it from the activity's ViewModelProvider; renderTabs
     * skips the uiState update while it is null.
     */
    var viewModel: VelveVexViewModel? = null
    internal lateinit var tabStackManager: TabStackManager
    private lateinit var uiReadyPerfTime: PerfTime

    /**
     * Only the watcher is held weakly; onDestroy uses it to reach the layout listener it
     * registered, and setupTabs checks it so that only one watcher is created.
     */
    private var layoutWatcherRef: WeakReference<TabBarLayoutWatcher>? = null
    /**
     * One instance is handed to every TabStackManager that setupTabs creates, so back stack
     * changes always report to this controller.
     */
    private val backStackListener = TabBarBackStackListener(this)

    fun getTabStackManager(): TabStackManager {
        return tabStackManager
    }

    internal fun updateHomeButton() {
        val currentFragment = getTabStackManager().getCurrentFragment()
        // The home button shows when the stack is empty or the top fragment has the tag
        // "tabRootBase"; any other tag hides it.
        val shouldShowHome = currentFragment == null || currentFragment.tag == "tabRootBase"
        activity.updateHomeButton(shouldShowHome)
    }

    override fun keyboardVisibility(isKeyboardShown: Boolean) {
        val currentFragment = getTabStackManager().getCurrentFragment()
        // A fragment tagged "Modal" is treated as a plugin screen, and keyboard events are ignored
        // while it is current, so the bar stays as TabBarBackStackListener left it.
        val isPluginFragmentPresented = currentFragment?.tag == "Modal"
        if (!isPluginFragmentPresented) {
            if (isKeyboardShown) {
                // The isShown checks post a change only when the bar's state differs from what the
                // keyboard needs, and posting defers the visibility change to the view's message
                // queue instead of applying it inside this callback.
                if (tabBarView.isShown) {
                    tabBarView.post(TabBarVisibilityRunnable(this, TabBarVisibilityRunnable.Action.HIDE))
                }
            } else {
                if (!tabBarView.isShown) {
                    tabBarView.post(TabBarVisibilityRunnable(this, TabBarVisibilityRunnable.Action.SHOW))
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the global layout listener that TabBarLayoutWatcher added to the same
        // coordinator view.
        layoutWatcherRef?.get()?.let { watcher ->
            watcher.activity.findViewById<View>(R.id.velvevex_coordinator)?.apply {
                viewTreeObserver?.removeOnGlobalLayoutListener(watcher.layoutListener)
            }
        }
        layoutWatcherRef = null
        // Clearing the cache means the next tab click after a restart creates fresh root
        // fragments.
        getTabStackManager().rootFragments.clear()
    }

    /**
     * Pauses the TabStackManager without clearing its state.
     **/
    override fun onPause() {
        getTabStackManager().onPause()
    }

    /**
     * Resumes the TabStackManager.
     **/
    override fun onResume() {
        // Ensure the activeManager is set to this instance upon resume.
        getTabStackManager().onResume()
    }

    /**
     * Saves the state of the TabStackManager.
     *
     * @param outState The Bundle to write the state to.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        getTabStackManager().onSaveInstanceState(outState)
    }

    /**
     * Callback method invoked when a tab is clicked.
     *
     * @param bottomTabBarItem The clicked tab item.
     * @param tabBarItemType The type of the clicked tab bar item.
     */
    override fun onTabClick(bottomTabBarItem: NavigationItem?, tabBarItemType: ObjectKind) {
        // A null item is ignored, so the tab bar and home button stay unchanged.
        if (bottomTabBarItem != null) {
            val tabStackManager = getTabStackManager()
            // Root fragments are keyed by label, so two tabs with the same label share one
            // TabStackFragment and one fragment tag.
            val newRoot = "${bottomTabBarItem.label}"

            var newRootFrag = tabStackManager.rootFragments[newRoot]
            if (newRootFrag == null) {
                newRootFrag = TabStackFragment()
                tabStackManager.rootFragments[newRoot] = newRootFrag
            }
            val transaction = androidx.fragment.app.a_2(tabStackManager.fragmentManager)

            // if there's an existing tab root
            tabStackManager.rootFragment?.let {
                transaction.g(it)
            }

            // if this is a new tab root, add the frag to transaction
            if (tabStackManager.fragmentManager.findFragmentByTag(newRoot) === newRootFrag) {
                transaction.c(newRootFrag)
            } else {
                transaction.h(
                    R.id.container,
                    newRootFrag,
                    "$newRoot",
                    1
                )
            }

            // point rootFragment to newRoot frag
            transaction.h = FragmentTransaction.TRANSIT_FRAGMENT_FADE
            // rootFragment is updated before the empty stack check below, so getCurrentFragment is
            // read for the newly selected tab.
            tabStackManager.rootFragment = newRootFrag
            transaction.p()

            // with an empty tab stack, navigate to the tab's destination
            if (tabStackManager.getCurrentFragment() == null) {
                bottomTabBarItem.destination?.let {
                    velveVex.appHost.navigation.goto(it)
                }
            }
            updateHomeButton()
        }
    }

    /**
     * Pops the tab stack back to its root.
     */
    override fun onTabDoubleClick(bottomTabBarItem: NavigationItem?, tabBarItemType: ObjectKind) {
        // Both arguments are ignored, and the current tab's stack is popped back to its root.
        getTabStackManager().popToRoot()
    }

    /**
     * Sets up the tabs based on the current configurable app.
     */
    override fun setupTabs() {
        // Only the start time is set here; renderTabs later adds the finish time to measure how
        // long it takes for the tabs to appear.
        this.uiReadyPerfTime = PerfTime(System.currentTimeMillis())
        if (layoutWatcherRef == null) {
            val watcher = TabBarLayoutWatcher(activity, this)
            layoutWatcherRef = WeakReference(watcher)
        }

        viewModel = ViewModelProvider(activity).get(VelveVexViewModel::class.java)
        // Each call replaces tabStackManager, so calling setupTabs again drops the previous
        // manager's state.
        tabStackManager = TabStackManager(fragmentManager, backStackListener)
        velveVex.appHost.eventSink = VelveVexCallback(this, 29)
        tabBarView.setOnTabBarItemAction(this)
        // Get the metadata and render tabs
        val uem = velveVex.appHost.serviceRegistry.getService(ConfigurableApplication.UEM_SERVICE_ID)
        // When the service is missing or has another type, no request is made and renderTabs never
        // runs, so the bar stays empty.
        if (uem is UEMService) {
            uem.requestURMAppType(
                "tabbar_uem.json",
                DataSource.valueOf("LOCAL".uppercase(Locale.ROOT)),
                DataPolicy.ReturnCacheAndRefresh,
                TabLoadCoroutine(this)
            )
        }
    }

    companion object {
        /**
         * Compares the new tab list with the one already shown and rebuilds the item views only
         * when they differ. It then primes destinations, logs a UI ready event and updates the
         * view model. It reads uiReadyPerfTime, so setupTabs must have run on the controller
         * first.
         */
        fun renderTabs(controller:BottomTabController, `tabs-meta`: MutableList<NavigationItem>) {
            val tabBarView = controller.tabBarView
            val newTabBarItems: MutableList<NavigationSelection> =
                if (`tabs-meta`.isEmpty()) {
                    // An empty list still yields one placeholder tab with status NoObject, whose
                    // label is that status's toString text.
                    mutableListOf(
                        NavigationSelection().apply {
                            status = ObjectKind.NoObject
                            item = NavigationItem(null, status.toString(), null)
                        }
                    )
                } else {
                    // At most four tabs are shown; with six items, only the first four get views.
                    `tabs-meta`.take(4).map { navTab: NavigationItem ->
                        NavigationSelection().apply {
                            item = navTab
                            status = ObjectKind.Unknown
                        }
                    }.toMutableList()
                }
            // Because the lists are compared first, a repeated callback with the same metadata
            // leaves the existing views and their state in place.
            if (newTabBarItems != tabBarView.tabBarItems) {
                tabBarView.removeAllViews()
                // Each item shares the width equally; with three tabs the weight sum is 3.0.
                tabBarView.weightSum = newTabBarItems.size.toFloat()
                newTabBarItems.forEach { navigationSelector ->
                    val lp = LayoutInflater.from(tabBarView.context)
                        .inflate(R.layout.bottom_tab_bar_item, null) as BottomTabBarItemView
                    val tabButton = lp.findViewById<TextView>(R.id.tab_bar_item_text)
                    val tabIcon = lp.findViewById<ImageView>(R.id.tab_bar_item_icon)
                    tabButton.text = navigationSelector.item?.label
                    navigationSelector.item?.iconUrl?.let {
                        val iconUrl = it
                        if (iconUrl.startsWith("resource://")) {
                            val drawableName = it.substringAfter("resource://")
                            tabIcon.setImageResource(tabBarView.resources.getIdentifier(drawableName, "drawable", tabBarView.context.packageName))
                        }
                        else {
                            // Any other name, including an unlisted one, falls back to the home
                            // icon.
                            val resource: Int = when(iconUrl) {
                                "tableau" -> R.drawable.ic_action_tableau
                                "menu-tab-briefcase-icon" -> R.drawable.ic_briefcase_icon
                                "lwc" -> R.drawable.ic_action_cc
                                "help" -> R.drawable.ic_action_help
                                "home-inactive" -> R.drawable.ic_home_icon
                                else -> R.drawable.ic_home_icon
                            }
                            tabIcon.setImageResource(resource)
                        }
                    }
                    lp.bottomTabBarItem = navigationSelector
                    lp.setSelected(navigationSelector.selected)
                    lp.setOnClickListener(ActionClickListener(4, tabBarView, navigationSelector, lp))
                    tabBarView.addView(lp)
                }
                tabBarView.tabBarItems = newTabBarItems
            }
            // Priming uses the destinations of every metadata item, including any beyond the four
            // tabs shown.
            val destinationIds = `tabs-meta`.mapNotNull { navTab -> navTab.destination }.toSet()
            val application = controller.velveVex
            // Priming is skipped when no DestinationPriming was supplied.
            controller.destinationPriming?.prime(destinationIds, application.lastAppPath, PrimingCallback2(destinationIds))
            // The start time from setupTabs is kept, and the duration runs from setupTabs to the
            // end of rendering.
            val originStart = controller.uiReadyPerfTime.startTime
            val originFinish = System.currentTimeMillis()
            controller.uiReadyPerfTime = PerfTime(originStart, originFinish)
            val uir = InstrumentationEvent2(
                name = "OfflineApp UI ready",
                attributes = emptyMap(),
                schemaType = TelemetryEventType.PAGEVIEW,
                eventType = EventCategory.USER,
                perfTime = controller.uiReadyPerfTime
            )
            val platformAPI: PlatformAPI = application.appHost.velveVexPlatformAPI
            val instrumentation = platformAPI.instrumentation
            instrumentation?.logEvent(uir)


            val viewModel = controller.viewModel
            // Skipped when "TestVelveVex" is registered or when no view model is present.
            if (ConfigurableApplication.REGISTRY.findApplication("TestVelveVex") == null && viewModel != null) {
                viewModel.uiState?.postValue(0)
            }
            // The briefcase priming layout is hidden only when fewer than two tabs exist and the
            // "briefcasePrimingService" feature value is true.
            if (
                tabBarView.getTabCount() < 2 &&
                application.appHost.featureManager.getValue("briefcasePrimingService")
            ) {
                controller.activity.findViewById<FrameLayout>(R.id.briefcase_priming_layout).setVisibility(View.GONE)
            }
        }
    }
}
