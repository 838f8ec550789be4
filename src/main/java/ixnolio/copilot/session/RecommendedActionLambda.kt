/*
 * Runs a recommended action. It echoes the choice as a user message, sets the view model to
 * Refreshing, and asks the conversation manager to invoke the action for the current page context.
 * It then sets Paused and appends the returned views, fetching the view model from the client
 * again at each step.
 */
package ixnolio.copilot.session

import app.model3.IxnolioPageContext
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotMessageType
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal class RecommendedActionLambda(
  private val client: IxnolioSessionClient,
  private val action: CopilotRecommendedAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = client.conversationManager ?: return
        val model = client.getViewModel()
        val marker = "CopilotResponse_${UUID.randomUUID()}"
        // For an action labelled Reschedule the echoed text is Selected: "Reschedule".
        val label = "Selected: \"${action.label}\""
        val message = listOf(UVMView(CopilotMessageType.COPILOT_USER_MESSAGE.definition, marker, mapOf("text" to label), UVMRegions(null)))
        model.appendMessages(message, false, false)
        client.getViewModel().dispatchState(CopilotViewModel.ViewState.Refreshing)

        // Both casts require inputState to hold a page context and the manager to return a view
        // list; otherwise they throw.
        val page = client.inputState.value as IxnolioPageContext
        val response = manager.invokeRecommendedAction(action, page) as List<UVMView>

        client.getViewModel().dispatchState(CopilotViewModel.ViewState.Paused)
        client.getViewModel().appendMessages(response, false, false)
    }
}
