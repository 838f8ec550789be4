package com.salesforce.easdk.impl.ui.lens

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.annotation.NonNull
import androidx.fragment.app.FragmentManager
import androidx.loader.app.LoaderManager
import app.logging.DispatchRunnable
import app.analytics3.ExplorerSummaryBase
import app.analytics3.TimedAssetSummary
import app.events2.AppBackgroundedEvent
import app.events2.AppForegroundedEvent
import app.events2.LensPresenterHolder
import app.factory.ViewType
import app.featureflag.FeatureFlagRegistry
import app.json.JsonUtils
import app.lens.controls.DatasetLoaderCallbacks
import app.lens.controls.LensLaunchBundle
import app.lens.controls.LensBundleLoader
import app.lens.controls.LensWidgetPresenter
import app.dashboard.async.MultiTaskRunnable as ChartTypeValidationTask
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.api.provider.EaSdkNavigationProvider
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeViewManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStepType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.data.DataSet
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition
import com.salesforce.easdk.impl.data.Lens
import com.salesforce.easdk.impl.data.LensBundle
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.ui.common.ListSelectorUserActionListener
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.list.ListWidget
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter
import app.callbacks.DispatchRunnable as LoadErrorTask
import forms.ErrorMessages
import navigation2.RecordActionHostFragment
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lens Presenter Class
 *
 *
 * Interacts with the LoaderCallbacks and LensWidgetPresenter and defers information to the LensFragment.
 */
