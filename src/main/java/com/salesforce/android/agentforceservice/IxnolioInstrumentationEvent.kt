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


}
