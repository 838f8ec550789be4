/*
 * Shows paged selectable assets; each view holder gets a position callback that looks up the
 * clicked item and passes it to selectAsset.
 */
package app.assets.selection

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter

class SelectableAssetAdapter(
    private val selectAsset: (SelectableAsset) -> Unit
) : PagingDataAdapter<SelectableAsset, SelectableAssetViewHolder>(
    DIFF_CALLBACK
) {
    override fun onBindViewHolder(holder: SelectableAssetViewHolder, position: Int) {
        // Null items, such as paging placeholders, are left unbound.
        getItem(position)?.let {
            holder.binding.apply {
                item = it
                selector.setOnClickListener {
                    // The holder reports the click through its callback.
                    holder.onClick()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        private val DIFF_CALLBACK = SelectableAssetDiffCallback()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableAssetViewHolder =
        SelectableAssetViewHolder.create(parent, viewHolderCallback)

    /**
     * Looks the item up when the click happens, so a position with no loaded item calls nothing.
     */
    private val viewHolderCallback: (Int) -> Unit = { position -> getItem(position)?.let(selectAsset) }
}
