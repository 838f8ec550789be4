/*
 * Primes offline records. For each entry in the priming params, it looks up the object type's
 * presentation and layout, then fetches the entry's records through the data provider with a title
 * and subtitle field. It maps the response to offline records and upserts them into the local
 * store. Entries run one after another on a shared IO scope. The callback hears SUCCESS once after
 * all of them, or ERROR with the first AppException.
 */
package app.helpers

import app.briefcase2.BriefcasePlugin
import com.salesforce.mobile.extension.sdk.api.priming.Primer
import com.salesforce.mobile.extension.sdk.api.priming.PrimingCallback
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.ops.service.ObjectPresentationService
import data.offline.OfflineRecordStore
import data.offline.PrimedRecordMapper
import com.salesforce.briefcase.data.model.OfflineRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import platform.PlatformApiImpl
import app.priming4.AppException
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingEntry
import app.priming4.PrimingParams
import app.priming4.PrimingResult2
import app.priming4.ProgressState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PrimingTask(val api: PlatformApiImpl) : Primer {

    private val dataStore =
        OfflineRecordStore(api)
    /**
     * Both services come from the platform's service provider at construction, and the casts fail
     * there if either is missing.
     */
    private val objectPresentationService =
        api.serviceProvider?.getService(BriefcasePlugin.objectPresentationServiceId) as ObjectPresentationService
    private val dataProvider =
        api.serviceProvider?.getService(BriefcasePlugin.dataProviderServiceId) as DataProvider

    override fun prime(params: PrimingParams?, locatorServiceUrl: String?, callback: PrimingCallback?) {
        // The cast runs on the caller's thread before launching, and it smart-casts params for the
        // coroutine below.
        params as ObjectRecordPrimingParams
        scope.launch {
            try {
                // Entries run in order: each entry's records are stored before the next entry is
                // fetched, so an error leaves earlier entries already upserted.
                for (entry in params.primingEntries) {
                    val records = primeEntry(entry, locatorServiceUrl)
                    dataStore.upsertRecords(records)
                    api.logger?.i("Completed priming briefcase records of type ${entry.objectType}")
                }
                callback?.onUpdate(PrimingResult2(ProgressState.SUCCESS))
            } catch (e: AppException) {
                callback?.onUpdate(PrimingResult2(ProgressState.ERROR).apply { result = e })
            }
        }
    }

    override fun prime(params: PrimingParams?, callback: PrimingCallback?) {
        // Delegates with no locator service URL.
        prime(params, null, callback)
    }

    /**
     * Fetches the records of one entry's object type through the data provider.
     */
    private suspend fun primeEntry(entry: PrimingEntry, locatorServiceUrl: String?): List<OfflineRecord> =
        suspendCoroutine { continuation ->
            val objectType = entry.objectType
            val objectPresentation =
                objectPresentationService.objectInfoForApiNamesSync(listOf(objectType))[objectType]
            // The instance presentation wins over the type's; this is null when no object info
            // exists for the type.
            val presentation = objectPresentation?.instancePresentationInfo ?: objectPresentation?.typePresentationInfo
            val layoutFields =
                objectPresentationService.objectLayoutInfoSync(listOf(objectType), null)[objectType]
            // Fallback title when the type has no layout info, or when its first layout field has
            // no name.
            val nameField = "$objectType.Name"
            // Title and subtitle come from the first two layout fields, qualified with the object type.
            // The entry's record ids are fetched with those two display fields.
            val objectInfo = if (layoutFields == null) {
                ObjectInfo(nameField, null)
            } else {
                var titleField = nameField
                var subtitleField: String? = null
                if (layoutFields.size > 0 && layoutFields[0].name != null) {
                    titleField = layoutFields[0].name!!
                    // Example: for type Account, the layout names Name and Phone become
                    // Account.Name and Account.Phone. A name that already starts with Account
                    // stays as is.
                    if (!titleField.startsWith(objectType)) {
                        titleField = "$objectType.$titleField"
                    }
                }
                if (layoutFields.size > 1 && layoutFields[1].name != null) {
                    val secondField = layoutFields[1].name!!
                    subtitleField = if (!secondField.startsWith(objectType)) "$objectType.$secondField" else secondField
                }
                ObjectInfo(titleField, subtitleField)
            }
            // A missing subtitle is sent as an empty string, both in the display fields and to the
            // mapper.
            val subtitleField = objectInfo.subtitleField ?: ""
            val fields = entry.records
            // Collects the recordId of each record in the entry; these are the ids requested from
            // the provider.
            val fieldNames = fields.map { it.recordId }
            val displayFields = listOf(objectInfo.titleField, subtitleField)
            // The coroutine stays suspended until the provider's callback delivers a response.
            // That response is then mapped with the same title and subtitle fields.
            dataProvider.getRecords(
                objectType,
                fieldNames,
                displayFields,
                locatorServiceUrl,
                DataProvider.CachePolicy2.StaleWhileRevalidate
            ) { response ->
                continuation.resume(
                    PrimedRecordMapper.toRecords(response, objectInfo.titleField, subtitleField, objectType, fields, presentation)
                )
            }
        }

    companion object {
        /**
         * Shared by every PrimingTask instance. SupervisorJob keeps one failed priming coroutine
         * from cancelling the others.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
