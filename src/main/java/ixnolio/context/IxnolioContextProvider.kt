/*
 * Gathers context variables to send along with a conversation. Callers push page state through
 * updatePageContext and extra variables through setAdditionalContextVariables;
 * collectContextVariables later merges them into one insertion-ordered map. configure does
 * nothing, so the provider needs no platform setup before use.
 */
package ixnolio.context

import com.salesforce.android.agentforceservice.agentforcecontextservice.IxnolioContextService
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotContextVariable
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import app.model3.IxnolioPageContext

class IxnolioContextProvider : Service, IxnolioContextService {

    private val contextVariables = linkedMapOf<String, CopilotContextVariable>()
    /**
     * Never cleared in this class, so variables pile up across calls until one is replaced by
     * name.
     */
    var additionalVariables = linkedMapOf<String, CopilotContextVariable>()
    var pageContext: IxnolioPageContext? = null

    override fun configure(platformAPI: PlatformAPI) {
    }

    override fun setAdditionalContextVariables(context: CopilotAdditionalContext) {
        // Keyed by each variable's `variableName`, so a repeated name keeps the last one given.
        context.variables.forEach {
            additionalVariables[it.variableName] = it
        }
    }

    override fun updatePageContext(context: IxnolioPageContext) {
        this.pageContext = context
    }

    /**
     * Merge order sets precedence: base variables, then page-derived ones, then additional ones. A
     * later source with the same name overwrites the value but keeps the key's first position,
     * since re-inserting into a LinkedHashMap does not reorder it.
     */
    fun collectContextVariables(): LinkedHashMap<String, CopilotContextVariable> {
        val collected = linkedMapOf<String, CopilotContextVariable>()
        contextVariables.forEach { (name, v) ->
            collected[name] = v
        }

        // Page fields map to fixed names; a null recordId, appName or pageType is left out, while
        // apiName is always added. A page with apiName Account and no recordId yields
        // currentObjectApiName=Account only.
        pageContext?.let { context ->
            val recordIdVariable = context.recordId?.let { CopilotContextVariable("currentRecordId", it) }
            val objectApiNameVariable = CopilotContextVariable("currentObjectApiName", context.apiName)
            val appNameVariable = context.appName?.let { CopilotContextVariable("currentAppName", it) }
            val pageTypeVariable = context.pageType?.let { CopilotContextVariable("currentPageType", it) }

            if (recordIdVariable != null) {
                collected["currentRecordId"] = recordIdVariable
            }
            collected["currentObjectApiName"] = objectApiNameVariable
            if (appNameVariable != null) {
                collected["currentAppName"] = appNameVariable
            }
            if (pageTypeVariable != null) {
                collected["currentPageType"] = pageTypeVariable
            }
        }

        // An additional variable named currentRecordId, for example, replaces the one taken from
        // the page.
        additionalVariables.forEach { (name, v) -> collected[name] = v }

        return collected
    }

    companion object {

        val identifier = ServiceIdentifier(
            IxnolioContextService::class.java.name,
            1
        )
    }
}
