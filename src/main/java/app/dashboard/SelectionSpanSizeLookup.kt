package app.dashboard

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Folder headers take a whole row of the selection grid and dashboards one cell each. Reads the
 * list it was built with, so positions must match the list the adapter shows.
 */
class SelectionSpanSizeLookup(
    private val items: List<*>,
    private val fragment: RISelectionFragment,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (items[position] is RISelectionApp) fragment.spanCount else 1
}
