/*
 * Renders a loaded card body: results for the typed query, or the loaded suggestions when
 * typeahead is off.
 */
package app.search6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.mobilecustomization.framework.data.LoadResult

/** Card content: the query results when [showTypeahead] is set, else the suggestions list. */
class CardContentLambda(
    private val showTypeahead: Boolean,
    private val uiState: LoadResult<*>,
    private val query: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Both branches cast uiState to Loaded, so callers must pass a loaded state; any other
        // state throws before anything renders.
        if (showTypeahead) {
            QueryResults((uiState as LoadResult.Loaded<Suggestions>), query)
        } else {
            SuggestionsContent(suggestions = (uiState as LoadResult.Loaded<*>).data as Suggestions)
        }
    }
}
