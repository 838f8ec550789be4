/*
 * Renders the following screen by switching on its UI state. Loading, empty and error states go to
 * shared helpers. The success state builds a ResultHandler and passes it as the content of a
 * FilterChipRow list. The handler is remembered against all of its inputs, so it is rebuilt only
 * when the state, status, callbacks or flag change.
 */
package feedback

import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.following.FollowingUIState
import following.mcf.page.Error as ErrorState
import following.mcf.page.Success as SuccessState
import lists.FilterChipRow
import androidx.compose.ui.platform.testTag
import app.search2.ResultHandler
import app.ui.showEmptyState
import app.ui.showErrorState
import app.ui.showLoadingState

// ---------- UI State + Rendering ----------
@Composable
fun FollowingContent(
    followingUIState: FollowingUIState,
    feedbackStatus: FeedbackStatus,
    onRefresh: () -> Unit,
    flagState: MutableState<Boolean>,
    onItemClick: (Any) -> Unit,
    onRetryClick: () -> Unit
) {
    // This is a statement, so a state that matches none of these branches emits no UI.
    when (followingUIState) {
        is FollowingUIState.LoadingState -> {
            showLoadingState()
        }

        is SuccessState -> {
            // Keying on all five inputs keeps the same handler instance across recompositions. A
            // new state object or a new lambda instance produces a fresh handler.
            val gridUpdater = remember(followingUIState, feedbackStatus, onRefresh, flagState, onItemClick) {
                ResultHandler(
                    followingUIState,
                    feedbackStatus,
                    onRefresh,
                    flagState,
                    onItemClick,
                    1
                )
            }
            // The handler is cast to a LazyListScope receiver lambda and used as the list's item
            // builder. The test tag lets UI tests locate the list.
            FilterChipRow(
                modifier = Modifier.then(s0_2.c)
                    .testTag("metricCardList"),
                content = gridUpdater as androidx.compose.foundation.lazy.LazyListScope.() -> Unit
            )
        }

        is ErrorState -> {
            // Passes the error carried by the state, together with the retry callback, to the
            // shared error view.
            showErrorState(followingUIState.e, event = onRetryClick)
        }

        is FollowingUIState.EmptyState -> {
            showEmptyState()
        }
    }
}
