/*
 * Holds the chat screen's state: message history per agent, the published message list, the chat
 * indicator status, recommendations and a view-state machine. Each add, append or clear changes
 * the current agent's list in messagesByAgent, posts a copy of it to messages, then sets
 * statusState, from which isLoading and isNewMessageAlertShown are derived. newMessageAlert gates
 * the welcome actions: setRecommendations and setWelcomeActionsState publish only while it is
 * false, appendMessages sets it and clearConversation resets it. dispatchState posts each
 * ViewState and swaps the background job kept in sendJob.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import agent.copilot.state.analysingStateUpdate
import agent.copilot.state.ChatIndicatorState
import agent.copilot.state.ClickSource
import agent.copilot.state.createLauncherStateFilter
import agent.copilot.state.ProgressStep
import agent.copilot.state.progressStepsUpdate
import ixnolio.typemapping.ConfigHolder
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory
import app.encoders.UvmViewProps
import app.model3.MessageKind
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import com.salesforce.uemservice.models.UVMView
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import coroutines.CoroutineLauncher
import coroutines.Deferred2
import flows.FlowBuilders
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class CopilotViewModel : ViewModel() {
    /**
     * The progress-steps job started by dispatchState for Refreshing; the next dispatchState
     * cancels it before starting anything else.
     */
    private var sendJob: Deferred2? = null
    /**
     * Every message lookup uses this agent's agentId; only setCurrentAgent changes it, which keeps
     * ConfigHolder in step.
     */
    var currentAgent = AgentData(botId = "Default", isSuccess = true)
        private set

    /**
     * Message history keyed by agent id; when the current id has no entry, added messages are
     * dropped and messages receives null.
     */
    val messagesByAgent: MutableMap<String, MutableList<UVMView?>?> = mutableMapOf<String, MutableList<UVMView?>?>("Default" to mutableListOf<UVMView?>())
    /**
     * Observers get copies made by toList, never the stored mutable lists.
     */
    val messages: MutableLiveData<List<UVMView?>?> = MutableLiveData<List<UVMView?>?>(emptyList())
    val viewState: MutableLiveData<ViewState> =
        MutableLiveData<ViewState>(CopilotViewModel.ViewState.Idle)
    val statusState = MutableLiveData<ChatIndicatorState>(ChatIndicatorState.NEUTRAL)
    val pendingAction: MutableLiveData<ClickSource> = MutableLiveData<ClickSource>(null)
    val messageCache = LinkedHashMap<String, String>()
    val isWelcomeVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    /**
     * Recomputed on each statusState change by switching to the LiveData that
     * createLauncherStateFilter(false) gives for the new state; isNewMessageAlertShown does the
     * same with true.
     */
    val isLoading: LiveData<Boolean> = statusState.switchMap(
        createLauncherStateFilter(false)
    )
    val isNewMessageAlertShown: LiveData<Boolean> =
        statusState.switchMap(createLauncherStateFilter(true))
    val isEmptyStateVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val recommendations: MutableStateHolder<List<UVMView>> = MutableStateFactory.create<List<UVMView>>(emptyList<UVMView>())
    val utterances: MutableStateHolder<List<UVMView>> = MutableStateFactory.create<List<UVMView>>(emptyList<UVMView>())
    /** The actions the assistant recommends for the page (its plan templates and quick actions). */
    val recommendedActions: MutableStateHolder<List<CopilotRecommendedAction>> = MutableStateFactory.create<List<CopilotRecommendedAction>>(emptyList())
    val agentDataUpdates: MutableLiveData<AgentData?> = MutableLiveData<AgentData?>(null)
    val analysisState: MutableLiveData<ProgressStep?> = MutableLiveData(ProgressStep.ANALYSING)
    val welcomeActionsFlow: MutableStateFlow<WelcomeRecommendedActionsState> = FlowBuilders.mutableStateFlow<WelcomeRecommendedActionsState>(
        LoadedWelcomeRecommendedActions(emptyList<UVMView>())
    )
    val newMessageAlert: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val voiceInputActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val utterancesFlow: MutableStateFlow<RecommendedUtterancesState> = FlowBuilders.mutableStateFlow<RecommendedUtterancesState>(
        LoadedRecommendedUtterances(emptyList<UVMView>())
    )

    /**
     * Gives each agent an empty history. The default agent is added only when the list is null or
     * empty and the default succeeded, and its agentId must then be non-null or !! throws. Null or
     * blank ids are skipped, and put replaces existing lists, so agents A, A and "" leave one
     * empty list for A.
     */
    fun initializeConversations(response: CopilotIdResponse) {
        val agents = response.agents
        if (agents.isNullOrEmpty() && response.defaultAgent.isSuccess) {
            this.messagesByAgent.put(
                response.defaultAgent.agentId!!,
                mutableListOf<UVMView?>()
            )
        }

        if (agents != null) {
            for (agent in agents) {
                val agentId = agent.agentId
                if (agentId != null && !agentId.isBlank()) {
                    this.messagesByAgent.put(
                        agent.agentId!!,
                        mutableListOf<UVMView?>()
                    )
                }
            }
        }
    }

    /**
     * The list is always stored, but the welcome flow changes only when newMessageAlert is exactly
     * false (null does not count) and the list is non-empty, so an empty list leaves the previous
     * welcome actions shown.
     */
    fun setRecommendations(recommendations: List<UVMView>) {
        this.recommendations.value = recommendations
        if (this.newMessageAlert.value == false && !recommendations.isEmpty()) {
            this.welcomeActionsFlow.value = (
                LoadedWelcomeRecommendedActions(
                    recommendations
                )
            )
        }
    }

    /** Clears the launcher's new-message badge: the chat indicator goes back to neutral. */
    fun resetBadgeCounter() {
        this.statusState.postValue(ChatIndicatorState.NEUTRAL)
    }

    /**
     * Sets the field, then the shared session and mode, then notifies observers; messages is not
     * republished for the new agent.
     */
    fun setCurrentAgent(agentData: AgentData) {
        this.currentAgent = agentData
        ConfigHolder.currentSession.set(agentData)
        ConfigHolder.mode.set(agentData.agentId)
        this.agentDataUpdates.postValue(agentData)
    }

    fun clearConversation(clearUtterances: Boolean) {
        // Dispatching Reset first also cancels the pending progress job and starts the analysing
        // update.
        this.dispatchState(CopilotViewModel.ViewState.Reset)
        val messages: MutableList<UVMView?>? = this.messagesByAgent.get(this.currentAgent.agentId)
        if (messages != null) {
            messages.clear()
        }

        this.messages.postValue(emptyList<UVMView>())
        if (clearUtterances) {
            this.recommendations.value = emptyList<UVMView>()
            this.welcomeActionsFlow.value = (
                LoadedWelcomeRecommendedActions(
                    emptyList<UVMView>()
                )
            )
        }

        // Always reset, which lets the welcome actions update again.
        this.newMessageAlert.postValue(false)
    }

    /**
     * Runs the callback synchronously before dispatching; if the callback throws, the state is
     * never dispatched.
     */
    fun runAfter(state: ViewState, onCompletion: () -> Unit) {
        onCompletion.invoke()
        this.dispatchState(state)
    }

    /**
     * The wrapper discards the callback's return value; by default only the state is dispatched.
     */
    fun setStateThen(state: ViewState, onCompletion: () -> Any? = NoOpUnitLambda) = runAfter(state) { onCompletion() }

    /**
     * Synchronized on the view model so concurrent calls cannot interleave their remove and add on
     * the same list.
     */
    @Synchronized
    fun addMessage(view: UVMView, isProgressIndicator: Boolean, isInterrupted: Boolean) {
        // A non-progress message drops the last entry first, e.g. [question, spinner] plus an
        // answer gives [question, answer]; a progress indicator is appended without removing
        // anything.
        if (!this.messagesByAgent.isEmpty() && !isProgressIndicator) {
            // The new message takes the place of the current last one
            val currentMessages: MutableList<UVMView?>? = this.messagesByAgent.get(this.currentAgent.agentId)
            if (currentMessages != null && !currentMessages.isEmpty()) {
                currentMessages.removeAt(currentMessages.size - 1)
            }
        }

        val agentMessages: MutableList<UVMView?>? = this.messagesByAgent.get(this.currentAgent.agentId)
        if (agentMessages != null) {
            agentMessages.add(view)
        }

        // Posts a copy, or null when the current agent has no history.
        this.messages.postValue(this.messagesByAgent.get(this.currentAgent.agentId)?.toList())
        if (isInterrupted) {
            this.statusState.postValue(ChatIndicatorState.NEUTRAL)
        } else {
            // The status follows the view's own messageType property, not the isProgressIndicator
            // flag; isInterrupted overrides both.
            val kind: Any? = UvmViewProps.getProperty(view, "messageType", "")
            val progressIndicatorDefinition: String? = MessageKind.PROGRESSINDICATOR.definition
            if (kind == progressIndicatorDefinition) {
                this.statusState.postValue(ChatIndicatorState.LOADING)
            } else {
                this.statusState.postValue(ChatIndicatorState.NEW_MESSAGE_ALERT)
            }
        }
    }

    /**
     * Adds every view with no replacement and is not synchronized. Unless a flag is set, it raises
     * newMessageAlert, which then blocks welcome-action updates until clearConversation; otherwise
     * the indicator goes neutral.
     */
    fun appendMessages(view: List<UVMView>, isProgressIndicator: Boolean = false, isInterrupted: Boolean = false) {
        val currentMessages: MutableList<UVMView?>? = this.messagesByAgent.get(this.currentAgent.agentId)
        if (currentMessages != null) {
            currentMessages.addAll(view)
        }

        this.messages.postValue(this.messagesByAgent.get(this.currentAgent.agentId)?.toList())
        if (!isProgressIndicator && !isInterrupted) {
            this.newMessageAlert.postValue(true)
            this.statusState.postValue(ChatIndicatorState.NEW_MESSAGE_ALERT)
        } else {
            this.statusState.postValue(ChatIndicatorState.NEUTRAL)
        }
    }

    fun setWelcomeActionsState(state: WelcomeRecommendedActionsState) {
        // Only exactly false lets the update through; null blocks it too.
        if (this.newMessageAlert.value == false) {
            this.welcomeActionsFlow.value = state
        }
    }

    /**
     * Every state is posted. Only Refreshing with messages already delivered keeps a progress job
     * in sendJob; every other case cancels the previous job and launches the analysing update.
     */
    fun dispatchState(state: ViewState) {
        this.viewState.postValue(state)
        if (state == CopilotViewModel.ViewState.Refreshing) {
            // Reads the delivered value, so a list still pending from postValue is not seen yet.
            val currentMessages: List<UVMView?>? = this.messages.value as List<UVMView?>?
            if (currentMessages != null && !currentMessages.isEmpty()) {
                this.statusState.postValue(ChatIndicatorState.LOADING)
                this.sendJob?.cancel(null)
                this.sendJob = CoroutineLauncher.launch(viewModelScope, null, null, progressStepsUpdate(), 3)
                return
            }
        }

        val job = sendJob
        if (job != null) {
            job.cancel(null)
        }

        CoroutineLauncher.launch(viewModelScope, null, null, analysingStateUpdate(), 3)
    }

    /**
     * Loading and Error are singletons and LoadedWelcomeRecommendedActions carries the list; the
     * toString overrides give the plain names.
     */
    sealed interface WelcomeRecommendedActionsState {
        data object Loading : WelcomeRecommendedActionsState {
            override fun toString(): String {
                return "Loading"
            }
        }

        data object Error : WelcomeRecommendedActionsState {
            override fun toString(): String {
                return "Error"
            }
        }
    }

    sealed interface RecommendedUtterancesState {
        data object Loading : RecommendedUtterancesState {
            override fun toString(): String {
                return "Loading"
            }
        }

        data object Error : RecommendedUtterancesState {
            override fun toString(): String {
                return "Error"
            }
        }
    }

    /**
     * The objects compare by identity, which the Refreshing check in dispatchState relies on;
     * RequestingAgentSwitch and RequestingSendMessage add states that carry data.
     */
    sealed class ViewState {
        object Idle : CopilotViewModel.ViewState()

        object Refreshing : CopilotViewModel.ViewState()

        object Reset : CopilotViewModel.ViewState()

        object Paused : CopilotViewModel.ViewState()

        object Ready : CopilotViewModel.ViewState()

        object Error : CopilotViewModel.ViewState()
    }
}
