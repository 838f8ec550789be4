/*
 * Sends a semantic query string to the server's semantic-engine gateway and returns the parsed
 * JSON reply. The query is HTML-entity decoded, parsed into a map, tagged with a source field and
 * POSTed as UTF-8 JSON through the shared network client. All of this runs on the injected
 * dispatcher, which defaults to the IO one, so the blocking send stays off the caller's thread.
 */
package semantic.query

import android.net.Uri
import android.text.Html
import sdk.TeNetworkClientManager
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.easdk.impl.util.JsonUtils
import app.network.response.isSuccessful
import app.network.response.toApiException
import app.runtime.JsonMapper
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.monarch.SemanticQueryApi
import dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SemanticQueryClient(
    private val dispatcher: CoroutineDispatcher = DispatcherHolder.io
) : SemanticQueryApi {

    companion object {
        private const val API_VERSION = "64.0"
        private const val SOURCE_VALUE = "tua-platform-metric-mobile-view"
        /**
         * Resolves to services/data/v64.0/semantic-engine/gateway, relative to the network
         * client's base.
         */
        private const val RESOURCE_PATH = "services/data/v$API_VERSION/semantic-engine/gateway"

        /** Decodes HTML entities in [text]; keeps [text] unchanged when decoding fails. */
        fun decodeEntities(text: String): String =
            try {
                // Flag 0 is legacy HTML mode; for example, {&quot;a&quot;:1} becomes {"a":1}.
                Html.fromHtml(text, 0).toString()
            } catch (e: Throwable) {
                m8_2.g(this, "decodeEntities", "Failed to decode entities", e)
                text
            }
    }

    override suspend fun executeSemanticQuery(query: String): JsonNode = withContext(dispatcher) {
        val uriBuilder = Uri.Builder().appendEncodedPath(RESOURCE_PATH)
        val servicePath = uriBuilder.toString()

        val queryWithoutEntityReferences: String = decodeEntities(query)
        // A query that parses to an empty map, such as {}, is rejected with
        // IllegalArgumentException before any request is sent.
        val body = JsonUtils.toMap(queryWithoutEntityReferences).toMutableMap().ifEmpty {
            throw IllegalArgumentException("Invalid query: $queryWithoutEntityReferences")
        }.apply {
            // Overwrites any source key already present in the query.
            put("source", SOURCE_VALUE)
        }

        val bodyString = JsonUtils.toString(body)
        val request = NetworkRequest2(
            method = HttpMethod.POST,
            path = servicePath,
            body = bodyString.toByteArray(Charsets.UTF_8),
            contentType = "application/json; charset=utf-8",
        )

        // Fails with IllegalStateException when no network client has been set on the manager.
        val client = TeNetworkClientManager.networkClient
            ?: throw IllegalStateException("Network client is null")

        val response = client.sendSync(request)
        // A non-success response is converted to an API exception and thrown; a success response
        // body is parsed as a JSON tree.
        return@withContext when (response.isSuccessful) {
            true -> JsonMapper.instance.readTree(response.body)
            false -> throw response.toApiException()
        }
    }
}
