/*
 * Compares two filter snapshots for DiffUtil: a row counts as the same filter when its field
 * matches, and as unchanged when its label, values and lock state also match.
 */
package app.navigation5

import androidx.recyclerview.widget.DiffUtil
import app.filter.date.ReportFilterData

internal class FilterItemDiffCallback(val oldData: ReportFilterData, val newData: ReportFilterData) : DiffUtil.Callback() {
	override fun getOldListSize(): Int = oldData.size

	override fun getNewListSize(): Int = newData.size

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Positions outside the filters list compare as different rather than throwing.
        val old = oldData.filters.getOrNull(oldItemPosition) ?: return false
        val new = newData.filters.getOrNull(newItemPosition) ?: return false
        return old.label == new.label &&
            old.values == new.values &&
            old.isLocked == new.isLocked
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldData.filters.getOrNull(oldItemPosition) ?: return false
        val new = newData.filters.getOrNull(newItemPosition) ?: return false
        // Example: the same field with a new label is reported as a changed row, not as a removal
        // plus an insertion.
        return old.field == new.field
    }

}
