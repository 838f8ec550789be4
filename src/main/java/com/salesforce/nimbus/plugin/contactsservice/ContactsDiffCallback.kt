package com.salesforce.nimbus.plugin.contactsservice

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the picker's list which rows stand for the same header or contact.
 */
internal object ContactsDiffCallback : DiffUtil.ItemCallback<DataItem>() {

    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean = when {
        oldItem is DataItem.ContactHeader && newItem is DataItem.ContactHeader -> oldItem.header == newItem.header
        oldItem is DataItem.ContactItem && newItem is DataItem.ContactItem -> oldItem.contact.id == newItem.contact.id
        else -> false
    }

    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean = oldItem == newItem
}
