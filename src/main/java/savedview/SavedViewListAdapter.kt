/*
 * Shows saved views as swipeable rows and sends row taps to a SavedViewListItemCallback. The
 * owning fragment assigns items and triggers refreshes; each bind points the row's click listeners
 * at its current item.
 */
package savedview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewListItemCallback
import coroutines.Deferred2

class SavedViewListAdapter(
    val lifecycleScope: LifecycleCoroutineScope,
    val callback: SavedViewListItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<SelectableSavedView> = emptyList()
    var listener: Deferred2? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SavedViewSwipeHolder).apply {
            // A position past the end of items leaves the holder unbound.
            val item = items.getOrNull(position) ?: return
            binding.item = item
            // Recycled holders may still be swiped open, so each bind snaps the row closed without
            // animation.
            resetPosition(animate = false)
            binding.container.setOnClickListener { callback.onSelectAsset(item) }
            binding.endIcon.setOnClickListener { resetPosition(animate = true) }
            binding.middleIcon.setOnClickListener { callback.onEditClicked(item) }
            binding.startIcon.setOnClickListener { callback.onDeleteClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = IconRowBinding.inflate(inflater, parent, false)
        return SavedViewSwipeHolder(binding, callback)
    }
}
