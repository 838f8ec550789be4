/*
 * Lists visualization types in a RecyclerView, one row per entry in visualizationTypes. Each row
 * shows the active icon for the current type and the inactive icon for the others. Subclasses
 * supply onVisualizationTypeSelected. VisualizationTypeViewHolder calls it on a click and then
 * calls selectVisualizationType to move the highlight.
 */
package dashboard.visualization

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.easdk.impl.data.VisualizationType

abstract class VisualizationTypeAdapter(val visualizationTypes: List<VisualizationType>) : RecyclerView.Adapter<VisualizationTypeViewHolder>() {

    /**
     * This must be assigned before the first bind or selection. Reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    open lateinit var currentVisualizationType: VisualizationType
    abstract fun onVisualizationTypeSelected(visualizationType: VisualizationType)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VisualizationTypeViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val itemView = layoutInflater.inflate(R.layout.list_item_visualization_type, viewGroup, false)
        return VisualizationTypeViewHolder(this, itemView)
    }

    override fun onBindViewHolder(viewHolder: VisualizationTypeViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        // A position outside the list returns null, and the row is then left as it was.
        val visualizationType = findVisualizationTypeToRender(position)
        if (visualizationType != null) {
            val resources = context.resources
            // The icon depends on whether this row equals the current type. For example, with
            // types [A, B] and current B, row 0 gets A's inactive icon and row 1 gets B's active
            // icon.
            val drawableResId =
                if (currentVisualizationType == visualizationType) visualizationType.activeIconResId
                else visualizationType.inactiveIconResId

            val drawable = resources.getDrawable(drawableResId, context.theme)
            viewHolder.label.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            viewHolder.label.text = visualizationType.getLabel(context)
        }
    }

    override fun getItemCount() = visualizationTypes.size

    /**
     * Two rows are rebound: the old selection's row gets its inactive icon and the new one's row
     * gets its active icon. The first notify must run before the reassignment, or it would refresh
     * the new row twice.
     */
    fun selectVisualizationType(visualizationType: VisualizationType) {
        // deselect current selection
        notifyItemChanged(visualizationTypes.indexOf(currentVisualizationType))
        // select new selection
        currentVisualizationType = visualizationType
        notifyItemChanged(visualizationTypes.indexOf(currentVisualizationType))
    }

    private fun findVisualizationTypeToRender(position: Int): VisualizationType? {
        return if (position >= 0 && position < visualizationTypes.size)
            visualizationTypes[position]
        else null
    }
}
