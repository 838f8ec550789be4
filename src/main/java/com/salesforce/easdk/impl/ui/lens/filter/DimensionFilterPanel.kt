/*
 * Shows a dimension filter card in the explorer's flipper. The card has a title, an operator
 * spinner, a search view and an inner flipper that switches between states of the card content.
 * The panel keeps the current item, an operator field and the set of selected values. List clicks
 * add or remove values, and showReady rebuilds the set from the item. It also gives the search
 * view the item's available values and its remote search listener. Back and done clicks go through
 * DimensionFilterClickHandler.
 */
package com.salesforce.easdk.impl.ui.lens.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import app.filter.ui.AnimatedViewFlipper
import app.filter.ui.DimensionFilterClickHandler
import app.filter.ui.FlowViewHolder
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.data.explorer.DimensionExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView

class DimensionFilterPanel(
        root: ViewFlipper,
        override val actionListener: FilterSelectorContract.ActionListener
)
    : FilterSelectorContract.View<ExplorerFilterItem>, ListSelectorView.ListSelectorViewContainer, FilterSearchView.SourceProvider {

    /**
     * The count is read before inflation appends the card, so it is the card's index in root.
     * showPreview flips back to this index.
     */
    private val rootChildIndex = root.childCount
    private val context = root.context

    /**
     * The list starts empty and is filled by showReady.
     */
    override val listSelector = ListSelectorView(context, listOf(), this, true, false, null)
    override val container = LayoutInflater.from(context).inflate(R.layout.explorer_card_dimension_filter_selector, root, true) as ViewGroup
    private val titleView: TextView
    private val operatorSpinner: Spinner
    /**
     * These fields are exposed as plain Java fields, with no getters.
     */
    @JvmField internal val flipper: ViewFlipper
    @JvmField internal val searchEdit: EditText
    /**
     * The holder is built on first use, which happens in showPreview or clearSearchFocus.
     */
    val searchViewHolder by lazy { FlowViewHolder(this, R.id.filter_selector_search_view) }

    @JvmField internal var selectedItem: DimensionExplorerFilterItem? = null
    override val animator: AnimatedViewFlipper
        get() = actionListener.animator

    /**
     * This is a set, so a value clicked twice, or listed twice in an item, is stored only once.
     */
    @JvmField internal val selectedValues = mutableSetOf<WaveValue>()
    @JvmField internal var operator: DimensionFilterOperator = DimensionFilterOperator.Equals

    init {
        container.findViewById<View>(R.id.filter_selector_dimension_preview_container).let { view ->
            titleView = view.findViewById(R.id.filter_selector_title)
            view.findViewById<ImageView>(R.id.filter_selector_back).setOnClickListener(DimensionFilterClickHandler(this, 0))
            view.findViewById<TextView>(R.id.explorer_card_done).setOnClickListener(DimensionFilterClickHandler(this, 1))
            operatorSpinner = view.findViewById<Spinner>(R.id.explorer_card_dimension_operator_spinner)

            view.findViewById<ViewGroup>(R.id.filter_selector_dimension_content_container).addView(listSelector)

            flipper = view.findViewById<ViewFlipper>(R.id.filter_selector_dimension_ready_container)
            searchEdit = view.findViewById<EditText>(R.id.filter_selector_reg_search_edit)
            // The inner flipper starts on child 1, before either show method has been called.
            flipper.displayedChild = 1
        }

        
        operatorSpinner.run {
            // showPreview selects an entry by the operator's ordinal, so the order of these labels
            // must match the enum order.
            adapter = ArrayAdapter<String>(context, R.layout.explorer_card_spinner_layout, android.R.id.text1, DimensionFilterOperator.labels).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

            onItemSelectedListener = FilterOperatorSelectionListener(this@DimensionFilterPanel)
        }
    }

    /**
     * With no current item, search runs over an empty list.
     */
    override val searchSource: List<WaveValue>
        get() = selectedItem?.availableSelections ?: emptyList()

    /**
     * This is null when there is no item or the item has no delegate.
     */
    override val remoteSearchListener: RemoteSearchListener?
        get() = selectedItem?.delegate?.remoteSearchListener

    override val itemData: ExplorerFilterItem? get() = selectedItem

    override fun showPreview(item: ExplorerFilterItem, isEdit: Boolean) {
        // Any other item type throws ClassCastException at this cast.
        selectedItem = item as DimensionExplorerFilterItem
        titleView.text = item.displayName
        searchViewHolder.searchView.queryHint = context.getString(R.string.filter_search_hint, item.displayName)
        val spinnerPos = DimensionFilterOperator.convert(item.operator)
        // The spinner position is the converted operator's ordinal. This relies on the label order
        // set in init.
        operatorSpinner.setSelection(spinnerPos.ordinal)
        // Preview mode shows the inner flipper's first child. showReady later picks child 1, 2 or
        // 3.
        flipper.displayedChild = 0

        // Set new transition
        animator.flipper.run {
            setInAnimation(context, R.anim.slide_in_right)
            setOutAnimation(context, R.anim.slide_out_left)
            // The animator's flipper slides to this card, and then the animations are cleared so
            // only this flip uses them.
            displayedChild = rootChildIndex
            setInAnimation(null)
            setOutAnimation(null)
        }

        clearSearchFocus()
    }

    override fun showReady(item: ExplorerFilterItem, isEdit: Boolean) {
        selectedItem = item as DimensionExplorerFilterItem
        val waveValues = item.availableSelections
        // The list shows every available selection of the item.
        listSelector.updateDisplayedValues(waveValues)

        // The old selection is cleared first, so values picked for an earlier item do not carry
        // over.
        selectedValues.clear()

        // Each stored value string is matched to the first available selection whose text is equal
        // to it, and strings with no match are dropped. For example, values "A" and "Z" against
        // available values A and B give the set {A}.
        val selectedValues = item.values.asSequence()
                .map { item.availableSelections.find { av -> av.value?.asText() == it } }
                .filter { it?.value != null }
                .map { it!! }
                .toList()

        this.selectedValues.addAll(selectedValues)
         // The inner flipper page depends on the operator: Contains shows child 2, IsNull and
         // IsNotNull show child 3, and every other operator shows child 1.
         when (DimensionFilterOperator.convert(item.operator)) {
             DimensionFilterOperator.Contains -> {
                 flipper.displayedChild = 2
             }

             DimensionFilterOperator.IsNull, DimensionFilterOperator.IsNotNull -> {
                 flipper.displayedChild = 3
             }

             else -> {
                 flipper.displayedChild = 1
             }
         }
    }

    /**
     * This does nothing unless something inside the container has focus. Otherwise it hides the
     * keyboard for that view's window, then clears the search view's focus and its query without
     * submitting it.
     */
    fun clearSearchFocus() {
        container.focusedChild?.run {
            val inputMethodManager = container.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
            searchViewHolder.searchView.clearFocus()
            searchViewHolder.searchView.setQuery("",false)
        }
    }

    /**
     * Single selections are ignored, because this panel tracks values only through multi-select
     * clicks.
     */
    override fun onListItemSelected(selectedValues: List<WaveValue>, index: Int) = Unit

    override fun onMultiListItemClicked(waveValue: WaveValue) {
        // The value's isSelected flag at click time decides whether the value is added to the set
        // or removed from it.
        if (waveValue.isSelected) {
            selectedValues.add(waveValue)
        } else {
            selectedValues.remove(waveValue)
        }
    }
}
