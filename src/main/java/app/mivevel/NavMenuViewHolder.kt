/*
 * Holds a row view, its adapter and the title and icon views, which stay null until
 * onBindViewHolder looks them up.
 */
package app.mivevel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView

class NavMenuViewHolder(
    val adapter: NavMenuAdapter,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    var titleView: TextView? = null
    var iconView: SimpleDraweeView? = null
}
