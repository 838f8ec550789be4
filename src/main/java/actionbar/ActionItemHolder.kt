/*
 * A RecyclerView view holder for one overflow action row. It looks up the name, icon, background
 * container and divider views once, at construction, so binding code can reuse them on every
 * rebind.
 */
package actionbar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView

class ActionItemHolder2 constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val actionName: TextView

    val actionIcon: SimpleDraweeView

    val actionBackground: View

    val actionDivider: View

    /**
     * The inflated row must contain all four ids, since each result goes into a non-null property.
     */
    init {
        actionName = itemView.findViewById<TextView>(R.id.nativeactionbar_overflow_action_name)
        actionIcon = itemView.findViewById<SimpleDraweeView>(R.id.nativeactionbar_overflow_action_icon)
        actionBackground = itemView.findViewById<View>(R.id.nativeactionbar_overflow_action_container)
        actionDivider = itemView.findViewById<View>(R.id.nativeactionbar_overflow_action_divider)
    }

}
