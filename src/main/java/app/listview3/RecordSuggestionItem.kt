package app.listview3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search6.SuggestionItem
import com.salesforce.android.lanmera.data.Suggestion
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.mobilecustomization.framework.data.LoadResult

/**
 * One record row of the search suggestions list, in the form the lazy list's rows call it: the
 * loaded suggestions carry the query info and metadata that app.search6's record row reads.
 */
@Composable
fun RecordSuggestionItem(suggestion: Suggestion.RecordSuggestion, loaded: LoadResult.Loaded<*>) {
    SuggestionItem(suggestion, loaded.data as Suggestions, Modifier)
}
