package com.salesforce.android.agentforceservice.conversationservice.data

/**
 * The value of an agent message that a component renders: its [descriptor] ("propertyType/..."),
 * the [componentValue] itself, and the property it fills, when it fills one.
 */
interface BotsMessageValue {
    /** True while the value is still streaming in. */
    val isPartial: Boolean
    val descriptor: String
    val componentValue: Any?
    val propertyValue: String?
    val propertyTarget: String?
    /** The descriptor of the value this one was built from, if any. */
    val sourceDescriptor: String?
}
