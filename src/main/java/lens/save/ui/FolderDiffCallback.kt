/*
 * Tells paging diffing which folders match and when a matched folder has to be redrawn.
 */
package lens.save.ui

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.easdk.impl.data.home.HomeFolder

class FolderDiffCallback : DiffUtil.ItemCallback<HomeFolder>() {
  override fun areItemsTheSame(oldItem: HomeFolder, newItem: HomeFolder): Boolean {
    // Identity rests only on assetId, so a renamed folder counts as the same item.
    return oldItem.assetId == newItem.assetId
  }

  override fun areContentsTheSame(oldItem: HomeFolder, newItem: HomeFolder): Boolean {
    // If either title or iconUrl changes, a matched item is rebound in place.
    return oldItem.title == newItem.title && oldItem.iconUrl == newItem.iconUrl
  }
}
