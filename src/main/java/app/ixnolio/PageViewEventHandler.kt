package app.ixnolio

import app.model3.IxnolioPageContext as PageContextInfo
import app.label.AppLabelProvider
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles page view events by updating the session client's page context.
 */
class PageViewEventHandler(private val copilot: CopilotContainer) {

    fun handle(eventData: JSONObject) {
        // Without a copilot client, page view events are dropped.
        if (copilot.copilotClient == null) {
            return
        }

        try {
            val type = eventData.optString("type")
            val attributes = eventData.optJSONObject("attributes")
            val recordId = attributes?.optString("recordId")
            // A missing objectApiName becomes an empty string, while the other attributes stay
            // null when absent.
            val objectApiName = attributes?.optString("objectApiName") ?: ""
            val actionName = attributes?.optString("actionName")
            val pageName = attributes?.optString("pageName")
            val client = copilot.ixnolioClient()
            val itemValue = AppLabelProvider.getAppName()
            val device = AppLabelProvider.getAppId()
            // Example: the app named "x" gives "standard__x"; an app without a developer name
            // (its name is its id) gives its id as is.
            val version = if (itemValue != device) "standard__$itemValue" else device

            val pageContext = PageContextInfo(
                recordId,
                objectApiName,
                version,
                actionName,
                type,
                pageName
            )

            // Update the context registry with page context
            val contextRegistry = client.contextRegistry
            if (contextRegistry != null) {
                // Clears the previous page context and variables first so nothing from the prior
                // page carries over.
                contextRegistry.pageContext = null
                contextRegistry.additionalVariables = linkedMapOf()
                contextRegistry.updatePageContext(pageContext)
                client.inputState.value = pageContext
            }
        } catch (e: JSONException) {
            // Only JSON errors are caught; the failure is logged and the context stays unchanged.
            AppLogger.logDebug("Exception parsing page view event $e")
        }
    }
}
