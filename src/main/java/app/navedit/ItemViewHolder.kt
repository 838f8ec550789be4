/*
 * Holds one navigation edit row's view, looks up its title, drag handle, icon and pin button once
 * at construction, and keeps a link to the owning adapter.
 */
package app.navedit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView

class ItemViewHolder(
    val owner: NavItemAdapter,
    val view: View,
) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.nav_title_text)
    val dragIcon: ImageView = view.findViewById(R.id.drag_icon)
    val iconView: SimpleDraweeView = view.findViewById(R.id.nav_icon_image)
    val pinButton: SimpleDraweeView = view.findViewById(R.id.pin_button)
}
