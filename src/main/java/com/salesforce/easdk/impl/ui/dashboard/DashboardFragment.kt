/*
 * Shows one dashboard and serves as the view that DashboardPresenter drives. The three view models
 * are created lazily. The presenter and the global filter sheet are created in onViewCreated. The
 * dashboard view model's LiveData (data, load error, loading flag, RI availability) is observed
 * for the view's lifetime and fed to the presenter through onDashboardData and the other handlers.
 * Menu items follow private flags that are read only in onCreateOptionsMenu, so each setter calls
 * invalidateOptionsMenu. The back callback is enabled while the global filter icon is disabled or
 * the overflow menu is shown. If the network client is not ready, the first load waits for the
 * sticky ready event.
 */
package com.salesforce.easdk.impl.ui.dashboard

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.sharing.share.ShareUrlParams
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.material.snackbar.Snackbar
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterSheetController2 as GlobalFilterBottomSheetView
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterEventHandler
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModel
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel
import com.salesforce.easdk.impl.ui.data.MetricsDialogFragment
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.date.DateSelectorListener
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorDialogCallback
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionWidgetPresenter
import com.salesforce.easdk.impl.util.AnalyticsEvent
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory
import com.salesforce.easdk.impl.util.EventsNotifier
import com.salesforce.easdk.impl.util.UiHelper
import callbacks.ShareUrlCallback
import coroutines.CoroutineLauncher
import app.dashboard.async.ActionDashboardSelfDirections as ActionDashboardSelf
import app.dashboard.async.BackPressHandler
import app.dashboard.async.BaseDashboardFragment
import app.dashboard.async.DashboardData
import app.logging.DispatchRunnable
import com.salesforce.easdk.impl.data.shared.NoNetworkConnectionException
import navigation2.OwnerExtrasProvider as DashboardExtrasProducer
import app.dashboard.async.DashboardEventHandler as DashboardFragmentFunction
import app.dashboard.async.DashboardArgsProvider as DashboardFragmentProvider
import navigation2.OwnerExtrasProvider as InterAppExtrasProducer
import app.dashboard.async.KeyDismissListener
import navigation2.OwnerExtrasProvider as SavedViewExtrasProducer
import dashboardcore.ScrollOnboardDialogFragment
import app.dashboard.async.DestroyObserver as ViewLifecycleObserver
import app.dashboard.async.DashboardFragmentProvider as ViewModelOwnerProducer
import app.databinding.DashboardPageBindingBase
import app.databinding.ImageTitleBindingBase
import app.dispatch.LazyFactory as DelegatingSupplier
import app.dispatch2.FunctionObserver
import app.dispatch.LazyFactory
import events.DashboardNavigationEvent
import app.interaction.ui.InteractionActionFragment
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import app.lens.controls.LensFragmentArgs
import app.adapter2.DelegatingAdapter as PageViewListener
import app.list.selector.ListSelectorDialogBase
import app.events2.Placeholder3 as NetworkClientReadyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.overflow.NavigationOverflowView
import app.dispatch2.ReferenceCallbackAdapter
import app.dashboard.RISelectionFragment
import savedview.SavedViewPanelFragment
import app.prefs.UserPrefs
import app.sharing.share.ShareUrlCoroutine
import app.sharing.share.ShareUrlExceptionHandler

