/*
 * Adapter for the table body, where each row is itself a horizontal RecyclerView of cells. A row
 * view gets a SelectableTableAdapter on its first bind and reuses it afterwards. Each bind
 * replaces the row's cells and registers the row with the shared ScrollSynchronizer so it scrolls
 * with the other rows. Recycling unregisters it.
 */
package app.table

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.impl.data.table.ITableRow
import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView

class TableContentAdapter(val syncScrollingManager: ScrollSynchronizer, tableClickListener: TcrmTableView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val rows = mutableListOf<Any>()

    private val tableClickListener = tableClickListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as RecyclerView
        // The cell adapter is created once per row view; later binds reuse it and only swap its
        // cells.
        if (view.adapter == null) {
            view.adapter = SelectableTableAdapter(tableClickListener)
        }
        val adapter = view.adapter as SelectableTableAdapter
        // Assumes every item in rows is an ITableRow; any other item throws ClassCastException.
        val row = rows[position] as ITableRow
        val cells = row.cells

        //bind selection
        adapter.rowIndex = position

        adapter.setCells(cells)
        // Runs after setCells, so the row scrolls to the shared horizontal position with its new
        // cells already loaded.
        syncScrollingManager.attachRecyclerView(view, RecyclerView.HORIZONTAL)
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RecyclerView(parent.context)
        view.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        view.tag = "table_row"
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val view = holder.itemView as RecyclerView
        // Taking the view out of the set stops the listener from scrolling rows that are no longer
        // bound.
        syncScrollingManager.horizontalRecyclers -= view
        view.removeOnScrollListener(syncScrollingManager.horizontalListener)
    }
}
