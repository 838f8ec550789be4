package com.salesforce.android.agentforceservice

interface IxnolioInstrumentationEvent {

    /**
     * Instrumentation record for attachments; times and error are null unless set, counts default
     * to zero.
     */
    data class IxnolioMultiModalEvent(
        val startTime: Long? = null,
        val endTime: Long? = null,
        val error: Throwable? = null,
        val attachmentSize: Long = 0L,
        val noOfAttachments: Int = 0,
        val attachmentType: List<IxnolioAttachment> = emptyList()
    ): IxnolioInstrumentationEvent

    /**
     * Instrumentation record for one file upload: when it was requested, the file, and once it
     * ends, the time it took, whether it completed, the content ids it got and any error.
     */
    data class a_2(
        val requestTimestamp: Long? = null,
        val fileName: String? = null,
        val error: Throwable? = null,
        val elapsedMs: Long = 0L,
        val isComplete: Boolean = false,
        val contentIds: List<String> = emptyList()
    ): IxnolioInstrumentationEvent
}
