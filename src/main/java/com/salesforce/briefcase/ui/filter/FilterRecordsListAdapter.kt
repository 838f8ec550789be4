/*
 * Adapter for a RecyclerView of FilterType rows, each showing a check icon when selected and a
 * label. The caller fills items and must notify the adapter itself; each row's click goes to a
 * FilterClickListener built from the row's item and this adapter.
 */
package com.salesforce.briefcase.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import bindings.FilterRecordsItemBinding
import com.salesforce.briefcase.data.model.FilterType
import listeners.FilterClickListener
import com.salesforce.mobile.extension.sdk.api.PlatformAPI as PlatformApi

@StabilityInferred(parameters = 0)
class FilterRecordsListAdapter(api: PlatformApi) :
    RecyclerView.Adapter<FilterRecordsListAdapter.ItemViewHolder>() {
    /**
     * Receives the object type string of a chosen row; itemClickListener may stay null.
     */
    interface OnItemClickListener {
        fun onItemClick(objectType: String)
    }

    inner class ItemViewHolder(val binding: FilterRecordsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var itemClickListener: OnItemClickListener? = null
    /**
     * Changing this list does not refresh the view until a notify call is made.
     */
    val items = ArrayList<FilterType>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Both branches set visibility because a recycled holder keeps the previous row's icon
        // state.
        if (item.isSelected) {
            holder.binding.selectedIcon.visibility = View.VISIBLE
        } else {
            holder.binding.selectedIcon.visibility = View.GONE
        }
        // Rows with no objectLabel show the raw objectType.
        holder.binding.label.text = item.objectLabel ?: item.objectType
        holder.binding.root.setOnClickListener(FilterClickListener(item, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent, so layout params declared on the row root are not applied.
        return ItemViewHolder(
            FilterRecordsItemBinding.inflate(
                inflater
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
