/*
 * Supplies the shared state and view handling that concrete widget presenters build on: a widget's
 * name, definition, step, style, load state and the AnchorViews kept in viewsByKey. getView
 * returns an inflated error layout or a no-data text view when loadState or shouldShowNoData call
 * for them, and otherwise goes through createWidgetView to the subclass's createView, then tags
 * and registers the result. A runtime publisher is attached by setRuntimeWidgetPublisher and
 * detached by unSubscribePublisher, and processResults acts only while subscribed and while the
 * last result's JS value is unreleased. Binding a publisher updates properties and style, then
 * restyles every view on the main looper. Becoming visible queues the current page on three
 * visibility schedulers.
 */
package com.salesforce.easdk.impl.ui.widgets

import android.content.Context
import android.os.Handler
import android.util.ArrayMap
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStepType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.data.Xmd
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener
import com.salesforce.easdk.impl.util.AnalyticsEvent
import com.salesforce.easdk.impl.util.ConsumerCompat
import com.salesforce.easdk.impl.util.EventsNotifier
import app.dashboard2.DashboardWidget
import app.runtime.JSNullValue
import app.runtime.JSValue
import app.dashboard.layout.WidgetLayoutInfo
import app.util3.DashboardTooltip
import app.visibility.VisibilityScheduler
import app.ui.layout.AnchorView
import app.ui.layout.ItemStyle
import app.ui.layout.LoadState
import app.ui.layout.WidgetType

/**
 * widgetName and widgetDefinition are copied into private fields by the init block at the end of
 * the class; widgetType never changes and feeds the view tags and the no-data rule, while the name
 * can still change through setWidgetName.
 */
