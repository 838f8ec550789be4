/*
 * Shows tabular data as a set of RecyclerViews inflated from TableBinding: a content grid, an
 * index column, a summary row and two header rows, plus single cells for the index column's header
 * and summary. The constructor gives each list its adapter once. bindData then pushes a TableData
 * into those adapters, sets which parts are visible and draws a border. While the view is attached
 * to a window, the lists are registered with a shared ScrollSynchronizer, and their scroll
 * listeners are removed on detach. The adapters report clicks back to this view, which filters
 * them and forwards them to tableClickListener.
 */
package com.salesforce.easdk.impl.ui.widgets.table.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.data.table.TableRow
import com.salesforce.easdk.impl.data.table.ValuesTableData
import app.databinding.TableBinding
import app.table.ScrollSynchronizer
import app.table.TableContentAdapter
import app.table.TableHeaderRowAdapter
import app.table.TableIndexColumnAdapter
import tableview.UnSelectableAdapter
import app.runtime.DensityUtils
import app.runtime.WeakReferenceDelegate

@StabilityInferred(parameters = 0)
class TcrmTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs, 0), TableClickListener {

    private val binding = TableBinding.inflate(LayoutInflater.from(context), this, true)

    private val scrollSynchronizer = ScrollSynchronizer()
    private val borderDrawable = GradientDrawable()

    /**
     * Holds the last data passed to bindData and is null until the first bind. onCellClicked reads
     * its tableContent to find subtotal rows.
     */
    internal var tableData: TableData? = null

    init {
    
        // Each adapter gets this view as its click target, and only the content adapter also
        // shares the scroll synchronizer. bindData later casts the adapters back to these exact
        // types, so assigning a different adapter type here would make those casts fail.
        binding.mboundView8.adapter = TableContentAdapter(scrollSynchronizer, this)

        binding.mboundView3.adapter = TableIndexColumnAdapter(this)
        binding.mboundView7.adapter = UnSelectableAdapter()
        binding.mboundView1.adapter = TableHeaderRowAdapter(this)
        binding.mboundView5.adapter = TableHeaderRowAdapter(this)
    }

    fun bindData(data: TableData) {
        tableData = data

        if (data is ValuesTableData) {
            // The let block binds the cell and yields VISIBLE. A null index column header or
            // summary falls through the elvis to GONE.
            binding.mboundView4.visibility = data.indexColumnHeader?.let {
                binding.mboundView4.bindCell(it)
                View.VISIBLE
            } ?: View.GONE
            binding.mboundView6.visibility = data.indexColumnSummary?.let {
                binding.mboundView6.bindCell(it)
                View.VISIBLE
            } ?: View.GONE
        } else {
            // Only ValuesTableData carries these two cells, so they are hidden for any other kind.
            // This also hides anything left visible by an earlier bind.
            binding.mboundView4.visibility = View.GONE
            binding.mboundView6.visibility = View.GONE
        }

        (binding.mboundView1.adapter as TableHeaderRowAdapter).apply {
            // The column header adapter gets index 1 when pivoting and 0 otherwise. The pivot
            // header list below is shown only in the pivoting case.
            this.index = if (data.isPivoting) 1 else 0
        }
        binding.mboundView5.visibility = if (data.isPivoting) View.VISIBLE else View.GONE

        // An empty index column or an empty summary row hides the whole list rather than leaving
        // an empty strip.
        binding.mboundView3.visibility =
            if (data.indexColumn.isEmpty()) View.GONE else View.VISIBLE
        binding.mboundView7.visibility =
            if (data.summaryRow.isEmpty()) View.GONE else View.VISIBLE

        val borderWidth = data.tableUIConfig.borderWidth
        // One px value is both the stroke width and the padding on every side, so the children are
        // inset by exactly the border width. A width of 0 gives no stroke and no inset.
        val px = DensityUtils.dpToPxInt(context, borderWidth)
        borderDrawable.setStroke(px, data.tableUIConfig.borderColor)
        background = borderDrawable

        setPadding(px, px, px, px)

        (binding.mboundView3.adapter as TableIndexColumnAdapter).apply { updateCells(data.indexColumn) }
        (binding.mboundView7.adapter as UnSelectableAdapter).apply { updateCells(data.summaryRow) }
        (binding.mboundView1.adapter as TableHeaderRowAdapter).apply { updateCells(data.columnHeaderRow) }
        (binding.mboundView5.adapter as TableHeaderRowAdapter).apply { updateCells(data.pivotHeaderRow.cells) }
        (binding.mboundView8.adapter as TableContentAdapter).apply {
            // The rows are replaced wholesale and the whole grid is redrawn through
            // notifyDataSetChanged, with no diff against the old rows.
            val content = data.tableContent
            rows.clear()
            rows.addAll(content)
            notifyDataSetChanged()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            with(scrollSynchronizer) {
                // The header, pivot header and summary lists are registered under 0, and the index
                // column and content lists under 1.
                attachRecyclerView(mboundView1, 0)
                attachRecyclerView(mboundView5, 0)
                attachRecyclerView(mboundView7, 0)
                attachRecyclerView(mboundView3, 1)
                attachRecyclerView(mboundView8, 1)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Removing the listeners and clearing both lists means the next onAttachedToWindow starts
        // from empty lists.
        scrollSynchronizer.apply {
            horizontalRecyclers.forEach {
                it.removeOnScrollListener(horizontalListener)
            }
            horizontalRecyclers.clear()
            verticalRecyclers.forEach {
                it.removeOnScrollListener(verticalListener)
            }
            verticalRecyclers.clear()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Starts as null. While no listener is set, clicks stop at the safe calls below.
     */
    private val listenerDelegate = WeakReferenceDelegate<TableClickListener?>(null)
    var tableClickListener by listenerDelegate

    override fun onCellClicked(rowPosition: Int, colPosition: Int) {
        // getOrNull returns null for a position outside tableContent or before any bind. Null is
        // not a TableRow, so such clicks are still forwarded, and so are clicks on rows of other
        // types.
        val row = tableData?.tableContent?.getOrNull(rowPosition)
        // Subtotal rows do not forward clicks
        if (row !is TableRow || !row.isSubTotalRow) {
            tableClickListener?.onCellClicked(rowPosition, colPosition)
        }
    }

    override fun onHeaderCellClicked(rowPosition: Int, colPosition: Int) {
        // Header clicks are forwarded without any filtering.
        tableClickListener?.onHeaderCellClicked(rowPosition, colPosition)
    }
}
