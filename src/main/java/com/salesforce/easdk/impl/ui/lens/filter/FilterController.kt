/*
 * Drives a filter editor hosted in a ViewFlipper. It waits on the SDK event bus for a lens
 * presenter, turns the presenter's runtime query into filter and measure items, and fills the
 * filter list and the add panel with them. User actions (add, edit, remove, done, back) come back
 * through the three listener interfaces and are forwarded as JavaScript method calls on the
 * presenter. filterData stays null until the first presenter event, and until then every
 * JavaScript call is skipped by its null check. The editing flag set by showSelector decides
 * whether Done edits or adds a filter and where Back returns.
 */
package com.salesforce.easdk.impl.ui.lens.filter

import app.filter.ui.AggregateExplorerFilterItemComparator
import app.filter.ui.AnimatedViewFlipper
import app.filter.ui.BodyItem
import app.filter.ui.FilterAddFlowController
import app.filter.ui.FilterData
import app.filter.ui.FilterListHolder
import app.filter.ui.FilterSelectorCallback
import app.filter.ui.FilterTripleParser
import app.filter.ui.FilterViewFactory
import app.filter.ui.FlowViewHolder
import app.filter.ui.ViewFlipperFactory

import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.fragment.app.FragmentManager

import app.events2.EmptyMarker
import app.events2.FilterDoneEvent
import app.events2.LensPresenterHolder

import app.json.JsonUtils

import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.chatter.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.CF1StepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.CF2StepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.data.explorer.AggregateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.DateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.DimensionExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.MeasureExplorerFilterItem

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the listener for the filter list, the add-flow panel and every selector, so all panel
 * callbacks land in this one object.
 */
class FilterController(root: ViewFlipper, @JvmField internal val fragmentManager: FragmentManager) : FilterAdapter.ActionListener, FilterAddFlowView.ActionListener, FilterSelectorContract.ActionListener {
    private val eventBus = EaSdkManager.eventBus
    private val animatorLazy: kotlin.Lazy<AnimatedViewFlipper> = lazy(ViewFlipperFactory(root, 1) as () -> AnimatedViewFlipper)
    /**
     * Each panel is built only on first access, from the same root with this controller as
     * listener. The number picks the panel, as the casts below show: 0 is the filter list, 1 the
     * add panel, 2 dimension, 3 measure and 4 date.
     */
    private val flowAdapterLazy = lazy(FilterViewFactory(root, this, 0))
    private val homePanelLazy = lazy(FilterViewFactory(root, this, 1))
    private val dimensionSelectorLazy = lazy(FilterViewFactory(root, this, 2))
    private val measureSelectorLazy = lazy(FilterViewFactory(root, this, 3))
    private val dateSelectorLazy = lazy(FilterViewFactory(root, this, 4))

    /**
     * Null until the first LensPresenterHolder event arrives.
     */
    private var filterData: FilterData? = null
    /**
     * True while a selector was opened on an existing filter and false when it was opened to add
     * one.
     */
    private var editing = false

