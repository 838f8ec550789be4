/*
 * Holds a row's binding and click callback, using the binding's b, cast to ConstraintLayout, as
 * the item view.
 */
package app.listview

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.listView.data.RecentListView
import com.bumptech.glide.load.engine.v_2

class RecentListViewHolder(
    val binding: v_2,
    val onItemClickListener: (RecentListView) -> Unit
) : RecyclerView.ViewHolder(binding.b as ConstraintLayout)
