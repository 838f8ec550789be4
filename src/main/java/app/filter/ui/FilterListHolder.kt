/*
 * Sets up the flipper's editable filter list. It creates the FilterFlowAdapter and attaches a
 * SwipeCallback through ItemTouchHelper for dragging and swipe-to-remove. It also adds grid
 * spacing taken from a dimension resource.
 */
package app.filter.ui

import android.widget.ViewFlipper
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.impl.ui.lens.filter.FilterAdapter
import forms.GridSpacingItemDecoration

class FilterListHolder(root: ViewFlipper, actionListener: FilterAdapter.ActionListener) {

    val adapter: FilterFlowAdapter

    init {
        val context = root.context
        val recycler = root.findViewById<RecyclerView>(R.id.editableFilterList)

        adapter = FilterFlowAdapter(context, actionListener)
        val swipeCallback = SwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(swipeCallback)

        recycler.adapter = adapter
        itemTouchHelper.attachToRecyclerView(recycler)

        val spacing = context.resources.getDimensionPixelSize(R.dimen.filter_list_spacing)
        recycler.addItemDecoration(GridSpacingItemDecoration(spacing, 12))
    }
}
