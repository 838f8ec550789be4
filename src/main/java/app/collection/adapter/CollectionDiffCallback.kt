/*
 * Tells the paging list how collections changed. Identity is decided by id alone, and a row counts
 * as changed when any of five displayed fields differs.
 */
package app.collection.adapter

import androidx.recyclerview.widget.DiffUtil

import com.salesforce.easdk.impl.data.collection.Collection

class CollectionDiffCallback : DiffUtil.ItemCallback<Collection>() {
    override fun areItemsTheSame(oldItem: Collection, newItem: Collection): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A difference in type, color, label, pin state or item count marks the row as changed; no
     * other field is compared.
     */
    override fun areContentsTheSame(oldItem: Collection, newItem: Collection): Boolean {
        return oldItem.collectionType == newItem.collectionType &&
            oldItem.color == newItem.color &&
            oldItem.label == newItem.label &&
            oldItem.isPinned == newItem.isPinned &&
            oldItem.numberOfItems == newItem.numberOfItems
    }
}
