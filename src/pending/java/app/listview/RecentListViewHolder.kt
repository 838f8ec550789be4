package app.listview

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ui.handlers.CallbackDispatcher
import com.bumptech.glide.load.engine.v_2

/**
 * The root of the binding is cast to ConstraintLayout, so the item layout's root must be one.
 */
class RecentListViewHolder(
    val binding: v_2,
    val onItemClickListener: CallbackDispatcher
) : RecyclerView.ViewHolder(binding.b as ConstraintLayout)