    /**
     * Registering here means events can arrive as soon as the object exists; only the EmptyMarker
     * event unregisters it.
     */
    init {
        eventBus.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LensPresenterHolder) {
        // Once filterData is set it is reused, so the presenter carried by later events is ignored
        // and only the items are rebuilt.
        val data = filterData ?: FilterData(event.lensPresenter)
        val lensPresenter = data.lensPresenter
        val runtimeStepAdapter = lensPresenter.runtimeStepAdapter
        if (runtimeStepAdapter is CF1StepAdapter) {
            // Measures feed the add panel only when the visualization is not a table.
            data.measureItems = if (!lensPresenter.widgetState.getVisualizationType().widgetType.isTable) {
                JsonUtils.nodeToList(runtimeStepAdapter.query.queryMeasures)
                        .map { AggregateExplorerFilterItem(it as Any, data.presenter()) }.sortedWith(AggregateExplorerFilterItemComparator())
            } else {
                emptyList()
            }
            val query = runtimeStepAdapter.query
            // Plain filters come first and aggregate filters after them, so an aggregate filter's
            // position counts past all plain filters.
            val explorerFilters = JsonUtils.nodeToList(query.filters).map { data.createFilterItem(it as List<*>) }
            data.filterItems = explorerFilters + JsonUtils.nodeToList(query.aggregateFilters).map {
                // Each aggregate filter entry is a list split into field, values and operator.
                val (field, values, operator) = FilterTripleParser.parseFilterTriple(null, it as List<*>)
                AggregateExplorerFilterItem(
                    field as Any,
                    data.presenter(),
                    operator as FilterOperator?,
                    l8_2.a(values) as List<List<Number>>
                )
            }
        } else if (runtimeStepAdapter is CF2StepAdapter) {
            // CF2 queries leave measureItems as they were; each source filter is reshaped into the
            // same [column, values, operator] list the CF1 path uses.
            data.filterItems = runtimeStepAdapter.query.getSourceFilters().map { data.createFilterItem(listOf(it.columnName, it.values, it.operator)) }
        }

        // refill the filter list: header first, then one row per filter with its position
        val flowAdapter = flowAdapterLazy.value as FilterListHolder
        val adapter = flowAdapter.adapter
        val rows = adapter.items
        // Clearing first keeps repeated presenter events from duplicating rows.
        rows.clear()
        rows.add(adapter.headerItem)
        // The position stored here is the index that removeItem and onSelectorDone later pass to
        // the JavaScript side.
        rows.addAll(data.filterItems.mapIndexed { index, item ->
            item.position = index
            BodyItem(item)
        })
        adapter.notifyDataSetChanged()

        // measures, then an empty separator value, then the field items
        val homePanel = homePanelLazy.value as FilterAddFlowController
        // With 2 measures and 3 fields the list becomes m1, m2, "", f1, f2, f3. With no measures
        // no blank entry is added and only the fields remain.
        val homeList = data.measureItems.asSequence().map { WaveValue(it) }.toMutableList<WaveValue>()
        if (homeList.isNotEmpty()) {
            homeList.add(WaveValue(""))
        }

        val allValues = homeList + data.fieldItems.map { WaveValue(it) }
        // Search and the visible list share the same value list.
        homePanel.searchSource = allValues
        homePanel.listSelector.setValues(allValues, homePanel, false, true)

        // Stored last, after both panels are filled.
        this.filterData = data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmptyMarker) {
        eventBus.unregister(this)
    }

    /**
     * Does nothing until a presenter is known. CF2 queries remove by source-filter index, and
     * others by filter index.
     */
    fun removeItem(explorerFilterItem: ExplorerFilterItem) {
        val presenterWrapper = filterData?.presenter()
        if (presenterWrapper != null) {
            if (presenterWrapper.stepAdapter.isCF2Query) {
                presenterWrapper.jsValue.invokeMethod("removeSourceFilter", explorerFilterItem.position)
            } else {
                presenterWrapper.jsValue.invokeMethod("removeFilter", explorerFilterItem.position)
            }
        }
    }

    fun showSelector(item: ExplorerFilterItem, isEdit: Boolean) {
        // Set before the type check, so it changes even when no selector opens.
        editing = isEdit
        when (item) {
            is DateExplorerFilterItem -> {
                val selector = dateSelectorLazy.value as DateSelectorContract
                openSelector(selector, item, isEdit)
            }
            is DimensionExplorerFilterItem -> {
                // Clears any earlier search so the dimension selector opens unfiltered.
                item.searchTerm = ""
                val selector = dimensionSelectorLazy.value as DimensionFilterPanel
                openSelector(selector, item, isEdit)
            }
            is MeasureExplorerFilterItem -> {
                val selector = measureSelectorLazy.value as MeasureFilterView
                openSelector(selector, item, isEdit)
            }
            else -> m8_2.g(this, "showSelector", "Unknown filter type", null)
        }
    }

