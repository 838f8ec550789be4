/*
 * Shows a list of DataItem entries, either headers or contacts, in a RecyclerView and uses
 * ContactsDiffCallback to diff list updates. getItemViewType maps each item to a header or contact
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Selection
 * state is kept outside the adapter: isContactSelected is read on every bind, and
 * toggleContactSelection is called whenever a checkbox changes.
 */
package com.salesforce.nimbus.plugin.contactsservice

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ContactsAdapter is responsible for providing a binding between the contacts and the
 * Android `RecyclerView` that displays them.
 */
internal class ContactsAdapter(
    private val toggleContactSelection: (Boolean, Contact) -> Unit,
    private val isContactSelected: (Contact) -> Boolean
) : ListAdapter<DataItem, RecyclerView.ViewHolder>(ContactsDiffCallback) {
    /**
     * These two values must stay distinct and match between getItemViewType and
     * onCreateViewHolder, since onCreateViewHolder throws for any other type.
     */
    private val itemViewTypeHeader = 0
    private val itemViewTypeItem = 1

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a ContactHeader counts as a contact row.
        return when (getItem(position)) {
            is DataItem.ContactHeader -> itemViewTypeHeader
            else -> itemViewTypeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactsItemViewHolder -> {
                // This cast relies on every non-header DataItem being a ContactItem, because
                // getItemViewType sends all of them to the contact holder.
                val item = getItem(position) as DataItem.ContactItem
                // Holders are recycled, so the checked state is read again from the outside
                // selection on every bind instead of trusting the item's stored flag.
                item.isChecked = isContactSelected(item.contact)
                holder.apply {
                    // The listener is installed before bind(item), so bind's setChecked runs it
                    // when the recycled box's state differs, and that reapplies the tint for the
                    // new item.
                    contactCheckBox.setOnCheckedChangeListener { _, isChecked ->
                        toggleContactSelection(isChecked, item.contact)
                        item.isChecked = isChecked
                        if (isChecked) {
                            contactCheckBox.setButtonTintList(
                                ColorStateList.valueOf(
                                    holder.itemView.context.getColor(R.color.nimbus_contacts_service_icon_brand)
                                )
                            )
                        } else {
                            contactCheckBox.setButtonTintList(
                                ColorStateList.valueOf(
                                    Color.BLACK
                                )
                            )
                        }
                    }
                    // Tapping the name flips the checkbox, so it goes through the same listener
                    // and reports the change the same way.
                    contactNameTextView.setOnClickListener {
                        contactCheckBox.setChecked(!contactCheckBox.isChecked())
                    }
                    bind(item)
                }
            }
            is ContactsHeaderViewHolder -> {
                val item = getItem(position) as DataItem.ContactHeader
                holder.bind(item.header)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemViewTypeHeader -> ContactsHeaderViewHolder.from(parent)

            itemViewTypeItem -> ContactsItemViewHolder.from(parent)

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * ContactsHeaderViewHolder describes a header view and metadata about its place within the RecyclerView.
     */
    class ContactsHeaderViewHolder constructor(headerView: View) : RecyclerView.ViewHolder(headerView) {
        /**
         * The !! throws at construction if the contact_header layout has no view with this id.
         */
        private val headerTextView: TextView = headerView.findViewById<TextView>(R.id.header_text)!!

        fun bind(header: String) {
            headerTextView.setText(header)
        }

        companion object {
            fun from(parent: ViewGroup): ContactsHeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The attachToRoot flag is false because RecyclerView attaches item views itself,
                // and the parent is passed only so layout params resolve.
                val headerView = layoutInflater.inflate(R.layout.contact_header, parent, false)
                return ContactsHeaderViewHolder(headerView)
            }
        }
    }

    /**
     * ContactsItemViewHolder describes a contact view and metadata about its place within the
     * RecyclerView.
     */
    class ContactsItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contactNameTextView: TextView = itemView.findViewById<TextView>(R.id.contact_name_text)!!
        val contactCheckBox: CheckBox = itemView.findViewById<CheckBox>(R.id.contact_checkbox)!!

        fun bind(contactItem: DataItem.ContactItem) {
            contactNameTextView.setText(contactItem.displayName)
            contactCheckBox.setChecked(contactItem.isChecked)
        }

        companion object {
            fun from(parent: ViewGroup): ContactsItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.contact_item, parent, false)
                return ContactsItemViewHolder(view)
            }
        }
    }

}
