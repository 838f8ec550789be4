/*
 * Fetches the filters for filterKey through the view model's client and writes the returned state
 * into filtersState once the suspending call resumes.
 */
package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListFiltersViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider

class FiltersLoader(
    private val viewModel: SalesListFiltersViewModel,
    private val filterKey: String,
    private val cachePolicy: DataProvider.CachePolicy2
) {
    suspend fun load() {
        val filtersState = viewModel.filtersState
        val fetchedState = viewModel.client.fetchFilters(filterKey, "012000000000000AAA")
        filtersState.value = fetchedState
    }
}
