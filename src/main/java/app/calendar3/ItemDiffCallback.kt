/*
 * Compares old and new calendar item lists for DiffUtil by plain equality, after casting each
 * element to CalendarItem. Because the identity check reuses content equality, an edited item is
 * reported as removed and inserted rather than changed.
 */
package app.calendar3

import androidx.recyclerview.widget.DiffUtil

import app.calendar6.CalendarItem

class ItemDiffCallback(val oldItems: List<*>, val newItems: List<*>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame(oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldItems[oldItemPosition] as CalendarItem?) == (newItems[newItemPosition] as CalendarItem?)
    }

    override fun getNewListSize() = newItems.size
    override fun getOldListSize() = oldItems.size
}