    fun openSelector(selector: FilterSelectorContract.View<*>, item: ExplorerFilterItem, isEdit: Boolean) {
        val presenterWrapper = filterData?.presenter()
        if (presenterWrapper != null) {
            // The presenter updates the item and is handed two callbacks for the same selector and
            // item, differing only in their last argument.
            presenterWrapper.updateItem(item, FilterSelectorCallback(selector, item, isEdit, 0) as () -> Unit, FilterSelectorCallback(selector, item, isEdit, 1) as () -> Unit)
        }
    }

    override fun getAnimator(): AnimatedViewFlipper {
        return animatorLazy.value
    }

    // add flow action listener
    override fun onAddFlowItemSelected(item: ExplorerFilterItem) {
        showSelector(item, false)
    }

    override fun onFlowBack() {
        // Child 0 is the filter list.
        getAnimator().showChild(0)
    }

    // home panel action listener
    override fun onHomeAdd() {
        val panel = homePanelLazy.value as FilterAddFlowController
        val flipper = animatorLazy.value.flipper
        // switch with animation resources, then clear them for later switches
        flipper.setInAnimation(flipper.context, R.anim.filter_page_in_right)
        flipper.setOutAnimation(flipper.context, R.anim.filter_page_out_left)
        // Shows the flipper child whose index equals the panel's childCount.
        flipper.setDisplayedChild(panel.childCount)
        flipper.setInAnimation(null)
        flipper.setOutAnimation(null)
        panel.searchView.searchInput.clearFocus()
        val icon = panel.backButton
        // move accessibility focus to the icon
        icon.performAccessibilityAction(64, null)
        icon.sendAccessibilityEvent(4)
    }

    override fun onHomeEdit(explorerFilterItem: ExplorerFilterItem) {
        showSelector(explorerFilterItem, true)
    }

    override fun onHomeRemove(explorerFilterItem: ExplorerFilterItem) {
        removeItem(explorerFilterItem)
    }

    // filter selector action listener
    override fun onSelectorBack() {
        // An edit returns straight to the list, while an add returns to the add panel at the same
        // child index onHomeAdd uses, without animation.
        if (editing) {
            getAnimator().showChild(0)
        } else {
            val panel = homePanelLazy.value as FilterAddFlowController
            animatorLazy.value.showChild(panel.childCount)
            panel.searchView.searchInput.clearFocus()
            val icon = panel.backButton
            // move accessibility focus to the icon
            icon.performAccessibilityAction(64, null)
            icon.sendAccessibilityEvent(4)
        }
    }

    override fun onSelectorDone(explorerFilterItem: ExplorerFilterItem) {
        val filterOperator = explorerFilterItem.operator
        // A dimension filter left with no values is removed instead of saved, unless its operator
        // is IS_NULL or IS_NOT_NULL, which need no values.
        if ((explorerFilterItem is DimensionExplorerFilterItem) &&
                filterOperator != FilterOperator.IS_NULL && filterOperator != FilterOperator.IS_NOT_NULL &&
                explorerFilterItem.values.isEmpty()) {
            removeItem(explorerFilterItem)
        } else if (editing) {
            filterData?.presenter()?.let {
                if (it.stepAdapter.isCF2Query) {
                    // Editing sends the stored position with the item's compact JSON so the
                    // JavaScript side replaces that filter.
                    it.jsValue.invokeMethod("editSourceFilter", explorerFilterItem.position, explorerFilterItem.toCompactFormFilterJson())
                } else {
                    it.jsValue.invokeMethod("editFilter", explorerFilterItem.position, explorerFilterItem.toCompactFormFilterJson())
                }
            }
        } else {
            filterData?.presenter()?.let {
                if (it.stepAdapter.isCF2Query) {
                    it.jsValue.invokeMethod("addSourceFilter", explorerFilterItem.toCompactFormFilterJson())
                } else {
                    // Only the non-CF2 add call is told whether the new filter is an aggregate
                    // filter.
                    it.jsValue.invokeMethod("addFilter", explorerFilterItem.toCompactFormFilterJson(), explorerFilterItem is AggregateExplorerFilterItem)
                }
            }
        }
        // Posted in every branch, even when no presenter is known, and the view then returns to
        // the list.
        eventBus.post(FilterDoneEvent())
        getAnimator().showChild(0)
    }
}
