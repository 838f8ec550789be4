/*
 * Imports the given contacts through the view model's import repository, then publishes the
 * results, a toast status and a performance event. A non-null result is posted to successData, and
 * LoadImportTimestampJob is launched on the view model's shared scope, so run() does not wait for
 * it. A null result counts as an error in which every requested record failed. isImporting and
 * errorData are posted last, after the event is sent.
 */
package app.contacts.importing

import app.contacts2.ContactsAnalytics
import app.contacts2.ResultStatus
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.Page2
import app.instrumentation.TelemetryEventType
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.nimbus.plugin.contactsservice.Contact
import kotlinx.coroutines.launch

class ImportContactsJob(private val viewModel: ImportContactsViewModel, private val recordIds: List<Contact>) {
    suspend fun run() {
        ContactsAnalytics.favoritesStart = System.currentTimeMillis()
        val data = viewModel.importRepository.importContacts(recordIds)
        val status: ImportToastStatus
        var successfulImports: Int? = null
        var failedImports: Int? = null

        if (data != null) {
            viewModel.successData.postValue(data)
            // Example: five results with two marked unsuccessful give failedImports 2 and
            // successfulImports 3.
            failedImports = data.count { !it.success }
            successfulImports = data.size - failedImports
            
            ImportContactsViewModel.scope.launch {
                LoadImportTimestampJob(viewModel).run()
            }
            status = ImportToastStatus(successfulImports, failedImports, ResultStatus.SUCCESS)
        } else {
            // With no result, for example four requested records give zero successes and four
            // failures.
            status = ImportToastStatus(0, recordIds.size, ResultStatus.ERROR)
        }
        
        ContactsAnalytics.favoritesStart?.let { startTimeLong ->
            val endTimeLong = System.currentTimeMillis()
            // Both counts are set only when a result came back, so this picks the count attributes
            // then and the network-failure reason otherwise.
            val metadata = if (failedImports != null && successfulImports != null) {
                mapOf("failedImports" to failedImports, "successfulImports" to successfulImports)
            } else {
                mapOf("errorReason" to "Network_Failure")
            }
            ContactsAnalytics.sendEvent(
                InstrumentationEvent2(
                    name = "ImportContacts",
                    attributes = metadata,
                    schemaType = TelemetryEventType.PERF,
                    perfTime = PerfTime(startTimeLong, endTimeLong),
                    page = Page2(null, null, "Contact", "native:enhancedContacts")
                )
            )
            ContactsAnalytics.favoritesStart = null
        }
        
        viewModel.isImporting.postValue(false)
        viewModel.errorData.postValue(ResultHolder(status))
    }
}
