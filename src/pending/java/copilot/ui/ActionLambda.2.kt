// Kinds of another version that nothing in this tree builds; kept out of the build.
package copilot.ui

import app.compose.lazy.DefaultScrollableListState
import app.compose.lazy.ScrollableListState
import app.contacts.AppScope
import app.contacts.CalendarViewEventsHolder
import app.contacts.RelatedRecordRequest
import app.home3.EventRelatedLoader
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import coroutines.CoroutineLauncher
import androidx.compose.runtime.MutableState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

/**
 * Returns Unit for kinds 6 and 25, and a Pair or null for kind 19.
 */
class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

            6 -> {
                val params = ((second as CalendarViewEventsHolder).request as RelatedRecordRequest).params
                val viewModel = first as EventRelatedToViewModel
                // Launches the load in AppScope.scope and returns Unit without waiting for it.
                CoroutineLauncher.launch(AppScope.scope, null, null, { EventRelatedLoader(viewModel, params).load() }, 3)
                Unit
            }

            19 -> {
                // Pairs the list that is scrolling with the one that should follow it.
                val firstState: ScrollableListState = first as DefaultScrollableListState
                val scrollInProgress = firstState.scrollState.isScrollInProgress
                val secondState: ScrollableListState = second as DefaultScrollableListState
                // The first list is checked first, so when both scroll the pair is (first,
                // second). When only the second scrolls it is (second, first); when neither
                // scrolls the result is null.
                if (scrollInProgress) {
                    firstState to secondState
                } else if (secondState.scrollState.isScrollInProgress) {
                    secondState to firstState
                } else {
                    null
                }
            }

            25 -> {
                val state = second as MutableState<Boolean>
                // The flag is written only while it is true, and the activeState call after it
                // runs in every case.
                if (state.value) {
                    state.value = false
                }
                (first as CopilotViewModel).activeState.j(false)
                Unit
            }
}
