/*
 * Reads the results and the query from composition locals. It shows the view description once the
 * query is longer than one character, then lists the results in a LazyColumn.
 */
package contacts.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.salesforce.uemservice.models.UVMView
import app.compose.lambdas2.DispatchLambda

@Composable
internal fun SearchResults(modifier: Modifier, view: UVMView) {
    // With no provided results, the composable returns early and emits nothing.
    val contactsList = LocalContactResults.current ?: return
    val query = LocalSearchQuery.current ?: ""

    // "a" has length 1, so no description is shown; "ab" shows it.
    if (query.length > 1) {
        ViewDescriptionContent(view)
    }

    LazyColumn(
        modifier = modifier.semantics(mergeDescendants = false, properties = SearchListSemantics),
        content = DispatchLambda(22, contactsList, view) as (androidx.compose.foundation.lazy.LazyListScope) -> Unit
    )
}
