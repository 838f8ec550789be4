// Kinds of another version that nothing in this tree builds; kept out of the build.
// renderMetricCards: the metric card list of another version (its callers, FollowingUiLambda under
// the facade FollowingComposables and AgentViewProvider, are other versions' too); its list
// content, close dialog and dialog controller stand nowhere. This version's FollowingContent lays
// out the cards.
package feedback

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.salesforce.mobilecustomization.framework.instrumentation.LoadMarker
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.following.FollowingUIState
import com.salesforce.tesdk.following.MetricInsightUIState
import uistate.FollowingErrorState
import uistate.FollowingSuccessState
import following.mcf.page.MetricCardSuccess
import common.CloseMetricCardDialog
import dialog.DialogController
import ui.modifiers.testTag
import theme.tokens.AppTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderMetricCards(
    followingUIState: FollowingUIState,
    feedbackThumb: FeedbackStatus,
    onRetryClick: (String) -> Unit,
    onFeedbackToggle: () -> Unit,
    onCloseMoreClick: (String) -> Unit,
    onRefresh: () -> Unit
) {
    // The marker is reported as loaded on every recomposition in a success or error state, not
    // only on the first transition.
    val loadMarker: LoadMarker = rememberLoadMarker()
    val dialogController = remember { DialogController() }
    val metricCardToClose = remember { mutableStateOf("") }
    // Loading while the whole list or any card's insight is still loading
    val isLoading = when (followingUIState) {
        is FollowingUIState.LoadingState -> true
        is FollowingSuccessState -> {
            // A success list still counts as loading while any successful card is waiting for its
            // insight, so a pull cannot start a second refresh mid-load.
            followingUIState.metricCards.any { uiState ->
                uiState is MetricCardSuccess &&
                    uiState.metricCard.insightUIState is MetricInsightUIState.LoadingState
            }
        }

        else -> false
    }
    // The indicator is always passed refreshing = false, so it springs back right after release
    // and the list's own states show progress.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = {
            if (!isLoading) {
                onRefresh()
            }
        }
    )
    when (followingUIState) {
        is FollowingSuccessState -> {
            loadMarker.loaded()
        }

        is FollowingErrorState -> {
            // The error state's string form is passed to the marker so the failure detail is
            // recorded with the load.
            loadMarker.loaded(followingUIState.toString())
        }

        else -> {}
    }
    // Saved across configuration changes so an open close dialog survives rotation; the chosen
    // card id above uses plain remember and starts empty again.
    val showCloseDialog = rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, true)
            .background(AppTheme.colors.background, RectangleShape)
            .padding(AppTheme.dimens.spacing.medium)
            .testTag("metricCardListRoot")
    ) {
        // Keyed on the whole state object, so any new state instance, even an equal list, triggers
        // a fade.
        Crossfade(targetState = followingUIState) { uiState ->
            MetricCardListContent(
                uiState,
                feedbackThumb,
                onFeedbackToggle,
                showCloseDialog,
                onRetryClick,
                onRefresh
            )
        }
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AppTheme.colors.accent
        )
    }
    if (showCloseDialog.value) {
        // The confirm action reads metricCardToClose when it runs, so it gets whatever id is set
        // at that moment; an empty id is passed through unchanged.
        CloseMetricCardDialog(
            dialogController,
            metricCardToClose,
            { onCloseMoreClick(metricCardToClose.value) },
            { showCloseDialog.value = false },
            null
        )
    }
}

