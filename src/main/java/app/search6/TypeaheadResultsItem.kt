/*
 * Draws one animated typeahead row that pairs the typed query with the loaded suggestions.
 */
package app.search6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.lanmera.data.Suggestion
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.mobilecustomization.framework.data.LoadResult
import ui.modifiers.testTag

/** Leaf item for search typeahead list */
class TypeaheadResultsItem(private val query: String, private val result: LoadResult.Loaded<*>) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // animateItem is a LazyItemScope member, so the row is built with the scope as receiver.
        with(scope) {
            // result.data must be Suggestions; any other data fails the cast.
            SuggestionItem(
                Suggestion.Query(query),
                suggestions = result.data as Suggestions,
                Modifier
                    .testTag("lanmera_typeahead_results_item")
                    .animateItem()
            )
        }
    }
}
