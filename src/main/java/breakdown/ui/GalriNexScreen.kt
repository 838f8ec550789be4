package breakdown.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.galrinex.ErrorState
import app.galrinex.SuccessState
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.tesdk.detail.GalriNexUIState
import theme.tokens.AppTheme
import ui.modifiers.testTag

/**
 * Metric detail contents.
 * @param uiState Ui state of current screen.
 *
 * @param onRetry Handler invoked on pull to refresh, also passed to the state content.
 * @param onCardClick Handler passed to the state content.
 * @param onItemSelected Handler passed to the state content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Content(
    uiState: GalriNexUIState,
    onRetry: () -> Unit,
    onCardClick: () -> Unit,
    onItemSelected: (Int) -> Unit,
) {
    // The marker is remembered across recompositions, so each state below reports against the same
    // marker.
    val loadMarker = rememberLoadMarker()

    // Loading and error states mark the load as finished, the error carrying its text; any other
    // state leaves the marker untouched.
    when (uiState) {
        is SuccessState -> loadMarker.loaded()
        is ErrorState -> loadMarker.loaded(uiState.toString())
        else -> {
        }
    }

    // True only while the state is Loading; it gates the pull-to-refresh action.
    val showRetryDialog = uiState is GalriNexUIState.GalriNexLoadingState
    // Pull to refresh does nothing while a load is already running.
    val permissionAction =
        remember(onRetry, showRetryDialog) {
            { if (!showRetryDialog) onRetry() }
        }
    // Refreshing is fixed to false, so the indicator never stays shown after a pull; progress
    // comes from the state content instead.
    val permissionHost = rememberPullRefreshState(false, permissionAction)

    Box(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background).pullRefresh(permissionHost).testTag(
            "galriNexRoot",
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Each new uiState fades over the previous one rather than swapping instantly.
        Crossfade(
            targetState = uiState,
            label = "Metric detail ui state",
        ) { state ->
            GalriNexStateContent({ onItemSelected(it as Int) }, onRetry, onCardClick)(state)
        }
        // Drawn after the Crossfade so it sits above the content at the top edge.
        PullRefreshIndicator(
            false,
            permissionHost,
            Modifier.align(Alignment.TopCenter),
            contentColor = AppTheme.colors.accent,
        )
    }
}
