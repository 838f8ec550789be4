/*
 * Lazy-list item that shows the full-results error view with a retry callback for a failed load.
 */
package app.search6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.salesforce.android.lanmera.components.FullResultsError
import com.salesforce.android.lanmera.data.SearchResults
import com.salesforce.mobilecustomization.framework.data.LoadResult

class StatusItem(
    val state: LoadResult<SearchResults>,
    val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Throws ClassCastException unless state is an Error.
        FullResultsError(state as LoadResult.Error, onRetry)
    }
}
