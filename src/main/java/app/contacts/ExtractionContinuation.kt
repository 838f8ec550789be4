/*
 * Stores a request, key, serializer and transform, so a later invoke calls performAndDecode on the
 * owning repository with exactly those arguments.
 */
package app.contacts

import app.http.NetworkRequest2
import kotlinx.serialization.KSerializer

class ExtractionContinuation(
    private val owner: SalesforceRecordRepository,
    private val input: NetworkRequest2,
    private val key: String,
    private val serializer: KSerializer<Any?>,
    private val function: (Any?) -> Any?
) {
    suspend operator fun invoke() {
        owner.performAndDecode(
            input,
            key,
            serializer,
            function
        )
    }
}
