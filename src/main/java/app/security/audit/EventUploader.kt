package app.security.audit

import android.os.Build
import app.network.SecurityRequest
import app.security.results.AuditEvent
import app.serialization.JsonProvider
import kotlinx.serialization.encodeToString
import java.util.UUID

/**
 * Handles collection of account and device metadata and uploads
 * a security audit event to the SF audit object.
 *
 * @param auditEvent - the security audit event, event type - AuditEvent.kt
 */
class EventUploader(
    private val auditEvent: AuditEvent,
    private val provider: AuditLogProvider,
    private val analytics: AnalyticsEventSender,
    private val auditType: String
) {

    /**
     * The object type in the path comes from the event itself, not from the auditType constructor
     * argument, which only labels the analytics call.
     */
    private val endpoint = "/services/data/v55.0/sobjects/${auditEvent.auditType}"

    suspend fun upload() {
        val currentSession = SecurityManager.sessionProviderImpl.session()
        val account = provider.findAccountForSession(currentSession)
        // Values are nullable so keys whose source is null are still serialized, as JSON null.
        val eventData = mutableMapOf<String, String?>()
        // Account, device and event data is only collected when a user account is found (ex. not after logout)
        if (account != null) {
            eventData["UserId"] = account.g
            eventData["DeviceIdentifier"] =
                provider.sdkManager.u ?: "unknown"
            eventData["AppVersion"] = provider.sdkManager.appVersion ?: "unknown"
            eventData["AppPackageIdentifier"] =
                ContextProvider.application.packageName ?: "unknown"
            eventData["OsName"] = "Android"
            eventData["OsVersion"] = Build.VERSION.RELEASE
            eventData["DeviceModel"] = Build.MODEL
            eventData["EventIdentifier"] = UUID.randomUUID().toString()

            // All the event data passed into constructor will be sent to the audit object
            eventData.putAll(auditEvent.data as Map<String, String?>)
        }
        // Package and prepares network request for auditEvent
        val serializedRequest = JsonProvider.json.encodeToString(eventData)
        val request = SecurityRequest(
            "POST",
            endpoint,
            "application/json; charset=utf-8",
            serializedRequest
        )
        // Sends network request for auditEvent
        SecurityManager.networkProvider.sendRequest(request)
        // Reported as success whenever sendRequest returns; its response is not inspected here.
        analytics.send(mapOf("type" to auditType, "networkResult" to "success"))
    }
}
