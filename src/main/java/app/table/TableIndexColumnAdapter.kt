/*
 * Cell adapter for the index column. Each bound cell becomes clickable and reports to the given
 * table view.
 */
package app.table

import app.insights.sort.ColumnNode
import com.salesforce.easdk.impl.ui.widgets.table.view.SelectableAdapter
import com.salesforce.easdk.impl.ui.widgets.table.view.TableClickListener
import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView
import visibility.ActionBarRowClickListener

internal class TableIndexColumnAdapter(internal val tableClickListener: TcrmTableView) : BaseTableCellAdapter(), SelectableAdapter {

    override fun bindCell(holder: ColumnNode, position: Int) {
        super.bindCell(holder, position)
        // Passes 3 where the body and header adapters pass 1 and 2.
        holder.itemView.setOnClickListener(ActionBarRowClickListener(position, 3, this))
    }

    override val clickListener: TableClickListener
        get() = tableClickListener
}
