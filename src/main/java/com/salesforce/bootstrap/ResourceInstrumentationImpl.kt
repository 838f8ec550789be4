/*
 * Singleton that turns the two cache markers into analytics events. Each marker logs at info
 * level, then calls sendEventLogs with its own three constants for devNameOrId, target and scope.
 * sendEventLogs puts the resource name and reason text into an attribute object, adds the context,
 * target and scope to a base target object, and logs a "user" event with action "click".
 */
package com.salesforce.bootstrap

import analytics2.AnalyticsTracker
import diagnostics.memory.SearchPayloadFactory
import org.json.JSONException
import org.json.JSONObject

object ResourceInstrumentationImpl: ResourceInstrumentation {
    private const val RESOURCE_VALID = "resource valid"
    private const val CONDITIONAL_REQ = "conditional request"
    private const val CONDITIONAL_REQ_VALID = "conditional-request-valid"
    private const val CONDITIONAL_REQ_VALID_RES = "conditional-request-valid-resources"
    private const val CONDITIONAL_REQ_CACHE = "conditional-request-cache"
    private const val CONDITIONAL_REQ_CACHE_STATUS = "conditional-request-cache-status"
    private val TAG: String = ResourceInstrumentationImpl::class.java.canonicalName

    override fun sendConditionalRequestCacheMarker(resourceName: String, reason: ResourceInstrumentation.ConditionalRequestCacheReason) {
        BootstrapLogger.i(TAG, "sendConditionalRequestCacheMarker called: ${reason.reason}")
        // Conditional-request markers use the "conditional request" id, the cache-status target
        // and the cache scope.
        sendEventLogs(
            CONDITIONAL_REQ,
            CONDITIONAL_REQ_CACHE_STATUS,
            CONDITIONAL_REQ_CACHE,
            resourceName,
            reason.reason
        )
    }

    override fun sendResourceValidMarker(resourceName: String, reason: ResourceInstrumentation.ResourceValidReason) {
        BootstrapLogger.i(TAG, "sendResourceValidMarker called: ${reason.reason}")
        // Resource-valid markers use the "resource valid" id, the valid-resources target and the
        // valid scope.
        sendEventLogs(
            RESOURCE_VALID,
            CONDITIONAL_REQ_VALID_RES,
            CONDITIONAL_REQ_VALID,
            resourceName,
            reason.reason
        )
    }

    /*
     * A helper function to send the event to analytics
     */
    private fun sendEventLogs(devnameOrId: String, target: String, scope: String, resourceName: String, reason: String) {
        val eventAttributes = JSONObject()
        val targetJson = SearchPayloadFactory.nativeTargetJson()
        val context = JSONObject()
        // On a JSONException only an error is logged. The event is still sent with whatever fields
        // were put before the failure.
        try {
            context.put("devNameOrId", devnameOrId)
            targetJson.put("context", context)
            targetJson.put("target", target)
            targetJson.put("scope", scope)
            eventAttributes.put("resourceName", resourceName)
            eventAttributes.put("reason", reason)
        } catch (e: JSONException) {
            BootstrapLogger.e(TAG, "Unable to package attributes for event logs")
        }
        // The third argument is passed as null, and both objects are sent even when they are only
        // partly filled.
        AnalyticsTracker.getInstance()
            .logEvent(
                "user",
                targetJson,
                null,
                eventAttributes,
                "click"
            )
    }
}
