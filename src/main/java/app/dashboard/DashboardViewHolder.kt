package app.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the dashboard selection list's holders; the adapter binds each kind by its type.
 */
abstract class DashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
