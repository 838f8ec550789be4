/*
 * Downloads briefcase priming records page by page as a cold flow and emits, for each object type,
 * the records that are new or changed compared with locally primed copies. Each page's
 * content-version URLs go to the URL service, and locally primed records that a page no longer
 * lists are deleted from the offline record soup. Nothing runs until the flow is collected.
 */
package app.priming3

import app.rest.HttpMethod
import app.rest.RestRequestWrapper
import app.sync3.PrimingRecordsResponse
import kotlinx.coroutines.flow.flow
import network.sendRequest
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RecordPrimer(private val briefcaseManager: BriefcasePrimingManager) {

    fun prime() = flow {
        val urlService = briefcaseManager.api.serviceProvider
            ?.getService(PrimingUrlService.identifier) as? PrimingUrlService

        var relayToken: String? = null
        // Pages through the priming records until the server stops returning a relay token
        do {
            // The first request has no token; later pages pass the previous response's token,
            // URL-encoded so reserved characters survive in the query string.
            val path = relayToken?.let {
                "services/data/v61.0/connect/briefcase/priming-records?relayToken=" +
                    URLEncoder.encode(it, StandardCharsets.UTF_8.name())
            } ?: "services/data/v61.0/connect/briefcase/priming-records"
            val request = RestRequestWrapper(HttpMethod.GET, path, null, null)
            // Suspends the flow until the network callback delivers the page, so pages are fetched
            // strictly one after another.
            val result = suspendCoroutine<PrimingRecordsResponse> { cont ->
                briefcaseManager.network.sendRequest<PrimingRecordsResponse>(
                    request
                ) { response ->
                    cont.resume(response)
                }
            }

            // Skipped when no PrimingUrlService is registered.
            urlService?.addUrls(result.contentVersionUrls)

            // The loop ends once this is null or the literal text "null".
            relayToken = result.relayToken

            // Object types with an empty record list are skipped entirely, so they emit no update
            // and none of their stored records are removed.
            val objects = result.primingEntry.primingEntries.filter { it.records.isNotEmpty() }
            for (primingObject in objects) {
                val offlineRecordSelbeDexObjectName = primingObject.objectType
                // Only stored records marked primed count, keyed by record id with their system
                // modstamp as value.
                val offlineRecordStoredIds = briefcaseManager.dataStore.queryRecords(
                    offlineRecordSelbeDexObjectName
                )
                    .filter { it.isPrimed }
                    .map {
                        it.recordId to it.systemModstamp
                    }
                    .toMap()

                val primingRecords =
                    primingObject.records.filter {
                        // Example: stored {A: 5, C: 7} and the server lists A at 5, B at 2 and C
                        // at 8, so B (new) and C (changed) are primed and A is skipped.
                        !offlineRecordStoredIds.containsKey(it.recordId) || offlineRecordStoredIds[it.recordId] != it.sysModstamp
                    }

                briefcaseManager.logger.i("Detected ${primingRecords.size} new records to prime for $offlineRecordSelbeDexObjectName")

                // Carries the changed records and the full count the server listed for this
                // object, which can exceed the changed list.
                emit(
                    BriefcasePrimingUpdate(
                        offlineRecordSelbeDexObjectName, ArrayList<Any>(primingRecords), primingObject.records.size
                    )
                )

                val apiIds =
                    primingObject.records.map {
                        it.recordId
                    }.toSet()

                // Stored records that the server no longer lists are removed
                val orphanedIds = offlineRecordStoredIds.keys - apiIds
                // Example: stored primed {A, C} and the server lists {A, B}, so C is removed;
                // stored records not marked primed are never removed here.
                if (orphanedIds.isNotEmpty()) {
                    briefcaseManager.logger.i("Removing ${orphanedIds.size} records for $offlineRecordSelbeDexObjectName")

                    // Nothing is removed when selbeDex is null.
                    briefcaseManager.dataStore.selbeDex?.removeSoupEntries(
                        "offlineRecords",
                        orphanedIds,
                        "recordId"
                    )
                }
            }

        } while (relayToken != null && relayToken != "null")
    }
}
