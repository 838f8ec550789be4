/*
 * Holds the title, checkbox, data-source and scope views of one flag row, looked up once when the
 * holder is created so that each bind can reuse them.
 */
package app.flags

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.chatter.R

class FlagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.title)

    val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)

    val dataSourceView: TextView = itemView.findViewById(R.id.data_source)

    val scopeView: TextView =itemView.findViewById(R.id.scope)
}
