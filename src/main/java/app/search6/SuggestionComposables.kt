/*
 * Renders search suggestions as clickable rows, choosing a row style for each kind of suggestion.
 * SuggestionItem switches on the Suggestion type. Each of the three query kinds renders a term
 * row, and its click builds a SearchNavigationAction from the shared SearchViewModel, the nav
 * controller and the term. Record suggestions look up per-object query info and metadata in the
 * Suggestions bundle and render RecordSuggestionItem. The three term composables differ only in
 * the text style they pass to ItemRow, and SearchTermChip also wraps the term in a formatted
 * string resource.
 */
@file:JvmName("SuggestionComposables")

package app.search6

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.local.DispatchFunction
import app.compose3.LocalPlatformAPI
import app.navigation.LocalNavController
import app.ui.components.ActionRow
import app.ui.components.ItemRow
import app.ui.components.SearchChipStyle
import app.ui.components.SearchLabelStyle
import app.ui.components.SearchTextStyle
import app.ui.components.titledRow
import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.android.lanmera.data.asString
import com.salesforce.android.lanmera.data.ObjectMetadata
import com.salesforce.android.lanmera.data.ObjectQueryInfo
import com.salesforce.android.lanmera.data.RawSearchResult
import com.salesforce.android.lanmera.data.Suggestion
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel

@Composable
fun SearchTermChip(
    searchTerm: String,
    onClick: () -> Unit,
) {
    ItemRow(
        label = stringResource(R.string.search_trending_products_title, searchTerm),
        textBase = SearchChipStyle,
        onClick = onClick,
    )
}

@Composable
fun SearchTermText(
    searchTerm: String,
    onClick: () -> Unit,
) {
    ItemRow(
        label = searchTerm,
        textBase = SearchLabelStyle,
        onClick = onClick,
    )
}

@Composable
fun SearchTermLabel(
    searchTerm: String,
    onClick: () -> Unit,
) {
    ItemRow(
        label = searchTerm,
        textBase = SearchTextStyle,
        onClick = onClick,
    )
}


/**
 * Builds a record row. The title comes from the record's first display field other than Id, and
 * the subtitle names the source and the object label.
 */
@Composable
fun RecordSuggestionItem(
    searchResult: RawSearchResult,
    info: ObjectQueryInfo?,
    metadata: ObjectMetadata?,
    onClick: () -> Unit,
) {
    // First display field that is not the record Id
    val displayNameToUse = info?.displayFields?.find { it != "Id" }
    // If info is null, every display field is Id, or the record lacks that field, the title falls
    // back to blank instead of failing.
    val title = searchResult.fields[displayNameToUse]?.asString() ?: ""

    // Nulls are dropped before joining. With no source and label Account, the subtitle is the
    // default source, a bullet, then Account. With no metadata it is the source alone.
    val cloudLabel = listOf(info?.source ?: "Salesforce", metadata?.label).filterNotNull().joinToString(" • ")
    val showDivider = LocalListPosition.current != ItemPosition.LAST
    // Contact records use ActionRow with no leading element. All other objects use titledRow, with
    // leading content built from the metadata and the title.
    if (searchResult.apiName == "Contact") {
        ActionRow(
            Modifier,
            title = title,
            subtitle = cloudLabel,
            enabled = true,
            onClick = onClick,
        )
    } else {
        titledRow(
            title = title,
            subtitle = cloudLabel,
            leading = ObjectMetadataContent(metadata, title) as @Composable () -> Unit,
            onClick = onClick,
        )
    }
}

@Composable
fun SuggestionItem(
    suggestion: Suggestion,
    suggestions: Suggestions,
    modifier: Modifier,
) {
    // The three query branches differ only in which term row composable they use and in the
    // integer they pass to SearchNavigationAction (0, 1 or 2).
    when (suggestion) {
        is Suggestion.QuerySuggestion -> {
            val navController = LocalNavController.current
            val viewModel = componentViewModel(SearchViewModel::class.java, SearchViewModel::class.java.name) as SearchViewModel
            val searchTerm = suggestion.query.searchTerm
            SearchTermText(
                searchTerm = searchTerm,
                onClick = remember(viewModel, searchTerm, navController) {
                    SearchNavigationAction(viewModel, searchTerm, navController, 0)
                } as () -> Unit,
            )
        }
        is Suggestion.RecentQuerySuggestion -> {
            val navController = LocalNavController.current
            val viewModel = componentViewModel(SearchViewModel::class.java, SearchViewModel::class.java.name) as SearchViewModel
            val searchTerm = suggestion.query.searchTerm
            SearchTermLabel(
                searchTerm = searchTerm,
                onClick = remember(viewModel, searchTerm, navController) {
                    SearchNavigationAction(viewModel, searchTerm, navController, 1)
                } as () -> Unit,
            )
        }
        is Suggestion.Query -> {
            val navController = LocalNavController.current
            val viewModel = componentViewModel(SearchViewModel::class.java, SearchViewModel::class.java.name) as SearchViewModel
            val searchTerm = suggestion.searchTerm
            SearchTermChip(
                searchTerm = searchTerm,
                onClick = remember(viewModel, searchTerm, navController) {
                    SearchNavigationAction(viewModel, searchTerm, navController, 2)
                } as () -> Unit,
            )
        }
        is Suggestion.RecordSuggestion -> {
            val uActions = LocalPlatformAPI.current
            val searchResult = suggestion.searchResult
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // Both lookups use the result's apiName and yield null when the bundle has no
                // entry. RecordSuggestionItem accepts null for either.
                val info = suggestions.queryInfo.sobjects[searchResult.apiName]
                val metadata = suggestions.metadata.sobjects[searchResult.apiName]
                RecordSuggestionItem(
                    searchResult,
                    info,
                    metadata,
                    remember(uActions, searchResult) { DispatchFunction(15, uActions, searchResult) } as () -> Unit,
                )
            }
        }
    }
}
