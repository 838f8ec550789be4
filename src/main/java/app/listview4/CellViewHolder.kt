/*
 * Holds the views of one table cell and the key of the row it shows.
 */
package app.listview4

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

class CellViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    internal val cellContainer: LinearLayout = itemView.findViewById(R.id.cell_container)
    internal val cellText: TextView = itemView.findViewById(R.id.cell_data)
    /**
     * Set on each bind so the click listener reads the key of the row currently shown, not of the
     * row first bound.
     */
    internal var cellKey: String? =  null
}
