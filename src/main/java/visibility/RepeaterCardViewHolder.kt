/*
 * Holds one RepeaterCardView, which is also the holder's itemView.
 */
package visibility

import androidx.recyclerview.widget.RecyclerView

class RepeaterCardViewHolder(val cardView: RepeaterCardView) : RecyclerView.ViewHolder(cardView)
