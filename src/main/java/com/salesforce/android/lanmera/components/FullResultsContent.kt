/*
 * Renders the full search results screen. FullResults reads the search state from a
 * SearchViewModel, marks the current page load as network-only, and passes that state to
 * FullResultsList. FullResultsList shows a single error or loading placeholder, or hands a loaded
 * state to searchResultItems along with the empty placeholder. The error placeholder's retry
 * action calls back into the view model's requeryResults with the same load marker that
 * FullResults updated. Scope controls are passed down only when a view property and a feature flag
 * are both set.
 */
@file:JvmName("FullResultsContent")

package com.salesforce.android.lanmera.components

import com.salesforce.chatter.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.mobilecustomization.framework.instrumentation.DataStateMarker
import com.salesforce.mobilecustomization.framework.instrumentation.LocalLoadMarker
import com.salesforce.uemservice.models.UVMView
import app.ui.components.Placeholder
import app.ui.components.PlaceholderSize
import app.ui.components.PlaceholderStyle
import featureflags.LocalFFSDKManager
import ui.modifiers.composedIf
import androidx.compose.ui.platform.testTag
import app.search6.NetworkUnavailableException
import search.booleanProperty
import state.collectState
import telemetry.PageLoadMarker
import theme.tokens.AppTheme
import androidx.compose.ui.res.stringResource

/**
 * Picks the body text by error type: a NetworkUnavailableException gets its own message, and any
 * other error gets the generic full-results text. The action button calls onTryAgain.
 */
@Composable
fun FullResultsError(state: LoadResult.Error, onTryAgain: () -> Unit) {
    Placeholder(
        modifier = s0_2.q(Modifier, AppTheme.dimensions.sizing.placeholder.value)
            .padding(horizontal = AppTheme.dimensions.spacing.horizontalMargin)
            .testTag("lanmera_fullresults_list_error"),
        style = PlaceholderStyle.ERROR,
        size = PlaceholderSize.LARGE,
        title = stringResource(R.string.full_results_title_3),
        body = if (state.error is NetworkUnavailableException) {
            stringResource(R.string.error_dialogs_res)
        } else {
            stringResource(R.string.full_results_text)
        },
        actionLabel = stringResource(R.string.full_results_action_button_text),
        onAction = onTryAgain,
    )
}

/**
 * Unlike the error placeholder, this one has no action. FullResults passes it to FullResultsList
 * as emptyContent.
 */
@Composable
fun FullResultsEmpty() {
    Placeholder(
        modifier = s0_2.q(Modifier, AppTheme.dimensions.sizing.placeholder.value)
            .padding(horizontal = AppTheme.dimensions.spacing.horizontalMargin)
            .testTag("lanmera_fullresults_list_empty"),
        style = PlaceholderStyle.EMPTY,
        size = PlaceholderSize.LARGE,
        title = stringResource(R.string.full_results_title_2),
        body = stringResource(R.string.full_results_description_2),
    )
}

/**
 * Shown for any search state that is neither Error nor Loaded.
 */
@Composable
fun FullResultsLoading() {
    Placeholder(
        modifier = s0_2.q(Modifier, AppTheme.dimensions.sizing.placeholder.value)
            .padding(horizontal = AppTheme.dimensions.spacing.horizontalMargin)
            .testTag("lanmera_fullresults_list_loading"),
        style = PlaceholderStyle.LOADING,
        size = PlaceholderSize.LARGE,
        title = stringResource(R.string.full_results_title),
        body = stringResource(R.string.full_results_description),
    )
}

@Composable
fun FullResultsList(
    searchState: LoadResult<*>,
    view: UVMView,
    showScopeControls: Boolean,
    emptyContent: (@Composable () -> Unit)?,
    onTryAgain: () -> Unit,
) {
    // Navigation bar padding is added only when the state is Loaded, so a placeholder gets no
    // inset but the results list does. Items are spaced 6dp apart and centred horizontally.
    LazyColumn(
        modifier = s0_2.d(
            Modifier.composedIf(searchState is LoadResult.Loaded) { _, _ -> Modifier.navigationBarsPadding() },
            1f,
        ),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Error and the fallback branch each add exactly one item. Loaded delegates to
        // searchResultItems, which receives emptyContent and the scope-control flag. Any other
        // LoadResult subtype falls through to the loading placeholder.
        when (searchState) {
            is LoadResult.Error -> item { FullResultsError(searchState, onTryAgain) }
            is LoadResult.Loaded -> searchResultItems(searchState, view, showScopeControls, emptyContent)
            else -> item { FullResultsLoading() }
        }
    }
}

/**
 * Entry composable for the full results view; it ties view configuration, feature flags and view
 * model state together.
 */
@Composable
fun FullResults(view: UVMView) {
    val viewModel = componentViewModel<SearchViewModel>()

    // Scope controls need both the view property and the milestone feature flag
    val showScopeControls = booleanProperty(view, "showScopeControls", false) &&
        LocalFFSDKManager.current?.value("sentOS256Milestone3") == true

    // The value is read from the collected state, so a new suggestionItems value recomposes this
    // function.
    val searchState = collectState(viewModel.suggestionItems).value

    // Search results always come from the network
    val loadMarker = LocalLoadMarker.current as? PageLoadMarker
    // The safe cast means that when no marker is provided, or the marker is not a PageLoadMarker,
    // these writes are skipped.
    loadMarker?.cachePolicy = DataProvider.CachePolicy2.NetworkOnly
    loadMarker?.fromCache = false

    // Receives the same search state that drives the list below.
    DataStateMarker(searchState)

    // The retry lambda passes loadMarker to requeryResults, and that marker may be null.
    FullResultsList(
        searchState = collectState(viewModel.suggestionItems).value,
        view = view,
        showScopeControls = showScopeControls,
        emptyContent = { FullResultsEmpty() },
        onTryAgain = { viewModel.requeryResults(loadMarker) },
    )
}
