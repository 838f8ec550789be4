package collection.home.card

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.easdk.impl.data.collection.Collection

/**
 * Rows match when their ids are equal, and a rebind is needed only when color, label or pinned
 * state differ.
 */
class CollectionDiffCallback : DiffUtil.ItemCallback<Collection>() {

    override fun areItemsTheSame(oldItem: Collection, newItem: Collection): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Collection, newItem: Collection): Boolean =
        oldItem.color == newItem.color && oldItem.label == newItem.label && oldItem.isPinned == newItem.isPinned

}
