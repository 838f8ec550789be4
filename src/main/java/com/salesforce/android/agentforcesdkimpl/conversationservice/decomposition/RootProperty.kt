package com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition

/**
 * Represents a root property.
 */
interface RootProperty {
    /**
     * Returns the root property design definition.
     */
    val designDefinition: String?

    /**
     * Returns the root property rendition definition.
     */
    val renditionDefinition: String?
}
