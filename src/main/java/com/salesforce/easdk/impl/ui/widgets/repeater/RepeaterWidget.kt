/*
 * Presents a repeater visualization as pages of cards and keeps card selection in step with the
 * runtime. Each result message stores the records, grouping columns and dimension columns, builds
 * a card mapper, and recomputes which row positions are selected. Redraws go through
 * syncVisibility, which hands the page tracker a runnable that binds the cards and selected
 * indices to the current page's view. A card click computes a new index set from the select mode
 * and sends it as a grouping selection through the step connector. Incoming selection messages
 * rebuild selectedValues and trigger a redraw only when the selected indices change.
 */
package com.salesforce.easdk.impl.ui.widgets.repeater

import app.dispatch2.ReferenceInvoker
import app.repeater.RepeaterCardMapper
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType as WidgetType2
import app.visibility.VisibilityScheduler
import visibility.CardView2

import android.content.Context
import android.view.ViewGroup

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeRepeaterDataSource
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.easdk.impl.ui.widgets.RecordActionWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenterBase
import com.salesforce.easdk.impl.ui.widgets.repeater.view.RepeaterClickListener

@Suppress("TooManyFunctions")
class RepeaterWidget(widgetName: String,
        val widgetDefinition2: RuntimeWidgetDefinition,
        metadataBundle: MetadataBundle,
        val userActionsListener2: DashboardContract.UserActionsListener?,
        widgetType: WidgetType2
        ) : VisualizationWidgetPresenterBase(widgetName, widgetDefinition2, metadataBundle, userActionsListener2, widgetType, false),
        RecordActionWidgetPresenter, RepeaterClickListener, RepeaterWidgetContract.Presenter {

    // Data
    internal var recordsNode: ArrayNode = L6_2.a()
    /**
     * Grouping columns from the last result, used both to turn records into selected values and to
     * match selected values back to row indices.
     */
    private var groupings: List<JSInsightsRuntimeColumn> = listOf()
    override var dimensionColumns = listOf<JSInsightsRuntimeColumn>()
        internal set
    /**
     * Positions in recordsNode that are currently selected, recomputed whenever the records or
     * selectedValues change; empty means nothing is selected.
     */
    internal var selectedIndices: Set<Int> = emptySet()


    /**
     * Stays null until the first result message, and while it is null the bind runnable in
     * syncVisibility does nothing.
     */
    private var cardBinder: RepeaterCardMapper? = null
    /**
     * Holds the pending bind runnable built by syncVisibility; it is cleared when the publisher is
     * unsubscribed.
     */
    private val pageTracker = VisibilityScheduler(JSRuntime.rootContext)

    override fun getVisualizationType() = VisualizationType.repeater

    /**
     * Returns a new empty list and ignores the groupings field.
     */
    override fun getStepGroupings(): List<JSInsightsRuntimeColumn> = mutableListOf()

    override val resultMessage: JSRuntimeResultMessage get() = this.lastResultMessage

    override fun drawOnResize() {
        syncVisibility()
    }

    override fun createView(context: Context, rootView: ViewGroup, page: Int, height: Int,
                            rowHeight: String): AnchorView {
        // One CardView2 is cached per page in viewsByKey, so repeated calls for the same page
        // return the same view; the cast below expects whatever is stored under this key to be a
        // CardView2.
        var view = viewsByKey[page]
        if (view == null) {
            view = CardView2(context, this)
            viewsByKey.put(page, view)
        }
        return view as CardView2
    }

    override fun updateUI() {
        // Before subscription no styling is applied; afterwards every cached page view is
        // restyled.
        if (!subscribed) {
            return
        }
        for (i in 0 until viewsByKey.size()) {
            val view = viewsByKey.valueAt(i) as CardView2
            applyStyle(view)
        }
    }

    override fun onVisible() {
        super.onVisible()
        pageTracker.queueUpdate(this.currentPage)
    }

    override fun onResultMessage(subscriber: JSRuntimeWidgetPublisher, resultMessage: JSRuntimeResultMessage) {
        // Order matters: recordsNode and groupings must be replaced before computeSelectedIndices
        // runs, since it matches selectedValues against them. No redraw happens here;
        // processResults triggers it.
        val repeaterDataSource = JSRuntimeRepeaterDataSource.create(widgetDefinition2, resultMessage, this.componentName)
        cardBinder = RepeaterCardMapper(repeaterDataSource, widgetDefinition2, layoutInfos, ReferenceInvoker(this, 1))
        recordsNode = resultMessage.resultData.recordsAsNode
        groupings = resultMessage.resultsMetadata.getGroupings()
        dimensionColumns = resultMessage.resultsMetadata.getColumns(JSInsightsRuntimeColumnType.DIMENSION)
        selectedIndices = computeSelectedIndices()
    }

    override fun processResults() {
        super.processResults()
        syncVisibility()
    }

    override val singleSelectedRowData: JsonNode? get() {
        // Only a single selection yields a row: {3} returns recordsNode[3], while an empty set or
        // two or more indices return null.
        return if (selectedIndices.size == 1) {
            recordsNode.get(selectedIndices.first())
        } else {
            null
        }
    }

    override fun fetchRowValue(fieldName: String, fieldValue: String, selectedRows: JsonNode,
                               lensId: String, outputFieldName: String?, jsFunction: JSFunction) {
        delegate?.fetchRowValue(fieldName, fieldValue, selectedRows, lensId, outputFieldName, jsFunction)
    }

    override fun shouldShowInteractionButton(): Boolean {
        // The interaction button is hidden whenever no values are selected, even if the base class
        // would show it.
        return super.shouldShowInteractionButton() && !selectedValues.asArrayNode().isEmpty
    }

    override fun showExpandButton(): Boolean = false
    override fun onRepeaterWidgetTap() {
        userActionsListener2?.selectVisualizationWidget(this)
    }

    override fun onSelectionMessage(subscriber: JSRuntimeWidgetPublisher, selectionMessage: JSRuntimeSelectionMessage) {
        // update selectedValues
        val recordValues = WaveSelectedValuesUtil.getMultipleRecordValues(selectionMessage.recordsAsNode, groupings,
                subscriber.isNewDateVersion)
        selectedValues = WaveSelectedValues(recordValues)

        // Update selectedIndices only if changed
        val updatedSelectedIndices = computeSelectedIndices()
        // An unchanged index set ends here, which avoids rebinding the cards for a selection that
        // has no visible effect.
        if (updatedSelectedIndices == selectedIndices) {
            return
        }
        selectedIndices = updatedSelectedIndices
        // The redraw is posted to mainHandler rather than run inline.
        mainHandler.post(this::syncVisibility)
    }

    override fun unSubscribePublisher() {
        // Any pending bind runnable is dropped before the base unsubscribe runs.
        pageTracker.setPendingRunnable(null)
        super.unSubscribePublisher()
    }


    private fun computeSelectedIndices(): Set<Int> {
        // An empty selection returns an empty set without matching; isNewDateVersion falls back to
        // false when there is no publisher.
        return if (selectedValues.asArrayNode().size() == 0) setOf()
        else WaveSelectedValuesUtil.getSelectedIndices(recordsNode, selectedValues.asArrayNode(),
                groupings, this.runtimeWidgetPublisher?.isNewDateVersion ?: false)
    }

    private fun syncVisibility() {
        // The runnable reads currentPage, cardBinder and selectedIndices when it runs, not when it
        // is created, and quietly returns if the page has no contract view or there are no cards
        // yet.
        val updateRequired = Runnable {
            val view = viewsByKey.get(this.currentPage) as? RepeaterWidgetContract.View ?: return@Runnable
            val cards = cardBinder?.getRepeaterCards() ?: return@Runnable
            view.bind(cards, selectedIndices)
        }
        pageTracker.setPendingRunnable(updateRequired)

        val listener = userActionsListener
        val visibleViewManager = listener?.visibleViewManager
        visibleViewManager?.showVisibleFor(viewTag)
        val view = viewsByKey.get(currentPage) as CardView2?
        if (view?.isSelected == true && listener != null) {
            listener.selectVisualizationWidget(this)
        }
    }


    override fun onCardClicked(index: Int) {
        RecordActionManager.init(this)
        // Toggle rules, with selectedIndices {2}: clicking 2 leaves {2} if selection is required,
        // otherwise gives {}; clicking 5 gives {5} in single-select and {2, 5} in multi-select.
        // Removing an index is refused only when it is the last one and selection is required.
        val mutableIndices = mutableSetOf<Int>().apply { addAll(selectedIndices) }
        if (mutableIndices.contains(index)) {
            if (!mutableSetOf<Int>().apply { addAll(mutableIndices) }.size.equals(1) ||
                    !selectMode.isSelectionRequired) {
                mutableIndices.remove(index)
            }
        } else {
            if (!selectMode.isMultiSelect) mutableIndices.clear()
            mutableIndices.add(index)
        }
        // The new indices become rows, then record values over the groupings, then a grouping
        // selector sent to the step connector; selectedIndices itself is not changed here.
        val selectedRows = WaveSelectedValuesUtil.getSelectedRows(recordsNode, mutableSetOf<Int>().apply { addAll(mutableIndices) })
        val jsSelection = JSRuntimeSelectionHelper.createGroupingSelector(
                WaveSelectedValuesUtil.getMultipleRecordValues(selectedRows,
                        groupings, this.runtimeWidgetPublisher?.isNewDateVersion ?: false))
        this.runtimeWidgetPublisher?.stepConnector?.invokeSelection(jsSelection)
    }

    /**
     * Expansion is not supported, matching showExpandButton returning false.
     */
    override fun onExpandedClicked() {}

    override fun onDeSelect() {
        // Clears the local selection and redraws without sending any selection to the step
        // connector.
        selectedValues = WaveSelectedValues.EMPTY_SELECTED_VALUES
        selectedIndices = setOf()
        syncVisibility()
    }
}
