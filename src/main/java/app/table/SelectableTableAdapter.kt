/*
 * Cell adapter for one table body row. It makes every bound cell clickable and routes the clicks
 * to the table view given at construction.
 */
package app.table

import app.insights.sort.ColumnNode
import com.salesforce.easdk.impl.ui.widgets.table.view.SelectableAdapter
import com.salesforce.easdk.impl.ui.widgets.table.view.TableClickListener
import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView
import visibility.ActionBarRowClickListener

internal class SelectableTableAdapter(internal val tableClickListener: TcrmTableView) : BaseTableCellAdapter(), SelectableAdapter {

    var rowIndex: Int? = null

    override fun bindCell(holder: ColumnNode, position: Int) {
        super.bindCell(holder, position)
        // A new listener is set on each bind, so a recycled cell view carries the position it was
        // last bound to.
        holder.itemView.setOnClickListener(ActionBarRowClickListener(position, 1, this))
    }

    override val clickListener: TableClickListener
        get() = tableClickListener

}
