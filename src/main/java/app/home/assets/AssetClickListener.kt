package app.home.assets

import android.view.View
import com.salesforce.easdk.impl.data.home.HomeListItem

/**
 * The mode picks the action: 0 for the overflow button, any other value for the tile itself.
 */
class AssetClickListener(
    private val holder: AssetViewHolder,
    private val item: HomeListItem,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 opens the context menu, any other mode reports an item click
        when (this.mode) {
            0 -> this.holder.callback.openContextMenu(view, this.item)
            else -> this.holder.callback.onItemClick(this.item, this.holder.bindingAdapterPosition)
        }
    }
}
