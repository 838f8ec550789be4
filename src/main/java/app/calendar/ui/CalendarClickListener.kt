/*
 * Reacts to taps on CalendarBottomSheet's header, which onViewCreated wires with type 0 for the
 * header icon and 1 for the header button.
 */
package app.calendar.ui

import android.view.View

internal class CalendarClickListener(val owner: CalendarBottomSheet, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 only closes the sheet, any other type saves the selection first
        when (type) {
            0 -> owner.submitAndDismiss()
            else -> {
                val selectedIds = owner.selectedIds
                // Cleared first so the list ends up holding only the ids checked now, in item
                // order.
                selectedIds.clear()
                owner.items.forEach {
                    if (it is CalendarSelectItem && it.checked) {
                        selectedIds.add(it.model.id)
                    }
                }
                owner.viewModel?.updateSelectCalendarIds(selectedIds)

                owner.submitAndDismiss()
            }
        }
    }
}
