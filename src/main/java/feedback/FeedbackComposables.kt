/*
 * Draws the metric-card feed and a generated summary, each with thumbs-up/thumbs-down feedback.
 * renderFeedbackRow is stateless: the caller passes the current FeedbackStatus in, and clicks are
 * only passed back out through callbacks. renderMetricCards wraps the list content in a
 * pull-to-refresh box and crossfades between list states. It also reports load completion to a
 * load marker and shows the close-card dialog while a saveable flag is set. renderSummary shows
 * the summary card and an info dialog opened from that card. It adds the feedback row only when
 * the summary has loaded.
 */
@file:JvmName("FollowingComposables")

package feedback

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.salesforce.mobilecustomization.framework.instrumentation.LoadMarker
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.following.FollowingUIState
import com.salesforce.tesdk.following.GAISummaryUIState
import com.salesforce.tesdk.following.MetricInsightUIState
import com.salesforce.tesdk.following.R
import following.mcf.page.Error as FollowingErrorState
import following.mcf.page.Success as FollowingSuccessState
import following.mcf.page.GAISummarySuccess as GAISummarySuccessState
import following.mcf.page.MetricCardSuccess
import common.CloseMetricCardDialog
import dialog.DialogController
import feedback.GaiDisclaimerDialog as SummaryInfoDialog
import feedback.GaiSummaryCard as SummaryCard
import ui.modifiers.testTag
import theme.tokens.AppTheme
import icons.glyph.UtilityIcon
import app.ui.components.BitmapIcon

/**
 * Each click calls its callback whatever the current status is, so the caller decides whether a
 * click adds or removes feedback. For example, with Positive the like icon is accented and
 * labelled with the remove-good-feedback string, while the dislike icon stays default and offers
 * the add-bad-feedback string.
 */
@Composable
fun renderFeedbackRow(
    title: String,
    feedbackThumb: FeedbackStatus,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit
) {
    // Both flags compare the same value against different constants, so at most one can be true.
    // Any other status leaves both icons in the default color.
    val positive = feedbackThumb == FeedbackStatus.Positive
    val negative = feedbackThumb == FeedbackStatus.Negative
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacing.medium)
    ) {
        // weight(1f) makes the title take all the width the icons leave, which keeps the two icons
        // at the end of the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1.0f)
                .padding(bottom = AppTheme.dimens.spacing.medium),
            style = AppTheme.typography.caption
        )
        // The role and test tag make the icon readable as a button by accessibility services and
        // findable by tag. The last argument is the label, which switches between the add and
        // remove wording.
        BitmapIcon(
            Modifier
                .clickable { onLikeClick() }
                .semantics { role = Role.Button }
                .testTag("like"),
            UtilityIcon.UtilityLike,
            AppTheme.dimens.iconSize.medium,
            // Selected thumbs are drawn in the accent color
            if (positive) AppTheme.colors.accent else AppTheme.colors.iconDefault,
            if (positive) stringResource(R.string.following_remove_GoodFeedback_action)
            else stringResource(R.string.following_add_Good_Feedback_action)
        )
        Spacer(Modifier.size(AppTheme.dimens.spacing.small))
        BitmapIcon(
            Modifier
                .clickable { onDislikeClick() }
                .semantics { role = Role.Button }
                .testTag("dislike"),
            UtilityIcon.UtilityDislike,
            AppTheme.dimens.iconSize.medium,
            if (negative) AppTheme.colors.accent else AppTheme.colors.iconDefault,
            if (negative) stringResource(R.string.following_remove_BadFeedback_action)
            else stringResource(R.string.following_add_Bad_Feedback_action)
        )
    }
}

/**
 * The caller owns the list state and the feedback status. This composable only adds refresh
 * gating, load reporting and the close dialog around MetricCardListContent.
 */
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
    val loadMarker: LoadMarker = rememberLoadMarker()
    val dialogController = remember { DialogController() }
    // Shared with CloseMetricCardDialog. Its value when the dialog confirms is what
    // onCloseMoreClick receives. Unlike showCloseDialog it uses plain remember, so it is not kept
    // across recreation.
    val metricCardToClose = remember { mutableStateOf("") }
    // Loading while the whole list or any card's insight is still loading
    val isLoading = when (followingUIState) {
        is FollowingUIState.LoadingState -> true
        is FollowingSuccessState -> {
            // Cards that are not MetricCardSuccess never count. For example, with three cards
            // where one has a loading insight, the result is true.
            followingUIState.metricCardUIStates.any { uiState ->
                uiState is MetricCardSuccess &&
                    uiState.metricCard.insightUIState is MetricInsightUIState.LoadingState
            }
        }

        else -> false
    }
    // refreshing is fixed at false, so the indicator springs back right after a pull. A pull while
    // isLoading is true is ignored instead of starting another refresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = {
            if (!isLoading) {
                onRefresh()
            }
        }
    )
    // This runs during every composition in a success or error state, not only the first one. An
    // error passes the state's toString as its detail.
    when (followingUIState) {
        is FollowingSuccessState -> {
            loadMarker.loaded()
        }

        is FollowingErrorState -> {
            loadMarker.loaded(followingUIState.toString())
        }

        else -> {}
    }
    // rememberSaveable keeps the dialog open across configuration changes.
    val showCloseDialog = rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, true)
            .background(AppTheme.colors.background, RectangleShape)
            .padding(AppTheme.dimens.spacing.medium)
            .testTag("metricCardListRoot")
    ) {
        // The fade runs whenever the target state changes by equality. Each frame renders
        // MetricCardListContent with the same callbacks and dialog flag.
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
        // Declared after the content so it draws on top of it, at the top center of the box.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AppTheme.colors.accent
        )
    }
    // The dismiss callback clears the flag, and that removes the dialog on the next composition.
    if (showCloseDialog.value) {
        CloseMetricCardDialog(
            dialogController,
            metricCardToClose,
            { onCloseMoreClick(metricCardToClose.value) },
            { showCloseDialog.value = false },
            null
        )
    }
}

@Composable
fun renderSummary(
    gaiSummaryUIState: GAISummaryUIState,
    feedbackThumb: FeedbackStatus,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit
) {
    // Saveable, so an open info dialog survives recreation. The card's info callback is the only
    // place that sets it.
    val showInfoDialog = rememberSaveable { mutableStateOf(false) }
    if (showInfoDialog.value) {
        SummaryInfoDialog { showInfoDialog.value = false }
    }
    SummaryCard(gaiSummaryUIState) { showInfoDialog.value = true }
    Spacer(Modifier.height(AppTheme.dimens.spacing.medium))
    // Feedback is only offered for a loaded summary with an id
    if (gaiSummaryUIState is GAISummarySuccessState && gaiSummaryUIState.gaiSummary.generationId.length > 0) {
        renderFeedbackRow(
            title = stringResource(R.string.following_card_feedback_question),
            feedbackThumb = feedbackThumb,
            onLikeClick = onLikeClick,
            onDislikeClick = onDislikeClick
        )
        Spacer(Modifier.height(AppTheme.dimens.spacing.medium))
    }
}
