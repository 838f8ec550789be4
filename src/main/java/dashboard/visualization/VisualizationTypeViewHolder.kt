/*
 * Holds one visualization type row and handles clicks on it. A click turns the row's
 * bindingAdapterPosition into a type from the adapter's list. It then tells the adapter about the
 * selection.
 */
package dashboard.visualization

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.easdk.impl.data.VisualizationType

class VisualizationTypeViewHolder(val adapter: VisualizationTypeAdapter, itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val label: TextView = itemView.findViewById(R.id.tv_label)

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * The subclass callback runs before selectVisualizationType. Inside the callback,
     * currentVisualizationType still holds the previous type.
     */
    override fun onClick(view: View) {
        val visualizationType = retrieveVisualizationTypeFromAdapter()
        if (visualizationType != null) {
            adapter.onVisualizationTypeSelected(visualizationType)
            adapter.selectVisualizationType(visualizationType)
        }
    }

    private fun retrieveVisualizationTypeFromAdapter(): VisualizationType? {
        // bindingAdapterPosition is NO_POSITION (-1) while the holder is not bound to a valid
        // position. The range check ignores clicks in that state.
        val adapterPosition = bindingAdapterPosition
        return if (adapterPosition >= 0 && adapterPosition < adapter.visualizationTypes.size) {
            adapter.visualizationTypes[adapterPosition]
        } else null
    }
}
