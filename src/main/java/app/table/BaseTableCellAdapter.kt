/*
 * Adapts a flat list of table cells to a RecyclerView, choosing one of three holder kinds from
 * each cell's content class. The path runs from getItemViewType, which maps the content class to a
 * view-type constant, to onCreateViewHolder, which wraps a wrap-content cell view in the matching
 * holder. onBindViewHolder then hands off to bindCell, which casts the cell to the content type
 * that holder expects. Subclasses override bindCell to attach click handling after calling super.
 * The cell list is owned here and replaced as a whole through setCells.
 */
package app.table

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.insights.sort.ColumnNode
import app.insights.sort.ImageTableCellView
import app.insights.sort.SortColumnAltNode
import app.insights.sort.SortColumnNode
import app.insights.sort.SortColumnViewNode
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.ImageCellContent
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.ui.widgets.table.view.cell.HeaderTextTableCellView
import com.salesforce.easdk.impl.ui.widgets.table.view.cell.TextTableCellView

abstract class BaseTableCellAdapter : RecyclerView.Adapter<ColumnNode>() {

    /**
     * The adapter's own list; setCells copies elements into it, so the caller's list object is not
     * kept.
     */
    private val cells = mutableListOf<Cell<*>>()

    /**
     * Replaces every cell and redraws the whole list. updateCells calls exactly this, so the two
     * behave the same.
     */
    fun setCells(newList: List<Cell<*>>) {
        this.cells.clear()
        this.cells.addAll(newList)
        notifyDataSetChanged()
    }

    fun updateCells(newList: List<Cell<*>>) = setCells(newList)

    /**
     * The casts are unchecked and hold only because getItemViewType picked the holder from this
     * same cell's content. Any holder outside the three kinds throws
     * UnsupportedOperationException.
     */
    @Suppress("UNCHECKED_CAST")
    open fun bindCell(holder: ColumnNode, position: Int) {
        when (holder) {
            is SortColumnViewNode -> {
                holder.cell = cells[position] as Cell<TextCellContent>
            }
            is SortColumnNode -> {
                holder.cell = cells[position] as Cell<HeaderTextCellContent>
            }
            is SortColumnAltNode -> {
                holder.cell = cells[position] as Cell<ImageCellContent>
            }
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onBindViewHolder(holder: ColumnNode, position: Int) {
        bindCell(holder, position)
    }

    override fun getItemCount() = cells.size

    /**
     * getOrNull turns an out-of-range position or null content into INVALID_TYPE, which
     * onCreateViewHolder rejects with an exception. For example, a TextCellContent cell gives 0
     * and so gets a SortColumnViewNode.
     */
    override fun getItemViewType(position: Int): Int {
        val cell = cells.getOrNull(position)
        return when (cell?.cellContent) {
            is TextCellContent -> ITEM_TYPE_TEXT
            is HeaderTextCellContent -> ITEM_TYPE_HEADER
            is ImageCellContent -> ITEM_TYPE_ALT
            else -> RecyclerView.INVALID_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnNode {
        return when (viewType) {
            ITEM_TYPE_TEXT -> SortColumnViewNode(TextTableCellView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
            ITEM_TYPE_HEADER -> SortColumnNode(HeaderTextTableCellView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
            ITEM_TYPE_ALT -> SortColumnAltNode(ImageTableCellView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
            else -> throw UnsupportedOperationException("Unsupported view type $viewType")
        }
    }

    companion object {
        const val ITEM_TYPE_TEXT = 0
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_ALT = 2
    }
}
