/*
 * Returns a definition only if the view provider service accepts it, and otherwise the configured
 * fallback.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import copilot.ui.CopilotMessageType

class ViewDefinitionResolver(
    val fallbackDefinition: String = CopilotMessageType.COPILOT_LIST.definition
) {

    fun resolveDefinition(definition: String): String {
        // A missing service makes this null rather than true, so the fallback is used.
        return if (IxnolioSessionClient.viewProviderService?.canHandle(definition) == true) {
            definition
        } else fallbackDefinition
    }
}
