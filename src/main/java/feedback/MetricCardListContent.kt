package feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.following.FollowingUIState

/**
 * The metric card list of [uiState]: the following page's content (the summary with its feedback
 * row, whose like goes to [onFeedbackToggle], then the cards); a failed load retries through
 * [onRetryClick] (no card named).
 */
@Composable
internal fun MetricCardListContent(
    uiState: FollowingUIState,
    feedbackStatus: FeedbackStatus,
    onFeedbackToggle: () -> Unit,
    showCloseDialog: MutableState<Boolean>,
    onRetryClick: (String) -> Unit,
    onRefresh: () -> Unit
) {
    // The list refreshes by its pull (the caller's); the summary's dislike shows the close flag.
    FollowingContent(uiState, feedbackStatus, onFeedbackToggle, showCloseDialog, { }, { onRetryClick("") })
}
