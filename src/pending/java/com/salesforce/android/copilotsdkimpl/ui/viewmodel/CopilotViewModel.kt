/*
 * Holds a chat screen's state: a mutable list of message views copied into messageList, a screen
 * state, an alert state with two derived LiveData, and Compose states and flows for
 * recommendations and welcome actions. addMessages and addMessage change the list, then pick an
 * alert by whether the change is history, silent or a progress indicator. updateState passes the
 * state to viewState; for GENERATING with messages present it keeps the Job returned for a
 * GeneratingStateUpdate, and in every other case it cancels that Job and passes an
 * IdleStateUpdate. updateRecommendations and updateWelcomeActions replace utterancesState only
 * while isScrolledUp is false.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.google.android.gms.internal.mlkit_vision_barcode.d2_2
import androidx.lifecycle.viewModelScope
import app.encoders.getStringOrDefault
import com.salesforce.uemservice.models.UVMView

import copilot.AlertState
import copilot.AnalysisState
import copilot.CopilotUiState
import copilot.GeneratingStateUpdate
import copilot.IdleStateUpdate

import kotlinx.coroutines.Job

import kotlinx.coroutines.flow.MutableStateFlow

import app.model3.MessageKind as MessageType

class CopilotViewModel : ViewModel() {
    private var label = "Default"
    private var generationJob: Job? = null

    /**
     * The working list; messageList receives a toList() copy after each change, so its observers
     * get a snapshot, not this list.
     */
    val messages: MutableList<UVMView> = mutableListOf()

    val messageList: MutableLiveData<List<UVMView>> =
        MutableLiveData(listOf())

    val viewState: MutableLiveData<CopilotUiState> =
        MutableLiveData(CopilotUiState.LOADING)

    val alertState: MutableLiveData<AlertState> =
        MutableLiveData(AlertState.NEUTRAL)

    /**
     * Its type is inferred from the null initial value as MutableLiveData<Nothing?>, so it can
     * only carry null.
     */
    val pendingAction =
        MutableLiveData(null)

    val isVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    val alertLiveData: LiveData<Pair<Boolean, AlertState>> =
        alertState.map { alertState ->
            when (alertState) {
                // Only these four alerts give a visible pair; any other state, LOADING and NEUTRAL
                // included, maps to (false, NEUTRAL).
                AlertState.NEW_MESSAGE_ALERT, AlertState.CH_DOWN, AlertState.SERVER_UNAVAILABLE, AlertState.NETWORK_UNAVAILABLE -> Pair(
                    true,
                    alertState
                )

                else -> Pair(false, AlertState.NEUTRAL)
            }
        }

    /**
     * Any state besides NEUTRAL and LOADING counts as visible here, a wider set than
     * alertLiveData's four.
     */
    val alertVisibility: LiveData<Boolean> =
        alertState.map { alertState -> alertState != AlertState.NEUTRAL && alertState != AlertState.LOADING }

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val recommendations: MutableState<List<UVMView>> = mutableStateOf(emptyList())

    val utterances: MutableState<List<UVMView>> = mutableStateOf(emptyList())

    val analysisState: MutableLiveData<AnalysisState> = MutableLiveData(AnalysisState.ANALYSING)

    interface RecommendedUtterancesState

    /**
     * The UI state for the welcome recommended actions.
     */
    interface WelcomeRecommendedActionsState

    /**
     * Go by the types: this holds welcome-action state, while welcomeActionsState below holds
     * RecommendedUtterances.
     */
    val utterancesState: MutableStateFlow<WelcomeRecommendedActionsState> =
        MutableStateFlow(
            WelcomeRecommendedActions(
                emptyList()
            )
        )

    val isScrolledUp: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Inferred as MutableStateFlow<RecommendedUtterances> from its initial value, so it accepts
     * only that class, not any RecommendedUtterancesState.
     */
    val welcomeActionsState = MutableStateFlow(
        RecommendedUtterances(
            emptyList()
        )
    )

    fun addMessages(
        view: List<UVMView>,
        isHistory: Boolean = false,
        isSilent: Boolean = false
    ) {
        messages.addAll(view)
        messageList.i(messages.toList())
        // History or silent batches take the NEUTRAL branch; any other batch goes on to
        // isScrolledUp and NEW_MESSAGE_ALERT.
        if (isHistory || isSilent) {
            alertState.i(AlertState.NEUTRAL)
        } else {
            // isScrolledUp is what updateRecommendations and updateWelcomeActions check before
            // replacing utterancesState.
            isScrolledUp.i(true)
            alertState.i(AlertState.NEW_MESSAGE_ALERT)
        }
    }

    fun reset(resetRecommendations: Boolean) {
        // INITIALIZE is not GENERATING, so this cancels any generation Job before the list is
        // cleared.
        updateState(CopilotUiState.INITIALIZE)
        messages.clear()
        messageList.i(listOf())
        // Recommendations and welcome actions survive a reset unless resetRecommendations is true.
        if (resetRecommendations) {
            recommendations.value = emptyList()
            utterancesState.value = WelcomeRecommendedActions(emptyList())
        }
        isScrolledUp.i(false)
    }

    fun transitionTo(state: CopilotUiState, onCompletion: () -> Unit) {
        // The callback runs before updateState, so if it throws, the state is not applied.
        onCompletion()
        updateState(state)
    }

    fun updateRecommendations(recommendations: List<UVMView>) {
        this.recommendations.value = recommendations
        // Recommendations are always replaced, but utterancesState only when isScrolledUp is false
        // (null skips too) and the list is non-empty; an empty list clears recommendations yet
        // leaves the previous welcome actions.
        isScrolledUp.value?.takeIf { it == false }?.let {
            if (recommendations.isNotEmpty()) {
                utterancesState.value = WelcomeRecommendedActions(recommendations)
            }
        }
    }

    fun updateState(state: CopilotUiState) {
        viewState.i(state)
        when (state) {
            CopilotUiState.GENERATING -> {
                // GENERATING with an empty or null message list is handled like any other state
                // and cancels the Job.
                if (messageList.value?.isNotEmpty() == true) {
                    alertState.i(AlertState.LOADING)
                    // The Job is kept so that a later update to any other state can cancel it.
                    generationJob = d2_2.w(this.viewModelScope, null, null, GeneratingStateUpdate(this, null), 3)
                } else {
                    generationJob?.cancel()
                    d2_2.w(this.viewModelScope, null, null, IdleStateUpdate(this, null), 3)
                }
            }

            else -> {
                generationJob?.cancel()
                d2_2.w(this.viewModelScope, null, null, IdleStateUpdate(this, null), 3)
            }
        }
    }

    fun addMessage(view: UVMView, shouldReplace: Boolean, isScrollSilent: Boolean) {
        // With shouldReplace false the last message is removed first, so the view takes its place;
        // with true, or an empty list, it is appended. E.g. [a, b] with false gives [a, view];
        // with true, [a, b, view].
        if (messages.isNotEmpty() && !shouldReplace) messages.removeLast()
        messages.add(view)
        messageList.i(messages.toList())
        if (isScrollSilent) {
            alertState.i(AlertState.NEUTRAL)
        } else {
            // A progress-indicator message type selects LOADING, which alertLiveData maps to
            // hidden.
            if (view.getStringOrDefault("messageType", "") == MessageType.PROGRESSINDICATOR.definition) {
                alertState.i(AlertState.LOADING)
            } else {
                alertState.i(AlertState.NEW_MESSAGE_ALERT)
            }
        }
    }

    fun updateWelcomeActions(state: WelcomeRecommendedActionsState) {
        // A true or null isScrolledUp drops the state instead of holding it for later.
        isScrolledUp.value?.takeIf { it == false }?.run {
            utterancesState.value = state
        }
    }

}
