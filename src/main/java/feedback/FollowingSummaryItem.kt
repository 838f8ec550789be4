/*
 * Renders a summary item inside a lazy list. It hands the summary state, feedback status and
 * action to renderSummary, along with a control callback built from the visibility flag.
 */
package feedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.following.GAISummaryUIState
import app.collection.ui.BooleanStateSetter

@Composable
fun LazyItemScope.FollowingSummaryItem(
    summaryState: GAISummaryUIState,
    feedbackStatus: FeedbackStatus,
    onAction: () -> Unit,
    visibilityState: MutableState<Boolean>
) {
    // Keyed only on visibilityState, so the setter is reused until a different MutableState
    // instance is passed.
    val controlUpdater =
        remember(visibilityState) {
            BooleanStateSetter(visibilityState, 7)
        }

    // The setter is cast to a no-argument function, so renderSummary can call it as a plain
    // callback.
    renderSummary(
        summaryState,
        feedbackStatus,
        onAction,
        controlUpdater as () -> Unit
    )
}
