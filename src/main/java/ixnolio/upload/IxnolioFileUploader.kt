package ixnolio.upload

import app.ixnolio.AuthCredentialAdapter
import com.salesforce.android.agentforceservice.IxnolioInstrumentationEvent
import com.salesforce.android.agentforceservice.IxnolioServerSentEvents
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import com.salesforce.android.agentforceservice.conversationservice.data.SSEResponse
import com.salesforce.android.agentforceservice.conversationservice.data.StreamingRequest
import app.model3.IxnolioNetworkRequest
import app.model3.HttpMethod
import com.salesforce.android.agentforceservice.IxnolioInstrumentationHandler as InstrumentationListener
import io.reactivex.internal.operators.observable.w3_2
import ixnolio.events.Severity
import com.salesforce.android.agentforceservice.IxnolioNetwork as SaverHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Sends one file as a multipart POST to a session's files endpoint and reports the outcome through
 * the instrumentation listener, keyed by the caller's upload id.
 */
class IxnolioFileUploader(
    val network: SaverHolder,
    val sse: IxnolioServerSentEvents,
    private val credentialProvider: AuthCredentialAdapter,
    val instrumentationListener: InstrumentationListener?,
    private val locale: Locale?,
    val logger: w3_2?
) {
    /**
     * Never assigned in this class, so the endpoint prefix falls back to "" and the tenant and
     * region headers are skipped.
     */
    var copilotIdResponse: CopilotIdResponse? = null
    var sessionId: String? = null

    companion object {
        val TIMEOUT_DURATION = 2.minutes
    }

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val scope = Json(builderAction = JsonSettingsInit)
    val json get() = scope

    /**
     * Not used by uploadFiles, which shadows it with its own local boundary.
     */
    val boundary = UUID.randomUUID().toString()

    /**
     * Uploads a file to the files endpoint of the given Ixnolio session.
     *
     * This will emit events through [InstrumentationListener] and trigger a network call.
     * It returns the content ID for the uploaded file, or null if [file] is null.
     *
     * @param sessionId - The given Ixnolio Session ID
     * @param file - The file object being uploaded
     * @param filename - The filename being uploaded
     * @param mimeType - The fetched mime type
     * @param uploadId - The uploadId created in the attachment bar to represent an attachment
     *
     * @see InstrumentationListener
     */
    suspend fun uploadFiles(
        sessionId: String,
        file: File?,
        filename: String,
        mimeType: String,
        uploadId: String
    ): String? {
        // A null file ends the upload before any request or instrumentation event, and the caller
        // gets null.
        val fileObject = file ?: run {
            logger?.log("File to upload is null", Severity.ERROR)
            return null
        }

        // The multipart body is written with a random boundary generated for each upload
        val boundary = UUID.randomUUID().toString()
        // The whole body, file bytes included, is held in memory, so memory use grows with file
        // size.
        val buffer = ByteArrayOutputStream()
        // The part's header, the file and the closing boundary are written on the IO dispatcher;
        // `use` closes the stream even if copying throws.
        withContext(Dispatchers.IO) {
            buffer.write(boundaryStart(boundary, filename, mimeType))
            FileInputStream(fileObject).use { input ->
                input.copyTo(buffer)
            }
            buffer.write(boundaryEnd(boundary))
        }

        val responseBody = buffer.toByteArray()
        val networkRequest = IxnolioNetworkRequest(
            method = HttpMethod.POST,
            path = "${copilotIdResponse?.sfapUrl ?: ""}/einstein/ai-agent/v1/sessions/${sessionId}/files",
            body = responseBody,
            contentType = "multipart/form-data; boundary=$boundary",
            additionalHttpHeaders = buildHeaders()
        )

        // Shared by both callbacks; setting it back to null marks the event as already sent, so at
        // most one event goes out per upload.
        val startTime = Ref.ObjectRef<Long?>()
        startTime.element = System.currentTimeMillis()

        // Emits the upload event once, while a start time is still recorded
        fun reportUploadEvent(
            error: Throwable? = null,
            elapsedMs: Long = 0L,
            isComplete: Boolean = false,
            contentIds: List<String> = emptyList()
        ) {
            // A null start time means an event was already reported, so a second call does
            // nothing.
            val requestTimestamp = startTime.element
            if (requestTimestamp != null) {
                instrumentationListener?.handleInstrumentationEvent(
                    IxnolioInstrumentationEvent.a_2(
                        requestTimestamp = requestTimestamp,
                        error = error,
                        elapsedMs = elapsedMs,
                        isComplete = isComplete,
                        contentIds = contentIds,
                    ),
                    uploadId
                )
                startTime.element = null
            }
        }

        // Failures are logged here and rethrown unchanged, so callers see the original error.
        return try {
            // Bridges the callback API into this suspend call; exactly one of onSuccess or onError
            // must fire, or the call never returns.
            suspendCoroutine { continuation ->
                network.performNetworkRequest(
                    request = networkRequest,
                    onSuccess = { contentId: String, _ ->
                        logger?.log("onSuccess triggered with contentId: $contentId", Severity.INFO)
                        instrumentationListener?.handleInstrumentationEvent(
                            IxnolioInstrumentationEvent.a_2(
                                requestTimestamp = startTime.element,
                                fileName = filename,
                            ),
                            uploadId
                        )
                        startTime.element = null
                        continuation.resume(contentId)
                    },
                    onError = { error ->
                        logger?.log("onError triggered with: $error", Severity.ERROR)
                        reportUploadEvent(error = error)
                        continuation.resumeWithException(error)
                    },
                    parseResponse = { it }
                )
            }
        } catch (e: Throwable) {
            logger?.log("Exception caught in uploadFiles", Severity.ERROR, e)
            throw e
        }

    }

    /**
     * Closing delimiter: CRLF ends the file bytes, then "--boundary--". For boundary "abcde12345"
     * this gives "\r\n--abcde12345--".
     */
    private fun boundaryEnd(boundary: String) =
        StringBuilder()
            .append("\r\n")
            .append("--")
            .append(boundary)
            .append("--")
            .toString()
            .toByteArray()

    /*
    sample boundary (http)
    --<boundary>
    Content-Disposition: form-data; name="json"

    {"message":{"type":"Text","text":"My Message"},"variables":[{"name":"$$Context.EndUserLanguage","type":"Text","value":"en_US"}],"dataType":"text","fileName":["sample.png"]}
    --<boundary>
    Content-Disposition: form-data; name="file"; filename="bash_screenshot.png"
    Content-Type: image/png

    <FILE>
    --<same boundary>
    */
    private fun boundaryStart(boundary: String, fileName: String, mimeType: String): ByteArray {
        // Part header: boundary line, disposition with the filename, content type, then an empty
        // line, after which the raw file bytes follow. Quotes and line breaks in the filename are
        // percent-encoded so they stay inside the quoted value.
        val stringBuilder = StringBuilder()
            .append("--").append(boundary).append("\r\n")
            .append("Content-Disposition: form-data; name=\"file\"; filename=\"${escapeFileName(fileName)}\"").append("\r\n")
            .append("Content-Type: $mimeType").append("\r\n")
            .append("\r\n")

        // Encoded with the platform default charset, which is UTF-8 on Android.
        return stringBuilder.toString().toByteArray()
    }

    private fun escapeFileName(name: String): String =
        name.replace("\"", "%22").replace("\r", "%0D").replace("\n", "%0A")

    /**
     * Provides locale parameter for API calls by matching the user's locale
     * to the closest supported locale in [LocaleMatcher].
     *
     * @return Map containing locale parameter configuration
     */
    fun localeParams(): Map<String, String> {
        // A null locale maps to en_US.
        val matchedLocale = LocaleMatcher.matchLocale(locale)
        return mapOf(
            "name" to "\$Context.EndUserLanguage",
            "type" to "Text",
            "value" to matchedLocale.toString()
        )
    }

    /**
     * Provides timezone parameter for API calls.
     *
     * @return Map containing timezone parameter configuration
     */
    fun timezoneParams(): Map<String, String> {
        return mapOf(
            "name" to "\$Context.timezone",
            "type" to "Text",
            "value" to TimeZone.getDefault().id
        )
    }

    /** Runs one streaming request of the session, sending its events to [scope] until it ends. */
    suspend fun startStreamingBlock(scope: ProducerScope<SSEResponse>, sessionId: String, conversationId: String?, request: StreamingRequest) =
        with(StreamSessionTask(this, sessionId, conversationId.orEmpty(), request)) { scope.execute() }

    /** Logs a streaming failure and stops the stream, which ends its handler. */
    fun handleError(error: Throwable, sse: IxnolioServerSentEvents, logger: w3_2?) {
        logger?.log("Streaming failed", Severity.ERROR, error)
        sse.stop()
    }

    /**
     * Builds headers for the Ixnolio API request
     */
    fun buildHeaders(): LinkedHashMap<String, String> {
        // Insertion-ordered, so headers go out in the order they are added here.
        val headers = LinkedHashMap<String, String>()

        // Add tenant and region information
        copilotIdResponse?.tenantGuid?.let { headers["x-sfdc-tenant-id"] = it }
        // Values that are null are left out instead of being sent as empty headers.
        copilotIdResponse?.targetRegion?.let { headers["x-salesforce-region"] = it }

        // Add org ID and user info from auth credentials
        credentialProvider.authCredentials.orgId?.let { headers["X-Org-Id"] = it }
        // getAuthCredentials is called again for each header, not cached.
        credentialProvider.authCredentials.userId?.let { headers["x-sfdc-user-id"] = it }

        // Standard headers
        headers["User-Agent"] = "IxnolioMobile"

        return headers
    }
}
