package com.salesforce.android.copilotsdk.conversationservice.data

/**
 * A value of a bots message: the resource type it is rendered by and its payload.
 */
interface BotsMessageValue {
    val descriptor: String
    val componentValue: Any?
    val propertyValue: String?
    val propertyTarget: String?
    val sourceDescriptor: String?
}
