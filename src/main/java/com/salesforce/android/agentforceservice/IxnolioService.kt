/*
 * Contract for an agent conversation service. It starts a session from optional streaming
 * capabilities, sends a message and returns a ReceiveChannel of SSEResponse values, uploads a file
 * to get a list of UploadResponse, and submits feedback. Each of these suspends and returns a
 * nullable result; uploadFiles is also declared to throw IOException for Java callers. agentId is
 * mutable, and streaming can be cancelled without suspending.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput
import com.salesforce.android.agentforceservice.conversationservice.data.SSEResponse
import com.salesforce.android.agentforceservice.conversationservice.data.StartSessionResponse
import com.salesforce.android.agentforceservice.conversationservice.data.StreamingCapabilities
import com.salesforce.android.agentforceservice.conversationservice.data.StreamingRequest
import java.io.File
import java.io.IOException
import kotlinx.coroutines.channels.ReceiveChannel

@IgnoreForGeneratedCodeCoverage
interface IxnolioService {

    suspend fun startSession(streamingCapabilities: StreamingCapabilities?): StartSessionResponse?

    suspend fun submitFeedback(feedbackInput: CopilotFeedbackInput): Boolean?

    suspend fun sendMessageAndStartStreaming(
        sessionId: String,
        inputRepresentation: StreamingRequest,
        o11yTransactionID: String?
    ): ReceiveChannel<SSEResponse>?

    @Throws(IOException::class)
    suspend fun uploadFiles(
        sessionId: String?,
        file: File?,
        fileName: String,
        mimeType: String?,
        transactionID: String?
    ): List<UploadResponse>?

    var agentId: String

    /**
     * This is not a suspend function, so it can be called outside a coroutine, for example while a
     * channel from sendMessageAndStartStreaming is still being read.
     */
    fun cancelCurrentStreaming()
}
