/*
 * Tells DiffUtil how to compare CollectionMatch rows: two rows are the same item when their
 * collection ids match, and unchanged when color, label, pin flag and selection all match.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.DiffUtil
import collection.CollectionMatch

class CollectionDiffCallback : DiffUtil.ItemCallback<CollectionMatch>() {
    override fun areContentsTheSame(oldItem: CollectionMatch, newItem: CollectionMatch): Boolean {
        val oldCollection = oldItem.collection
        val newCollection = newItem.collection
        // Only these four values are compared, so a change to any other collection field does not
        // rebind the row.
        return oldCollection.color == newCollection.color &&
            oldCollection.label == newCollection.label &&
            oldCollection.isPinned == newCollection.isPinned &&
            oldItem.selected == newItem.selected
    }

    override fun areItemsTheSame(oldItem: CollectionMatch, newItem: CollectionMatch): Boolean {
        return oldItem.collection.id == newItem.collection.id
    }
}
