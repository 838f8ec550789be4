/*
 * Picks the copilot screen's next view state once loading is done, passing each state together
 * with stateUpdater to setStateThen. If the current agent's botId is not "Default", the choice is
 * Paused when messages are stored for that agent and Reset when none are. Otherwise agent info is
 * fetched; on success, conversations, the current agent and the shared ConfigHolder values are set
 * from the response before Reset is chosen. A failed fetch or any thrown error leads to Ready, but
 * cancellation is passed on.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import app.ui.actions.ActionLambda
import ixnolio.upload.AgentInfoClient
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import ixnolio.typemapping.ConfigHolder
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

internal class CopilotLoadLambda(
    private val viewModel: CopilotViewModel,
    private val copilotIdFetcher: AgentInfoClient?,
    private val stateUpdater: ActionLambda) {

    suspend operator fun invoke() {
        try {
            // A non-default agent only restores its existing conversation state
            if (viewModel.currentAgent.botId != "Default") {
                val message = viewModel.messagesByAgent[viewModel.currentAgent.botId]
                if (message.isNullOrEmpty().not()) {
                    viewModel.setStateThen(CopilotViewModel.ViewState.Paused, stateUpdater)
                } else {
                    viewModel.setStateThen(CopilotViewModel.ViewState.Reset, stateUpdater)
                }
                return
            }

            // With a null fetcher, a CopilotIdResponse built with isSuccess = false is used and
            // fetchAgentInfo is never called.
            val response = copilotIdFetcher?.let { it.fetchAgentInfo(null) } ?: CopilotIdResponse(isSuccess = false)
            // Success is judged by the default agent's flag. On failure, conversations and
            // ConfigHolder are left as they were.
            if (!response.defaultAgent.isSuccess) {
                viewModel.setStateThen(CopilotViewModel.ViewState.Ready, stateUpdater)
                return
            }

            val defaultAgent = response.defaultAgent
            // The default agent becomes current only after conversations have been set up from the
            // same response.
            viewModel.initializeConversations(response)
            viewModel.setCurrentAgent(defaultAgent)

            // Every ConfigHolder value is copied from the response before the Reset state is
            // requested.
            ConfigHolder.agents.set(response.agents)
            ConfigHolder.targetRegion.set(response.targetRegion)
            ConfigHolder.tenantGuid.set(response.tenantGuid)
            ConfigHolder.apiEndpoint.set(response.apiEndpoint)
            ConfigHolder.sfapUrl.set(response.sfapUrl)
            viewModel.setStateThen(CopilotViewModel.ViewState.Reset, stateUpdater)
        } catch (fnfe: Throwable) {
            // CancellationException is rethrown so that coroutine cancellation still propagates
            // instead of being turned into the Ready state.
            if (fnfe is CancellationException) throw fnfe
            Log.e("CopilotLoadLambda", "Failed to load agents", fnfe)
            // Any other throwable, including one from the fetcher, is logged and falls back to Ready.
            viewModel.setStateThen(CopilotViewModel.ViewState.Ready, stateUpdater)
        }
    }
}
