/*
 * Fetches type mappings for a request and bridges the result into a suspend call with
 * suspendCoroutine. When mock settings enable type mapping and a matching raw resource exists, the
 * response is decoded from that resource. Otherwise the request parameters are POSTed to the
 * experience-model types endpoint, and the network callback resumes the coroutine with either the
 * decoded response or the error. The o11y service is created from the same platformAPI on first
 * use.
 */
package ixnolio.typemapping

import kotlinx.serialization.builtins.nullable
import app.chat.TypeMappingRequest
import kotlinx.serialization.json.Json
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.api.APILogger
import com.salesforce.android.agentforcesdkimpl.api.TypeMappingAPI
import com.salesforce.android.agentforcesdkimpl.data.TypeMappingResponse
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlinx.coroutines.flow.MutableStateFlow
import app.http.HttpMethod
import app.http.NetworkRequest2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets
import org.json.JSONObject
import agent.copilot.state.MockSettings

class TypeMappingApiImpl(override val platformAPI: PlatformAPI, private val mockSettings: MutableStateFlow<MockSettings>) : TypeMappingAPI {
    /**
     * Used only for network responses; mock resources are decoded with JsonHolder.json instead.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private var o11yServiceInstance: CopilotO11yService? = null

    /**
     * Created on the first read and reused for every later read.
     */
    override val o11yService: CopilotO11yService get() {
        if (o11yServiceInstance == null) {
            o11yServiceInstance = CopilotO11yService(platformAPI)
        }
        return o11yServiceInstance!!
    }

    override suspend fun fetchTypeMapping(typeMappingRequest: TypeMappingRequest): TypeMappingResponse {
        return suspendCoroutine { continuation ->

                val context = platformAPI.contextHolder?.context ?: throw IllegalArgumentException("Required value was null.")

                // Mock responses are read from raw resources named after the selected mock bot
                val resources = context.resources
                // For example, botsName "TextListTest" gives "type_textlisttest"; getIdentifier
                // returns 0 when no such raw resource exists.
                val rawResourceName = "type_${(mockSettings.value.botsName).lowercase()}"
                var rawResourceId: Int = resources.getIdentifier(rawResourceName, "raw", context.packageName)

                // Some bot names swap in a different resource depending on the request parameters;
                // names not listed keep the default resource.
                when (mockSettings.value.botsName) {
                    "QueryRecordResponse" -> {
                        if (typeMappingRequest.parameters.toString().contains("alexGolden_queryRecords")) {
                            rawResourceId = resources.getIdentifier(rawResourceName, "raw", context.packageName)
                        } else if (typeMappingRequest.parameters.toString().contains("lightning__recordInfoType")) {
                            // Requests mentioning lightning__recordInfoType use
                            // type_recordinfotest.
                            rawResourceId = resources.getIdentifier("type_recordinfotest", "raw", context.packageName)
                        }
                    }
                    "UnknownList" -> {rawResourceId = resources.getIdentifier("type_unknown", "raw", context.packageName)}

                    "TextListTest" -> {
                        if (typeMappingRequest.parameters.toString().contains("richText")) {
                            rawResourceId = resources.getIdentifier("type_richtext", "raw", context.packageName)
                        }
                    }

                    "UnknownNestedList" -> {rawResourceId = resources.getIdentifier("type_unknown", "raw", context.packageName)}
                    "UnknownObjectWithBinary" -> {rawResourceId = resources.getIdentifier("type_unknown", "raw", context.packageName)}
                }


                // A resource id of 0 or disabled type mapping skips the mock and falls through to
                // the network request.
                if (mockSettings.value.typeMappingEnabled && rawResourceId != 0) {
                    val inputStream = resources.openRawResource(rawResourceId)
                    val jsonString = inputStream.bufferedReader().use { it.readText() }
                    // The nullable serializer turns a JSON null into null, which also falls
                    // through to the network instead of resuming.
                    val response = JsonHolder.json.decodeFromString(TypeMappingResponse.serializer().nullable, jsonString)
                    if(response != null) {
                        continuation.resume(response)
                        return@suspendCoroutine
                    }
                }


                // The request parameters become the POST body as a JSON string.
                val jsonObject = JSONObject(typeMappingRequest.parameters)
                val requestBody = jsonObject.toString()

                val v63Enabled = IxnolioSessionClient.contextConfig.isAtLeast254Release
                // Releases reported as at least 254 use API v63.0; all others use v60.0.
                val path = if (v63Enabled) "/services/data/v63.0/connect/experience-model/types" else "/services/data/v60.0/connect/experience-model/types";
                val request = NetworkRequest2(
                    method = HttpMethod.POST,
                    path = path,
                    body = requestBody.encodeToByteArray(),
                    contentType = "application/json"
                )

                // The body is decoded back to UTF-8 only for logging, and nothing is logged when
                // it is null.
                val requestBodyString = request.body?.toString(Charsets.UTF_8)
                if (requestBodyString != null) {
                    APILogger.logEntry(request.path, requestBodyString)
                }

                // When no network is available the caller is resumed with an exception.
                if (platformAPI.network == null) {
                    // Returning after resuming keeps the continuation from being resumed a second
                    // time, which would throw.
                    continuation.resumeWithException(IllegalStateException("Network is not available"))
                    return@suspendCoroutine
                }
                platformAPI.network?.perform(request) { response, error ->
                    if (error != null || response == null) {
                        // The error is passed to the caller by resuming the continuation.
                        continuation.resumeWithException(error ?: IllegalStateException())
                        // A null response without an error resumes with a plain
                        // IllegalStateException.
                        return@perform
                    }
                    // A null body or a parse failure is caught here and returned to the caller as
                    // an exception through resumeWith.
                    val result = runCatching {
                        val content = JSONObject(response.body!!.decodeToString());
                        // The body is parsed as a JSONObject first, so a body that is not a JSON
                        // object fails before it is decoded.
                        json.decodeFromString(TypeMappingResponse.serializer(), content.toString())
                    }
                    continuation.resumeWith(result)
                }
        }
    }
}
