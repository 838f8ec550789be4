package browse.home

import androidx.recyclerview.widget.DiffUtil
import app.assets.query.HomeListItems
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.data.home.HomeListItem

/**
 * Diffs the old HomeListItems with the new one.
 *
 * areItemsTheSame() - does it animate in/out?
 * areContentsTheSame() - does it redraw?
 */
class HomeListDiffCallback(private val oldData: HomeListItems, private val newData: HomeListItems) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldData.itemCount
    }

    override fun getNewListSize(): Int {
        return newData.itemCount
    }

    /**
     * Items are the same when asset id and asset type match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The load-more rows only match each other
        if (isSelectedPair(oldItemPosition, newItemPosition)) {
            // Two load-more rows count as the same item, so the spinner is neither moved nor
            // redrawn.
            return true
        } else if (isSelectionChanged(oldItemPosition, newItemPosition)) {
            // Exactly one side is a load-more row; both checks must run first, so such a position
            // never reaches the items lookup below.
            return false
        }

        // Identity is assetId plus assetType, so equal ids of different types are different items.
        val oldItem = oldData.items[oldItemPosition] as HomeListItem
        val newItem = newData.items[newItemPosition] as HomeListItem

        // Note we are only testing basic bits here.  Contents check does the rest.
        return oldItem.assetId == newItem.assetId && oldItem.assetType == newItem.assetType
    }

    /**
     * This refreshes the card display if any properties below are different
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The load-more rows only match each other
        if (isSelectedPair(oldItemPosition, newItemPosition)) {
            return true
        } else if (isSelectionChanged(oldItemPosition, newItemPosition)) {
            return false
        }

        // Reached only when neither position is a load-more row.
        val oldItem = oldData.items[oldItemPosition] as HomeListItem
        val newItem = newData.items[newItemPosition] as HomeListItem

        // refreshTime is compared by milliseconds, and two null times count as equal; iconUrl only
        // matters when both items are HomeFolder.
        return oldItem.title == newItem.title &&
                oldItem.subTitle == newItem.subTitle &&
                oldItem.createdBy == newItem.createdBy &&
                oldItem.refreshTime?.time == newItem.refreshTime?.time &&
                oldItem.isVisibilityLimited == newItem.isVisibilityLimited &&
                oldItem.favoriteId == newItem.favoriteId &&
                ((oldItem !is HomeFolder) || ((newItem !is HomeFolder) || (oldItem.iconUrl == newItem.iconUrl)))
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // A non-null payload lets RecyclerView rebind the changed row in its existing holder
        // instead of running a crossfade.
        return Unit
    }

    /**
     * Yields null for a null list or a null index, and null never equals a position.
     */
    private fun HomeListItems?.loadMoreIndex() = this?.loadMoreIndex

    // True when both positions are the load-more rows
    private fun isSelectedPair(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // With no old load-more index this is false.
        return oldData.loadMoreIndex()?.let { listIndex1 ->
            if (oldItemPosition == listIndex1) {
                newData.loadMoreIndex()?.let {
                    if (newItemPosition == it) return true
                }
            }
            false
        } ?: false
    }

    // True when exactly one of the positions is a load-more row
    private fun isSelectionChanged(
        oldItemPosition: Int,
        newItemPosition: Int
    ) = (oldItemPosition == oldData.loadMoreIndex()) xor (newItemPosition == newData.loadMoreIndex())
}
