/*
 * Tells the paging diff which collection items are the same entry, by collectionItemId, and
 * whether that entry needs rebinding, by comparing its label and first file URL.
 */
package app.collection.adapter

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.easdk.impl.data.collection.CollectionItem

class ItemDiffCallback : DiffUtil.ItemCallback<CollectionItem>() {
    override fun areContentsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
        val file = oldItem.files.firstOrNull()
        var newUrl: String? = null
        val url = file?.url
        val newFile = newItem.files.firstOrNull()
        if (newFile != null) {
            newUrl = newFile.url
        }
        // Two items without files both give a null URL, so only the label decides.
        if (oldItem.label != newItem.label || url != newUrl) {
            return false
        }
        return true
    }

    override fun areItemsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
        if (oldItem.collectionItemId == newItem.collectionItemId) {
            return true
        }
        return false
    }
}
