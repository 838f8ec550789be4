/*
 * Shows a paged list of HomeFolder rows, each inflated from FolderBinding, with changes between
 * pages worked out by the shared FolderDiffCallback. Each created holder gets the same
 * viewHolderCallback. When a row is bound, the binding gets that row's folder and the row gets a
 * new click listener built from the holder and the folder.
 */
package lens.save.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter2.DelegatingAdapter
import app.databinding.FolderBinding
import app.dispatch2.ClickDispatcher
import com.salesforce.easdk.impl.ui.lens.save.view.FolderItemViewHolder
import com.salesforce.easdk.impl.data.home.HomeFolder
import androidx.paging.PagingDataAdapter

class FolderAdapter(val onSelectFolder: (HomeFolder) -> Unit) :
  PagingDataAdapter<HomeFolder, FolderItemViewHolder>(DIFF_CALLBACK) {
  companion object {
    /**
     * A single callback instance, held in the companion, serves every adapter of this class.
     */
    val DIFF_CALLBACK = FolderDiffCallback()
  }

  /**
   * Made once per adapter, so every view holder it creates shares this one object.
   */
  val viewHolderCallback = DelegatingAdapter(this, 29)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderItemViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = FolderBinding.inflate(layoutInflater, parent, false)

    return FolderItemViewHolder(binding, viewHolderCallback)
  }

  override fun onBindViewHolder(holder: FolderItemViewHolder, position: Int) {
    // PagingDataAdapter gives null for a placeholder that is not loaded yet, so the row keeps
    // whatever binding and listener it already had.
    val folder = getItem(position) ?: return
    holder.binding.folder = folder
    holder.binding.root.setOnClickListener(
      ClickDispatcher(14, holder, folder)
    )
  }
}
