package app.assets.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusTextBinding

/**
 * One row of the asset selection list. A click reports the row's current position to the shared
 * callback, which looks the item up at that time.
 */
class SelectableAssetViewHolder(
    val binding: StatusTextBinding,
    private val callback: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onClick() {
        callback(bindingAdapterPosition)
    }

    companion object {
        fun create(parent: ViewGroup, callback: (Int) -> Unit): SelectableAssetViewHolder =
            SelectableAssetViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.tcrm_list_item_selectable_asset, parent, false
                ),
                callback
            )
    }
}
