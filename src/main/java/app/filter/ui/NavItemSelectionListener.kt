package app.filter.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one row of the filter list: each row kind binds its NavItem into the row's text.
 */
abstract class NavItemSelectionListener(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Looked up when read, since the Empty row's layout has no text view.
    val textView: TextView
        get() = itemView.findViewById(R.id.text)

    abstract fun bind(item: NavItem)
}
