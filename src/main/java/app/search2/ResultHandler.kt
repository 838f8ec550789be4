/*
 * Implements three unrelated one-argument callbacks in one class, selected by kind, with untyped
 * constructor slots cast to what each branch needs. Kind 0 receives a page of search rows, appends
 * them to the controller's list, and asks for the next page while the data list is non-empty. Kind
 * 1 fills a Compose lazy list with an optional summary item followed by one item per metric card.
 * Any other kind stores a chosen ScopeData, forwards it to a callback and launches a coroutine on
 * a bottom sheet state. Every branch returns Unit.
 */
package app.search2

import android.text.Editable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.lambdas2.DispatchLambda
import app.reactive.SwitchingFunction1
import app.search6.RefreshSuspendLambda
import app.search6.ScopeData
import app.text2.StringHelper
import app.ui.handlers.DispatchFunction
import briefcase.ui.ListItemLambda
import com.salesforce.tesdk.data.model.FeedbackStatus
import app.compose.lambdas4.ComposableLambda as ComposableLambdaHolder
import coroutines.CoroutineLauncher
import feedback.FollowingSummaryItem
import feedback.NoOpLambda
import following.mcf.page.GAISummarySuccess
import following.mcf.page.Success as SuccessState
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ResultHandler(val state: Any?, val scope: Any?, val data: Any?, val ring: Any?, val callback: Any?, val kind: Int) :
    (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(results: Any?): Any {
        when (kind) {
            0 -> {
                val items = results as List<Any?>

                // If the query text in state is empty when the page arrives, nothing is appended
                // and no further page is requested.
                if (StringHelper.isEmpty(state as Editable)) {
                    return Unit
                }
                val self = scope as SearchController
                // Rows are appended to the SectionRefresher's list, and refresh then hands that
                // list to the section again.
                self.listWrapper.items.addAll(items!!)
                self.listWrapper.refresh()
                // Paging continues only when data is non-null and non-empty. For example,
                // loadedCount 200 becomes 300, and loadMore posts a check that would request
                // offset 300.
                val isTruncated = data as List<Any?>?

                if (isTruncated != null && isTruncated.isNotEmpty()) {
                    self.loadedCount += 100
                    // force is false, so the next request goes out only if the list is scrolled to
                    // its last item when the posted runnable runs.
                    self.loadMore(ring as LinearLayoutManager, callback as String, false)
                }
            }
            1 -> {
                val listScope = results as LazyListScope
                val state = state as SuccessState
                val summaryState = state.gaiSummaryUIState
                val summarySuccess = summaryState as? GAISummarySuccess

                // The summary item is hidden only for a successful but completely empty summary.
                if (summarySuccess == null ||
                    summarySuccess.gaiSummary.summary.isNotEmpty() ||
                    summarySuccess.gaiSummary.timeAgo.isNotEmpty() ||
                    summarySuccess.gaiSummary.generationId.isNotEmpty()
                ) {
                    // scope holds the feedback status, data holds the no-argument callback for the
                    // summary item, and ring holds its Boolean state. The fixed key "summary"
                    // keeps this item's identity stable across recompositions.
                    val feedbackStatus = scope as FeedbackStatus
                    listScope.item(
                        key = "summary",
                        content = {
                            FollowingSummaryItem(
                                summaryState,
                                feedbackStatus,
                                data as () -> Unit,
                                ring as MutableState<Boolean>,
                            )
                        },
                    )
                }

                // The count, key lambda, content-type lambda and item lambda all read the same
                // metric-card list, so index i refers to the same card in each.
                val dispatchFunction = DispatchFunction(4)
                val items = state.metricCardUIStates
                val size = items.size
                val keys = DispatchLambda(3, dispatchFunction, items)
                val contentTypes = DispatchLambda(4, NoOpLambda, items)
                val itemLambda = ListItemLambda(2, items, callback as Function1<*, *>)
                listScope.items(
                    size,
                    keys as (Int) -> Any,
                    contentTypes as (Int) -> Any?,
                    ComposableLambdaHolder(itemLambda, -632812321, true) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            else -> {
                // The value is written to the MutableState in data before the callback in state is
                // invoked with it.
                val value = results as ScopeData
                (data as MutableState<Any?>).value = value
                (state as (Any?) -> Any?).invoke(value)
                val sheetState = ring as SheetState
                val job = CoroutineLauncher.launch(
                    scope as CoroutineScope2,
                    null,
                    null,
                    { RefreshSuspendLambda(sheetState)() },
                    3,
                )
                // The completion handler runs when the job finishes, is cancelled or fails, and
                // gets the sheet state together with the MutableState held in callback.
                job.invokeOnCompletion(SwitchingFunction1(9, sheetState, callback as MutableState<*>) as (Throwable?) -> Unit)
            }
        }
        return Unit
    }
}
