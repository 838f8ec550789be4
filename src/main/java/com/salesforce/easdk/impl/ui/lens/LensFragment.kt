/*
 * Hosts a lens exploration screen. onViewCreated wires three controllers to their views: a sheet
 * holder for the action sheet, a grid sheet controller for chart building and filters, and a
 * binder for the explorer toolbar. Nothing loads until the sticky ready event arrives. onEvent
 * then builds a launch bundle from the fragment arguments, creates the presenter, passes it to the
 * controllers and starts the load that fits the origin. From then on the presenter drives the
 * screen through the contract methods, and onDestroy unregisters it, sends its summary and
 * disposes any shared lens holder left behind.
 */
package com.salesforce.easdk.impl.ui.lens

import android.animation.ObjectAnimator
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_barcode.Q5_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.base.Strings
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ChartRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.data.DashboardToLens
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ChartBuilderAdapter
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ChartBuilderTouchCallback
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ColumnSearchListener
import com.salesforce.easdk.impl.ui.lens.filter.FilterController
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorPresenter
import com.salesforce.easdk.impl.util.NetworkUtils
import app.lens.controls.ActionClickListener
import app.lens.controls.EntryOrigin
import app.lens.controls.ExplorerAction
import app.lens.controls.GridSheetController
import app.lens.controls.LensClickListener
import app.lens.controls.LensFragmentBinder
import app.lens.controls.LensLaunchBundle
import app.lens.controls.SheetClickListener
import app.lens.controls.SheetHolder
import app.lens.controls.SheetRevealTask
import app.lens.controls.SheetStateCallback
import app.lens.controls.VisualizationTypeListener
import app.dashboard.async.BaseDashboardFragment
import app.dashboard.async.DestroyObserver
import app.databinding.AbstractMainScreenBinding
import androidx.core.content.ContextCompat as DrawableResolver
import app.events2.EmptyMarker
import app.events2.Placeholder3 as LensReadyEvent
import forms.GridSpacingItemDecoration
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment for an SDK Lens.
 */
class LensFragment : BaseDashboardFragment<AbstractMainScreenBinding>(), LensContract.View {
    /**
     * Stays null until onEvent builds it from valid arguments. Every handler that uses it checks
     * for null first, so menu taps and teardown that come before the ready event skip presenter
     * work.
     */
    var presenter: LensPresenter? = null
    /**
     * Read only by onCreateOptionsMenu. The enable and disable methods change this flag and
     * redoEnabled, then invalidate the menu so it is rebuilt with the new state.
     */
    var undoEnabled: Boolean = false
    var redoEnabled: Boolean = false
    /**
     * Makes onEvent process the sticky ready event once per fragment instance, even if EventBus
     * delivers it again.
     */
    var eventHandled: Boolean = false
    val bottomSheetController = SheetHolder()
    val explorerController = LensFragmentBinder(this)
    @JvmField val widgetController = GridSheetController()

    //region Android Fragment lifecycle functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_dashboard,
            container, false
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setHasOptionsMenu(true)

        val lensView = binding.alphaRow
        bottomSheetController.listener = lensView
        bottomSheetController.sheetBehavior = BottomSheetBehavior.from<View>(
            lensView.rootLayout
        )
        // The sheet must be hideable before STATE_HIDDEN is requested on the next line, or the
        // behavior will not accept the hidden state.
        bottomSheetController.sheetBehavior.isHideable = true
        bottomSheetController.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Each listener gets the shared sheet holder plus an index from 0 to 3 that tells it which
        // row was tapped. What each index does is decided by ActionClickListener.
        lensView.titleView.setOnClickListener(ActionClickListener(bottomSheetController, 0))
        lensView.footerView.setOnClickListener(ActionClickListener(bottomSheetController, 1))
        lensView.firstAlphaText.setOnClickListener(ActionClickListener(bottomSheetController, 2))
        lensView.secondAlphaText.setOnClickListener(ActionClickListener(bottomSheetController, 3))
        // A polite live region lets accessibility services announce content changes in this view
        // without interrupting current speech.
        lensView.root.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE

