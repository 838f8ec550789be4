/*
 * Applies one month's calendar load to the CalendarViewModel. It caches the state, sets the
 * loading flag, and sets selectedMonth for loaded or error outcomes; any other state leaves
 * selectedMonth unchanged.
 */
package app.home3

import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import java.time.YearMonth

internal class CalendarMonthUpdate(private val viewModel: CalendarViewModel,
                                   private val month: YearMonth,
                                   private val result: LoadState,
                                   private val loaded: LoadState) {
    operator fun invoke() {
        viewModel.monthCache[month] = result
        // Loading is true only when isFromCache() returns true; false and null both give false.
        viewModel.setLoading(loaded.isFromCache() == true)
        when (result) {
            is LoadedResult -> viewModel.selectedMonth.value = ContactsRepository(null)
            is ErrorResult -> viewModel.selectedMonth.value = ContactsRepository("Error loading events")
            else -> {}
        }
    }
}
