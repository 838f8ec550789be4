/*
 * Presents a list widget and the selector dialog it opens. Result messages load values into
 * waveValues, match the current selection into cachedValues, set moreRecordsAvailable from the
 * record count and fill in the title once. Selecting a view builds a ListSelectorPresenter from
 * that state and hands it to the dashboard listener. While that dialog is visible, new results are
 * parked in pendingValues and pushed to it by processResults instead of replacing waveValues.
 * Searches go to the server when it holds more records; otherwise they filter the loaded values
 * locally.
 */
package com.salesforce.easdk.impl.ui.widgets.list

import android.content.Context
import android.view.ViewGroup
import androidx.camera.core.impl.l0_2
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType as FlexWidgetKind
import app.ui.layout.SelectionWidget
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.google.common.base.Joiner
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeWidgetHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.ui.common.ListSelectorUserActionListener
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel

class ListWidgetPresenter constructor(
        widgetName: String,
        definition: RuntimeWidgetDefinition,
        metadataBundle: MetadataBundle,
        userActionsListener: DashboardContract.UserActionsListener?,
        flexWidgetType: FlexWidgetKind
) : SelectionWidget(
        widgetName,
        definition,
        metadataBundle,
        userActionsListener,
        flexWidgetType
), ListSelectorUserActionListener {

    override fun getErrorIconRes(): Int = R.drawable.ic_vector_no_results

    /**
     * True when the last result reached the query limit. It chooses the search path in
     * performSearch and is copied into each new dialog.
     */
    private var moreRecordsAvailable = false
    /**
     * The last dialog created; results and searches reach it only while it is visible.
     */
    private var listSelector: ListSelectorPresenter? = null
    /**
     * Values loaded while the dialog was visible, which processResults shows in it.
     */
    private var pendingValues: List<WaveValue>? = null

    override fun createView(
            context: Context,
            rootView: ViewGroup,
            rowIndex: Int,
            widthInCells: Int,
            dashboardLayoutType: String
    ): AnchorView {
        // Views are cached per rowIndex, so width only matters when a view is first created.
        if (mViews[rowIndex] == null) {
            // The normal layout gives three-plus rows for a width of 3 or more, two rows for 2 and
            // one row otherwise. Other layouts use 12 and 8 as thresholds, so a width of 10 gives
            // two rows.
            val widgetType = if (dashboardLayoutType == "normal") {
                when {
                    widthInCells >= 3 -> FlexWidgetType.FLEX_WIDGET_THREE_PLUS_ROWS
                    widthInCells == 2 -> FlexWidgetType.FLEX_WIDGET_TWO_ROWS
                    else -> FlexWidgetType.FLEX_WIDGET_ONE_ROW
                }
            } else {
                when {
                    widthInCells >= 12 -> FlexWidgetType.FLEX_WIDGET_THREE_PLUS_ROWS
                    widthInCells >= 8 -> FlexWidgetType.FLEX_WIDGET_TWO_ROWS
                    else -> FlexWidgetType.FLEX_WIDGET_ONE_ROW
                }
            }

            val view = ListWidget(context, this@ListWidgetPresenter, widgetType)
            view.setListSelectorParameters(waveValues.get(), selectMode.isMultiSelect, selectMode.isSelectionRequired)
            mViews.put(rowIndex, view)
        }
        return mViews[rowIndex] as ListWidget
    }

    override fun onResultMessage(publisher: JSRuntimeWidgetPublisher, message: JSRuntimeResultMessage) {
        // While the dialog is open, waveValues, cachedValues, moreRecordsAvailable and the title
        // are all left untouched.
        if (listSelector?.isVisible == true) {
            pendingValues = loadDimensionValues()
            return // keep the values for later while the list selector is shown.
        }

        val availableValues = loadDimensionValues()
        waveValues.set(availableValues)
        // The current selection is matched against the fresh values so that cachedValues follows
        // the new list.
        cachedValues.set(matchSelectedValues(availableValues, selectedValues))

        // The step's limit takes precedence over the helper's default. With a limit of 100,
        // exactly 100 records sets moreRecordsAvailable, while 99 clears it.
        val recordLimit = stepAdapter?.limit.takeIf { it != null } ?: JSInsightsRuntimeWidgetHelper.getInstance().defaultQueryLimit
        moreRecordsAvailable = lastResultMessage.recordCount >= recordLimit

        // set list widget title
        if (title.get() == null && dimensionName.get() != null) {
            // The title is set only once, when none exists and the dimension name is known; later
            // results keep it.
            val dimensionColumn = JSInsightsRuntimeWidgetHelper.getInstance().getColumn(
                    JSInsightsRuntimeColumnType.DIMENSION,
                    message,
                    dimensionName.get()!!
            )
            title.set(JSInsightsRuntimeWidgetHelper.getInstance().getLabel(lastResultMessage, dimensionColumn))
        }
    }

    override fun processResults() {
        super.processResults()

        // Runs after the base processing and pushes the values parked by onResultMessage into the
        // visible dialog.
        listSelector?.takeIf { it.isVisible }?.let { dialog ->
            val updatedValues = pendingValues
            val listView = dialog.listView
            if (listView != null) {
                listView.updateDisplayedValues(updatedValues)
            }
        }
    }

    override fun onListWidgetSelected(widget: ListWidget) {
        // The dialog receives a snapshot of the values, the selection and moreRecordsAvailable;
        // later results reach it only through listSelector.
        val selectorPresenter = ListSelectorPresenter.create(
                waveValues = waveValues.get(),
                userActionsListener = this,
                queryHint = title.get(),
                selectMode = selectMode,
                moreRecordsAvailable = moreRecordsAvailable,
                buttonShowsSearchText = widget.type.buttonShowsSearchText(),
                items = cachedValues.get()
        )

        // Stored before the dialog is handed on, so results that arrive while it is visible are
        // parked for it.
        this.listSelector = selectorPresenter
        userActionsListener?.onListWidgetSelected(selectorPresenter)
    }

    override fun performSearch(query: String) {
        val executor = runtimeWidgetPublisher
        // ListSelectorPresenter also calls this when 300 or more values are loaded; if the server
        // holds no more, that case is filtered locally below.
        if (moreRecordsAvailable && executor != null) {
            JSInsightsRuntimeWidgetHelper.getInstance().performSearch(query, widgetName, displayTemplate.get(), executor, lastResultMessage)
            return
        }
        val rootContext = JSRuntime.rootContext
        // Filtering runs through doWorkWithResult on the root context's V8 runtime at normal
        // priority; a null result counts as no matches.
        val matchingItems = rootContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            getAvailableDimensionValues(query)
        } ?: emptyList<WaveValue>()

        // The results are dropped if the dialog is no longer visible.
        listSelector?.takeIf { it.isVisible }?.let { dialog ->
            val listView = dialog.listView
            if (listView != null) {
                listView.updateDisplayedValues(matchingItems)
            }
        }
    }

    /** The list's loaded values whose labels contain the query. */
    private fun getAvailableDimensionValues(query: String): List<WaveValue> =
            WaveValue.matches(query, waveValues.get())

    override fun setStep(adapter: RuntimeStepAdapter) {
        super.setStep(adapter)

        // The values are read now, before posting, and handed along with this presenter to l0_2 on
        // the main handler.
        val values = waveValues.get()
        mainHandler.post(l0_2(28, this, values))
    }

    override fun updateUI() {
        for (i in 0 until mViews.size()) {
            val widget = mViews.valueAt(i) as ListWidget
            // A null title is shown as an empty string.
            val titleText = if (title.get() == null) "" else title.get()!!
            val values = waveValues.get()
            val titleColor = filterTitleColor
            val valueColor = filterValueColor
            val displayMode = displayMode
            var filterDimensionValuesString = ""
            val context = EaSdkManager.context
            // The summary joins the selected values with ", ", so East and West give "East, West".
            // When T5_2.a accepts the joined text, the error string replaces it; with no
            // selection, the "all" string is shown.
            if (cachedValues.get() != null && !(cachedValues.get()!!).isEmpty()) {
                val filterValues = cachedValues.get()!!
                filterDimensionValuesString = Joiner.on(", ").join(filterValues)
                if (T5_2.a(filterDimensionValuesString)) {
                    filterDimensionValuesString = context.getString(R.string.dashboard_title_list_error)
                }
            } else {
                filterDimensionValuesString = context.getString(R.string.dashboard_title_list_all)
            }

            widget.updateUI(titleText, filterDimensionValuesString, values, widgetStyle, titleColor, valueColor, displayMode)
            // Style is applied after the content update for each cached view.
            applyStyle(widget)
        }
    }
}