@StabilityInferred(parameters = 0)
class DashboardFragment : BaseDashboardFragment<DashboardPageBindingBase>(), DashboardContract.View, DateSelectorListener,
        RangeSelectorDialogCallback {

    /**
     * Created on first read by ViewModelLazy from a store, a factory and creation extras. The
     * store and the extras come from the owner lazy. That lazy uses LazyThreadSafetyMode.NONE, so
     * it has no locking and resolves its owner once, on the first call.
     */
    val dashboardVM: DashboardVM by run {
        val factoryProducer = DashboardFragmentProvider(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory
        val ownerProducer = ViewModelOwnerProducer(this, 1)
        val owner = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        ViewModelLazy(DashboardVM::class, DelegatingSupplier(owner, 5), factoryProducer, DashboardExtrasProducer(owner))
    }

    /**
     * Built the same way as dashboardVM, with its own producers. Nothing is created until first
     * read.
     */
    val interAppViewModel: InterAppViewModel by run {
        val factoryProducer = DashboardFragmentProvider(this, 1) as () -> androidx.lifecycle.ViewModelProvider.Factory
        val ownerProducer = ViewModelOwnerProducer(this, 2)
        val owner = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        ViewModelLazy(InterAppViewModel::class, DelegatingSupplier(owner, 6), factoryProducer, InterAppExtrasProducer(owner))
    }

    /**
     * Built the same way as dashboardVM. It is internal, so other classes in the module can read
     * it, which also triggers its creation.
     */
    internal val savedViewViewModel: SavedViewViewModel by run {
        val factoryProducer = DashboardFragmentProvider(this, 2) as () -> androidx.lifecycle.ViewModelProvider.Factory
        val ownerProducer = ViewModelOwnerProducer(this, 0)
        val owner = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        ViewModelLazy(SavedViewViewModel::class, DelegatingSupplier(owner, 4), factoryProducer, SavedViewExtrasProducer(owner))
    }

    /**
     * Reads through to the view model on every access. This and the next two properties cache
     * nothing in the fragment.
     */
    override val dashboardState: String
        get() {
            return dashboardVM.dashboardState
        }

    override val isEmbedded: Boolean
        get() {
            return dashboardVM.isEmbedded
        }

    override val isWebTab: Boolean
        get() {
            return dashboardVM.isWebTab
        }

    /**
     * Null until onViewCreated creates it. Menu and dialog callbacks can run before that, so every
     * use below goes through a null check.
     */
    internal var presenter: DashboardPresenter? = null
    /**
     * Set in onCreateOptionsMenu. onContentReady and onError enable it again after a load ends.
     */
    private var refreshMenuItem: MenuItem? = null
    internal var riSelectionMenuItem: MenuItem? = null
    /**
     * Each menu flag here is read only in onCreateOptionsMenu. Changing one has no visible effect
     * until invalidateOptionsMenu rebuilds the menu, which every setter of these flags calls.
     */
    private var sharingEnabled: Boolean = false
    private var globalFilterEnabled = true
    private var globalFilterIconVisible: Boolean = false
    /**
     * Set when onViewCreated finds the network client not ready. onEvent clears it and starts the
     * load, so the load runs once per wait.
     */
    private var pendingNetworkReady: Boolean = false
    private var developerButtonVisible: Boolean = false

    /**
     * Remembers the overflow view passed to the show request, so the hide request can remove that
     * same view from the coordinator.
     */
    private var overflowMenuView: NavigationOverflowView? = null
    private var globalFilterBottomSheet: GlobalFilterBottomSheetView? = null

    internal var toolbarBinding: ImageTitleBindingBase? = null

    /**
     * Kept so that a new snackbar first dismisses the previous one, leaving at most one on screen.
     */
    private var snackbar: Snackbar? = null
    /**
     * Built on the first showLoadingOverlay and reused while set. hideLoadingOverlay nulls it, so
     * the next show builds a fresh dialog.
     */
    private var loadingDialog: ProgressDialog? = null

    private val deferredProvider = lazy(DashboardFragmentProvider(this, 3))

    /**
     * Registered in onCreate and starts out disabled. Only the filter-icon and overflow-menu
     * methods below toggle it.
     */
    private val backPressedCallback = BackPressHandler(this, 0)

    override fun clearDashboardState() {
        dashboardVM.clearDashboardState()
    }

    /**
     * Disabling the filter icon enables the back callback, and enableGlobalFilterActionbarIcon
     * reverses both. While the callback is enabled, back presses go to it instead of the
     * activity's default handling.
     */
    override fun disableGlobalFilterActionbarIcon() {
        globalFilterEnabled = false
        activity?.invalidateOptionsMenu()
        backPressedCallback.isEnabled = true
    }

    override fun enableGlobalFilterActionbarIcon() {
        globalFilterEnabled = true
        activity?.invalidateOptionsMenu()
        backPressedCallback.isEnabled = false
    }

    override fun enableSharing() {
        sharingEnabled = true
        activity?.invalidateOptionsMenu()
    }

    /**
     * Opens the lens destination for this dashboard with the entry point "Dashboard". The label
     * comes from a string resource.
     */
    override fun exploreLens(dashboardId: String) {
        val navController = NavHostFragment.findNavController(this)
        val bundle = LensFragmentArgs.Builder()
                .setDashboardId(dashboardId)
                .setLensLabel(getString(R.string.explore))
                .setEntryPoint("Dashboard").build().toBundle()
        navController.navigate(R.id.navigation_lens, bundle, null)
    }

    /**
     * getLocationOnScreen fills x at index 0 and y at index 1. If the flipper's top is 200 px
     * below the top of the screen, this returns 200.
     */
    override val absoluteTop: Int get() {
        val location = intArrayOf(0, 0)
        viewFlipper.getLocationOnScreen(location)
        return location[1]
    }

    override val dashboardIsVisible: Boolean
        get() = isVisible

    override var bottomSheetView: GlobalFilterBottomSheetView?
        get() = globalFilterBottomSheet
        set(value) {
            globalFilterBottomSheet = value
        }

    /**
     * Returns 0 when there is no view, because the page view is reached through the binding, which
     * needs the view.
     */
    override val currentPage: Int
        get() {
            if (view == null) {
                return 0
            }
            return dashboardPageView.currentPage
        }

    override val dashboardFragmentManager: FragmentManager
        get() {
            return childFragmentManager
        }

    override val dashboardPageView: DashboardPageView
        get() {
            return binding.dashboardPage
        }

    /**
     * A measured size is 0 until the flipper's first measure pass, so callers that run before
     * layout get 0 here and in width.
     */
    override val height: Int
        get() {
            return viewFlipper.getMeasuredHeight()
        }

    /**
     * Coroutines in this scope are cancelled when the view is destroyed. Reading
     * viewLifecycleOwner while there is no view throws IllegalStateException.
     */
    override val lifecycleScope: CoroutineScope
        get() {
            return viewLifecycleOwner.lifecycle.coroutineScope
        }

    override val width: Int
        get() {
            return viewFlipper.getMeasuredWidth()
        }

    /**
     * Returns false while there is no presenter, before onViewCreated.
     */
    override fun hasAnyVisualizationWidget(): Boolean {
        val presenter = presenter
        return if (presenter != null) {
            presenter.hasAnyVisualizationWidget()
        } else {
            false
        }
    }

    /**
     * Calling this with no dialog does nothing. Clearing the field makes the next
     * showLoadingOverlay build a new dialog.
     */
    override fun hideLoadingOverlay() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override val containerView: ViewGroup
        get() {
            return binding.coordinator
        }

    override val errorText: TextView
        get() {
            return binding.title
        }

    override val offlineText: TextView
        get() {
            return binding.subtitle
        }

    override val progressBar: ProgressBar
        get() {
            return binding.progress
        }

    /**
     * Navigates to this same destination with the new launch data. The navigation event is posted
     * on the SDK event bus only after navigate returns.
     */
    override fun navigateToDashboard(launchData: DashboardLaunchData) {
        val navController = NavHostFragment.findNavController(this)
        val actionDashboardSelf = ActionDashboardSelf(launchData.dashboardId,
                launchData.dashboardState,
                launchData.entryPoint,
                launchData.savedViewId,
                launchData.initialPageId,
                launchData.dashboardLabel)
        navController.navigate(actionDashboardSelf)
        EaSdkManager.eventBus.post(DashboardNavigationEvent(16))
    }

    /**
     * Opens a lens by id, with the given state passed as external state and the entry point
     * "Dashboard".
     */
    override fun navigateToLens(lensId: String, state: String) {
        val navController = NavHostFragment.findNavController(this)
        val bundle = LensFragmentArgs.Builder()
                .setLensId(lensId)
                .setLensLabel(getString(R.string.sal_eas_lens_name))
                .setEntryPoint("Dashboard")
                .setExternalState(state)
                .build().toBundle()
        navController.navigate(R.id.navigation_lens, bundle, null)
    }

    override val viewFlipper: ViewFlipper
        get() {
            return binding.contentFlipper
        }

    /**
     * Request code 1 is the one set on the scroll onboard dialog in showScrollOnboard. Any other
     * code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            presenter?.onScrollOnboardDismiss()
        }
    }

    /**
     * Ends the load on the UI side: it drops the overlay and re-enables the two menu items that
     * stay disabled while loading.
     */
    override fun onContentReady() {
        hideLoadingOverlay()
        refreshMenuItem?.isEnabled = true
        riSelectionMenuItem?.isEnabled = true
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it only receives presses while
     * the fragment is at least started. It is removed when the fragment is destroyed.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val args = requireArguments()
        // Parses the arguments into DashboardLaunchData and writes the rebuilt bundle back. Keys
        // it produces overwrite the same keys in the arguments.
        args.putAll(DashboardLaunchData.fromBundle(args).buildBundle())
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_dashboard, menu)
        // Only an explicit false counts as loaded. A null value, before the first loading status
        // arrives, leaves the saved views item hidden and the RI item disabled, just like true.
        val enableTopOptions = dashboardVM.loadingStatus.value == false
        refreshMenuItem = menu.findItem(R.id.action_refresh)
        // The RI item is visible only when riSelectionAvailable is exactly true. Its enabled state
        // follows the loading status.
        menu.findItem(R.id.action_ri_selection).let { menuItem ->
            menuItem.setVisible(dashboardVM.riSelectionAvailable.value == true)
            menuItem.isEnabled = enableTopOptions
            riSelectionMenuItem = menuItem
        }
        menu.findItem(R.id.action_saved_views).let { menuItem ->
            menuItem.setVisible(enableTopOptions)
            menuItem.isEnabled = enableTopOptions
        }
        // Visibility and enabled state come from two separate flags, so the icon can be visible
        // but disabled while the back callback is active.
        menu.findItem(R.id.global_date_filter).let { menuItem ->
            menuItem.setVisible(globalFilterIconVisible)
            menuItem.isEnabled = globalFilterEnabled
        }
        menu.findItem(R.id.action_share).isVisible = sharingEnabled
        menu.findItem(R.id.action_developer).isVisible = developerButtonVisible
        menu.findItem(R.id.action_dev_metrics).setVisible(developerButtonVisible)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dashboard_page_view, viewGroup, false)
        return view
    }

    /**
     * A null range is still wrapped and passed on. If there is no presenter, the selection is
     * dropped.
     */
    override fun onDateRangeSelected(selection: JSRuntimeAbstractDateRange?, widgetName: String, registeredFilter: String?) {
        presenter?.onWidgetSelection(widgetName, WaveSelectedValues(selection), registeredFilter)
    }

    /**
     * Shows the message, then ends the load the same way onContentReady does.
     */
    override fun onError(message: CharSequence) {
        displayErrorMessage(message)
        hideLoadingOverlay()
        refreshMenuItem?.isEnabled = true
        riSelectionMenuItem?.isEnabled = true
    }

    /**
     * Because the subscription is sticky, an event posted before this subscriber registered is
     * still delivered once it registers. It is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(networkClientReady: NetworkClientReadyEvent?) {
        // Check if we're waiting to load a dashboard
        if (pendingNetworkReady) {
            pendingNetworkReady = false
            dashboardVM.loadDashboard(false)
        }
    }

    /**
     * Disables the back callback. If no overflow view was ever shown, the hide call is skipped.
     */
    override fun onHideNavigationOverflowMenuRequested() {
        overflowMenuView?.hide(binding.coordinator)
        backPressedCallback.isEnabled = false
    }

    /**
     * Every handled item returns true, even when its action was skipped for lack of a presenter.
     * Unknown items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        return if (itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else if (itemId == R.id.action_refresh) {
            presenter?.refreshDashboard()
            true
        } else if (itemId == R.id.action_share) {
            val presenter = presenter
            val dashboard = presenter?.dashboard
            if (presenter != null && dashboard != null) {
                // A null page name becomes "", and an empty page name skips the runtime state.
                // With no page, the state is therefore "", so the error toast is shown.
                val pageName = presenter.getPageName() ?: ""
                val currentDashboardState = if (pageName == "") "" else presenter.getRuntimeState(true, false)
                // The toast does not stop the share: the callback and the launch below still run
                // with the empty state.
                if (currentDashboardState.isEmpty()) {
                    val errorMessage = presenter.context.getString(R.string.sal_eas_share_url_error)
                    presenter.dashboardFragment?.showToastMessage(errorMessage, false)
                }
                val shareUrlCallback = ShareUrlCallback(13, dashboard, presenter)
                // Without a scope, nothing is shared and no tracking event is sent.
                val scope: CoroutineScope? = presenter.lifecycleScope()
                if (scope != null) {
                    val shareUrlTask = ShareUrlParams(shareUrlCallback, dashboard.id, currentDashboardState, pageName, scope)
                    // Without saved views the share URL is reported right away
                    if (!UserPrefs.getAnalyticsUIPrefs().canUseDashboardSavedViews) {
                        shareUrlCallback.onShareUrlGenerated("", pageName)
                    } else {
                        // The coroutine runs in the presenter's scope, with the task's
                        // ShareUrlExceptionHandler passed as the handler.
                        val action = ShareUrlCoroutine(shareUrlTask, null)
                        CoroutineLauncher.launch(
                                scope,
                                shareUrlTask.g as ShareUrlExceptionHandler,
                                null,
                                action,
                                2
                        )
                    }
                    // Sent in both branches above, but only when a scope existed.
                    presenter.dashboardSummary.trackEvent("Share Action", "Share Link")
                }
            }
            true
        } else if (itemId == R.id.global_date_filter) {
            // The visualization selection is cleared before the filter handler is built. The
            // tracking event is sent even when the controller or its event is missing.
            presenter?.let { presenter ->
                val globalFilterPresenter = presenter.globalFilterController
                val filterModel = globalFilterPresenter?.event
                if (globalFilterPresenter != null && filterModel != null) {
                    val dashboardPresenter = globalFilterPresenter.dashboard
                    dashboardPresenter.unselectVisualizationWidget()
                    GlobalFilterEventHandler(dashboardPresenter, globalFilterPresenter.sheet, filterModel,
                            globalFilterPresenter.bundle)
                }
                presenter.dashboardSummary.trackEvent("Global Filters", "Accessed via Filter Button")
            }
            true
        } else if (itemId == R.id.action_developer) {
            presenter?.onDeveloperButtonClicked()
            true
        } else if (itemId == R.id.action_dev_metrics) {
            presenter?.let { MetricsDialogFragment.showIn(this, it.getPerfData()) }
            true
        } else if (itemId == R.id.action_ri_selection) {
            // The tag lookup keeps repeated taps from stacking a second RI selection dialog. The
            // same check guards the saved views panel below.
            val fragmentManager = childFragmentManager
            if (fragmentManager.findFragmentByTag("RISelectionFragment") == null) {
                val fragment = RISelectionFragment()
                fragment.show(fragmentManager, "RISelectionFragment")
            }
            true
        } else if (itemId == R.id.action_saved_views) {
            // With no presenter, both values are null and are put into the bundle as null strings.
            val pageId = presenter?.getPageName()
            val currentDashboardState = presenter?.getRuntimeState(true, false)
            val args = Bundle()
            args.putString("pageId", pageId)
            args.putString("currentDashboardState", currentDashboardState)
            val fragmentManager = childFragmentManager
            if (fragmentManager.findFragmentByTag("SavedViewPanelFragment") == null) {
                val fragment = SavedViewPanelFragment()
                fragment.setArguments(args)
                fragment.show(fragmentManager, "SavedViewPanelFragment")
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The runtime state is saved into the view model before super.onPause. After a pause, the view
     * model therefore holds the latest state.
     */
    override fun onPause() {
        presenter?.let {
            it.terminatePerfLogging()
            val runtimeState = it.getRuntimeState(true, true)
            dashboardVM.saveRuntimeState(runtimeState)
        }
        super.onPause()
    }

    /**
     * The pair is stored as [first, second]. A selection of (10f, 50f) reaches the presenter as
     * the values 10.0 and 50.0.
     */
    override fun onRangeFilterSelected(widgetName: String, rfName: String?, selection: Pair<Float, Float>) {
        val presenter = presenter
        if (presenter != null) {
            val values = L6_2.a()
            values.add((selection.first as Number).toFloat())
            values.add((selection.second as Number).toFloat())
            presenter.onWidgetSelection(widgetName, WaveSelectedValues(values), rfName)
        }
    }

    /**
     * The bottom bar is shown for either S1 launch mode. The presenter is told after
     * super.onResume.
     */
    override fun onResume() {
        super.onResume()
        if (dashboardVM.isLaunchedFromS1() || dashboardVM.isLaunchedFromS1Tab()) {
            EaSdkManager.getUiProvider().showS1BottomBar()
        }
        presenter?.onResumeView()
    }

    /**
     * The filter sheet is collapsed first, so that its collapsed state is what gets saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        globalFilterBottomSheet?.collapse()
        // Open dialogs are dismissed before the state is saved
        val dialogFragments = ArrayList<DialogFragment>()
        for (fragment in childFragmentManager.fragments) {
            if (fragment is DialogFragment) {
                dialogFragments.add(fragment)
            }
        }
        // The dialogs are first copied into a separate list and only then dismissed.
        // dismissAllowingStateLoss does not throw once state saving has begun, which a plain
        // dismiss could.
        val iterator = dialogFragments.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.dismissAllowingStateLoss()
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The same animation instance drives both the separator and the container, so they animate
     * together. The back callback is enabled so back can close the menu.
     */
    override fun onShowNavigationOverflowMenuRequested(overflowMenuView: NavigationOverflowView) {
        val container = binding.coordinator
        val showOverflowAnimation = AnimationUtils.loadAnimation(overflowMenuView.getContext(), R.anim.eas_overflow_show)
        container?.addView(overflowMenuView)
        overflowMenuView.binding.separator.startAnimation(showOverflowAnimation)
        overflowMenuView.binding.container.startAnimation(showOverflowAnimation)
        EventsNotifier.notifyEvent(AnalyticsEvent.NavigationOverflowExpanded)
        this.overflowMenuView = overflowMenuView
        backPressedCallback.isEnabled = true
    }

    /**
     * The presenter must exist before the filter sheet and the observers are set up, because both
     * use it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val context = requireContext()
        val environment = dashboardVM.state
        val presenter = DashboardPresenter(this, context, environment)
        this.presenter = presenter
        globalFilterBottomSheet = GlobalFilterBottomSheetView(presenter, binding.contentBinding)
        viewLifecycleOwner.lifecycle.addObserver(ViewLifecycleObserver(this, 0))
        binding.dashboardPage.dashboardPageViewListener = PageViewListener(this, 11)
        val isSameOrg = WaveClient.Companion.getInstance().isSameOrgIdAsCurrentUser(dashboardVM.state.orgId)
        // A dashboard from another org stops here. Nothing is loaded and no observers are added,
        // so the error message stays on screen.
        if (!isSameOrg) {
            val message = getString(R.string.sal_eas_incorrect_instance_message)
            displayErrorMessage(message)
            return
        }
        // There are three cases. If the network client is not ready, the load waits for onEvent.
        // If it is ready and there is no data, a cached load starts. If data already exists, no
        // load starts, and the observer below receives the existing value on registration.
        if (!WaveClient.Companion.getInstance().isNetWorkClientReady()) {
            pendingNetworkReady = true
        } else if (dashboardVM.dashboardData.value == null) {
            dashboardVM.loadDashboard(false)
        }
        // All four observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added with the next view.
        dashboardVM.dashboardData.observe(viewLifecycleOwner, FunctionObserver(ReferenceCallbackAdapter(1, this, DashboardFragment::class.java, "onDashboardData",
                "onDashboardData(Lcom/salesforce/easdk/impl/ui/dashboard/DashboardData;)V", 0, 12), 5))
        dashboardVM.loadError.observe(viewLifecycleOwner, FunctionObserver(ReferenceCallbackAdapter(1, this, DashboardFragment::class.java, "onDashboardLoadError",
                "onDashboardLoadError(Ljava/lang/Throwable;)V", 0, 13), 5))
        dashboardVM.loadingStatus.observe(viewLifecycleOwner, FunctionObserver(ReferenceCallbackAdapter(1, this, DashboardFragment::class.java, "onLoadingStatus",
                "onLoadingStatus(Ljava/lang/Boolean;)V", 0, 14), 5))
        dashboardVM.riSelectionAvailable.observe(viewLifecycleOwner, FunctionObserver(DashboardFragmentFunction(this, 3), 5))
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.getSupportActionBar()?.let { supportActionBar ->
                if (dashboardVM.isWebTab) {
                    supportActionBar.hide()
                } else {
                    val layoutInflater = layoutInflater
                    // The Toolbar only supplies the parent for inflation. The title is inflated
                    // with attachToParent false and set as the action bar's custom view.
                    val toolbar = Toolbar(requireContext(), null)
                    val titleBinding = DataBindingUtil.inflate<ImageTitleBindingBase>(layoutInflater, R.layout.eas_toolbar_title, toolbar, false, null)
                            .also { toolbarBinding = it }
                    // -1 is MATCH_PARENT for both width and height.
                    val layoutParams = ActionBar.LayoutParams(-1, -1)
                    supportActionBar.setCustomView(titleBinding.root, layoutParams)
                    supportActionBar.setDisplayShowCustomEnabled(true)
                }
            }
        }
    }

    /**
     * A null presenter means nothing is selected, so the bar is cleared.
     */
    override fun onVisualizationWidgetSelected(widgetPresenter: VisualizationWidgetPresenter?) {
        if (widgetPresenter == null) {
            binding.selectionBar.clearSelection()
        } else {
            binding.selectionBar.showSelection(widgetPresenter)
        }
    }

    /**
     * An empty subtitle hides the view and a non-empty one shows it. Nothing happens while
     * toolbarBinding is null.
     */
    fun showSubtitle(subTitle: String) {
        toolbarBinding?.subtitleView?.visibility = if (subTitle.length > 0) View.VISIBLE else View.GONE
        toolbarBinding?.subtitleView?.setText(subTitle)
    }

    /**
     * Clears the UI state before reloading, so no open filter sheet or stale selection remains
     * over the refreshed data.
     */
    override fun refresh() {
        globalFilterBottomSheet?.collapse()
        binding.selectionBar.clearSelection()
        // The forced load fetches fresh data from the network rather than the cache.
        dashboardVM.loadDashboard(true)
    }

    /**
     * Without a presenter, the page count is ignored.
     */
    override fun setNumberOfPages(pages: Int, currentPage: Int) {
        val presenter = presenter
        if (presenter != null) {
            binding.dashboardPage.setupPages(currentPage, pages, presenter, true)
        }
    }

    /**
     * The menu is rebuilt to show both developer items. The toast is skipped when the fragment is
     * not attached.
     */
    override fun showDeveloperButton(layoutName: String) {
        developerButtonVisible = true
        activity?.invalidateOptionsMenu()
        val activity = activity
        if (activity != null) {
            val message = EaSdkManager.context.getString(R.string.sal_eas_dev_id_toast, layoutName)
            UiHelper.showToast(activity, 0, message)
        }
    }

    override fun showHideGlobalFilterActionbarIcon(visible: Boolean) {
        // This version's filter sheet has no icon of its own: the action bar item alone follows the
        // flag, and the menu is rebuilt to pick up the new visibility.
        globalFilterIconVisible = visible
        activity?.invalidateOptionsMenu()
    }

    /**
     * DialogFragment.show with a transaction adds the dialog and commits the transaction itself.
     */
    override fun showListSelectorView(listSelectorFragment: ListSelectorDialogBase) {
        val fragmentManager = parentFragmentManager
        listSelectorFragment.show(fragmentManager.beginTransaction(), "dialog")
    }

    /**
     * Returns early when the fragment is detached. Calling it twice shows the dialog once, because
     * an existing dialog is reused and only shown if hidden.
     */
    override fun showLoadingOverlay() {
        val activity = activity ?: return
        val dialog: ProgressDialog = loadingDialog ?: run {
            val progressDialog = ProgressDialog(getActivity(), R.style.RefreshProgressDialog)
            progressDialog.setIndeterminateDrawable(AnimatedVectorDrawableFactory.create(activity))
            // The dialog cannot be cancelled. Key presses go to KeyDismissListener.
            progressDialog.setCancelable(false)
            progressDialog.setOnKeyListener(KeyDismissListener(this, 0))
            loadingDialog = progressDialog
            progressDialog
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Showing the dialog after state has been saved would throw, so the call is skipped in that
     * case.
     */
    override fun showScrollOnboard() {
        if (isStateSaved) {
            return
        }
        val dialog = ScrollOnboardDialogFragment()
        // Request code 1 is the code that onActivityResult checks before notifying the presenter.
        dialog.setTargetFragment(this, 1)
        dialog.setCancelable(false)
        dialog.show(parentFragmentManager, "dialog")
    }

    override fun showSelectActionFragment(presenter: InteractionWidgetPresenter) {
        val fragment = InteractionActionFragment()
        fragment.presenter = presenter
        fragment.show(childFragmentManager, "SelectActionFragment")
    }

    /**
     * -1 is Snackbar.LENGTH_SHORT. The toast path is skipped when the fragment has no context.
     */
    override fun showToastMessage(message: String, useSnackbar: Boolean) {
        if (useSnackbar) {
            snackbar?.dismiss()
            val newSnackbar = Snackbar.make(binding.root, message, -1)
            newSnackbar.show()
            snackbar = newSnackbar
        } else {
            val context = context
            context?.let { UiHelper.showToast(it, 0, message) }
        }
    }

    /**
     * The view model's loaded dashboard: it is processed once the view has been laid out, since the
     * page is rendered at the container's size (DispatchRunnable 6). A cleared value changes nothing.
     */
    fun onDashboardData(dashboardData: DashboardData?) {
        dashboardData ?: return
        binding.root.post(DispatchRunnable(6, this, dashboardData))
    }

    /**
     * The view model's load failure: the offline message without a network, else the error view.
     */
    fun onDashboardLoadError(error: Throwable?) {
        error ?: return
        if (error is NoNetworkConnectionException) {
            displayOfflineMessage()
        } else {
            onError(errorMessages.messages["500"] as String)
        }
    }

    /**
     * The view model's loading flag: the first load shows the progress view (a reload keeps the
     * page under the loading overlay); the menu items that need content follow the flag.
     */
    fun onLoadingStatus(loading: Boolean?) {
        if (loading == true && presenter?.pageController == null) {
            showProgressIndicator()
        }
        // The rebuilt menu reads loadingStatus again. True hides the saved views item and disables
        // RI; false shows and enables both.
        activity?.invalidateOptionsMenu()
    }
}
