/*
 * Adds a single view to the Copilot view model as a suspend callback, passing false and the stored
 * flag through unchanged.
 */
package ixnolio.copilot.session

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.uemservice.models.UVMView
import kotlinx.coroutines.CoroutineScope

internal class ViewRefreshLambda(
  private val model: CopilotViewModel,
  private val view: UVMView,
  private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.addMessage(view, false, flag)
    }
}
