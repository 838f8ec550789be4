/*
 * Shows the zero-state search screen: ZeroStateScreen collects the view model's sections, loading
 * flag and query as Compose state and hands them to ZeroStateContent, which picks one view per
 * LoadResult case. Unloaded, Error and Empty each get a placeholder, and Loaded gets a results
 * card. Inside the card, the loading flag selects QueryResults for the typed query or
 * SuggestionsContent for the plain suggestions, and both provide ItemPosition.LAST as the list
 * position. Each recomposition also refreshes the page load marker's cache fields.
 */
@file:JvmName("ZeroStateScreenKt")

package app.search6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.local.DispatchFunction
import telemetry.PageLoadMarker as LoadMarker
import app.ui.components.Card
import app.ui.components.Placeholder
import app.ui.components.PlaceholderSize
import app.ui.components.PlaceholderStyle
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.mobilecustomization.framework.data.LoadResult.DataOrigin
import com.salesforce.mobilecustomization.framework.data.LoadResult.Empty
import com.salesforce.mobilecustomization.framework.data.LoadResult.Error
import com.salesforce.mobilecustomization.framework.data.LoadResult.Loaded
import com.salesforce.mobilecustomization.framework.data.LoadResult.Unloaded
import com.salesforce.mobilecustomization.framework.instrumentation.DataStateMarker
import com.salesforce.mobilecustomization.framework.instrumentation.LocalLoadMarker
import theme.tokens.AppTheme
import ui.modifiers.testTag

/**
 * The main composable screen for the zero state (empty search state).
 * It initializes and observes the [LanmeRaZeroStateViewModel] to display
 * either the initial suggestions or the matching search results based on the user query.
 */
@Composable
public fun ZeroStateScreen() {
    val viewModel = componentViewModel(LanmeRaZeroStateViewModel::class.java, "LanmeRaZeroStateViewModel")

    // Each delegated read below recomposes the screen when its flow emits.
    val suggestions by viewModel.sectionsFlow.collectAsState()
    val isLoading by viewModel.loadingState.collectAsState()
    val query by viewModel.query.collectAsState()

    // With as?, the marker is null when the provided one is of another type, and the ?.
    // assignments below then do nothing.
    val loadMarker = LocalLoadMarker.current as? LoadMarker
    // Reassigned on every recomposition, so fromCache follows the origin of the sections shown now
    // rather than the first ones.
    loadMarker?.fromCache = suggestions.tryOrigin() == DataOrigin.CACHE
    loadMarker?.cachePolicy = CachePolicy.CacheAndNetwork

    // Keyed on the view model, so loading starts once per instance and recomposition does not
    // restart it.
    LaunchedEffect(viewModel) {
        viewModel.loadSuggestions(loadMarker)
    }

    DataStateMarker(state = suggestions)

    // The retry action for the error placeholder is a DispatchFunction holding the marker and view
    // model, cast to () -> Unit to fit onClickTryAgain.
    ZeroStateContent(suggestions, query, isLoading, DispatchFunction(18, loadMarker, viewModel) as () -> Unit)
}

/**
 * Typeahead results for currentQuery, which ZeroStateContent shows only while the loading flag is
 * true.
 */
@Composable
internal fun QueryResults(
    suggestions: Loaded<Suggestions>,
    currentQuery: String
) {
    val listPosition = LocalListPosition provides ItemPosition.LAST
    CompositionLocalProvider(listPosition) {
        // The list body is the Java content lambda, run here with this composition's composer.
        TypeaheadListContent(currentQuery, suggestions)(currentComposer, 0)
    }
}

@Composable
internal fun ZeroStateContent(
    suggestions: LoadResult<Suggestions>,
    query: String,
    isLoading: Boolean,
    onClickTryAgain: () -> Unit
) {
    // Each of the four LoadResult branches sets its own test tag, such as lanmera_zerostate_error,
    // so UI tests can tell the states apart.
    when (suggestions) {
        is Unloaded -> {
            Placeholder(
                modifier = Modifier
                    .width(AppTheme.currentTheme().sizing.placeholderSize)
                    .padding(horizontal = AppTheme.currentTheme().spacing.placeholderPadding)
                    .testTag("lanmera_zerostate_loading"),
                style = PlaceholderStyle.LOADING,
                size = PlaceholderSize.LARGE,
                title = stringResource(R.string.placeholder_accretive_loading_primary),
                body = stringResource(R.string.placeholder_accretive_loading_secondary),
            )
        }
        is Error -> {
            // The offline body appears only when the error is a NetworkUnavailableException, which
            // ErrorHandlingLambda stores when no network is available; any other error gets the
            // standard description.
            Placeholder(
                modifier = Modifier
                    .width(AppTheme.currentTheme().sizing.placeholderSize)
                    .padding(horizontal = AppTheme.currentTheme().spacing.placeholderPadding)
                    .testTag("lanmera_zerostate_error"),
                style = PlaceholderStyle.ERROR,
                size = PlaceholderSize.LARGE,
                title = stringResource(R.string.placeholder_standard_error_title),
                body = when (suggestions.tryError()) {
                    is NetworkUnavailableException -> stringResource(R.string.placeholder_retryable_server_error_offline_body)
                    else -> stringResource(R.string.placeholder_standard_error_description)
                },
                actionLabel = stringResource(R.string.button_retry),
                onAction = onClickTryAgain
            )
        }
        is Loaded -> {
            val modifier = Modifier.fillMaxWidth(1f)
            Card(
                modifier = modifier
                    .padding(horizontal = AppTheme.currentTheme().spacing.cardPadding)
                    .testTag("lanmera_zerostate_results")
            ) {
                // While the loading flag is true the card shows the typed query's results, and
                // otherwise it shows the loaded suggestions.
                if (isLoading) {
                    QueryResults(suggestions, query)
                } else {
                    SuggestionsContent(suggestions.data)
                }
            }
        }
        is Empty -> {
            Placeholder(
                modifier = Modifier
                    .width(AppTheme.currentTheme().sizing.placeholderSize)
                    .padding(horizontal = AppTheme.currentTheme().spacing.placeholderPadding)
                    .testTag("lanmera_zerostate_empty"),
                style = PlaceholderStyle.EMPTY,
                size = PlaceholderSize.LARGE,
                title = stringResource(R.string.placeholder_standard_empty_title),
                body = stringResource(R.string.placeholder_standard_empty_description),
            )
        }
    }
}

/**
 * Uses the same LAST list position as QueryResults, but passes the bare Suggestions rather than
 * the Loaded wrapper to the sections content, invoked with the current composer.
 */
@Composable
internal fun SuggestionsContent(suggestions: Suggestions) {
    val listPosition = LocalListPosition provides ItemPosition.LAST
    CompositionLocalProvider(listPosition) {
        SuggestionsSectionsContent(suggestions)(currentComposer, 0)
    }
}
