/*
 * Shows a mixed list in a RecyclerView by turning each element's viewType code into a layout and
 * view holder. getItemViewType reads the code from each element cast to ListItem,
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills the holder's
 * list_item_text view with the element's title or label. Clicks on child, section and item rows
 * reach itemClickListener with the element and its position. Group rows get text but no click
 * handler, and separator rows are not bound at all.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.featurelist.FeatureListItem as PluginFeatureListItem
import sample.api.FeatureListItem
import viewholder.ListViewHolder

/**
 * items is typed List<Any>, but every element must be a ListItem: getItemViewType and
 * onBindViewHolder cast without a check and throw ClassCastException otherwise.
 */
class ItemAdapter(
    private val items: List<Any>,
    @JvmField val itemClickListener: (ListItem, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For example, a SamplePluginFeatureListHeaderItem reports VIEW_TYPE 1, so onCreateViewHolder
     * gives it the list_item_group layout and a GroupViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as ListItem).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = items[position] as ListItem
        // A ListViewHolder (code 2) matches no branch, so separator rows are shown exactly as
        // inflated.
        when (holder) {
            is GroupViewHolder -> holder.itemView.findViewById<TextView>(R.id.list_item_text).text =
                (currentItem as? SamplePluginFeatureListHeaderItem)?.title
            is ChildViewHolder -> {
                // The as? cast yields null text instead of throwing when the element's class does
                // not match the holder kind.
                holder.itemView.findViewById<TextView>(R.id.list_item_text).text =
                    (currentItem as? NavigationItem)?.label
                // The lambda captures currentItem and the position at bind time; each rebind of
                // the holder replaces it with a new listener.
                holder.itemView.setOnClickListener {
                    itemClickListener(
                        currentItem,
                        position
                    )
                }
            }
            is SectionViewHolder -> {
                holder.itemView.findViewById<TextView>(R.id.list_item_text).text =
                    (currentItem as? FeatureListItem)?.title
                holder.itemView.setOnClickListener {
                    itemClickListener(
                        currentItem,
                        position
                    )
                }
            }
            is ItemViewHolder -> {
                holder.itemView.findViewById<TextView>(R.id.list_item_text).text =
                    (currentItem as? PluginFeatureListItem)?.title
                holder.itemView.setOnClickListener {
                    itemClickListener(
                        currentItem,
                        position
                    )
                }
            }
        }
    }

    /**
     * Codes 1 to 5 select group, separator, child, section and item layouts; any other code
     * throws, so each element's viewType must be one of these.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        2 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_separator, parent, false)
            ListViewHolder(view)
        }
        1 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_group, parent, false)
            GroupViewHolder(view)
        }
        3 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_child, parent, false)
            ChildViewHolder(view)
        }
        4 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_section, parent, false)
            SectionViewHolder(view)
        }
        5 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_item, parent, false)
            ItemViewHolder(view)
        }
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    override fun getItemCount() = items.size
}
