/*
 * Adapts list view payloads to a table with column headers, row headers and cells. The table
 * library calls the create methods to inflate one holder per kind and the bind methods to fill
 * them with a payload and its position. Each kind reports a single view type, so one holder class
 * serves every position of that kind. Cell binding also attaches a click listener that opens a
 * detail page for the cell's key, with the page chosen by the API name passed in.
 */
package app.listview4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import app.text3.CellPayload as CellModel
import app.text3.TextPayload as ColumnHeaderModel
import app.text3.RowHeaderPayload as RowHeaderModel

class ListViewTableAdapter(val apiName: String?) : AbstractTableAdapter<ColumnHeaderModel, RowHeaderModel, CellModel>() {

    override fun onCreateCellViewHolder(parent: ViewGroup, cellType: Int): AbstractViewHolder {
        return CellViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.table_view_cell_layout, parent, false))
    }

    override fun onBindCellViewHolder(holder: AbstractViewHolder, cell: Any?, xPosition: Int, yPosition: Int) {
        val cell = cell as CellModel
        val cellHolder: CellViewHolder = holder as CellViewHolder
        // Text is trimmed and the literal word null shows as empty, so " null " displays as "" and
        // " Acme " as "Acme".
        cellHolder.cellText.text = if (cell.text.trim().equals("null")) "" else cell.text.trim()

        val layoutParams = cellHolder.cellContainer.layoutParams
        // Reset on every bind so a recycled holder resizes to the new text rather than keeping an
        // earlier width.
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT

        cellHolder.cellText.requestLayout()

        cellHolder.cellKey = cell.key

        // The listener is replaced on each bind and reads cellKey at click time, so it opens the
        // row the holder shows now.
        cellHolder.cellContainer.setOnClickListener {
            // Cells in the orders account list view open the simple detail page; every other list
            // view opens the detail page with the app title and footer text.
            if (apiName == IntentFactory.ORDERS_ACCOUNT_LISTVIEW_API_NAME) {
                val intent = IntentFactory.intentForSimpleDetailPage(cellHolder.cellKey, cellHolder.itemView.context)
                cellHolder.itemView.context.startActivity(intent)
            } else {
                val intent = IntentFactory.intentForDetailPage(cellHolder.cellKey, R.string.app_title, R.string.detail_fragment_footer_text, cellHolder.itemView.context)
                cellHolder.itemView.context.startActivity(intent)
            }
        }
    }

    override fun onCreateColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        return ColumnHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.table_view_column_header_layout,
                parent, false
            )
        )
    }

    override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, o: Any?, xPosition: Int) {
        val header = o as ColumnHeaderModel
        val columnHeaderViewHolder = holder as ColumnHeaderViewHolder
        columnHeaderViewHolder.headerText.text = header.text
        val layoutParams = columnHeaderViewHolder.headerContainer.layoutParams
        // As with cells, width wraps the header text so recycled headers resize.
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT

        columnHeaderViewHolder.headerText.requestLayout()
    }

    override fun onCreateRowHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.table_view_row_header_layout, parent, false)
        val rowHeaderViewHolder = RowHeaderViewHolder(layout)
        val rowHeaderText: TextView = layout.findViewById(R.id.row_header_textView)
        val rowHeaderContainer: LinearLayout = layout.findViewById(R.id.container)


        return rowHeaderViewHolder
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        o: Any?,
        xPosition: Int
    ) {
        val rowHeader = o as RowHeaderModel?
    }

    override fun onCreateCornerView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.table_view_corner_layout, parent, false)
    }

    override fun getColumnHeaderItemViewType(position: Int): Int {
        // Zero for every position: one view type per kind.
        return 0
    }

    override fun getRowHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun getCellItemViewType(position: Int): Int {
        return 0
    }
}
