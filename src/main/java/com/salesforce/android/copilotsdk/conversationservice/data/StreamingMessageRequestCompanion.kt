package com.salesforce.android.copilotsdk.conversationservice.data

import kotlinx.serialization.KSerializer

class `StreamingMessageRequest$Companion` private constructor() {
    // The int argument only distinguishes this constructor from the private one.
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    /**
     * Always hands back BaseMessageRequestSerializer, so requests resolved here are encoded
     * through the base type's serializer.
     */
    fun serializer(): KSerializer<BaseMessageRequest> =
        com.salesforce.android.copilotsdk.conversationservice.data.BaseMessageRequestSerializer
}
