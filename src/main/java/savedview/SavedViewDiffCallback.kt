/*
 * Tells DiffUtil how two lists of saved views differ: rows match by id, contents match by equals,
 * and every changed row gets the same non-null payload. Both lists must hold only
 * SelectableSavedView items, or the casts in areItemsTheSame throw.
 */
package savedview

import androidx.recyclerview.widget.DiffUtil

class SavedViewDiffCallback(val oldList: List<Any>, val newList: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition] as SelectableSavedView
        val newItem = newList[newItemPosition] as SelectableSavedView
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return Unit
    }
}
