/*
 * Holds a table cell view as a RecyclerView view holder.
 */
package app.insights.sort

import androidx.recyclerview.widget.RecyclerView

abstract class ColumnNode(cellView: ColumnConfig) : RecyclerView.ViewHolder(cellView) {
    val cellView: ColumnConfig = cellView
}
