package com.salesforce.nimbus.plugin.barcodescanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the barcodes of a bulk scan, one row each. [items] is the scanner's own list: the adapter
 * reads it directly, so the scanner refreshes the adapter after changing it.
 */
internal class BulkItemsAdapter(private val items: MutableList<Barcode>) :
    RecyclerView.Adapter<BulkItemsAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val value: TextView = itemView.findViewById(R.id.barcode_value)
        private val type: TextView = itemView.findViewById(R.id.barcode_type)

        fun bind(barcode: Barcode) {
            value.text = barcode.value
            type.text = barcode.type.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.barcode_recyclerview_row, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Removes the barcode at [position] from the list and its row, then calls [onRemoved].
     */
    fun removeItem(position: Int, onRemoved: () -> Unit) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
        onRemoved()
    }
}
