package com.salesforce.tesdk.following

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.tesdk.data.MetricsRepository
import com.salesforce.tesdk.data.model.FeedbackStatus
import com.salesforce.tesdk.data.model.GAIFeedback
import com.salesforce.tesdk.plugin.TableauPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import following.mcf.page.GAISummarySuccess
import following.mcf.page.Success as SuccessState
import app.ui.ToastMessage
import draft.ui.ListFlowCollector

/**
 * View model for managing and serving the state of the following screen UI.
 *
 * This class handles the logic between the UI and data layer of the following screen, providing
 * the UI with the state it needs to know to render appropriately.
 *
 * @param metricsRepository The MetricsRepository for accessing metric data.
 * @param platformNavigation The Navigation interface for navigation actions.
 */
@Suppress("CoroutineScopeCreation")
class FollowingViewModel(
    private val metricsRepository: MetricsRepository = MetricsRepository.default,
    private val platformNavigation: Navigation? = TableauPlugin.INSTANCE.platformAPI.navigation
) : ViewModel() {

    companion object {
        /**
         * Returns the summary only when the current state is a SuccessState whose summary is
         * GAISummarySuccess; every other state, including the initial loading one, yields null.
         */
        fun extractSummary(model: FollowingViewModel): GAISummarySuccess? {
            val state = model.uiState.value
            if (state is SuccessState) {
                val gaiState = state.gaiSummaryUIState
                if (gaiState is GAISummarySuccess) {
                    return gaiState
                }
            }
            return null
        }
    }

    /**
     * Starts as LoadingState and only begins collecting both repository flows once a subscriber
     * appears; nothing is emitted until both have produced a value.
     */
    val uiState: StateFlow<Any> = combine(
        metricsRepository.metricsSummary,
        metricsRepository.metricSpringBoards,
        { summary, springBoards -> ListFlowCollector()(summary, springBoards) as Any }
    ).stateIn(viewModelScope, SharingStarted.Lazily, FollowingUIState.LoadingState)

    /** Mutable state flow (underlying data source) for tracking the feedback status */
    private val mutableFeedbackStatus: MutableStateFlow<FeedbackStatus> = MutableStateFlow(FeedbackStatus.None)

    /** The feedback given on the summary, as the cards show it. */
    val feedbackStatus: StateFlow<FeedbackStatus> get() = mutableFeedbackStatus

    /** A like of the shown summary, sent for its generation (nothing without a loaded summary). */
    fun sendPositiveFeedback() {
        val summary = extractSummary(this) ?: return
        mutableFeedbackStatus.value = FeedbackStatus.Positive
        viewModelScope.launch { metricsRepository.sendGAIFeedback(GAIFeedback.positiveFeedback(summary.gaiSummary.generationId)) }
    }

    /** Loads the followed metrics again, past the cache. */
    fun refresh() {
        metricsRepository.refreshSubmetrics(true, false)
    }

    /** A card's close: the metric is no longer followed, and the list loads again. */
    fun unfollow(submetricId: String) {
        viewModelScope.launch {
            metricsRepository.unfollowSubmetric(submetricId)
            metricsRepository.refreshSubmetrics(false, false)
        }
    }

    /** The toast the page shows (null when none). */
    val toast = MutableStateFlow<ToastMessage?>(null)

    /** The shown toast's dismissal. */
    fun dismissToast() {
        toast.value = null
    }

    /** Publicly exposed state flow for UI to observe the current subject */
    internal val selection = MutableStateFlow<InsightSelection?>(null)

    /**
     * Runs on every construction, so each new view model triggers a submetric refresh and discards
     * previously loaded metric details before the screen is shown.
     */
    init {
        metricsRepository.refreshSubmetrics(false, false)
        metricsRepository.clearMetricDetails()
        // Reset to None so a status left by an earlier screen session does not carry over.
        mutableFeedbackStatus.value = FeedbackStatus.None
    }
}
