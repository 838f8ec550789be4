/*
 * Holds the container and text views of one column header, looked up once when the holder is
 * created, so binding can reuse them.
 */
package app.listview4

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

class ColumnHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    internal val headerContainer: RelativeLayout = itemView.findViewById(R.id.column_header_container)
    internal val headerText: TextView = itemView.findViewById(R.id.column_header_textView)
}
