/*
 * Turns a two-argument (result, error) callback into the resumption of a suspended coroutine,
 * reading the pair according to the responseType fixed at construction. Type 0 yields the body
 * bytes of a 200 response. Type 1 parses a JSON priming-records payload with Jackson into a
 * PrimingRecordsResponse. Type 2 reports whether the status was 200 or 201, type 3 passes a
 * StartSessionResponse through, and any other type resumes with true.
 */
package app.actions

import app.http.NetworkResponse
import app.network.NetworkException
import app.priming3.EntityType
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingEntry
import app.priming4.RecordEntry
import app.sync3.PrimingRecordsResponse
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.android.agentforceservice.conversationservice.data.StartSessionResponse
import com.salesforce.msdkabstraction.interfaces.RestResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResponseHandler2(
    private val continuation: Continuation<Any>,
    private val responseType: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * The first argument is the response and the second the error; each branch casts them to the
     * types it expects, so pairing the wrong arguments with a responseType fails with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (responseType) {
            0 -> {
                val bytes = (p1 as NetworkResponse?)?.body
                val error = p2 as Throwable?
                if (bytes == null || error != null || p1?.statusCode != 200) {
                    return continuation.resumeWithException(NetworkException("Error performing network request ${error?.message}"))
                }
                continuation.resume(bytes)
            }
            1 -> {
                val response = p1 as RestResponse?
                val error = p2 as Throwable?
                val statusCode = response?.getStatusCode()
                // A null response gives a null statusCode and fails here; when no throwable was
                // supplied, the failure is an IllegalStateException naming the code.
                if (error != null || statusCode != 200) {
                    continuation.resumeWithException(error ?: IllegalStateException("Error determining priming records. Code:" + statusCode))
                    return
                }
                val objectMapper = ObjectMapper()
                // The non-null assertion holds because a null response would already have returned
                // above.
                val root = objectMapper.readTree(response!!.asBytes())
                val primingRecords = mutableListOf<PrimingEntry>()
                // Insertion-ordered, so URLs are deduplicated and kept in the order entity types
                // are visited.
                val versionDataUrls = linkedSetOf<String>()
                for ((entityType, entityNode) in root["primingRecords"].fields()) {
                    val primingRecordEntries = mutableListOf<RecordEntry>()
                    val entryVersionDataUrls = mutableSetOf<String>()
                    // Each entity node maps bucket names to record arrays; the names are ignored
                    // and all buckets are flattened together.
                    for (bucket in entityNode.fields()) {
                        for (recordNode in bucket.value) {
                            val id = recordNode["id"].asText()
                            val modstamp = recordNode["systemModstamp"].asText()
                            val entryVersionDataUrl = recordNode["fields"]?.get("VersionDataUrl")?.asText()
                            if (entryVersionDataUrl != null) {
                                entryVersionDataUrls.add(entryVersionDataUrl)
                            }
                            // Records whose type matches an EntityType entry still contribute
                            // their VersionDataUrl but add no RecordEntry, so such types end up
                            // with an empty list.
                            if (EntityType.entries.any { entry -> entry.entityType == entityType }) {
                                continue
                            }
                            primingRecordEntries.add(RecordEntry(id, modstamp))
                        }
                    }
                    primingRecords.add(PrimingEntry(entityType, primingRecordEntries))
                    versionDataUrls.addAll(entryVersionDataUrls)
                }
                // A missing relayToken gives null instead of failing.
                val relayToken = root["relayToken"]?.asText()
                continuation.resume(
                    PrimingRecordsResponse(
                        ObjectRecordPrimingParams(primingRecords), relayToken, versionDataUrls
                    )
                )
            }
            2 -> {
                // Any status other than 200 or 201 resumes with false rather than an exception.
                continuation.resume(((p1 as NetworkResponse).statusCode == 200 || p1.statusCode == 201))
            }
            3 -> {
                continuation.resume((p1 as StartSessionResponse))
            }
            else -> {
                continuation.resume(true)
            }
        }
    }
}
