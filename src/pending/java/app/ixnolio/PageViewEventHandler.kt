package app.ixnolio

import ixnolio.context.PageContextInfo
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
            val client = copilot.sessionClient()
            val itemValue = AppLabelProvider.getFlavorId()
            val device = AppLabelProvider.getDeviceClass()
            // Example: flavor "x" with device "phone" gives "standard__x"; when both are equal the
            // device class is used as is.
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
                contextRegistry.additionalVariables = mutableMapOf()
                contextRegistry.setPageContext(pageContext)
                client.pageContextState.updateState(null, pageContext)
            }
        } catch (e: JSONException) {
            // Only JSON errors are caught; the failure is logged and the context stays unchanged.
            AppLogger.logDebug("Exception parsing page view event $e")
        }
    }
}
