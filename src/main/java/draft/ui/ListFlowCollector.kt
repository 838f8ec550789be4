/*
 * Serves as a two-argument suspending callback whose behaviour is fixed by kind at construction.
 * With kind 0 it posts the stored object infos to a DraftListViewModel and ignores both arguments;
 * ObjectNameCollector uses it this way when its flow ends. Every other kind reads the arguments as
 * a summary result and a metrics result and turns them into a following-page UI state. The metrics
 * result decides whether that state is loading, error, empty or content.
 */
package draft.ui

import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.tesdk.data.Result
import com.salesforce.tesdk.data.model.FollowedMetricsSummary
import com.salesforce.tesdk.data.model.MetricSpringBoard
import com.salesforce.tesdk.following.FollowingViewModelState as FollowingResults
import com.salesforce.tesdk.following.FollowingUIState
import com.salesforce.tesdk.following.GAISummaryUIState
import com.salesforce.tesdk.following.MetricInsightUIState
import app.metrics.ErrorResult
import app.metrics.MetricSuccess as SuccessResult
import following.mcf.page.Success as FollowingContentState
import following.mcf.page.Error as FollowingErrorState
import following.mcf.page.MetricInsightSuccess as InsightsLoadedState
import following.mcf.page.MetricCard as MetricCardContent
import following.mcf.page.MetricCardError as MetricCardErrorState
import following.mcf.page.MetricCardSuccess as MetricCardLoadedState
import following.mcf.page.GAISummary as SummaryContent
import following.mcf.page.GAISummarySuccess as SummaryLoadedState
import app.priming2.QuickActionPrimer

// kind selects the flow callback: 0 and 2 publish collected object infos,
// 1 handles a priming failure, 3 combines summary and metric results.
class ListFlowCollector private constructor(
    private val kind: Int,
    private val viewModel: ComponentViewModel?,
    private val objectInfos: LinkedHashSet<ObjectRepresentation>?,
    private val quickActionPrimer: QuickActionPrimer?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Uses kind 3, so invoke always takes the result-combining path, and the null view model and
     * object infos are never read.
     */
    constructor() : this(3, null, null, null)

    /**
     * The view model must be a DraftListViewModel when kind is 0, because invoke casts it on that
     * path.
     */
    constructor(
        viewModel: ComponentViewModel,
        objectInfos: LinkedHashSet<ObjectRepresentation>,
        kind: Int
    ) : this(kind, viewModel, objectInfos, null)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Both arguments are ignored on this path.
            0 -> {
                (viewModel as DraftListViewModel).objectInfos.postValue(objectInfos)
                return Unit
            }
            else -> return toFollowingUIState(first as Result<*>, second as Result<*>)
        }
    }

    /**
     * Each argument must be a Result, or the casts in invoke throw. For example, a successful
     * metrics result holding an empty list yields EmptyState whatever the summary is.
     */
    private fun toFollowingUIState(summaryResult: Result<*>, metricsResult: Result<*>): Any {
        FollowingResults(summaryResult, metricsResult)
        // The metrics result is checked first, so a loading or failed metrics result hides the
        // summary completely.
        return when (metricsResult) {
            is Result.Loading -> FollowingUIState.LoadingState
            is ErrorResult -> FollowingErrorState(metricsResult.exception)
            is SuccessResult -> {
                val metrics = metricsResult.value as List<*>
                if (metrics.isEmpty()) {
                    FollowingUIState.EmptyState
                } else {
                    // The summary only affects the content state, so a summary failure shows as a
                    // summary error above cards that still appear.
                    val summaryState: GAISummaryUIState = when (summaryResult) {
                        is Result.Loading -> GAISummaryUIState.LoadingState
                        is ErrorResult -> GAISummaryUIState.ErrorState
                        is SuccessResult -> {
                            val summary = summaryResult.value as FollowedMetricsSummary
                            SummaryLoadedState(SummaryContent(summary.timeStamp, summary.markup, summary.generationId))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Each springboard becomes one card, in list order. An error with basic info
                    // gives a card with an insight error. An error without basic info gives an
                    // error card keyed by submetric id. No error and null insights give a card
                    // whose insights are still loading.
                    val cards = metrics.map { item ->
                        val board = item as MetricSpringBoard
                        if (board.error != null) {
                            if (board.hasBasicInfo) {
                                MetricCardLoadedState(MetricCardContent(board.basic, MetricInsightUIState.ErrorState))
                            } else {
                                MetricCardErrorState(board.basic.submetricId)
                            }
                        } else {
                            val insights = board.insights
                            val insightState: MetricInsightUIState =
                                if (insights == null) MetricInsightUIState.LoadingState else InsightsLoadedState(insights)
                            MetricCardLoadedState(MetricCardContent(board.basic, insightState))
                        }
                    }
                    // Copies the cards into an ArrayList for the content state.
                    FollowingContentState(summaryState, ArrayList(cards))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