class LensPresenter(
    val fragment: LensFragment,
    private val feedWidgetHost: LensLaunchBundle
) : LensDataLoaderListener, LensContract.UserActionsListener,
    WidgetPresenter.Delegate, ListSelectorUserActionListener {
    val localSnapshotRefresher: SnapshotRunnable = SnapshotRunnable(this)
    val context: Context = fragment.getRootView().getContext()

    //Currently loaded Lens
    var lens: Lens? = null

    private val lensBundleLoader: LensBundleLoader
    private val datasetLoaderCallbacks: DatasetLoaderCallbacks

    //Used to map Lens or Dataset errors to user friendly messages
    private val apiErrorMapper: ErrorMessages

    //Responsible for interacting with JSSDK to manage Wave Results, Snapshots.
    private val lensPresenter: LensWidgetPresenter

    /** The lens's widget state, as the explorer's controls and flows read it. */
    val widgetState: LensWidgetPresenter
        get() = lensPresenter

    /** What the lens screen was opened with, as the fragment reads it. */
    val launchBundle: LensLaunchBundle
        get() = feedWidgetHost

    /** The lens screen, as the fragment's launch code reads it. */
    val view: LensFragment
        get() = fragment

    /** The lens bundle loader (loader id 15), as the fragment starts it. */
    val lensLoader: LensBundleLoader
        get() = lensBundleLoader

    /** The dataset loader (loader id 1000), as the fragment starts it. */
    val datasetLoader: DatasetLoaderCallbacks
        get() = datasetLoaderCallbacks
    val mainHandler: Handler

    //Instance definition of visualization being built in ExplorerColumnMap format
    var columnMapDefinition: ExplorerColumnMapDefinition? = null

    //Flag for enabling share in the views
    internal var shareEnabled = false

    //Tracks render and result processing timings of a table widget
    private var chatterAuthService: TimedAssetSummary? = null

    // Perf logging
    @JvmField internal val perfLogger = PerfLogger()
    var explorerSummary: ExplorerSummaryBase

    /**
     * When the step adapter is still null, this getter reports the state and then builds one from
     * the first step named in the current state JSON. It stores the result back on the widget
     * presenter, so later reads reuse the same adapter and do not build a second one.
     */
    val runtimeStepAdapter: RuntimeStepAdapter
        get() {
            var rsa = lensPresenter.runtimeStepAdapter
            if (rsa == null) {
                m8_2.e(
                    IllegalStateException("RuntimeStepAdapter is not initialized yet"),
                    lensPresenter,
                    "getRuntimeStepAdapter"
                )
                // The adapter is built from the first step in the state, so it reflects the lens's
                // starting step rather than any step chosen later.
                val firstStepName = LensWidgetPresenter.getFirstStepName(lensPresenter.stateJson)
                rsa = lensPresenter.runtimeEngine.createRuntimeStepAdapter(firstStepName)
                lensPresenter.runtimeStepAdapter = rsa
            }
            return rsa
        }

    init {
        // The summary is created before the widget presenter at construction, so the presenter
        // receives a summary that already carries the entry point.
        explorerSummary = EaSdkManager.eventProvider(ViewType.CRMA).provideExplorerSummary()
        // A host without an entry point is reported as "Unknown" rather than leaving the property
        // unset.
        var entryPointName: String? = feedWidgetHost.entryPoint
        if (entryPointName == null) {
            entryPointName = "Unknown"
        }
        explorerSummary.addProperty("Entry Point", entryPointName)

        // The lens id takes precedence over the dataset id. When both are empty, the caches are
        // reset under an empty id.
        val id =
            if (!TextUtils.isEmpty(feedWidgetHost.lensId)) feedWidgetHost.lensId!! else if (!TextUtils.isEmpty(
                    feedWidgetHost.datasetId
                )
            ) feedWidgetHost.datasetId!! else ""

        //Clear JS SDK Caches
        JSRuntimeViewManager.reset(id)

        //Loaders for Lens and Dataset metadata
        lensBundleLoader = LensBundleLoader(
            context,
            feedWidgetHost.lensId,
            this,
            perfLogger
        )
        datasetLoaderCallbacks = DatasetLoaderCallbacks(
            context,
            feedWidgetHost.datasetId,
            this,
            perfLogger
        )
        apiErrorMapper = ErrorMessages(context)
        lensPresenter = LensWidgetPresenter(context, this, explorerSummary)
        mainHandler = Handler(context.getMainLooper())

        //Listen to runtime queries
        JSRuntimeMobileDelegate.getInstance()
            .setQueryListener(QueryTracker(this))

        // Registration makes the foreground and background handlers live for as long as this
        // presenter stays registered on the event bus.
        EaSdkManager.eventBus.register(this)
    }

    //region Eventbus event handlers

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@NonNull event: AppBackgroundedEvent) {
        // Called when app goes into background.
        explorerSummary.endSession()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@NonNull event: AppForegroundedEvent) {
        // Called when app goes into foreground.
        explorerSummary = EaSdkManager.eventProvider(ViewType.CRMA).provideExplorerSummary()
        // The entry point is recorded as "Background" because this session resumes from the
        // background rather than starting from the host's entry point.
        explorerSummary.addProperty("Entry Point", "Background")
        lensPresenter.explorerSummary = explorerSummary
        explorerSummary.addProperty(
            "Visualization Type",
            lensPresenter.getVisualizationType().getEnglishLabel(lensPresenter.context)
        )
    }

    //endregion
    //region LensDataLoader Callback methods

    /**
     * Records the render timings of a table widget and then triggers the local snapshot
     * check for the rendered widget.
     */
    override fun onRenderComplete(uiWidget: String, pixelWidth: Int, logicalAccess: String?, pixelHeight: Int) {
        // The timing summary exists only after a table widget reports content ready. It is cleared
        // after the first completed render, so each table load records one set of timings.
        if (chatterAuthService != null) {
            // record the timing stats
            chatterAuthService!!.endRender()
            chatterAuthService!!.endProcess(lensPresenter.currentPresenter?.getLastResultMessage()?.recordCount ?: 0)
        }
        // The summary is cleared even when it was already null, so later renders of non-table
        // widgets record nothing.
        chatterAuthService = null
        // Delegates to the single-argument overload, so the perf logging and snapshot scheduling
        // run for every render, whether or not timings were tracked.
        onRenderComplete(uiWidget)
    }

    //From UIWidget Renderer override
    override fun onRenderComplete(uiWidget: String) {
        perfLogger.onRenderComplete(uiWidget)

        // Once the current visualization is rendered,
        // and if html snapshots is enabled, call the local snapshot
        if (FeatureFlagRegistry.isFeatureEnabled("android.com.salesforce.wave.localSnapshot")) {
            // Posting with a 500 ms delay gives the render time to settle before the snapshot
            // runs. Each completed render posts a new run of the same runnable instance.
            mainHandler.postDelayed(localSnapshotRefresher, 500)
        }
    }

    /**
     * Provide an API error to the LensPresenter so that the appropriate error message can be shown to the User
     *
     * @param errorMsg Server error message
     */
    override fun displayApiErrorMessage(errorMsg: String?) {
        // Only the exact "NOT_FOUND" message flags the gap error property. Every message,
        // including this one, is still mapped and shown.
        if ("NOT_FOUND" == errorMsg) {
            explorerSummary.addProperty(
                "Viewed API Gap Error",
                "Yes"
            )
        }
        val errorDesc: String = apiErrorMapper.messageFor(errorMsg)
        fragment.displayErrorMessage(errorDesc)
    }

    override fun fetchRowValue(
        datasetId: String,
        datasetVersionId: String,
        datasetSelectionRow: JsonNode,
        groupDimension: String,
        rowKey: String?,
        fetchSeriesCallBackFn: JSFunction
    ) {
        lensPresenter.runtimeEngine.getRowValuesForDimension(
            datasetId,
            datasetVersionId,
            datasetSelectionRow,
            fetchSeriesCallBackFn
        )
    }

    override fun getLoaderManager(): LoaderManager? {
        return fragment.getLoaderManager()
    }

    override fun isVisible(): Boolean {
        return fragment.isVisible()
    }

    override fun lifecycleScope(): CoroutineScope? {
        return fragment.viewLifecycleScope()
    }

    override fun onChartTypeValidation(visualization: VisualizationType, validated: Boolean) {
        mainHandler.post(ChartTypeValidationTask(this, visualization, validated, 1))
    }

    /**
     * Called when the visualization has been loaded with data and the chart can be viewed.
     */
    override fun onContentReady(widget: VisualizationWidgetPresenter) {
        val exploreSupport: Boolean = lensPresenter.canExplore()
        fragment.enableExplore(exploreSupport)
        widget.onLensContentReady()

        //Track timings only when a table is created
        if (widget is TableWidgetPresenter) {
            // Tables are timed under the Lens asset type, including tables shown for a dataset.
            val assetType: String = AssetType.Lens.name
            chatterAuthService = TimedAssetSummary(assetType)
        }
    }

    override fun onDataDeSelected() {
        fragment.hideActions()
    }

    override fun onDataSelected() {
        var showExploreButton = false
        val lens = lensPresenter
        if (lens.currentPresenter != null) {
            val rsa: RuntimeStepAdapter? = lens.runtimeStepAdapter
            // The explore button appears only when exploring is allowed, an adapter exists, the
            // step is not a grain value step, and the chart is not a values table.
            showExploreButton = if (lens.canExplore()) {
                rsa != null &&
                    rsa.type != JSInsightsRuntimeStepType.GrainValueStep &&
                    lens.currentPresenter!!.visualizationType != VisualizationType.valuestable
            } else {
                false
            }
            val writeBackEnabled: Boolean = RecordActionManager.isOpenButtonEnabled
            // Actions are shown only when there is a current widget presenter. The selection is
            // recorded in the summary either way.
            fragment.showActions(writeBackEnabled, showExploreButton)
        }

        explorerSummary.addProperty(
            "Chart: Made Selection",
            lensPresenter.getVisualizationType().getEnglishLabel(context)
        )
    }

    /** Starts loading the lens whose source the widget state holds (a dashboard widget's lens). */
    fun startLoading() {
        lensPresenter.startLoading(perfLogger)
    }

    /**
     * The body that saves the lens: its current state JSON under the given label and description,
     * filed in the given folder (the id of the lens itself is left to the request's path).
     */
    fun getSaveRequestBody(label: String, description: String, folderId: String): String {
        val lensJson = (widgetState.stateJson?.deepCopy<JsonNode>() as? ObjectNode)
            ?: JsonNodeFactory.instance.objectNode()
        lensJson.remove("id")
        lensJson.put("label", label)
        lensJson.put("description", description)
        lensJson.putObject("folder").put("id", folderId)
        return lensJson.toString()
    }

    /**
     * Called when the MetadataBundle has been loaded for a dataset
     */
    override fun onDatasetLoaded(
        metadataBundle: MetadataBundle,
        dataSet: DataSet
    ) {
        // The dataset name is preferred, with the id used when the name is null, for both the
        // entity id and the page marker.
        val name: String? = if (dataSet.name != null) dataSet.name else dataSet.id
        explorerSummary.entityId = name

        //Updates the Performance Logger with the current Page
        val pageDef = EaSdkEventProvider.Page.create(
            name,
            "Dataset"
        )
        perfLogger.setPageMarker(pageDef)
        lensPresenter.metadata = metadataBundle
        lensPresenter.stateKey = metadataBundle.asDataSetBundle()
        lensPresenter.startLoading(perfLogger)

        // Sharing dataset links is not supported.
        shareEnabled = false
    }

    override fun onError(errorMsg: String) {
        mainHandler.post(LoadErrorTask(this, 18))
    }


    /**
     * Called when the lens has been loaded.
     */
    override fun onLensLoaded(bundle: LensBundle) {
        lens = bundle.asset

        //Set explorer summary entityId for lens
        val name: String? = if (lens!!.name != null) lens!!.name else lens!!.id
        explorerSummary.entityId = name

        //Updates the Performance Logger with the current Page
        val pageDef = EaSdkEventProvider.Page.create(
            name,
            "Lens"
        )
        perfLogger.setPageMarker(pageDef)
        val label: String = lens!!.label
        fragment.setLabel(label)

        // A lens without a folder passes an empty folder id to the share check.
        val folderId: String = if (lens!!.folder != null) lens!!.folder!!.id else ""
        val navProvider: EaSdkNavigationProvider = EaSdkManager.getNavigationProvider()
        val assetSharingUrl: String = lens!!.assetSharingUrl
        shareEnabled = navProvider.canShareLink(
            context,
            assetSharingUrl,
            folderId
        )
        val metadata = MetadataBundle(bundle.datasets, bundle.xmds)
        lensPresenter.metadata = metadata
        // External state from the host is applied only when it is non-empty, so an empty value
        // keeps the presenter's existing state.
        if (!TextUtils.isEmpty(feedWidgetHost.externalState)) {
            lensPresenter.stateKey = feedWidgetHost.externalState!!
        }
        // Without external state the explorer starts from the lens bundle itself.
        if (lensPresenter.stateKey == null) {
            lensPresenter.stateKey = JsonUtils.toJsonString(bundle)
        }
        lensPresenter.startLoading(perfLogger)
    }

    //Updates the Lens Visualization based on which column the User selected in the dataset.
    override fun onListItemSelected(selected: List<*>?) {
        // A null list throws here. An empty list clears the current selection.
        if (selected!!.isEmpty()) {
            val curr: VisualizationWidgetPresenter? =
                lensPresenter.currentPresenter
            if (curr != null) {
                curr.onDeSelect()
            }
        } else {
            // Only the first selected value is applied. Later selected entries in the list are
            // ignored.
            for (value in selected) {
                val waveValue: WaveValue = value as WaveValue
                if (waveValue.isSelected) {
                    val columnName: String = waveValue.fieldName
                    lensPresenter.runAndRefresh(
                        DispatchRunnable(
                            14,
                            lensPresenter,
                            columnName
                        )
                    )
                    break
                }
            }
        }
    }

    override fun onListWidgetSelected(widget: ListWidget?) {
    }

    override fun onOneClickRecordAction(objectType: String, recordId: String, source: String?) {
        val fm: FragmentManager = fragment.getChildFragmentManager()
        RecordActionHostFragment.show(
            fm,
            objectType,
            recordId,
            source
        )
    }

    override fun onProcessResultEnd(presenter: WidgetPresenter) {
        if (presenter is VisualizationWidgetPresenter) {
            RecordActionManager.init(presenter)
        }
        val lens = lensPresenter
        // The column map definition is rebuilt after every processed result. It becomes null
        // whenever there is no current widget publisher or no step adapter, and
        // updateUIPostResultMessage then skips showing the explorer builder.
        columnMapDefinition =
            if (lens.currentPresenter?.runtimeWidgetPublisher != null && lens.runtimeStepAdapter != null) {
                lens.runtimeEngine.constructChartBuildingConfig(
                    lens.currentPresenter!!.visualizationType,
                    lens.currentPresenter!!.runtimeWidgetPublisher!!,
                    lens.runtimeStepAdapter!!.lastResult,
                    lens.runtimeStepAdapter!!
                )
            } else {
                null
            }
        perfLogger.endResultProcess(presenter)
        perfLogger.onAllResultProcessEnd()
        // The record count is logged only while a table's timing summary is active.
        if (chatterAuthService != null) {
            chatterAuthService!!.endProcess(presenter.getLastResultMessage().recordCount)
        }
    }

    override fun onProcessResultStart(presenter: WidgetPresenter) {
        perfLogger.startResultProcess(presenter)
        if (chatterAuthService != null) {
            chatterAuthService!!.startProcess()
        }
    }

    override fun onRenderStart(uiWidget: String, pixelWidth: Int, logicalAccess: String?, pixelHeight: Int) {
        if (chatterAuthService != null) {
            chatterAuthService!!.startRender()
        }
    }

    override fun openLinks() {
        val fm: FragmentManager = fragment.getChildFragmentManager()
        // Any existing host fragment is dismissed first, so showing a new one does not stack a
        // second dialog.
        RecordActionHostFragment.dismiss(fm)
        val recordActionHostFragment = RecordActionHostFragment()
        recordActionHostFragment.show(fm, "RecordActionHostFragment")
        explorerSummary.addProperty(
            "Used Action Framework", "Yes"
        )
    }

    override fun performSearch(initialQuery: String?) {
        //Search is not supported in a Lens
    }

    override fun updateUIPostResultMessage(presenter: WidgetPresenter) {
        // A holder event is posted on every result message before the explorer builder is
        // considered.
        EaSdkManager.eventBus.post(LensPresenterHolder(this))
        val definition = columnMapDefinition
        if (definition != null) {
            fragment.showExplorerBuilder(
                definition,
                lensPresenter.getVisualizationType()
            )
        }
        // The tap overlay is hidden even when no explorer builder is shown.
        fragment.hidePreventTapOverlay()
    }

    //endregion
}
