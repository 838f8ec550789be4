/*
 * Cell adapter for the header row. It makes each bound cell clickable and sends the clicks to the
 * given table view.
 */
package app.table

import app.insights.sort.ColumnNode
import com.salesforce.easdk.impl.ui.widgets.table.view.SelectableAdapter
import com.salesforce.easdk.impl.ui.widgets.table.view.TableClickListener
import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView
import visibility.ActionBarRowClickListener

internal class TableHeaderRowAdapter(clickListener: TcrmTableView) : BaseTableCellAdapter(), SelectableAdapter {

    var index: Int = 0
    internal val tableClickListener = clickListener

    override fun bindCell(holder: ColumnNode, position: Int) {
        super.bindCell(holder, position)
        // Passes 2 where the body and index adapters pass 1 and 3, with this adapter as the
        // source.
        holder.itemView.setOnClickListener(ActionBarRowClickListener(position, 2, this))
    }

    override val clickListener: TableClickListener
        get() = tableClickListener

}