abstract class BaseWidgetPresenter(
        widgetName: String,
        widgetDefinition: RuntimeWidgetDefinition,
        val metadataBundle: MetadataBundle,
        val userActionsListener: DashboardContract.UserActionsListener?,
        private val widgetType: WidgetType
) : WidgetPresenter, VisibilityListener {
    /**
     * Starts as a wrapper around the root context's JS null value, so it is never null;
     * processResults checks whether its jsValue has been released.
     */
    @JvmField
    var lastResultMessage: JSRuntimeResultMessage = JSRuntimeResultMessage(JSNullValue.getNullValue(JSRuntime.rootContext))
    /**
     * All three schedulers share the root context; onVisible queues the same page on each and
     * unSubscribePublisher drops their pending runnables.
     */
    val primaryVisibilityTracker = VisibilityScheduler(JSRuntime.rootContext)
    val secondaryVisibilityTracker = VisibilityScheduler(JSRuntime.rootContext)
    val tertiaryVisibilityTracker = VisibilityScheduler(JSRuntime.rootContext)
    /**
     * Keyed by the int passed to setWidgetLayoutInfo; a repeated key replaces the earlier layout.
     */
    val layoutInfos = ArrayMap<Int, WidgetLayoutInfo>()
    private var widgetName: String
    var loadState = LoadState.LOADING
    val widgetStyle = ItemStyle()
    private val widgetDefinition : RuntimeWidgetDefinition
    /**
     * Subclasses may override this to show a different icon in the error view that getView
     * inflates.
     */
    open fun getErrorIconRes(): Int = R.drawable.ee_y_widget_error_large
    internal var widgetMetadata: JSValue = JSNullValue.getNullValue(JSRuntime.rootContext)
    /**
     * Set by setComponentWidgetPresenter; when present it supplies the prefix of every view tag
     * and takes priority for the current page.
     */
    private var componentWidgetPresenter : DashboardWidget? = null
    private val stepName : String
    private var runtimeWidgetPublisher: JSRuntimeWidgetPublisher? = null

    override fun getComponentName(): String? {
        return componentWidgetPresenter?.getComponentName()
    }

    final override fun getComponentWidgetPresenter(): DashboardWidget? {
        return componentWidgetPresenter
    }

    final override fun getStepName(): String {
        return stepName
    }

    final override fun getRuntimeWidgetPublisher(): JSRuntimeWidgetPublisher? {
        return runtimeWidgetPublisher
    }

    /**
     * The component widget's page wins; without one the listener's page is used, and 0 when there
     * is no listener either.
     */
    final override fun getCurrentPage(): Int {
        return if (componentWidgetPresenter != null) {
            componentWidgetPresenter!!.currentPageIndex
        } else {
            userActionsListener?.currentPage ?: 0
        }
    }
    /**
     * Kept until setWidgetProperties replaces it with the definition's display mode.
     */
    var displayMode : String = "combo"
    /**
     * These defaults come from SDK resources at construction and are passed as fallbacks to the
     * definition's filter color getters in setWidgetProperties.
     */
    var filterTitleColor: Int = EaSdkManager.context.resources.getColor(R.color.selected_filter_title_text, null)
    var filterValueColor: Int = EaSdkManager.context.resources.getColor(R.color.selected_filter_text, null)
    /**
     * processWidgetBinding posts style changes through this handler so views are touched on the
     * main looper.
     */
    val mainHandler = Handler(EaSdkManager.context.mainLooper)

    /**
     * Remembers the label from the last getView call so updateWidgetView can rebuild the view with
     * the same label.
     */
    private var viewLabel = NORMAL_VIEW_LABEL

    var stepAdapter: RuntimeStepAdapter? = null
        /**
         * Reached only through setStep. The Xmd is looked up by the step's datasetId when T5_2.a
         * is false for it; otherwise the dataset is found by name and its id is used, giving null
         * if no dataset has that name. A presenter that is itself a DashboardWidget returns early,
         * so stepAdapter, xmd and selectMode keep their earlier values.
         */
        private set(step) {
            if (this is DashboardWidget) {
                // Steps are not applied to component widget presenters.
                return
            }
            field = step
            xmd = if (!T5_2.a(step!!.datasetId)) {
                metadataBundle.getXmd(step.datasetId)
            } else {
                val dataSet = metadataBundle.getDatasetByName(step.datasetName)
                if (dataSet != null) metadataBundle.getXmd(dataSet.id) else null
            }
            selectMode = step.stepSelectMode
        }

    /**
     * Written only by the stepAdapter setter; null until a step is set or when the step's dataset
     * cannot be found.
     */
    var xmd: Xmd? = null
        private set

    @JvmField internal var delegate: WidgetPresenter.Delegate? = null
    var selectMode = SelectMode.none
    var selectedValues: WaveSelectedValues = WaveSelectedValues.EMPTY_SELECTED_VALUES
        internal set
    final override fun applyStartValueReplacements() {
        selectedValues.apply { applyStartValueReplacements() }
    }

    /**
     * Recorded by getView and reused when updateWidgetView rebuilds the view.
     */
    private var widgetPosition = 0
    /**
     * Any earlier publisher is unsubscribed first, so at most one publisher is subscribed at a
     * time; the presenter is passed twice to the callback.
     */
    final override fun setRuntimeWidgetPublisher(runtimeWidgetPublisher: JSRuntimeWidgetPublisher) {
        this.runtimeWidgetPublisher?.unSubscribe()
        this.runtimeWidgetPublisher = runtimeWidgetPublisher
        subscribed = true
        runtimeWidgetPublisher.subscribe(
                WidgetPublisherCallback(this, this)
        )
    }
    /**
     * Created by createWidgetView only when the definition has tooltip content and a listener
     * exists.
     */
    @JvmField internal var tooltipPresenter : DashboardTooltip? = null

    /**
     * Volatile so that a write on one thread is seen by processResults on another;
     * unSubscribePublisher resets it.
     */
    @Volatile
    var subscribed = false

    /**
     * Cleared by onDestroyView; mViews below exposes this same array.
     */
    val viewsByKey = SparseArray<AnchorView>()

    /** The same views, under the name the widget presenters read them by. */
    val mViews: SparseArray<AnchorView>
        get() = viewsByKey

    /**
     * A null view is ignored; the rounded background is set only when the style has a background
     * color, and border styling only when borderEdges is non-null and non-empty.
     */
    fun applyStyle(view: AnchorView?) {
        view ?: return
        val style = widgetStyle
        if (style.hasBackgroundColor()) {
            view.setRoundedBackground(style)
        }
        val borderEdges = style.borderEdges
        if (borderEdges != null && !borderEdges.isEmpty()) {
            view.applyStyle(style)
        }
    }

    /**
     * Walks the SparseArray by index and skips null values.
     */
    fun forEachView(consumerCompat: ConsumerCompat<AnchorView>) {
        for (i in 0 until viewsByKey.size()) {
            viewsByKey.valueAt(i)?.let { view ->
                consumerCompat.accept(view)
            }
        }
    }

    /**
     * The progress view is added only when it has no parent, since adding a view that already has
     * a parent throws.
     */
    final override fun showProgress() {
        forEachView(ConsumerCompat<AnchorView> { view ->
            val progressView = view.progressView
            if (progressView.parent == null) {
                view.addView(progressView)
            }
        })
    }

    final override fun hideProgress() {
        forEachView(ConsumerCompat<AnchorView> {
            view -> view.hideLoader()
        })
    }

    final override fun getLastResultMessage(): JSRuntimeResultMessage = lastResultMessage

    /**
     * The view is tagged with getViewTag, which updateWidgetView later uses to find it, and is
     * registered under that tag with the listener's visibleViewManager. A tooltip presenter is
     * built only when T5_2.a is false for the definition's tooltip and a listener exists.
     */
    final override fun createWidgetView(context: Context, rootView: ViewGroup, orientation: Int, position: Int, viewLabel: String): View? {
        val view = createView(context, rootView, orientation, position, viewLabel)
        if (view == null) {
            m8_2.b(this, "createWidgetView", "unable to create widget view")
            return null
        }

        val tag = getViewTag()
        userActionsListener?.visibleViewManager?.addVisibleView(tag, view)
        view.tag = tag
        view.setTag(R.id.tag_widget_name, widgetName)
        val customTooltipContent = widgetDefinition.tooltip
        if (!T5_2.a(customTooltipContent)) {
            userActionsListener?.let {
                tooltipPresenter = DashboardTooltip(
                    it.context,
                    view,
                    it.containerWidth,
                    customTooltipContent
                )
            }
        }

        return view
    }

    abstract fun createView(context: Context, rootView: ViewGroup, orientation: Int, position: Int, viewLabel: String): AnchorView?

    final override fun getNoDataViewTag(): String = (getComponentName()?.let { "${it}_" } ?: "") + "noData_$widgetName"

    /**
     * An error state takes precedence over no-data. The error layout is inflated against a
     * throwaway FrameLayout with attachToRoot false, so it gets layout params without being
     * attached. Its tag is "C_error_w" for component "C" and widget "w", or "error_w" without a
     * component.
     */
    final override fun getView(context: Context, container: ViewGroup, screenOrientation: Int, position: Int, viewLabel: String): View? {
        widgetPosition = position
        this.viewLabel = viewLabel
        if (loadState == LoadState.ERROR || shouldShowNoData()) {
            return when(loadState){
                LoadState.ERROR -> LayoutInflater.from(context).inflate(R.layout.ee_w_widget_error, FrameLayout(context), false).also { view ->
                    view.findViewById<ImageView>(R.id.iv_widget_error).setImageResource(getErrorIconRes())
                    view.tag = (getComponentName()?.let { "${it}_" } ?: "") + "error_$widgetName"
                }
                else -> {
                    TextView(context).apply {
                        setTextAppearance(R.style.DashboardComponent_Widget_NoData)
                        text  = context.getString(R.string.ee_d_component_widget_no_data)
                        gravity = Gravity.CENTER

                        // The no-data view falls back to a white background when the style has no
                        // background color.
                        if (widgetStyle.hasBackgroundColor()) {
                            setBackgroundColor(widgetStyle.getBackgroundColor())
                        } else {
                            setBackgroundColor(context.getColor(android.R.color.white))
                        }

                        if (widgetStyle.hasTextColor()) {
                            setTextColor(widgetStyle.getTextColor())
                        }
                        tag = getNoDataViewTag()
                    }
                }
            }
        }
        // Reached when loadState is not ERROR and shouldShowNoData is false.
        return createWidgetView(context, container, screenOrientation, position, viewLabel)
    }

    /**
     * Unsubscribes first, then forgets every view this presenter tracked.
     */
    override fun onDestroyView() {
        unSubscribePublisher()
        viewsByKey.clear()
    }

    /**
     * By default, lens content becoming ready is treated the same as becoming visible.
     */
    open fun onLensContentReady() {
        onVisible()
    }

    /**
     * The definition's values are applied to the style first and the publisher's collated style
     * after them; views are restyled later on the main looper.
     */
    override fun processWidgetBinding(publisher: JSRuntimeWidgetPublisher) {
        val runtimeWidgetDefinition = publisher.runtimeWidgetDefinition
        setWidgetProperties(runtimeWidgetDefinition)
        updateWidgetStyle(runtimeWidgetDefinition.values)
        updateWidgetStyle(publisher.widgetCollatedStyle)
        mainHandler.post {
            forEachView(ConsumerCompat<AnchorView> { view -> applyStyle(view) })
        }
    }

    final override fun isError() = loadState == LoadState.ERROR

    /**
     * After this, isError returns true and the next getView returns the error layout; the delegate
     * is told the widget's name.
     */
    final override fun handleError() {
        loadState = LoadState.ERROR
        if (delegate != null) {
            delegate?.onError(widgetName)
        }
    }
    open fun onResultMessage(publisher: JSRuntimeWidgetPublisher, message: JSRuntimeResultMessage) {
    }

    open fun onSelectionMessage(publisher: JSRuntimeWidgetPublisher, message: JSRuntimeSelectionMessage) {
    }

    /**
     * Does nothing once unsubscribed or when the last result's JS value is released. Chart widgets
     * skip hideProgress here and keep their progress view; every other type hides it before
     * updateUI runs and the analytics event is sent.
     */
    open fun processResults() {
        if (subscribed && !lastResultMessage.jsValue.isReleased) {
            delegate?.updateUIPostResultMessage(this)
            if (!widgetType.isChart()) {
                hideProgress()
            }
            updateUI()
            EventsNotifier.notifyEvent(AnalyticsEvent.OnProcessedResults)
        }
    }

    final override fun setDelegate(delegate: WidgetPresenter.Delegate?) {
        this.delegate = delegate
    }

    override fun onWidgetSelection(values: WaveSelectedValues) {
    }

    /**
     * Finds the view currently shown for this widget and swaps in a fresh one from getView. When a
     * no-data view is on screen and no-data is no longer needed, that view is replaced. Otherwise
     * the error view, or failing that the chart view, is replaced. Nothing happens when none of
     * them is found.
     */
    final override fun updateWidgetView(context: Context, root: ViewGroup?, orientation: Int) {
        if (root == null) {
            m8_2.b(this, "updateWidgetView", "Root view is null")
            return
        }
        val oldView = root.findViewWithTag<View?>(getNoDataViewTag())
        val oldErrorView = root.findViewWithTag<View?>((getComponentName()?.let { "${it}_" } ?: "") + "error_$widgetName")
        val oldChartView = root.findViewWithTag<View?>(getViewTag())

        val showNoData = shouldShowNoData()
        val refView = if (oldView == null || showNoData) {
            oldErrorView ?: oldChartView
        } else {
            oldView
        }
        refView?.let {
            val newView = getView(context, root, orientation, widgetPosition, viewLabel)
            // Nothing changes when getView returns the very view already in place; otherwise the
            // new view takes over the old one's layout params and z order.
            if (newView != null && refView != newView) {
                newView.layoutParams = refView.layoutParams
                newView.z = refView.z
                root.removeView(refView)
                val parent = newView.parent
                // A new view attached to some other parent is detached from it. It is added to
                // root unless root is already its parent.
                if (parent !== root && parent is ViewManager) {
                    parent.removeView(newView)
                }
                if (parent !== root) {
                    root.addView(newView)
                }
            }
        }
    }

    /**
     * Views without a title TextView are left as they are.
     */
    final override fun hideWidgetName() {
        forEachView(ConsumerCompat<AnchorView> { view ->
            view.findViewById<TextView?>(R.id.tv_dashboard_cell_title)?.let {
                textView -> view.removeView(textView)
            }
        })
    }

    /**
     * With attachToRoot true, inflate returns the AnchorView itself, so the title is looked up
     * inside the AnchorView.
     */
    final override fun showWidgetName() {
        forEachView(ConsumerCompat<AnchorView> { view ->
            val name = widgetName
            val fetchedView = LayoutInflater.from(view.context).inflate(R.layout.ee_w_cell_dashboard_size, view, true)
            val widgetTitle : TextView = fetchedView.findViewById(R.id.tv_dashboard_cell_title)
            widgetTitle.text = name
        })
    }

    final override fun setComponentWidgetPresenter(componentWidgetPresenter: DashboardWidget) {
        this.componentWidgetPresenter = componentWidgetPresenter
    }

    final override fun getWidgetDefinition() = widgetDefinition

    /**
     * Only table types and PILL_BOX qualify, and only once loadState has left LOADING. The base
     * isEmpty always returns false, so a subclass must override it for no-data ever to show.
     */
    fun shouldShowNoData() = (widgetType.isTable() || widgetType == WidgetType.PILL_BOX) && loadState != LoadState.LOADING && isEmpty()

    override fun isEmpty(): Boolean = false

    final override fun getWidgetName() = widgetName

    /**
     * Unknown until a step has been set.
     */
    final override fun getStepType(): JSInsightsRuntimeStepType = stepAdapter?.type ?: JSInsightsRuntimeStepType.Unknown

    override fun setStep(step: RuntimeStepAdapter) {
        stepAdapter = step
    }

    final override fun setWidgetName(name: String) {
        widgetName = name
    }

    final override fun setWidgetLayoutInfo(key: Int, layout: WidgetLayoutInfo) {
        layoutInfos[key] = layout
    }

    /**
     * For component "C", type T and name "w" the tag is "C_T_w", using the type's toString; after
     * setWidgetName, views tagged earlier no longer match.
     */
    final override fun getViewTag() = (getComponentName()?.let { "${it}_" } ?: "") + widgetType + "_" + widgetName

    final override fun getWidgetType() : WidgetType {
        return this.widgetType
    }

    final override fun getWidgetStep() = stepAdapter

    final override fun setWidgetMetadata(widgetMetadata: JSValue) {
        this.widgetMetadata = widgetMetadata
    }
    /**
     * The current colors are passed as fallbacks, so a definition without filter colors leaves
     * them unchanged.
     */
    override fun setWidgetProperties(definition: RuntimeWidgetDefinition) {
        displayMode = definition.displayMode

        filterTitleColor =  definition.getFilterStyleTitleColor(filterTitleColor)
        filterValueColor = definition.getFilterStyleValueColor(filterValueColor)

    }

    /**
     * Returns the widget name, so logs and string templates show it.
     */
    final override fun toString(): String = widgetName

    override fun onVisible() {
        primaryVisibilityTracker.queueUpdate(getCurrentPage())
        secondaryVisibilityTracker.queueUpdate(getCurrentPage())
        tertiaryVisibilityTracker.queueUpdate(getCurrentPage())
    }
    /**
     * A second call finds the publisher already null and only resets the schedulers and the flag.
     */
    override fun unSubscribePublisher() {
        primaryVisibilityTracker.pendingRunnable = null
        secondaryVisibilityTracker.pendingRunnable = null
        tertiaryVisibilityTracker.pendingRunnable = null
        subscribed = false
        runtimeWidgetPublisher?.let {
            it.unSubscribe()
            runtimeWidgetPublisher = null
        }
    }

    override fun updateWidgetStyle(node: JsonNode?) {
        widgetStyle.updateFromJson(node)
    }

    companion object {
        private const val NORMAL_VIEW_LABEL = "normal"
    }

    /**
     * Runs after the property initializers above, assigning the constructor values to the backing
     * fields and setting loadState to LOADING again.
     */
    init {
        loadState = LoadState.LOADING
        this.widgetName = widgetName
        this.widgetDefinition = widgetDefinition
        this.stepName = widgetDefinition.stepName
    }
}