        val buttons = arrayOfNulls<ImageView>(4)
        val widgetView = binding.innerStatus
        val gridView = binding.headerLayout
        widgetController.binding = widgetView
        widgetController.headerViews = arrayOf<View?>(widgetView.bodyRow, widgetView.toolbarRow, widgetView.headerRow, widgetView.actionRow)
        // The icon slots do not follow the names' order (slot 0 is iconTwo, slot 2 is iconOne).
        // The controller pairs slots by index with headerViews and with the SheetClickListener
        // indices below, so all three must stay aligned.
        buttons[0] = widgetView.iconTwo
        buttons[1] = widgetView.iconThree
        buttons[2] = widgetView.iconOne
        buttons[3] = widgetView.iconFour
        widgetController.headerIcons = buttons
        widgetController.rootLayout = gridView
        // getDimension returns pixels as a float, and toInt truncates it, so a value of 8.75px
        // becomes 8.
        val space = widgetView.root.resources.getDimension(R.dimen.dimen_grid_spacing).toInt()
        val gsid = GridSpacingItemDecoration(space, 0, false, false)
        widgetView.buildTray.recyclerView.addItemDecoration(gsid)
        val buildTrayList = widgetView.buildTray.recyclerView
        buildTrayList.layoutManager = LinearLayoutManager(buildTrayList.context)
        // The chart-building sheet starts hidden. The callback added next reports each later state
        // change back to widgetController.
        widgetController.sheetBehavior = BottomSheetBehavior.from<View>(widgetView.footerRow)
        widgetController.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        widgetController.sheetBehavior.addBottomSheetCallback(SheetStateCallback(widgetController))
        // The instance is not stored here, so it is kept only by whatever its constructor
        // registers on the flipper and the child fragment manager.
        FilterController(widgetView.flipperBase.flipper, childFragmentManager)
        widgetView.bodyRow.setOnClickListener(SheetClickListener(widgetController, 0))
        widgetView.toolbarRow.setOnClickListener(SheetClickListener(widgetController, 1))
        widgetView.headerRow.setOnClickListener(SheetClickListener(widgetController, 2))
        widgetView.actionRow.setOnClickListener(SheetClickListener(widgetController, 3))

