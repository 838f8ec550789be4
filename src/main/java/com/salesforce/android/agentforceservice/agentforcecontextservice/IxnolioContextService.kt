/*
 * Declares a contract for pushing page context and additional context variables; it defines no
 * implementation or required call order.
 */
package com.salesforce.android.agentforceservice.agentforcecontextservice

import app.model3.IxnolioPageContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext

interface IxnolioContextService {
    fun updatePageContext(pageContext: IxnolioPageContext)

    fun setAdditionalContextVariables(additionalContextVariables: CopilotAdditionalContext)
}
