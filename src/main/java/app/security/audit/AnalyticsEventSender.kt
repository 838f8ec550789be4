/*
 * Times and sends one analytics event for an AnalyticsEvent key, for the analytics account tied to
 * the current security session. If start() is called before send(), the event carries start and
 * end times under the performance schema. Otherwise it carries only the send time under the
 * interaction schema. Any failure while building or storing the event is caught and logged, so
 * callers never see an exception.
 */
package app.security.audit

import android.app.Application
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent
import com.salesforce.androidsdk.analytics.model.InstrumentationEventBuilder
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.security.bridge.interfaces.analytics.AnalyticsMarker
import org.json.JSONObject
import app.analytics.AnalyticsEvent
import app.logging.logDebug
import java.util.Date

class AnalyticsEventSender(private val auditEvent: AnalyticsEvent) :
    AnalyticsMarker {
    private val application: Application = ContextProvider.application
    private val userAccount: UserAccount?
    var startDate: Date? = null
    var endDate: Date? = null

    /**
     * The account is chosen once, at construction, as the first authenticated user whose
     * communityLevelFilenameSuffix appears in the session id. It stays null when there is no match
     * or no user list.
     */
    init {
        val sdkManager = SalesforceSDKManager.d()

        val sessionPolicyManagerImpl =
            SecurityManager.sessionProviderImpl.session()

        val list = sdkManager.userAccountManager?.authenticatedUsers
        val account = list?.firstOrNull {
            sessionPolicyManagerImpl.id.contains(it.communityLevelFilenameSuffix)
        }

        userAccount = account
    }

    override fun send(properties: Map<String, Any>?) {
        val auditEvent = auditEvent
        val userAccount = userAccount

        // The end time is taken on every send, so sending again overwrites it with the later time.
        endDate = Date()

        try {
            val salesforceAnalyticsManager = SalesforceAnalyticsManager.b(userAccount)
            val instrumentationEventBuilder = InstrumentationEventBuilder.b(
                salesforceAnalyticsManager.a,
                application
            )
            instrumentationEventBuilder.k = InstrumentationEvent.EventType.user
            instrumentationEventBuilder.m = "securesdk"
            instrumentationEventBuilder.f = properties?.let { JSONObject(it) }
            instrumentationEventBuilder.i = null
            instrumentationEventBuilder.e = auditEvent.value

            // The choice of schema depends only on whether start() ran. Without it, endDate is
            // written to c as the single timestamp. With it, startDate goes to c and endDate to d.
            if (startDate == null) {
                instrumentationEventBuilder.j = InstrumentationEvent.SchemaType.LightningInteraction
                instrumentationEventBuilder.o = JSONObject(mapOf("context" to "native"))
                instrumentationEventBuilder.c = endDate!!.time
            } else {
                instrumentationEventBuilder.j = InstrumentationEvent.SchemaType.LightningPerformance
                instrumentationEventBuilder.c = startDate!!.time
                instrumentationEventBuilder.d = endDate!!.time
            }

            logDebug("Store AILTN log")

            SalesforceAnalyticsManager.b(userAccount).b.c(instrumentationEventBuilder.a())
        } catch (t: Throwable) {
            logDebug("AILTN error: ${t.message}")
        }
    }

    /**
     * This must run before send() to switch the event to the timed performance form, and calling
     * it again moves the start forward.
     */
    override fun start() {
        startDate = Date()
    }
}
