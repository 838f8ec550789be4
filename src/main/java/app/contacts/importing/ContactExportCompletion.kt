/*
 * Counts per-contact export results. Once the batch has fully reported, it sends one performance
 * telemetry event and passes the final counts to a continuation. The counters are mutable
 * Ref.ObjectRef boxes, so callbacks that hold the same boxes add to one running total.
 */
package app.contacts.importing

import app.compose.lambdas2.ContinuationLambda
import app.contacts2.ContactsAnalytics
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceFailure
import kotlin.jvm.internal.Ref

class ContactExportCompletion(
    val successCount: Ref.ObjectRef<Int?>,
    val failureCount: Ref.ObjectRef<Int?>,
    val api: PlatformAPI?,
    val contact: Contact,
    val contacts: ArrayList<Contact>,
    val callback: ContinuationLambda
): Function2<Contact?, ContactsServiceFailure?, Unit> {
    override fun invoke(exportedContact: Contact?, failure: ContactsServiceFailure?) {
        if (failure == null) {
            // A null counter means no result yet, so the first result sets it to 1 instead of
            // adding to it.
            successCount.element = if(successCount.element != null) { successCount.element!!.plus(1) } else { 1 }
        } else {
            failureCount.element = if(failureCount.element != null) { failureCount.element!!.plus(1) } else { 1 }
        }
        api?.logger?.i("Exported contact " + contact.name)
        // Completion runs on the result that makes the total equal contacts.size. For example,
        // with 3 contacts, 2 successes and then 1 failure give 3, and the block below runs.
        val totalCount = (successCount.element ?: 0) + (failureCount.element ?: 0)
        // All contacts have reported back
        if (totalCount == contacts.size) {
            api?.logger?.i("Export completed for " + successCount.element + " contacts")
            val failed = failureCount.element
            val successful = successCount.element
            val startTime = ContactsAnalytics.searchStart
            // The event is sent only when a start time was recorded. Clearing that time afterward
            // stops a later completion from reusing it.
            if (startTime != null) {
                ContactsAnalytics.sendEvent(
                    InstrumentationEvent2(
                    name = "ExportContacts",
                    attributes = if (failed != null || successful != null) {
                        mapOf("failedExports" to (failed ?: 0), "successfulExports" to (successful ?: 0))
                    } else {
                        mapOf("errorReason" to "Network_Failure")
                    },
                    schemaType = TelemetryEventType.PERF,
                    perfTime = PerfTime(
                        startTime.toLong(),
                        System.currentTimeMillis()
                    ),
                    page = Page2(
                        context = "Contact",
                        dataType = "native:enhancedContacts"
                    )
                ))
                ContactsAnalytics.searchStart = null
            }
            // Null counters are passed as zeros, so two contacts that both succeeded report 2 and
            // 0.
            callback.invoke(successCount.element ?: 0, failureCount.element ?: 0)
        }
    }
}
