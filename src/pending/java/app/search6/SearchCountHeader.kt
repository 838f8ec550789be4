/*
 * Lazy-list header that sums up loaded search results as a single all-sources scope carrying the
 * result count. It lays out a top-start Column and hands that one scope to ScopeSelector as both
 * the only option and the selected one, passing onItemClick through.
 */
package app.search6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.android.lanmera.components.ScopeIcon
import com.salesforce.android.sharedui.components.MaxCountStyle
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.android.lanmera.data.SearchResults
import theme.tokens.AppTheme

class SearchCountHeader(
    val state: LoadResult<SearchResults>,
    val onItemClick: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding comes from theme spacing at the start, top and bottom, with none at the end.
        Column(
            modifier = Modifier
                .padding(
                    AppTheme.colors.spacing.start,
                    AppTheme.colors.spacing.top,
                    0.dp,
                    AppTheme.colors.spacing.bottom
                )
                .fillMaxSize(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A single scope entry covering all results, which is also the selected one
            val scopes = listOf(
                ScopeData(
                    (state as LoadResult.Loaded).data.items.size,
                    ScopeIcon.AllSources
                )
            )
            // Example: a Loaded state with 12 items yields one ScopeData of count 12, given both
            // as the list and, through scopes.first(), as the selection; any other state fails the
            // cast above with ClassCastException.
            ScopeSelector(
                scopes,
                MaxCountStyle.Unbounded,
                scopes.first(),
                null,
                onItemClick, currentComposer, 0
            )
        }
    }
}