        val explorerView = binding.innerPanel
        explorerController.binding = explorerView
        explorerView.subtitleText.setOnClickListener(LensClickListener(explorerController, 0))
        explorerView.footerText.setOnClickListener(LensClickListener(explorerController, 1))
        explorerView.valueText.setOnClickListener(LensClickListener(explorerController, 2))
        explorerView.labelText.setOnClickListener(LensClickListener(explorerController, 3))
        explorerView.titleText.setOnClickListener(LensClickListener(explorerController, 4))
        // The developer-mode preference defaults to false, so titleText, the fifth explorer
        // action, stays hidden unless the preference has been turned on.
        val preferences = PreferenceManager.getDefaultSharedPreferences(
            explorerController.context)
        val developerMode = preferences.getBoolean(explorerController.context.getString(
            R.string.pref_dev_mode), false)
        explorerView.titleText.visibility = if (developerMode) View.VISIBLE else View.GONE
        // Slides the explorer toolbar up from the bottom each time the view is created.
        val animation = AnimationUtils.loadAnimation(explorerController.context,
            R.anim.view_slide_in_from_bottom)
        explorerView.container.startAnimation(animation)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_lens2, menu)
        val undoItem = menu.findItem(R.id.menu_item_undo2)
        val redoItem = menu.findItem(R.id.menu_item_redo2)
        undoItem.isEnabled = undoEnabled
        // 127 draws a disabled icon at about half opacity, and 255 draws it fully opaque. The icon
        // can be null, hence the safe call.
        undoItem.icon?.alpha = if (undoEnabled) 255 else 127
        redoItem.isEnabled = redoEnabled
        redoItem.icon?.alpha = if (redoEnabled) 255 else 127
    }

    /**
     * Listener for ActionBar selections 'Undo' and 'Redo'.
     *
     * @return boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // If there is no activity the let block is skipped, and the method still returns true
            // at the end.
            item.itemId == android.R.id.home -> {
                activity?.let {
                    it.onBackPressed()
                    return true
                }
            }
            item.itemId == R.id.menu_item_undo2 -> {
                presenter?.let {
                    val helper = it.widgetState
                    // Both undo and redo run through the widget state's runAndRefresh. Code 1 is
                    // passed for undo and code 0 for redo.
                    helper.runAndRefresh(ExplorerAction(helper, 1))
                    // Records in the session summary that undo or redo was used. The value is
                    // overwritten on every use, so it only shows that it happened.
                    it.explorerSummary.putAttribute("Used Undo/Redo", "Yes")
                }
            }
            item.itemId == R.id.menu_item_redo2 -> {
                presenter?.let {
                    val helper = it.widgetState
                    helper.runAndRefresh(ExplorerAction(helper, 0))
                    it.explorerSummary.putAttribute("Used Undo/Redo", "Yes")
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Undo and redo are reported as consumed even when there is no presenter yet.
        return true
    }

    override fun onDestroyView() {
        // Clears the action bar title set by onEvent before the view goes away.
        setLabel("")
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is unregistered first, so it is no longer a subscriber when the empty
        // marker is posted. The query listener is then cleared, and the summary is sent once at
        // teardown.
        presenter?.let { presenter ->
            EaSdkManager.eventBus.unregister(presenter)
            EaSdkManager.eventBus.post(EmptyMarker())
            JSRuntimeMobileDelegate.getInstance().setQueryListener(null)
            presenter.explorerSummary.send()
        }
        // sLensHolder is shared static state. The dashboard launch path takes it and sets it to
        // null, so this only disposes a holder that was never consumed.
        DashboardToLens.sLensHolder?.let {
            it.disposeJSValues()
            DashboardToLens.sLensHolder = null
        }
        super.onDestroy()
    }
    //endregion

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LensReadyEvent) {
        if (!eventHandled) {
            var orgId: String? = null
            arguments?.let { args ->
                val bundle: LensLaunchBundle?
                if (args.getString("lensId", "").isNotEmpty()) {
                    bundle = LensLaunchBundle(EntryOrigin.FROM_LENS_LIST)
                    bundle.lensId = args.getString("lensId")?.let { Q5_2.c(it) }
                    bundle.entryPoint = args.getString("entryPoint")
                } else if (args.getString("datasetId", "").isNotEmpty()) {
                    bundle = LensLaunchBundle(EntryOrigin.FROM_DATASET)
                    bundle.entryPoint = args.getString("entryPoint")
                    bundle.datasetId = args.getString("datasetId")
                } else if (args.getString("dashboardId", "").isNotEmpty()) {
                    bundle = LensLaunchBundle(EntryOrigin.FROM_DASHBOARD)
                    bundle.dashboardId = args.getString("dashboardId")
                    // The dashboard origin always records "Dashboard" as its entry point and
                    // ignores any entryPoint argument.
                    bundle.entryPoint = "Dashboard"
                } else {
                    // No id was found, so this logs the arguments and leaves the bundle null. The
                    // presenter is then never created, and the error branch below handles it.
                    m8_2.f(LensLaunchBundle::class.java, "createLensLaunchBundle",
                        "LensLaunchBundle could not determine launch type, Bundle: $args")
                    bundle = null
                }
                bundle?.let {
                    // These fields are copied from the arguments for every origin.
                    it.externalState = args.getString("externalState")
                    it.orgId = args.getString("orgId")
                    it.lensLabel = args.getString("lensLabel")
                }
                bundle?.let {
                    val label = it.lensLabel
                    if (!Strings.isNullOrEmpty(label)) {
                        // The non-null assertion holds because isNullOrEmpty returned false on the
                        // line above.
                        setLabel(label!!)
                    }
                    orgId = it.orgId
                    this.presenter = LensPresenter(this, it)
                    // The observer is tied to the view's lifecycle, not the fragment's, and is
                    // given code 1.
                    viewLifecycleOwner.lifecycle.addObserver(DestroyObserver(this, 1))
                }
            }

            // Both controllers get the presenter even when it is null, so their presenter
            // reference is always what onEvent produced.
            this.bottomSheetController.lensController = this.presenter
            this.widgetController.presenter = this.presenter

            when {
                // The org check comes first, so a mismatched org shows the wrong-org message even
                // when the presenter is also missing. orgId stays null when there are no arguments
                // or no bundle.
                !WaveClient.getInstance().isSameOrgIdAsCurrentUser(orgId) -> displayErrorMessage(
                    getString(R.string.lens_cannot_render_wrong_org))
                presenter == null -> displayErrorMessage()
                else -> {
                    showProgress()
                    presenter?.let { lensPresenter ->
                        val launchBundle = lensPresenter.launchBundle
                        val contractView = lensPresenter.view
                        val presenterContext = lensPresenter.context
                        when (launchBundle.launchType) {
                            EntryOrigin.FROM_LENS_LIST -> {
                                // Connectivity is checked before any request starts. When offline,
                                // only the offline message is shown and no loader runs.
                                if (NetworkUtils.isNetworkConnected(presenterContext)) {
                                    contractView.showProgressIndicator()
                                    val lensLoader = lensPresenter.lensLoader
                                    lensLoader.instrumentation.startApiCall("lenses/bundle")
                                    // restartLoader discards any existing loader with the same id
                                    // and starts a new one, using the lens loader as its
                                    // callbacks.
                                    lensLoader.presenter.view.getLoaderManager().restartLoader(15, Bundle(), lensLoader)
                                } else {
                                    contractView.displayOfflineMessage()
                                }
                            }
                            EntryOrigin.FROM_DASHBOARD -> {
                                // This path needs both a dashboard id and a shared holder. The
                                // holder is taken into the widget state and set to null, so
                                // onDestroy will not dispose it. If there is no holder, nothing
                                // starts here.
                                if (!TextUtils.isEmpty(launchBundle.dashboardId)) {
                                    DashboardToLens.sLensHolder?.let { lensHolder ->
                                        val widgetState = lensPresenter.widgetState
                                        widgetState.dashboardToLens = lensHolder
                                        widgetState.metadata = lensHolder.getMetadataBundle()
                                        DashboardToLens.sLensHolder = null
                                        lensPresenter.startLoading()
                                    }
                                }
                            }
                            EntryOrigin.FROM_DATASET -> {
                                if (NetworkUtils.isNetworkConnected(presenterContext)) {
                                    contractView.showProgressIndicator()
                                    val datasetLoader = lensPresenter.datasetLoader
                                    datasetLoader.instrumentation.startApiCall("dataset")
                                    // Works like the lens path but with its own loader id, and it
                                    // logs the API call under "dataset".
                                    datasetLoader.presenter.view.getLoaderManager().restartLoader(1000, Bundle(), datasetLoader)
                                } else {
                                    contractView.displayOfflineMessage()
                                }
                                // The page type is set to "Dataset" whether or not the load
                                // started, so offline sessions are also labelled as dataset
                                // sessions.
                                lensPresenter.explorerSummary.pageType = "Dataset"
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            // Set even when an error was displayed, so later deliveries of the event never retry.
            eventHandled = true
        }
    }

    //region BaseDashboardFragment overridden functions
    override fun getRootView(): ViewGroup {
        return binding.headerLayout
    }

    override val errorText: TextView get() {
        return binding.titleView
    }

    override val offlineText: TextView get() {
        return binding.footerView
    }

    override val progressBar: ProgressBar get() {
        return binding.loadingBar
    }

    override val viewFlipper: ViewFlipper get() {
        return binding.viewFlipper
    }

    override val containerView: ViewGroup get() {
        return binding.coordinatorLayout
    }
    //endregion

    override fun setWidgetView(view: View) {
        // Does nothing once the fragment is detached. Otherwise it replaces everything in
        // headerLayout with this one view, sized to fill it, and then shows the content.
        if (activity != null && isAdded) {
            binding.headerLayout.removeAllViews()
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
            binding.headerLayout.addView(view)
            displayContent()
        }
    }
    //Functions for controllers

    override fun getLensPresenter(): LensPresenter? {
        return presenter
    }

    override fun viewLifecycleScope(): CoroutineScope {
        // This scope is cancelled when the view is destroyed, so work launched in it does not
        // outlive the view.
        return viewLifecycleOwner.lifecycle.coroutineScope
    }

    override fun setLabel(label: String) {
        // The title is set only when the activity has a support action bar, otherwise the call
        // does nothing.
        val appCompat = activity as AppCompatActivity?
        if (appCompat != null && appCompat.supportActionBar != null) {
            // Install the label in the actionbar if there is one
            appCompat.supportActionBar!!.setTitle(label)
        }
    }

    override fun enableUndo() {
        undoEnabled = true
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, which reads the flag changed
        // on the line above. The other three toggles below work the same way.
        activity?.invalidateOptionsMenu()
    }

    override fun disableUndo() {
        undoEnabled = false
        activity?.invalidateOptionsMenu()
    }

    override fun enableRedo() {
        redoEnabled = true
        activity?.invalidateOptionsMenu()
    }

    override fun disableRedo() {
        redoEnabled = false
        activity?.invalidateOptionsMenu()
    }

    //Functions for Bottom *Sheet* Controller
    override fun showPreventTapOverlay() {
        // dividerView acts as the overlay that blocks taps while it is visible.
        this.binding.dividerView.visibility = View.VISIBLE
    }

    override fun hidePreventTapOverlay() {
        this.binding.dividerView.visibility = View.GONE
    }

    override fun hideActions() {
        // Brings the explorer toolbar back and hides the action sheet only when it is fully
        // expanded. Collapsed or already-hidden states are left as they are.
        explorerController.slideIn()
        val sheet = bottomSheetController.sheetBehavior
        if (sheet != null && sheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheet.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    //Functions for explorer mode
    override fun showExplorerToolbar() {
        explorerController.slideIn()
    }

    override fun showActions(validData: Boolean, initDrawer: Boolean) {
        // Moves the toolbar container down by its own height over 100 ms, which takes it off
        // screen. The widget sheet is hidden next, and the reveal task is posted to the
        // coordinator's message queue so it runs after the current work on the main thread.
        val offsetAnimator = ObjectAnimator.ofFloat(explorerController.binding.container,
            View.TRANSLATION_Y,
            0f, explorerController.binding.container.height.toFloat())
        offsetAnimator.duration = 100
        offsetAnimator.start()
        widgetController.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        binding.coordinatorLayout.post(SheetRevealTask(this, validData, initDrawer))
    }

    //Functions for explorer chart building
    override fun getLensPayloadForSave(chartType: String, dimensionMap: String, measureMap: String): String {
        // Asks the JS explorer for a save payload and turns its collection into a string. It
        // returns "" when there is no presenter or the call gives no collection.
        return presenter?.let {
            it.widgetState.runtimeEngine.explorer.invokeMethod(
                "getLensPayloadForSave", chartType, dimensionMap, measureMap
            ).collection?.getStringify()
        } ?: ""
    }

    override fun showExplorerBuilder(prefillSet: ExplorerColumnMapDefinition, type: VisualizationType) {
        val sheetController = widgetController
        if (sheetController.presenter != null) {
            // On the first call this creates the adapter and attaches its touch helper once. Later
            // calls reuse the same adapter, rebuild its items, refresh the list and clear its
            // updating flag.
            if (sheetController.binding.buildTray.recyclerView.adapter == null) {
                val adapter = ChartBuilderAdapter(prefillSet, sheetController.presenter!!)
                sheetController.binding.buildTray.recyclerView.adapter = adapter
                val callback = ChartBuilderTouchCallback(adapter)
                val itemTouchHelper = ItemTouchHelper(callback)
                itemTouchHelper.attachToRecyclerView(sheetController.binding.buildTray.recyclerView)
            } else {
                val adapter = sheetController.binding.buildTray.recyclerView.adapter as
                        ChartBuilderAdapter
                adapter.rebuildItems(prefillSet)
                adapter.notifyDataSetChanged()
                adapter.updating = false
            }
        }
        // The visualization tray is updated even when there is no presenter, as long as its
        // adapter implements VisualizationTypeListener.
        val viewTraySheet = sheetController.binding.viewTray.recyclerView
        if (viewTraySheet.adapter is VisualizationTypeListener) {
            (viewTraySheet.adapter as VisualizationTypeListener).selectVisualizationType(type)
        }
    }

    override fun showDimensionSelector(dialog: ListSelectorPresenter) {
        // The tag identifies this dialog in the child fragment manager. The search dialog below
        // uses "SearchDialog" in the same way.
        dialog.show(childFragmentManager, "DimensionDialog")
    }

    override fun showSearchView(dialog: ColumnSearchListener) {
        dialog.show(childFragmentManager, "SearchDialog")
    }

    //Functions for InvalidChartTypeWarningStrategy
    override fun displayInvalidChartTypeWarning(type: VisualizationType, validType: Boolean) {
        // For an invalid type, and only while a context exists, this hides the chart area and
        // fills the warning panel with the type's icon, title and message. In every other case the
        // warning is hidden and the chart area shown again.
        if (!validType && context != null) {
            val drawable = DrawableResolver.getDrawable(requireContext(), type.activeIconResId)
            val title =
                ChartRuntimeHelper.getExplorerInvalidChartTypeTitle(type, requireContext())
            val message =
                ChartRuntimeHelper.getExplorerInvalidChartTypeMessages(type, requireContext())
            binding.headerLayout.visibility = View.INVISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            binding.iconView.setImageDrawable(drawable)
            binding.subtitleView.text = title
            binding.captionView.text = message
        } else {
            binding.bottomLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    override fun getExplorerViewFlipper(): ViewFlipper {
        return binding.innerStatus.buildTray.flipper
    }

    override fun enableExplore(enabled: Boolean) {
        // Only these three explorer actions are toggled. titleText, the developer-mode action,
        // keeps its state.
        explorerController.binding.subtitleText.isEnabled = enabled
        explorerController.binding.footerText.isEnabled = enabled
        explorerController.binding.valueText.isEnabled = enabled
    }
}
