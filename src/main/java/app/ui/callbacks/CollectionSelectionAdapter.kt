/*
 * Paged RecyclerView adapter that shows CollectionMatch rows as checkbox items, inflated from a
 * data-binding layout and diffed with CollectionDiffCallback. Row clicks go to ClickDispatcher,
 * and the toggle callback passed in stays reachable inside the module through toggleCollection.
 */
package app.ui.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.CheckBoxBindingBase
import app.dispatch2.ClickDispatcher
import collection.CollectionMatch
import androidx.paging.PagingDataAdapter as PagingAdapter

class CollectionSelectionAdapter(
    internal val toggleCollection: (CollectionMatch, Boolean) -> Unit,
) : PagingAdapter<CollectionMatch, SelectCollectionViewHolder>(diffCallback) {

    /**
     * Created once per adapter, so every view holder reports back through this same forwarder.
     */
    private val viewHolderCallback = CollectionToggleForwarder(this)

    override fun onBindViewHolder(holder: SelectCollectionViewHolder, position: Int) {
        // A null item, as for a placeholder row, leaves the holder unbound.
        val item = getItem(position) ?: return
        holder.relativeLayout.setItem(item)
        holder.relativeLayout.checkBox.let {
            // The box is set only when it differs from the item, and the jump skips the check
            // animation so a recycled row does not animate.
            if (it.isChecked != item.selected) {
                it.isChecked = item.selected
                it.jumpDrawablesToCurrentState()
            }
        }

        // A new listener is set on each bind so a click carries the item now bound, not one from
        // an earlier use of this holder.
        holder.relativeLayout.e.setOnClickListener(ClickDispatcher(1, holder, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCollectionViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.check_box_master,
            parent,
            false,
            null,
        ) as CheckBoxBindingBase
        return SelectCollectionViewHolder(binding, viewHolderCallback)
    }


    companion object {
        /**
         * One diff callback shared by every instance of the adapter.
         */
        private val diffCallback = CollectionDiffCallback()
    }
}
