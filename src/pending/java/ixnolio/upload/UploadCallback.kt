/*
 * Turns the raw text of a file upload response into a single-item result and resumes the suspended
 * caller with it. The response is parsed as JSON with type and value fields and wrapped into an
 * UploadResponse with a fresh random id. Before resuming, the result is passed to
 * reportUploadResult with the file size and MIME type. Any exception along this path is reported
 * and resumed as a failure instead.
 */
package ixnolio.upload

import ixnolio.events.Severity
import app.encoders.log
import com.salesforce.android.agentforceservice.ReferenceId
import com.salesforce.android.agentforceservice.UploadResponse
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class UploadCallback(
    private val fileName: String,
    private val mimeType: String?,
    private val file: File,
    private val continuation: Continuation<List<UploadResponse>>,
    private val client: IxnolioFileUploader,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val name: String
) : (String, Map<*, *>) -> Unit {

    override fun invoke(response: String, headers: Map<*, *>) {
        try {
            val resRawUpload = JSONObject(response)
            // getString throws JSONException for a missing or null key, which sends control to
            // fail.
            val type = resRawUpload.getString("type")
            val value = resRawUpload.getString("value")

            val uploadId = UUID.randomUUID().toString()
            val referenceId = ReferenceId(type, value)

            // A null MIME type defaults to image/jpeg here and in the reported type list alike.
            val data = mutableListOf(
                UploadResponse(
                    uploadId,
                    fileName,
                    mimeType ?: "image/jpeg",
                    referenceId
                )
            )

            reportUploadResult(
                resultRef,
                client,
                name,
                null,
                file.length(),
                listOf(mimeType ?: "image/jpeg")
            )
            // Success resumes only after reporting, so an exception while reporting resumes as
            // failure.
            continuation.resumeWith(kotlin.Result.success(data))
        } catch (e: Exception) {
            fail(e)
        }
    }

    private fun fail(error: Exception) {
        client.logger?.log("Exception caught in uploadFiles: $error", Severity.ERROR)

        reportUploadResult(
            resultRef,
            client,
            name,
            error
        )

        continuation.resumeWith(kotlin.Result.failure(error))
    }
}
