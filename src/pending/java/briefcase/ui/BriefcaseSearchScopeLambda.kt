/*
 * Applies a briefcase search scope: stores it as the view model's search term, then logs an
 * analytics event naming the search kind.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseSearchViewModel

import kotlinx.coroutines.CoroutineScope

class BriefcaseSearchScopeLambda(private val viewModel: BriefcaseSearchViewModel, private val searchScope: String?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.searchTerm = searchScope
        // A null scope is logged as a my-offline-records search.
        if (searchScope == null) {
            viewModel.trackEvent(eventName = "briefcaseSearch-myOfflineRecords")
        } else {
            viewModel.trackEvent(eventName = "briefcaseSearch-scopedSearch")
        }
    }
}
