/*
 * Builds the add-filter page in a view flipper by inflating its layout into the flipper, placing a
 * list selector in it and wiring the title, search hint and back button. Choosing a list entry
 * forwards its filter item to the action listener, and back calls onFlowBack. It provides no
 * remote search or item data, and its search source starts empty.
 */
package app.filter.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.lens.filter.FilterAddFlowView
import com.salesforce.easdk.impl.ui.lens.filter.FilterSearchView
import com.salesforce.easdk.impl.ui.lens.filter.RemoteSearchListener
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView

class FilterAddFlowController(root: ViewFlipper, val actionListener: FilterAddFlowView.ActionListener) : ListSelectorView.ListSelectorViewContainer, FilterSearchView.SourceProvider {

    /**
     * Read before init inflates the layout, so it excludes this page.
     */
    val childCount: Int = root.childCount
    val headerView by lazy { root.findViewById<View>(R.id.header_view) }
    /**
     * These lookups read container, which is assigned only in init, so they must not run before
     * the inflate.
     */
    val titleView by lazy { container.findViewById<TextView>(R.id.filter_flow_title_text) }
    val backButton by lazy { container.findViewById<ImageView>(R.id.filter_flow_back_button) }
    val listContainer by lazy { container.findViewById<ViewGroup>(R.id.filter_flow_item_selector_container) }
    val searchView by lazy { FlowViewHolder(this, R.id.filter_selector_search_view) }
    override var searchSource: List<Any?> = emptyList()
    override val listSelector: ListSelectorView
    override val container: ViewGroup

    override val remoteSearchListener: RemoteSearchListener?
        get() = null

    override val itemData: ExplorerFilterItem?
        get() = null

    init {
        val context = root.context
        listSelector = ListSelectorView(context, emptyList(), this, false, true, null)
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns the root it was given, so container is the
        // flipper itself and the lookups search all its children.
        container = inflater.inflate(R.layout.filter_flow_add_view, root, true) as ViewGroup

        titleView.text = context.getString(R.string.filter_add_flow_title)
        listContainer.addView(listSelector)
        searchView.searchView.setQueryHint(context.getString(R.string.search_form_hint_text))
        backButton.contentDescription = context.getString(R.string.menu_back)
        backButton.setOnClickListener { actionListener.onFlowBack() }
    }

    /**
     * An out-of-range position or a value without filter item data is ignored.
     */
    override fun onListItemSelected(selectedValues: List<WaveValue>, selectedItemPosition: Int) {
        (selectedValues.getOrNull(selectedItemPosition) as WaveValue?)?.filterItemData?.let { actionListener.onAddFlowItemSelected(it) }
    }

    override fun onMultiListItemClicked(waveValue: WaveValue) {}
}
