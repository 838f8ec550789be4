/*
 * Shows action titles as a list of text rows and reports taps by position to one listener. update
 * copies the given titles into the adapter's own list and redraws every row, and each row reads
 * the listener when it is tapped.
 */
package com.salesforce.aura.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NativeActionListAdapter : RecyclerView.Adapter<NativeActionListAdapter.ViewHolder>() {

    /**
     * Copied on update, so later changes to the caller's list show only after the next update.
     */
    private val items = ArrayList<String>()
    private var itemClickListener: OnItemClickListener? = null

    /** The listener under the name the click dispatcher reads. */
    val mItemClickListener: OnItemClickListener? get() = itemClickListener

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(action: String) {
            with(itemView) {
                // Throws if native_action_row has no actionTitle view.
                findViewById<TextView>(R.id.actionTitle)!!.text = action
                // The listener is read at tap time, so one set after binding still gets taps.
                // adapterPosition is RecyclerView.NO_POSITION while a row is being removed.
                setOnClickListener { itemClickListener?.onItemClick(adapterPosition) }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(actionIndex: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.native_action_row, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Update the [items] being shown with the [data].
     */
    fun update(data: List<String>) {
        items.apply {
            clear()
            addAll(data)
        }

        // Redraws all rows, because no finer change is known.
        notifyDataSetChanged()
    }
}
