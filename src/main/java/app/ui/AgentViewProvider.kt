package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import breakdown.ui.Content
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.tesdk.data.MetricsRepository
import com.salesforce.tesdk.detail.GalriNexVM
import com.salesforce.tesdk.following.FollowingViewModel
import com.salesforce.uemservice.models.UVMView
import com.salesforce.tesdk.following.FollowingUIState
import feedback.renderMetricCards
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

class AgentViewProvider(
    private val getMetricsRepo: () -> MetricsRepository = { MetricsRepository.default },
) : MCFViewProvider {

    /** Choose an implementation of a view based on the definition string. */
    override fun canHandle(definition: String): Boolean {
        return PageSource.entries.any { it.definition == definition }
    }

    /** Get the Composable version of view based on the definition. */
    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        when (view.definition) {
            PageSource.HOME.definition -> renderHome()
            PageSource.DETAILS.definition -> renderDetails()
            PageSource.AGENT_FORCE.definition -> renderAnswer(view)
        }
    }

    @Composable
    private fun renderAnswer(view: UVMView) {
        val answer = view.properties["answer"] as? JsonPrimitive ?: return
        val isPartial = (view.properties["isPartialMessage"] as? JsonPrimitive)?.booleanOrNull == true
        val visualizationJson = (view.properties["visualizationMetadata"] as? JsonPrimitive)?.content
        if (visualizationJson == null) {
            CopilotMessage(answer.content, isPartial)
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
            ) {
                CopilotMessage(answer.content, isPartial)
                VisualizationMessage(visualizationJson) {
                    getMetricsRepo().getSemanticModel(it)
                }
            }
        }
    }

    @Composable
    private fun renderDetails() {
        // We retrieve the ViewModel provided by CompositionLocalProvider
        val viewModel: GalriNexVM = CompositionLocals.cardViewModel.current as GalriNexVM
        // Observe state from the uiState StateFlow in ViewModel
        val uiStateValue by viewModel.uiState.collectAsStateWithLifecycle()
        // This version's detail content retries and opens the insight's info itself; it has no back,
        // filter or suggested question slot.
        Content(
            uiState = uiStateValue,
            onRetry = viewModel::refresh,
            onCardClick = viewModel::showInfoSheet,
            onItemSelected = {},
        )
    }

    @Composable
    private fun renderHome() {
        // Retrieve the ViewModel provided by CompositionLocalProvider
        val viewModel: FollowingViewModel = CompositionLocals.cardViewModel.current as FollowingViewModel
        // Observe state from the StateFlows in the ViewModel
        val uiStateValue by viewModel.uiState.collectAsStateWithLifecycle()
        val feedbackStatusValue by viewModel.feedbackStatus.collectAsStateWithLifecycle()
        // This version's cards open their metric themselves (the page's receiver); the list
        // takes a like, a retry, a card's close and a refresh.
        renderMetricCards(
            followingUIState = uiStateValue as FollowingUIState,
            feedbackThumb = feedbackStatusValue,
            onRetryClick = { viewModel.refresh() },
            onFeedbackToggle = viewModel::sendPositiveFeedback,
            onCloseMoreClick = viewModel::unfollow,
            onRefresh = viewModel::refresh,
        )
    }
}
