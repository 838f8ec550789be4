package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The browse list's last row while another page can be loaded: a spinner. */
class HomeListProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)
